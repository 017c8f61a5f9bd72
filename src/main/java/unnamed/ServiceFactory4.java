package unnamed;

import android.content.Context;
import android.media.AudioManager;

import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.common.base.Supplier;

/**
 * factoryIndex picks which object get() builds; indices 2 and any unknown index build the same
 * selector.
 */
public final class ServiceFactory4
        implements Supplier {
    public final Context context;
    public final int factoryIndex;

    public ServiceFactory4(Context context, int index) {
        this.factoryIndex = index;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (this.factoryIndex) {
            case 0:
                // The audio manager of the application context, as the player's audio focus reads it.
                return (AudioManager) this.context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            case 1:
                return new AudioRendererFactory(this.context);
            case 2:
                Context mNContext = this.context;
                return new DefaultTrackSelector(mNContext, new AdaptiveTrackSelection.Factory());
            case 3:
                return new ContextHolder(this.context);
            case 4:
                // The player's shared bandwidth meter, created once under its class lock with the
                // application context and the default bitrate estimates.
                return DefaultBandwidthMeter.getSingletonInstance(this.context);
            default:
                Context mContext = this.context;

                return new DefaultTrackSelector(mContext, new AdaptiveTrackSelection.Factory());
        }
    }
}
