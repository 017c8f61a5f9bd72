package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import com.garvivel.messenger.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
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

    private void ringerMode(int mode) {
        app.sendBroadcast(new Intent("android.media.RINGER_MODE_CHANGED").putExtra("android.media.EXTRA_RINGER_MODE", mode));
        ShadowLooper.idleMainLooper();
    }
}
