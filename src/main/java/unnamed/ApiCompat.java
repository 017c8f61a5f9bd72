/*
 * Gathers one-line wrappers around newer Android platform fields, constants and casts so callers
 * reach them through a single class. It also acts as an EventHandler whose behaviour depends on
 * the integer mode fixed at construction. Modes 19 to 22 receive a ModelHolder and work on the
 * PlayerCore it came from: they post playback or progress notifications through the PlayerHost, or
 * set a pending flag. Modes 19, 21 and 22 ignore events from a holder that is no longer the
 * player's active one. Any other mode treats the event as a DelegateHolder3 and releases the
 * host's codec resources.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.drawable.AnimatedImageDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.AudioDescriptor;
import android.media.AudioFocusRequest;
import android.media.AudioRecordingConfiguration;
import android.os.Handler;
import android.os.SystemClock;
import android.util.CloseGuard;
import android.view.DisplayCutout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class ApiCompat implements EventHandler {
    /**
     * Shared instance with mode 0, so its handleEvent always takes the default branch; ONE behaves
     * the same with mode 1.
     */
    public static final ApiCompat ZERO;
    public static final ApiCompat ONE;
    /**
     * Selects which branch handleEvent runs and never changes after construction.
     */
    public final int mode;

    static {
        ApiCompat apiCompat = new ApiCompat(0);
        ZERO = apiCompat;
        ApiCompat apiCompat2 = new ApiCompat(1);
        ONE = apiCompat2;
    }

    public ApiCompat(int mode) {
        this.mode = mode;
    }

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    public static Bitmap.CompressFormat getWebpLossyFormat() {
        return Bitmap.CompressFormat.WEBP_LOSSY;
    }

    public static Bitmap.Config getOutConfig(BitmapFactory.Options options) {
        return options.outConfig;
    }

    /**
     * Unchecked cast like the other as- helpers: an argument of another type throws
     * ClassCastException, while null passes through as null.
     */
    public static AnimatedImageDrawable asAnimatedImageDrawable(Object obj) {
        return (AnimatedImageDrawable) obj;
    }

    public static CameraCharacteristics.Key getControlAvailableSettingsOverridesKey() {
        return CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
    }

    public static CaptureRequest.Key getZoomRatioKey() {
        return CaptureRequest.CONTROL_ZOOM_RATIO;
    }

    public static OutputConfiguration asOutputConfiguration(Object obj) {
        return (OutputConfiguration) obj;
    }

    public static AudioDescriptor asAudioDescriptor(Object obj) {
        return (AudioDescriptor) obj;
    }

    public static AudioFocusRequest asAudioFocusRequest(Object obj) {
        return (AudioFocusRequest) obj;
    }

    public static AudioRecordingConfiguration asAudioRecordingConfiguration(Object obj) {
        return (AudioRecordingConfiguration) obj;
    }

    public static CloseGuard asCloseGuard(Object obj) {
        return (CloseGuard) obj;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getSetExtendedSelectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION;
    }

    public static OnBackInvokedCallback asOnBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static OnBackInvokedDispatcher asOnBackInvokedDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    public static Class getOutputConfigurationClass() {
        return OutputConfiguration.class;
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * Unlike the as- casts this never throws, and it returns false for null.
     */
    public static boolean isDisplayCutout(Object obj) {
        return obj instanceof DisplayCutout;
    }

    public static CameraCharacteristics.Key getTorchStrengthDefaultLevelKey() {
        return CameraCharacteristics.FLASH_TORCH_STRENGTH_DEFAULT_LEVEL;
    }

    public static CameraCharacteristics.Key getTorchStrengthMaxLevelKey() {
        return CameraCharacteristics.FLASH_TORCH_STRENGTH_MAX_LEVEL;
    }

    @Override
    public void handleEvent(Object obj) {
        switch (this.mode) {
            // Reports playback statistics only while the holder is still the player's active one
            // and a listener is attached, so events from a replaced holder are dropped.
            case 19: {
                ModelHolder holder = (ModelHolder) obj;
                PlayerCore player = holder.source;
                if (holder == player.active && player.listener != null) {
                    AudioFormatInfo format = player.format;
                    int rate = format.sampleRate;
                    long durationUs;
                    // A sample rate of -1 skips the division and uses the constant Long.MIN_VALUE
                    // + 1 as the duration instead.
                    if (rate != -1) {
                        // Integer division: 96000 frames at 48000 Hz gives 2, while 1000 frames at
                        // 48000 Hz gives 0.
                        long ratio = format.encoding.frames / rate;
                        AudioSink2 sink = player.sink;
                        // getClass() is used only to throw NullPointerException early when the
                        // player has no sink.
                        sink.getClass();
                        durationUs = Padding.scaleTimestamp(sink.track.getSampleRate(), ratio);
                    } else {
                        durationUs = -9223372036854775807L;
                    }
                    // Time since the player's start time, measured on the elapsedRealtime clock in
                    // milliseconds.
                    long elapsed = SystemClock.elapsedRealtime() - player.startTime;
                    TaggedHolder taggedHolder = player.listener;
                    int frames = player.format.encoding.frames;
                    long durationMs = Padding.toMicros(durationUs);
                    PlayerHost host = (PlayerHost) taggedHolder.owner;
                    EventDispatcher dispatcher = host.eventDispatcher;
                    Handler handler = dispatcher.handler;
                    // With no handler the notification is dropped rather than run on the calling
                    // thread.
                    if (handler != null) {
                        handler.post(new PlayerEventTask(dispatcher, frames, durationMs, elapsed));
                    }
                }
                break;
            }
            // The shared counter is decremented for every event in this mode, before the listener
            // check, so it drops even when nobody is notified.
            case 20: {
                ModelHolder holder = (ModelHolder) obj;
                holder.getClass();
                PlayerCore.counter.getAndDecrement();
                TaggedHolder taggedHolder2 = holder.source.listener;
                if (taggedHolder2 != null) {
                    // A fresh Key(0) is posted with type 3 on the dispatcher's handler.
                    final Key key = new Key(0);
                    PlayerHost host = (PlayerHost) taggedHolder2.owner;
                    EventDispatcher dispatcher = host.eventDispatcher;
                    Handler handler = dispatcher.handler;
                    if (handler != null) {
                        handler.post(new PlayerEventTask(dispatcher, key, 3));
                    }
                }
                break;
            }
            // Progress is forwarded only when four conditions all hold: the holder is active, a
            // listener exists, the player is prepared and the host has a progress callback.
            case 21: {
                ModelHolder holder = (ModelHolder) obj;
                PlayerCore player = holder.source;
                if (holder == player.active) {
                    TaggedHolder taggedHolder = player.listener;
                    if (taggedHolder != null && player.isPrepared) {
                        PlayerHost host = (PlayerHost) taggedHolder.owner;
                        ProgressCallback callback = host.progressCallback;
                        if (callback != null) {
                            callback.notifyProgress();
                        }
                    }
                }
                break;
            }
            // Only sets pendingFlag; this handler never clears it, and the flag stays untouched
            // when pending is disabled.
            case 22: {
                ModelHolder holder = (ModelHolder) obj;
                PlayerCore player = holder.source;
                if (holder == player.active && player.pendingEnabled) {
                    player.pendingFlag = true;
                }
                break;
            }
            // Every mode other than 19 to 22 lands here, including the shared ZERO and ONE
            // instances.
            default: {
                TaggedHolder taggedHolder2 = ((DelegateHolder3) obj).delegate.listener;
                if (taggedHolder2 != null) {
                    HostBase host = (PlayerHost) taggedHolder2.owner;
                    CodecUtil codec;
                    // The codec reference is read under the host's lock. releaseResources runs
                    // after the lock is released, so the release does not hold the host's lock.
                    synchronized (host.lock) {
                        codec = host.codec;
                    }
                    if (codec != null) {
                        codec.releaseResources();
                    }
                }
                break;
            }
        }
    }

    /**
     * No resources are held, so releasing does nothing.
     */
    public void release() {
        return;
    }
}
