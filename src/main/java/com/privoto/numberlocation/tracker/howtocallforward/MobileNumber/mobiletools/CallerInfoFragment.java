/*
 * Fills a fragment's text views once, when its view is made, with the operator name, SIM country,
 * SIM state, phone type, network type and line number from TelephonyManager. Empty or null text
 * falls back to "Unknown" through orUnknown. Numeric constants become words through string arrays
 * indexed by the constant's value. The country is upper-cased after the fallback, so "in" shows as
 * "IN" and a missing country as "UNKNOWN".
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.mobiletools;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privoto.numberlocation.tracker.howtocallforward.R;

import java.util.Locale;

/**
 * Shows this phone's SIM and network facts from TelephonyManager. The host context must implement
 * Callbacks, or onAttach throws.
 */
public class CallerInfoFragment extends Fragment {
    private Callbacks listener;

    public static Fragment newInstance() {
        return new CallerInfoFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Callbacks) {
            this.listener = (Callbacks) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement CallerInfoFragment.Callbacks");
    }

    // Names a TelephonyManager constant by its index in the array, or shows the number itself.
    private String name(int array, int value) {
        String[] names = getResources().getStringArray(array);
        // A value outside the array shows as its digits; for example, network type 20 with an
        // array shorter than 21 entries shows "20", and a negative value shows as it is.
        return value >= 0 && value < names.length ? names[value] : String.valueOf(value);
    }

    private static String orUnknown(String value) {
        // TextUtils.isEmpty covers both null and "", so either reads as Unknown.
        return TextUtils.isEmpty(value) ? "Unknown" : value;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.mm_fragment_caller_info, container, false);
        // Read only here, so the shown values are a snapshot from when the view was created.
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // Declared outside the try so the catch can leave it null, which orUnknown then shows as
        // Unknown.
        String number;
        try {
            number = telephonyManager.getLine1Number();
        } catch (SecurityException e) {
            // Without READ_PHONE_STATE or READ_PHONE_NUMBERS the number can't be read.
            number = null;
        }
        ((TextView) rootView.findViewById(R.id.caller_operator)).setText(orUnknown(telephonyManager.getNetworkOperatorName()));
        ((TextView) rootView.findViewById(R.id.caller_country)).setText(orUnknown(telephonyManager.getSimCountryIso()).toUpperCase(Locale.ROOT));
        ((TextView) rootView.findViewById(R.id.caller_sim_state)).setText(name(R.array.sim_states, telephonyManager.getSimState()));
        ((TextView) rootView.findViewById(R.id.caller_phone_type)).setText(name(R.array.phone_types, telephonyManager.getPhoneType()));
        ((TextView) rootView.findViewById(R.id.caller_network_type)).setText(name(R.array.network_types, telephonyManager.getNetworkType()));
        ((TextView) rootView.findViewById(R.id.caller_number)).setText(orUnknown(number));
        return rootView;
    }

    public interface Callbacks {
    }
}
