/*
 * Constant table and column names for the finder, ISD-code and STD-code tables. Fields in an
 * interface are implicitly public static final, so any class can read them by name, and the
 * constants are grouped by table.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber.model;

public interface MM_Number_Column_Name {


    String TABLE_Number_Finder = "mobileNumberfinder";

    String COL_ID = "_id";


    // Finder...

    String COL_Number = "mobilenumber";
    String COL_Operator_Name = "operatorname";
    String COL_State_Name = "statename";
    String COL_Icon_Val = "iconval";
    String COL_Lat = "lat";
    String COL_Lang = "lang";


    // ISD codes...

    String TABLE_ISD_Codes = "isdcodes";
    String COL_Country_Locale = "countrylocale";
    String COL_Phone_Code = "phonecode";
    String COL_Name = "name";
    String COL_Country = "country";

    String COL_CITY = "city";
    String COL_Codes_ISD = "isdcode";

    // STD codes...
    String TABLE_STD_Codes = "stdcodes";

    String COL_STD_Code = "stdcode";
    String TABLE_Area = "area";
}
