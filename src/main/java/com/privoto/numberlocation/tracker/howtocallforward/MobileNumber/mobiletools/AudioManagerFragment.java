package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.mobiletools;

public class AudioManagerFragment extends androidx.fragment.app.Fragment {
    public interface Callbacks { }
    public static androidx.fragment.app.Fragment newInstance() { return new AudioManagerFragment(); }
}
