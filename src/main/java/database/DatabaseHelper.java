package database;

public class DatabaseHelper extends android.database.sqlite.SQLiteOpenHelper {
    public DatabaseHelper(android.content.Context c) { super(c, "x", null, 1); }
    public void createDatabase() { }
    public java.util.ArrayList<com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber.model.MM_Number_ISD_Codes_Model> getIsdCodes() { return null; }
    public void onCreate(android.database.sqlite.SQLiteDatabase db) { }
    public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int a, int b) { }
}
