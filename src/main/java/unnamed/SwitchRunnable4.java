package unnamed;

import android.os.Looper;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.concurrent.Future;

import org.webrtc.SurfaceTextureHelper;

/**
 * One Runnable type for many small deferred tasks: opcode selects the branch in run(), value is
 * that branch's int argument and payload is its target. The first constructor fixes opcode at 0,
 * so run() sets the current thread's priority and then runs the payload. The second constructor
 * takes the opcode explicitly. The third fixes it at 7 for a PlayerCore. In the first and third
 * constructors the int parameter named opcode is stored as value, not as the branch selector.
 */
public final class SwitchRunnable4 implements Runnable {

    /**
     * The payload is cast to a different type in each branch, so it must match the opcode it was
     * created with.
     */
    public final Object payload;
    public final int value;
    public final int opcode;

    public SwitchRunnable4(int opcode, Runnable payload) {
        this.opcode = 0;
        this.value = opcode;
        this.payload = payload;
    }

    /**
     * Here opcode_payload becomes the branch selector and opcode becomes the int argument.
     */
    public SwitchRunnable4(Object obj, int opcode, int opcode_payload) {
        this.opcode = opcode_payload;
        this.payload = obj;
        this.value = opcode;
    }

    /**
     * is_list is never read.
     */
    public SwitchRunnable4(PlayerCore player_this, int opcode, boolean is_list) {
        this.opcode = 7;
        this.payload = player_this;
        this.value = opcode;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        boolean og_bool = false;
        int var_int = this.value;
        Object payload = this.payload;
        switch (opcode) {
            case 0:
                Runnable runnable = (Runnable) payload;
                // setThreadPriority applies to the thread that is running this task, before the
                // payload runs on that same thread.
                android.os.Process.setThreadPriority(var_int);
                runnable.run();
                break;
            case 1:
                ((FocusRequestHolder) payload).listener.onAudioFocusChange(var_int);
                break;
            case 2:
                PlayerComponentListener componentListener = ((ListenerRelay) payload).target;
                String deviceInfo = Padding.deviceInfo;
                TimedDataBuffer timedDataBuffer = componentListener.player.buffer;
                IntConsumerAdapter2 intConsumerAdapter2 = new IntConsumerAdapter2(var_int, 3);
                timedDataBuffer.getClass();
                MessageSender3 messageSender3 = (MessageSender3) timedDataBuffer.pool;
                // This must run on the pool handler's looper thread; on any other thread
                // checkState fails.
                boolean z = Looper.myLooper() == messageSender3.handler.getLooper() ? true : og_bool;
                Preconditions.checkState(z);
                // maxSize is incremented before the listener task is posted and the new value is
                // stored.
                timedDataBuffer.maxSize++;
                timedDataBuffer.post(new TaskDispatcher4(14, timedDataBuffer, intConsumerAdapter2));
                Integer previousValue = (Integer) timedDataBuffer.value;
                timedDataBuffer.setValue(var_int);
                break;
            case 3:
                BufferedAudioStream audioStream = (BufferedAudioStream) payload;
                int previousSize = audioStream.bufferSize;
                // The size is recomputed only when the request differs from the current size;
                // frameSize must not be zero. Example: with frameSize 4, a request of 1026 stores
                // 1024.
                if (previousSize != var_int) {
                    int frameSize = audioStream.frameSize;
                    // round down to a whole number of frames
                    audioStream.bufferSize = (var_int / frameSize) * frameSize;
                    AnalyticsLogger.debug("BufferedAudioStream",
                            LayoutUtils.buildMessage(previousSize, "Update buffer size from ", " to ").append(audioStream.bufferSize).toString());
                    break;
                }
                break;
            case 4:
                ((PlayerCallback) payload).onStateChanged(var_int);
                break;
            case 5:
                PendingMetadata pendingMetadata = (PendingMetadata) ((AuthFlowController) ((CallbackHolder) payload).target).nodes;
                // Without pending metadata the value is dropped.
                if (pendingMetadata != null) {
                    pendingMetadata.update(var_int);
                    break;
                }
                break;
            case 6:
                MediaCodecWrapper mediaCodecWrapper = (MediaCodecWrapper) payload;
                boolean z2 = mediaCodecWrapper.codecReset;
                CodecSession codecSession = mediaCodecWrapper.session;
                // A frame that arrives after the codec was reset is only logged and then dropped.
                if (z2) {
                    AnalyticsLogger.warn(codecSession.tag, "Receives input frame after codec is reset.");
                } else {
                    // For state ordinals 1 through 6 the value is queued and input is fed;
                    // ordinals 0, 7 and 8 drop it silently; any other ordinal is reported as an
                    // error.
                    switch (AnchorTypes.ordinalOf(codecSession.state)) {
                        case 0:
                        case 7:
                        case 8:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            codecSession.inputQueue.offer(var_int);
                            codecSession.feedInput();
                            break;
                        default:
                            Preconditions2.reportError("Unknown state: ".concat(CommonUtils.getPlayerStateName(codecSession.state)));
                            break;
                    }
                }
                break;
            case 7:
                PlayerCore playerCore = (PlayerCore) payload;
                ResultCallback6 resultCallback6 = playerCore.analytics;
                // value is used as an index into renderers, so it must be a valid renderer index.
                int rendererType = ((RendererState) playerCore.renderers[var_int].state).type;
                resultCallback6.send(resultCallback6.createEventTime(), 1033, new EventLambda(15));
                break;
            case 8:
                MaterialButton materialButton = (MaterialButton) payload;
                int[] states = MaterialButton.a1;
                materialButton.setIconSize(var_int);
                break;
            case 9:
                VideoRecorder videoRecorder = (VideoRecorder) payload;
                // The new state is always stored, but the branches below run only when it differs
                // from the previous one.
                int previousState = videoRecorder.sourceState;
                videoRecorder.sourceState = var_int;
                if (previousState != var_int) {
                    AnalyticsLogger.debug("Recorder", "Video source has transitioned to state: ".concat(TableInfoSetUtil.stateName(var_int)));
                    if (var_int == 3) {
                        // With no active recording, the pending stop task is cancelled and
                        // cleared, and the recorder is reset. Otherwise the source is marked
                        // inactive and any current recording is finalized with code 4.
                        if (videoRecorder.activeRecording == null) {
                            ScheduledTask scheduledTask = videoRecorder.stopTask;
                            if (scheduledTask != null) {
                                // The started flag makes this cancellation run at most once for a
                                // task.
                                if (!scheduledTask.started) {
                                    scheduledTask.started = true;
                                    Future future = scheduledTask.future;
                                    if (future != null) {
                                        // cancel(false) leaves the task running if it has already
                                        // started.
                                        future.cancel(false);
                                        scheduledTask.future = null;
                                    }
                                }
                                videoRecorder.stopTask = null;
                            }
                            videoRecorder.resetState(false);
                            break;
                        } else {
                            videoRecorder.sourceInactive = true;
                            RecordingHandle recordingHandle = videoRecorder.recording;
                            if (recordingHandle != null) {
                                videoRecorder.finalizeRecording(recordingHandle, 4, null);
                                break;
                            }
                        }
                    } else if (var_int == 2) {
                        Future future2 = videoRecorder.encoderFuture;
                        // The encoder is released only when the cancel succeeds and an encoder
                        // exists.
                        if (future2 != null && future2.cancel(false)) {
                            CodecSession codecSession1 = videoRecorder.videoEncoder;
                            if (codecSession1 != null) {
                                VideoRecorder.releaseEncoder(codecSession1);
                                break;
                            }
                        }
                    }
                } else {
                    AnalyticsLogger.debug("Recorder", "Video source transitions to the same state: ".concat(TableInfoSetUtil.stateName(var_int)));
                    break;
                }
                break;
            case 10:
                ListenerEntry2 listenerEntry2 = (ListenerEntry2) payload;
                // The rotation applies only while the entry is active; preview and capture are
                // refreshed only when their setRotation returns true.
                if (listenerEntry2.active.get()) {
                    OutputController controller = listenerEntry2.owner.controller;
                    controller.rotation = var_int;
                    PreviewOutput preview = controller.preview;
                    if (preview.setRotation(var_int)) {
                        preview.refresh();
                    }
                    controller.analysis.setRotation(var_int);
                    CaptureOutput capture = controller.capture;
                    if (capture.setRotation(var_int)) {
                        capture.refresh();
                        break;
                    }
                }
                break;
            case 11:
                ListenerEntry listenerEntry = (ListenerEntry) payload;
                // The orientation is passed on only while the entry is active.
                if (listenerEntry.active.get()) {
                    ((OrientationSink) listenerEntry.owner.handler).onOrientationChanged(var_int);
                }
                break;
            case 12:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) payload;
                Reference reference = sideSheetBehavior.p;
                // The sheet's view is held through a Reference and may be gone, in which case
                // nothing happens.
                View view = reference != null ? (View) reference.get() : null;
                if (view != null) {
                    sideSheetBehavior.u(view, var_int, false);
                    break;
                }
                break;
            default:
                ((SurfaceTextureHelper) payload).l = var_int;
                break;
        }
    }
}
