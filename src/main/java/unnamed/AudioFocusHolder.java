/*
 * Bundles the settings of an audio focus request: the gain, the change listener, the handler, the
 * attribute wrapper and whether playback pauses when ducked. On API 26 and above the constructor
 * also builds a platform AudioFocusRequest from these values and keeps it in focusRequest. Below
 * API 26 focusRequest stays null, and the stored listener is a HandlerFocusListener built from the
 * caller's listener and handler. equals and hashCode compare the stored settings, not the built
 * request.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusHolder {
    public final int focusGain;
    public final AudioManager.OnAudioFocusChangeListener focusChangeListener;
    public final boolean willPauseWhenDucked;
    public final Handler handler;
    public final AudioAttributesWrapper attributes;
    /**
     * Holds an AudioFocusRequest on API 26 and above and null below it, so callers must check the
     * API level before casting.
     */
    public final Object focusRequest;

    public AudioFocusHolder(int focusGain,
                            AudioManager.OnAudioFocusChangeListener listener,
                            Handler handler,
                            AudioAttributesWrapper attributes,
                            boolean willPauseWhenDucked,
                            boolean acceptsDelayedFocusGain) {
        this.focusGain = focusGain;
        this.handler = handler;
        this.attributes = attributes;
        this.willPauseWhenDucked = willPauseWhenDucked;
        // Only pre-26 devices get the wrapper, because from API 26 the builder below takes the
        // handler directly; equality then compares this wrapper rather than the caller's listener.
        if (Build.VERSION.SDK_INT < 26) {
            this.focusChangeListener = new HandlerFocusListener(listener, handler);
        } else {
            this.focusChangeListener = listener;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // acceptsDelayedFocusGain reaches only this request and is not stored in a field, so
            // it plays no part in equals or hashCode.
            this.focusRequest = new AudioFocusRequest.Builder(focusGain)
                    .setAudioAttributes(attributes.toPlatform())
                    .setWillPauseWhenDucked(willPauseWhenDucked)
                    .setOnAudioFocusChangeListener(listener, handler)
                    .setAcceptsDelayedFocusGain(acceptsDelayedFocusGain)
                    .build();
        } else {
            this.focusRequest = null;
        }
    }

    /**
     * Two holders with the same gain, listener, handler, attributes and duck flag compare equal
     * even if they were built with different acceptsDelayedFocusGain values.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFocusHolder)) {
            return false;
        }
        AudioFocusHolder other = (AudioFocusHolder) obj;
        return this.focusGain == other.focusGain && this.willPauseWhenDucked == other.willPauseWhenDucked && Objects.equals(this.focusChangeListener, other.focusChangeListener) && Objects.equals(this.handler, other.handler) && Objects.equals(this.attributes, other.attributes);
    }

    /**
     * Hashes the same five fields that equals compares, so equal holders get equal hash codes.
     */
    public int hashCode() {
        return Objects.hash(Integer.valueOf(this.focusGain), this.focusChangeListener, this.handler, this.attributes, Boolean.valueOf(this.willPauseWhenDucked));
    }
}
