/*
 * Seeds the shadow AudioManager, builds the audio screen, and checks that its seek bars and ringer
 * radio group show the stream state at start and write user changes back to the same AudioManager.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.mobiletools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.privoto.numberlocation.tracker.howtocallforward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MM_Audio_manager_activityTest {

    @Test
    public void showsVolumesAndChangesReachAudioManager() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Set before the activity is built, so a starting alarm position of 4 can only come from
        // reading the stream during setup.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 4, 0);
        MM_Audio_manager_activity activity = Robolectric.buildActivity(MM_Audio_manager_activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        SeekBar alarm = activity.findViewById(R.id.alarm_volume);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), alarm.getMax());
        assertEquals(4, alarm.getProgress());
        // No ringer mode was seeded, so the normal button being checked comes from the shadow's
        // default mode.
        assertEquals(R.id.ringer_normal, ((RadioGroup) activity.findViewById(R.id.ringer_mode)).getCheckedRadioButtonId());

        ((SeekBar) activity.findViewById(R.id.media_volume)).setProgress(3);
        // setProgress from code reports fromUser as false, so the new media volume reaches
        // STREAM_MUSIC only if the listener applies changes without checking that flag.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        activity.findViewById(R.id.ringer_vibrate).performClick();
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
    }
}
