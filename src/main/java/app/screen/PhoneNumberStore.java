/*
 * Static helpers that check whether a phone number is one of the device's own numbers, and that
 * store and read data as JSON strings in one private SharedPreferences file. The selected country
 * is written by saveCountry and read back by loadCountry. The contact list is only read here. The
 * static lists are not used by these methods.
 */
package app.screen;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber.model.MM_Number_ContactModel;
import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber.model.MM_Number_ISD_Codes_Model;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PhoneNumberStore {
    public static ArrayList<MM_Number_ContactModel> contacts;
    public static ArrayList<MM_Number_ISD_Codes_Model> countryCodes;

    /**
     * Returns "MySelf" when the number matches one of the device's own numbers. On API 22 and
     * later a non-matching number gives null, while below API 22 it gives the number unchanged.
     */
    public static String resolveNumberLabel(Context context, String incomingNumber) {

        String result = incomingNumber;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {

            try {
                // noinspection JavaReflectionMemberAccess
                Class<?> telephonyManagerClass = TelephonyManager.class;
                // If this lookup throws NoSuchMethodException, the subscription check is skipped
                // and the incoming number itself is returned.
                Method getSubscriberId = telephonyManagerClass.getMethod("getSubscriberId", new Class[]{Integer.TYPE});

                SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                int subscriptionCount = subscriptionManager.getActiveSubscriptionInfoCountMax();

                List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();

                if (subscriptionInfoList != null && subscriptionInfoList.size() != 0) {

                    for (int i = 0; i < subscriptionInfoList.size(); ++i) {
                        SubscriptionInfo subscriptionInfo = subscriptionInfoList.get(i);
                        String number = subscriptionInfo.getNumber();
                        // This is exact string equality, so the same number written with and
                        // without a country prefix does not match.
                        if (number != null && number.length() != 0 && number.equals(incomingNumber))
                            return "MySelf";

                    }
                }
                return null;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                result = incomingNumber;
            }
        } else {
            TelephonyManager tMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String mPhoneNumber = tMgr.getLine1Number();
            if(mPhoneNumber != null && mPhoneNumber.length() != 0 && incomingNumber.equals(mPhoneNumber))
                return "MySelf";
        }

        return result;
    }

    public static ArrayList<MM_Number_ContactModel> loadContacts(Context context) {

        // All three methods use this same file name and the keys "contactList" and "country", so
        // they must stay in step.
        SharedPreferences store = context.getSharedPreferences("2131624021", Context.MODE_PRIVATE);
        String contactList = store.getString("contactList", "");
        Type listType = new TypeToken<ArrayList<MM_Number_ContactModel>>() {
        }.getType();
        return new Gson().fromJson(contactList, listType);

    }

    public static MM_Number_ISD_Codes_Model loadCountry(Context context) {
        SharedPreferences store = context.getSharedPreferences("2131624021", Context.MODE_PRIVATE);
        String country = store.getString("country", "");

        return new Gson().fromJson(country, MM_Number_ISD_Codes_Model.class);
    }

    public static void saveCountry(Context context, MM_Number_ISD_Codes_Model country) {
        SharedPreferences store = context.getSharedPreferences("2131624021", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = store.edit();
        String data = new Gson().toJson(country);
        editor.putString("country", data);
        // commit writes to storage before it returns, so a later loadCountry sees this value.
        editor.commit();
    }
}
