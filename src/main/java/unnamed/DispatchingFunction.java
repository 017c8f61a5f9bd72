/*
 * One class serves many callback interfaces. classId picks the branch inside transform,
 * monitorRelease and then, while accept, priority and completedTask ignore it. transform can
 * encode session events or size-checked messages to bytes, serialize data through a stream, format
 * named references, pick fields from triples, map item children to lists, or cast the input
 * straight through. monitorRelease reports a timed-out release as a player error or reports a
 * plain release. then reads a finished task's bundle to get a registration value or a named
 * failure. Static helpers build the messages for thrown exceptions.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import org.webrtc.EglThread;

/** Implements several small callback interfaces; {@link #classId} selects the behaviour. */
public final class DispatchingFunction implements EglThread.ReleaseMonitor, PriorityFunction, Transformer, ValueSource,
        ObjectConsumer, PairFunction, CodecScorer, TaskContinuation, TaskSuccessMapper {
    /**
     * Any value not matched by a switch goes to that switch's default branch.
     */
    public final int classId;

    public DispatchingFunction(int i) {
        this.classId = i;
    }

    /**
     * The second argument is not stored; only the id is kept.
     */
    public DispatchingFunction(int i, Object obj) {
        this.classId = i;
    }

    public static CaptureRequest.Key getZslKey() {
        return CaptureRequest.CONTROL_ENABLE_ZSL;
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint toPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    /**
     * The message joins prefix, index, separator and size. For example, prefix "Index ", index 5,
     * separator " out of " and size 3 give "Index 5 out of 3".
     */
    public static void throwIndexOutOfBounds(int index, int size, Object separator, String prefix) {
        String message = new StringBuilder(prefix).append(index).append(separator).append(size).toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalArgument(int suffix, Object value, String prefix) {
        // The int suffix is appended as a single char, so 41 adds ')'.
        String message = new StringBuilder(prefix).append(value).append((char) suffix).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwShuttingDown(Object executor) {
        throw new RejectedExecutionException(executor + " is shutting down");
    }

    public static void throwAtPath(Object value, Object path, String prefix) {
        String message = new StringBuilder(prefix).append(value).append(" at path ").append(path).toString();
        throw new PathException(message);
    }

    /**
     * Standard shutdown: tasks already queued still run, and new tasks are rejected.
     */
    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    @Override
    public Object transform(Object obj) {
        switch (this.classId) {
            case 1: {
                SessionEvent event = (SessionEvent) obj;
                String json = SessionEvents.encoder.encode(event);
                json.getClass();
                event.getClass();
                Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
                // The bytes use TextEncoding.CHARSET rather than the platform default charset.
                byte[] bytes = json.getBytes(TextEncoding.CHARSET);
                bytes.getClass();
                return bytes;
            }
            case 3:
                return new SourceRecordWrapper((SourceRecord) obj);
            case 8: {
                com.google.protobuf.b message = (ProtoMessage) obj;
                message.getClass();
                try {
                    // The size is computed first so the array fits the message exactly. The check
                    // after writing fails if the writer stopped short of that size.
                    int size = message.g(null);
                    byte[] bArr = new byte[size];
                    ArrayCodedOutput output = new ArrayCodedOutput(size, bArr);
                    message.h(output);
                    if (size - output.position != 0) {
                        throw new IllegalStateException("Did not write as much data as expected.");
                    }
                    return bArr;
                } catch (IOException e) {
                    // An IOException from writing to the array is wrapped in an unchecked
                    // exception whose message names the message class.
                    throw new RuntimeException("Serializing ".concat(ProtoMessage.class.getName()).concat(" to a byte array threw an IOException (should never happen)."), e);
                }
            }
            case 9: {
                NamedRef namedRef = (NamedRef) obj;
                return namedRef.name + ": " + namedRef.ref;
            }
            case 10:
                return (Payload) obj;
            case 13: {
                ItemGroup group = (ItemGroup) obj;
                // Must run before the children are read.
                group.ensureLoaded();
                return ListUtils.toList(SequenceUtils.mapItems(group.children.items, new ItemMapper(25)));
            }
            case 17: {
                List list = (List) obj;
                return null;
            }
            case 24:
                return ((Triple) obj).second;
            case 25:
                return ((Triple) obj).third;
            case 26:
                return ListUtils.toList(SequenceUtils.mapItems(((ItemSource) obj).getChildren().items, new ItemMapper(25)));
            case 27: {
                SerializableData data = (SerializableData) obj;
                data.getClass();
                StreamSerializer serializer = Serializers.instance;
                serializer.getClass();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    serializer.writeTo(data, stream);
                } catch (IOException e) {
                }
                return stream.toByteArray();
            }
            default:
                return (Payload) obj;
        }
    }

    @Override
    public void monitorRelease(Object obj) {
        int id = this.classId;
        PlaybackListener listener = (PlaybackListener) obj;
        switch (id) {
            case 4:
                // Id 4 reports a timed-out release as an ExoPlaybackException of type 2 with code
                // 1003; every other id reports a normal release.
                listener.onPlayerError(new ExoPlaybackException(2, new ExoTimeoutException("Player release timed out."), 1003));
                return;
            default:
                listener.onReleased();
                return;
        }
    }

    @Override
    public int priority(Object obj) {
        // Ranks codecs by name. Names starting OMX.google or c2.android score 1 and others score
        // 0, except OMX.MTK.AUDIO.DECODER.RAW below API 26, which scores -1. For example, that
        // decoder scores -1 on API 25 and 0 on API 26.
        String str = ((CodecInfo) obj).name;
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        return (Build.VERSION.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    /** Reads the registration result bundle of a finished task. */
    @Override
    public Object then(PendingTask task) {
        try {
            switch (this.classId) {
                case 6:
                    // Id 6 returns 403 without reading the task.
                    return 403;
                default: {
                    PendingTaskImpl taskImpl = (PendingTaskImpl) task;
                    Object obj;
                    synchronized (taskImpl.lock) {
                        // Under the task's lock the checks run in this order: an incomplete task
                        // fails the state check, a canceled task throws CancellationException, an
                        // IOException is rethrown unchanged, and any other exception is wrapped in
                        // RuntimeExecutionException.
                        Checks.checkState("Task is not yet complete", taskImpl.complete);
                        if (taskImpl.canceled) {
                            throw new CancellationException("Task is already canceled.");
                        }
                        if (IOException.class.isInstance(taskImpl.exception)) {
                            throw ((Throwable) IOException.class.cast(taskImpl.exception));
                        }
                        Exception exc = taskImpl.exception;
                        if (exc != null) {
                            throw new RuntimeExecutionException(exc);
                        }
                        obj = taskImpl.result;
                    }
                    Bundle bundle = (Bundle) obj;
                    if (bundle == null) {
                        Failures.raise("SERVICE_NOT_AVAILABLE");
                        return null;
                    }
                    String string = bundle.getString("registration_id");
                    // registration_id is returned when present; otherwise the unregistered value
                    // is returned if present.
                    if (string != null || (string = bundle.getString("unregistered")) != null) {
                        return string;
                    }
                    String string2 = bundle.getString("error");
                    // An error of RST is raised as INSTANCE_ID_RESET, and other errors are raised
                    // with their own text. A bundle with none of the three keys is logged with a
                    // stack trace and raised as SERVICE_NOT_AVAILABLE.
                    if ("RST".equals(string2)) {
                        Failures.raise("INSTANCE_ID_RESET");
                        return null;
                    } else if (string2 != null) {
                        Failures.raise(string2);
                        return null;
                    } else {
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        Failures.raise("SERVICE_NOT_AVAILABLE");
                        return null;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including a checked IOException, even though then
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public PendingTaskImpl completedTask(Object obj) {
        CompletionEvent event = (CompletionEvent) obj;
        // The event is not read; the result is always built from null.
        return TaskFactory.forResult(null);
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
