/*
 * Lets the user set the ringer mode and the ring, media, alarm and call volumes with a radio group
 * and four seek bars, and writes each change through AudioManager. onCreateView inflates the
 * layout, gets AudioManager, fills the controls with showState, and only then attaches listeners.
 * Each listener writes only when the chosen value differs from what AudioManager reports. When a
 * write throws SecurityException, refused calls showState again, which moves the control back to
 * the real state.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.mobiletools;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.privoto.numberlocation.tracker.howtocallforward.R;

/**
 * Shows the ringer mode and the ring, media, alarm and call volumes, and hands every change to
 * AudioManager. The host context must implement Callbacks, or onAttach throws.
 */
public class AudioManagerFragment extends Fragment {
    /**
     * Parallel to SEEKBARS: the bar at SEEKBARS[i] drives the stream at STREAMS[i], so both arrays
     * must keep the same order and length.
     */
    private static final int[] STREAMS = {AudioManager.STREAM_RING, AudioManager.STREAM_MUSIC, AudioManager.STREAM_ALARM, AudioManager.STREAM_VOICE_CALL};
    private static final int[] SEEKBARS = {R.id.ring_volume, R.id.media_volume, R.id.alarm_volume, R.id.call_volume};
    /**
     * Indexed by ringer mode: AudioManager's silent, vibrate and normal modes are 0, 1 and 2. So
     * MODES[mode] is the button for a mode, and a button's index is the mode to set; for example,
     * vibrate (1) checks ringer_vibrate.
     */
    private static final int[] MODES = {R.id.ringer_silent, R.id.ringer_vibrate, R.id.ringer_normal};
    private Callbacks listener;
    /**
     * Set in onCreateView. showState and the listeners read both fields, so they rely on
     * onCreateView having run first.
     */
    AudioManager audioManager;
    View rootView;

    public static Fragment newInstance() {
        return new AudioManagerFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Callbacks) {
            this.listener = (Callbacks) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement AudioManagerFragment.Callbacks");
    }

    // Sets the controls from AudioManager's current ringer mode and volumes.
    private void showState() {
        ((RadioGroup) rootView.findViewById(R.id.ringer_mode)).check(MODES[audioManager.getRingerMode()]);
        for (int i = 0; i < STREAMS.length; i++) {
            SeekBar seekBar = (SeekBar) rootView.findViewById(SEEKBARS[i]);
            // The max is set before the progress, so the progress is held to this stream's own
            // range; for example, a ring stream with max 7 at volume 5 shows 5 of 7.
            seekBar.setMax(audioManager.getStreamMaxVolume(STREAMS[i]));
            seekBar.setProgress(audioManager.getStreamVolume(STREAMS[i]));
        }
    }

    // Switching into or out of silent needs Do Not Disturb access on Android 7+, else it throws.
    private void refused() {
        Toast.makeText(getActivity(), "Do Not Disturb access is needed for this change", Toast.LENGTH_SHORT).show();
        // The check and setProgress calls that showState makes fire the listeners again, but each
        // finds no difference from the system and writes nothing.
        showState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.mm_fragment_audio_manager, container, false);
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Filled before any listener is attached, so this first fill triggers no writes.
        showState();
        ((RadioGroup) rootView.findViewById(R.id.ringer_mode)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int mode = 0; mode < MODES.length; mode++) {
                    // Skips the write when the checked button already matches the current mode, as
                    // after showState checks it. For example, checking ringer_normal while in
                    // vibrate sets mode 2.
                    if (MODES[mode] == checkedId && mode != audioManager.getRingerMode()) {
                        try {
                            audioManager.setRingerMode(mode);
                        } catch (SecurityException e) {
                            refused();
                        }
                    }
                }
            }
        });
        for (int i = 0; i < STREAMS.length; i++) {
            // Copied into a final local so each anonymous listener keeps its own stream.
            final int stream = STREAMS[i];
            ((SeekBar) rootView.findViewById(SEEKBARS[i])).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // setProgress from showState also lands here, with fromUser false. Comparing
                    // with the live volume keeps those calls from writing the same value back.
                    if (progress != audioManager.getStreamVolume(stream)) {
                        try {
                            // Flag 0 asks for no system volume panel and no sound.
                            audioManager.setStreamVolume(stream, progress, 0);
                        } catch (SecurityException e) {
                            refused();
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        return rootView;
    }

    public interface Callbacks {
    }
}
