package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;

import com.garvivel.messenger.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The ringer mode during a ringback (the app's one RingbackPlayer, as a held call attaches it): its
 * RingerModeReceiver plays the tone in normal mode, pauses it in vibrate mode and plays it again when
 * the ringer is back to normal.
 */
@RunWith(HostRunner.class)
public class RingerModeReceiverTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        RingbackPlayer.forContext(app).detach();
    }

    @Test
    public void theRingbackPausesInVibrateModeAndPlaysAgainInNormalMode() {
        // The call tone (R.raw.voip_ringtone) as the media player reads it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        RingbackPlayer ringback = RingbackPlayer.forContext(app);
        ringback.attach();

        ringerMode(2);
        MediaPlayer player = (MediaPlayer) ringback.mediaPlayer.getValue();
        // As on Android, a call the player's state does not allow is an error (here: a start after stop).
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        assertTrue("normal mode plays the ringback", player.isPlaying());
        ringerMode(1);
        assertFalse("vibrate mode silences it", player.isPlaying());
        ringerMode(2);
        assertTrue("back to normal, it plays again", player.isPlaying());
    }

    /**
     * Every receiver the manifest declares is one Android can create (by its no-argument constructor), as the host
     * registers them at start; the ringer-mode receiver, which takes its player, is registered only at run time by the
     * ringback and the ringtone.
     */
    @Test
    public void everyManifestReceiverIsCreatedByTheHost() throws Exception {
        List<String> registered = new ArrayList<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            registered.add(wrapper.broadcastReceiver.getClass().getName());
        }
        List<String> notCreated = new ArrayList<>();
        for (ActivityInfo receiver : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS).receivers) {
            if (!registered.contains(receiver.name)) {
                notCreated.add(receiver.name);
            }
        }
        assertEquals("manifest receivers the host could not create", new ArrayList<String>(), notCreated);
    }

    private void ringerMode(int mode) {
        app.sendBroadcast(new Intent("android.media.RINGER_MODE_CHANGED").putExtra("android.media.EXTRA_RINGER_MODE", mode));
        ShadowLooper.idleMainLooper();
    }
}
