/*
 * One class with two modes, chosen by the constructor used. Mode 1 wraps a single MediaCodec and
 * forwards each CodecApi call to it. Mode 0 keeps a HashSet of codecs tied to an optional
 * LoudnessCodecController. A mode-1 wrapper can hold a mode-0 wrapper in loudnessController: on
 * API 35 and above it registers its codec there when built and unregisters it on release. The
 * codec and loudnessController fields are typed Object and cast per mode, so calling a member
 * meant for the other mode fails with ClassCastException.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class CodecWrapper implements CodecApi {
    // 0: loudness helper holding a set of codecs, 1: wrapper around a single codec
    public final int mode;
    /**
     * A MediaCodec in mode 1 and a HashSet of MediaCodecs in mode 0.
     */
    public final Object codec;
    /**
     * A LoudnessCodecController or null in mode 0, and a mode-0 CodecWrapper or null in mode 1. In
     * mode 0 it is replaced by setAudioSessionId.
     */
    public Object loudnessController;

    /**
     * Mode-1 constructor. The helper is only used on API 35 and above, the level
     * LoudnessCodecController needs, so below that it is stored but this class never calls it.
     */
    public CodecWrapper(MediaCodec codec, CodecWrapper loudnessController) {
        this.mode = 1;
        this.codec = codec;
        this.loudnessController = loudnessController;
        if (Build.VERSION.SDK_INT >= 35 && loudnessController != null) {
            loudnessController.addCodec(codec);
        }
    }

    @Override
    public void setParameters2(Bundle bundle) {
        ((MediaCodec) this.codec).setParameters(bundle);
    }

    @Override
    public MediaFormat getOutputFormat2() {
        return ((MediaCodec) this.codec).getOutputFormat();
    }

    @Override
    public void queueSecureInputBuffer2(int i, CryptoInfo cryptoInfoCb, long j, int i2) {
        ((MediaCodec) this.codec).queueSecureInputBuffer(i, 0, cryptoInfoCb.info, j, i2);
    }

    /**
     * Mode 0 only. If a controller is attached and refuses the codec, the codec is not tracked.
     * Otherwise it joins the set, and the set's add result goes to Checks.checkState; that result
     * is false for a codec that is already there.
     */
    public void addCodec(MediaCodec mediaCodec) {
        LoudnessCodecController controller = (LoudnessCodecController) this.loudnessController;
        if (controller != null && !controller.addMediaCodec(mediaCodec)) {
            return;
        }
        Checks.checkState(((HashSet) this.codec).add(mediaCodec));
    }

    @Override
    public void queueInputBuffer2(int i, int i2, int i3, long j, int i4) {
        ((MediaCodec) this.codec).queueInputBuffer(i, i2, i3, j, i4);
    }

    @Override
    public ByteBuffer getInputBuffer2(int i) {
        return ((MediaCodec) this.codec).getInputBuffer(i);
    }

    @Override
    public void flush() {
        ((MediaCodec) this.codec).flush();
    }

    @Override
    public ByteBuffer getOutputBuffer2(int i) {
        return ((MediaCodec) this.codec).getOutputBuffer(i);
    }

    @Override
    public void releaseOutputBuffer2(int i) {
        ((MediaCodec) this.codec).releaseOutputBuffer(i, false);
    }

    @Override
    public void detachOutputSurface2() {
        ((MediaCodec) this.codec).detachOutputSurface();
    }

    @Override
    public void runCallback(CodecRunnable runnable) {
        // Runs the task at once on the calling thread instead of posting it anywhere.
        runnable.run();
    }

    @Override
    public void releaseOutputBufferAt(int i, long j) {
        ((MediaCodec) this.codec).releaseOutputBuffer(i, j);
    }

    @Override
    public int dequeueInputBufferIndex() {
        // A timeout of 0 returns at once, with -1 (INFO_TRY_AGAIN_LATER) when no input buffer is
        // free.
        return ((MediaCodec) this.codec).dequeueInputBuffer(0L);
    }

    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int i;
        // This polls without waiting and loops past -3 (INFO_OUTPUT_BUFFERS_CHANGED). Callers
        // therefore see only a buffer index, -2 for a format change, or -1 for try again.
        do {
            i = ((MediaCodec) this.codec).dequeueOutputBuffer(bufferInfo, 0L);
        } while (i == -3);
        return i;
    }

    @Override
    public void setVideoScalingMode2(int i) {
        ((MediaCodec) this.codec).setVideoScalingMode(i);
    }

    @Override
    public void setOutputSurface2(Surface surface) {
        ((MediaCodec) this.codec).setOutputSurface(surface);
    }

    @Override
    public void subscribeToVendorParameters2(ArrayList arrayList) {
        ((MediaCodec) this.codec).subscribeToVendorParameters(arrayList);
    }

    @Override
    public boolean supportsFeature(CodecFeature codecFeature2) {
        return false;
    }

    @Override
    public void setOnFrameRenderedListener2(FrameRenderedCallback onFrameRenderedListener, Handler handler) {
        ((MediaCodec) this.codec).setOnFrameRenderedListener(new FrameRenderedAdapter(this, onFrameRenderedListener, 1), handler);
    }

    @Override
    public final void release() {
        // Mode 0 empties the codec set and closes the controller if one exists, but leaves the
        // field set. Mode 1 unregisters its codec from the helper and releases it.
        int mode = this.mode;
        Object codec = this.codec;
        switch (mode) {
            case 0:
                {
                    ((HashSet) codec).clear();
                    LoudnessCodecController controller = (LoudnessCodecController) this.loudnessController;
                    if (controller != null) {
                        controller.close();
                    }
                    return;
                }
            default:
                {
                    CodecWrapper helper = (CodecWrapper) this.loudnessController;
                    MediaCodec mediaCodec = (MediaCodec) codec;
                    int sdk;
                    // On API 30 to 32 the codec is stopped before release. If stop throws, the
                    // catch still unregisters and releases the codec before rethrowing, so release
                    // runs on both paths.
                    try {
                        sdk = Build.VERSION.SDK_INT;
                        if (sdk >= 30 && sdk < 33) {
                            mediaCodec.stop();
                        }
                    } catch (Throwable e) {
                        if (Build.VERSION.SDK_INT >= 35 && helper != null) {
                            helper.removeCodec(mediaCodec);
                        }
                        mediaCodec.release();
                        throw e;
                    }
                    if (sdk >= 35 && helper != null) {
                        helper.removeCodec(mediaCodec);
                    }
                    mediaCodec.release();
                    return;
                }
        }
    }

    @Override
    public void unsubscribeFromVendorParameters2(ArrayList arrayList) {
        ((MediaCodec) this.codec).unsubscribeFromVendorParameters(arrayList);
    }

    /**
     * Mode 0 only. The controller is told to drop the codec only when it was in the set, so
     * removing an unknown codec, or removing it twice, does nothing.
     */
    public void removeCodec(MediaCodec mediaCodec) {
        if (((HashSet) this.codec).remove(mediaCodec)) {
            LoudnessCodecController controller = (LoudnessCodecController) this.loudnessController;
            if (controller != null) {
                controller.removeMediaCodec(mediaCodec);
            }
        }
    }

    /**
     * Mode 0 only. Closes any current controller, then creates one for the session with
     * SameThreadExecutor.INSTANCE and a new listener, and offers it every tracked codec.
     */
    public void setAudioSessionId(int sessionId) {
        LoudnessCodecController current = (LoudnessCodecController) this.loudnessController;
        if (current != null) {
            current.close();
            // The field is cleared before create runs, so if create throws it does not keep
            // pointing at a closed controller.
            this.loudnessController = null;
        }
        LoudnessUpdateListener listener = new LoudnessUpdateListener();
        LoudnessCodecController controller = LoudnessCodecController.create(sessionId, SameThreadExecutor.INSTANCE, listener);
        this.loudnessController = controller;
        // codecs the new controller refuses are dropped from the set
        Iterator iterator = ((HashSet) this.codec).iterator();
        while (iterator.hasNext()) {
            if (!controller.addMediaCodec((MediaCodec) iterator.next())) {
                iterator.remove();
            }
        }
    }

    /**
     * Mode-0 constructor: an empty set and no controller until setAudioSessionId is called.
     * addCodec then tracks codecs without any controller.
     */
    public CodecWrapper() {
        this.mode = 0;
        this.codec = new HashSet<>();
    }
}
