/*
 * Tracks audio focus state for a player and derives a ducking volume from it. requestFocus decides
 * from focusState, the request type and the current state whether playback may go ahead. When it
 * has to ask the system, it builds the focus request once and stores it in focusListener. setState
 * updates state and volume, and notifies the player with message 34 only when the volume changes.
 * abandonFocus gives focus back only when a request exists and the state is past 0 and 1.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.Objects;
import com.google.common.base.Supplier;

public final class AudioFocusController {
    /**
     * Volume multiplier taken from state: 0.2 while state is 4, otherwise 1.0.
     */
    public float duckVolume;
    public PlayerInternals callback;
    public final Supplier audioManagerRef;
    public final Handler handler;
    public int state;
    public int focusState;
    public AudioFocusHolder focusListener;
    public AudioAttrs focusRequest;

    public AudioFocusController(Context context, Looper looper, PlayerInternals callback) {
        this.duckVolume = 1.0F;
        Object factory = new ServiceFactory4(context, 0);
        // ServiceFactory4 is created just above, so the wrapper chosen depends only on whether
        // that class is Serializable.
        this.audioManagerRef = factory instanceof Serializable ? new SerializableProvider((ServiceFactory4)factory) : new LazyProvider((ServiceFactory4)factory);
        this.callback = callback;
        this.handler = new Handler(looper);
        this.state = 0;
    }

    public final void abandonFocus() {
        // States 0 and 1 are treated as holding no focus, and without a built request there is
        // nothing to abandon.
        if (this.state != 1 && this.state != 0 && this.focusListener != null) {
            CompatUtils2.abandonAudioFocusCompat((AudioManager)this.audioManagerRef.get(), this.focusListener);
        }

    }

    public final void setState(int newState) {
        if (this.state != newState) {
            this.state = newState;
            // Example: going from 2 to 4 changes the volume from 1.0 to 0.2 and sends message 34.
            // Going from 2 to 3 keeps 1.0 and sends nothing.
            float newVolume = newState == 4 ? 0.2F : 1.0F;
            if (this.duckVolume != newVolume) {
                this.duckVolume = newVolume;
                PlayerInternals callback = this.callback;
                if (callback != null) {
                    callback.messageHandler.sendMessage(34);
                }
            }
        }

    }

    /**
     * Returns 1 when playback may proceed, 0 when it should wait (state 3) and -1 when focus is
     * denied. A type of 1, or a focusState other than 1, skips focus handling: focus is abandoned,
     * the state resets to 0 and the result is 1.
     */
    public final int requestFocus(int type, boolean delayed) {
        if (type != 1 && this.focusState == 1) {
            int currentState = this.state;
            if (delayed) {
                // State 2 already counts as holding focus, so no new system request is made.
                if (currentState == 2) {
                    return 1;
                }

                // The request holder is built only on first use and reused for every later
                // request.
                if (this.focusListener == null) {
                    AudioFocusBuilder builder;
                    if (this.focusListener == null) {
                        builder = new AudioFocusBuilder();
                        builder.attributes = AudioAttrs.DEFAULT;
                        builder.gainType = this.focusState;
                    } else {
                        AudioFocusHolder holder = this.focusListener;
                        builder = new AudioFocusBuilder();
                        builder.gainType = holder.focusGain;
                        builder.attributes = holder.attributes;
                        builder.pauseWhenDucked = holder.willPauseWhenDucked;
                    }

                    AudioAttrs request = this.focusRequest;
                    // Pause-when-ducked is on only when the requested attributes have content type
                    // 1. focusRequest must be non-null by now or requireNonNull throws.
                    boolean pauseWhenDucked = request != null && request.contentType == 1;
                    Objects.requireNonNull(request);
                    builder.attributes = request;
                    builder.pauseWhenDucked = pauseWhenDucked;
                    builder.acceptsDelayedFocus = true;
                    AudioFocusListener listener = new AudioFocusListener(this);
                    this.focusListener = new AudioFocusHolder(builder.gainType, listener, this.handler, builder.attributes, builder.pauseWhenDucked, builder.acceptsDelayedFocus);
                }

                int result = CompatUtils2.requestAudioFocusCompat((AudioManager)this.audioManagerRef.get(), this.focusListener);
                // System results 1 and 2 both count as granted and move the state to 2. Any other
                // result moves it to 1 and returns -1.
                if (result != 1 && result != 2) {
                    this.setState(1);
                    return -1;
                }
                this.setState(2);
                return 1;
            } else if (currentState == 1) {
                return -1;
            } else if (currentState == 3) {
                return 0;
            }
            return 1;
        }

        this.abandonFocus();
        this.setState(0);
        return 1;
    }
}
