/*
 * Records voice messages from the microphone into cache files and hands finished recordings to the
 * attachment session as drafts. startRecording creates the recorder and its file and stamps
 * recordingStart. finishRecording stops the recorder, measures the duration, publishes a
 * CachedFile in result and launches background work. stopAndRelease discards everything, and also
 * the published draft unless told to keep it. recordingStart doubles as the recording flag, with
 * zero meaning idle, and all entry points share the recorder and outputFile fields.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.channels.UnresolvedAddressException;
import java.util.concurrent.CancellationException;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AudioRecorderController extends ViewModelBase {
    public final Context context;
    public final AttachmentRepository session;
    /**
     * Holds the SystemClock.elapsedRealtime() value at which the current recording started, or 0
     * while idle; startRecording and finishRecording both test it against 0 before acting.
     */
    public final MutableStateFlow recordingStart;
    /**
     * The CachedFile of the last finished recording (file, duration in ms, uuid), or null;
     * stopAndRelease resets it and, when not keeping the draft, first removes that draft from the
     * session.
     */
    public final MutableStateFlow result;

    public MediaRecorder recorder;
    public File outputFile;

    public AudioRecorderController(Context context, AttachmentRepository session) {
        // Throws NullPointerException at once if session is null; context is not checked.
        session.getClass();
        this.context = context;
        this.session = session;
        this.recordingStart = StateFlows.create(0L);
        this.result = StateFlows.create(null);
    }

    @Override
    public final void onCleared() {
        stopAndRelease(false);
    }

    /**
     * Starts a voice recording (the composer's record button, once the microphone is granted): the
     * microphone into a new AAC/MPEG-4 file of the app's cache, kept in outputFile until
     * finishRecording, and recordingStart set to now (elapsedRealtime). A recording already running
     * is left as it is; a recorder that fails to start is released and its file deleted.
     */
    public final void startRecording() {
        if (((Number) recordingStart.getValue()).longValue() != 0L) {
            return;
        }
        // A random UUID name gives every attempt its own file, so a new recording never overwrites
        // one already handed to the session.
        File file = new File(context.getCacheDir(), ByteBufferUtils.randomUuid() + ".m4a");
        // MediaRecorder(Context) is API 31; the app runs from API 26.
        MediaRecorder started = android.os.Build.VERSION.SDK_INT >= 31 ? new MediaRecorder(context) : new MediaRecorder();
        // Stored before any configuration call so that the catch block's stopAndRelease can
        // release this recorder and delete this file if setup throws.
        recorder = started;
        outputFile = file;
        try {
            started.setAudioSource(MediaRecorder.AudioSource.MIC);
            started.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            started.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            started.setOutputFile(file);
            started.prepare();
            started.start();
        } catch (Throwable t) {
            Log2.logError("messages.compose.audio", t);
            stopAndRelease(true);
            return;
        }
        // Set only after start() returned, so a failed start leaves recordingStart at 0 and a
        // later startRecording can try again.
        recordingStart.setValue(SystemClock.elapsedRealtime());
    }

    /**
     * Tears down any recording and resets both flows; stop and release sit in separate try blocks
     * so a stop that throws, for instance on a recorder that never started, still lets release
     * run. When idle, with recorder and outputFile null, only the flows are reset.
     */
    public final void stopAndRelease(boolean keepDraft) {
        try {
            MediaRecorder current = recorder;
            if (current != null) {
                current.stop();
            }
        } catch (Throwable t) {
            Log2.logError("messages.compose.audio", t);
        }

        try {
            MediaRecorder current = recorder;
            if (current != null) {
                current.release();
            }
        } catch (Throwable t) {
            if (LogUtils.isLoggable(5, "messages.compose.audio")) {
                LogUtils.println(5, "messages.compose.audio", "error while releasing the recorder.", t);
            }
        }

        recorder = null;
        File file = outputFile;
        if (file != null) {
            ConverterUtils.deleteFile(file);
        }

        MutableStateFlow resultFlow = result;
        // With keepDraft false, a recording that finishRecording already published is taken back:
        // removed from the session by its uuid and its file deleted.
        if (!keepDraft) {
            CachedFile metadata = (CachedFile) resultFlow.getValue();
            if (metadata != null) {
                AttachmentRepository.removeDraft(session, metadata.uuid);
                ConverterUtils.deleteFile(metadata.file);
            }
        }

        resultFlow.setValue(null);
        Long zero = 0L;
        recordingStart.setValue(zero);
    }

    public final void finishRecording() {
        MutableStateFlow startFlow = recordingStart;
        if (((Number)startFlow.getValue()).longValue() != 0L) {
            // Example: started at elapsedRealtime 5000 and finished at 7350 gives durationMs 2350.
            long durationMs = SystemClock.elapsedRealtime() - ((Number)startFlow.getValue()).longValue();
            // Reset before stopping, so a second call while this one runs, or after it throws,
            // returns at the check above.
            startFlow.setValue(0L);
            MediaRecorder current = recorder;
            if (current != null) {
                // Cleared first so a later stopAndRelease does not stop or release this recorder
                // again; release below runs on every path.
                recorder = null;

                recorded: {
                    Throwable error;
                    try {
                        // MediaRecorder.stop throws a RuntimeException when no valid audio was
                        // captured, which a very short press can cause; that path lands in the
                        // catch below.
                        current.stop();
                        File file = outputFile;
                        if (file == null) {
                            break recorded;
                        }

                        AttachmentRepository repository = session;
                        repository.getClass();
                        long timestamp = System.currentTimeMillis();
                        IoDispatcher launchScope = IoDispatcher.INSTANCE;
                        Dispatchers dispatcher = DispatcherRegistry.current;
                        // Launches a job on IoDispatcher with the session and the current
                        // wall-clock time, outside this view model's scope.
                        CoroutineLauncher.launch(launchScope, MainDispatchers2.INSTANCE, null, new CallEffectLambda(repository, timestamp, null, 2), 2);

                        Uuid uuid = Uuid.Companion.random();
                        CoroutineScope scope = ViewModelScopes.scopeOf(this);
                        // The database task runs in the view model's scope with the same uuid,
                        // file and duration as the CachedFile published next, so both refer to one
                        // draft.
                        CoroutineLauncher.launch(scope, null, null, new DatabaseTaskLambda(this, uuid, file, durationMs, null), 3);
                        result.setValue(new CachedFile(file, durationMs, uuid));
                    } catch (Throwable t) {
                        error = t;
                        // Failures at or under 1000 ms, and any cancellation, are not logged; a
                        // longer one, e.g. durationMs 2350, is logged with a message carrying that
                        // duration.
                        if (durationMs > 1000L) {
                            if (!(error instanceof CancellationException)) {
                                String message = LayoutUtils.buildStringWithLongAndSuffix(durationMs, "record duration: ", " ms");
                                if (LogUtils.isLoggable(6, "messages.compose.audio")) {
                                    LogUtils.println(6, "messages.compose.audio", message, error);
                                }

                                // Connection, unknown-host, timeout and unresolved-address errors
                                // are only logged locally; anything else also goes to the crash
                                // reporter with the same message.
                                if (!(error instanceof ConnectException) && !(error instanceof UnknownHostException) && !(error instanceof SocketTimeoutException) && !(error instanceof UnresolvedAddressException)) {
                                    CrashReporter.client().log("[messages.compose.audio] " + message);
                                    CrashReporter.client().recordException(error);
                                }
                            }
                        }

                        // The partial file is deleted and result is left as it was, so nothing is
                        // published for a failed stop.
                        File deleteMe = outputFile;
                        if (deleteMe != null) {
                            ConverterUtils.deleteFile(deleteMe);
                        }
                        break recorded;
                    }

                    // Reached only after a successful publish; the file now belongs to the
                    // CachedFile in result, so stopAndRelease must not delete it through
                    // outputFile.
                    outputFile = null;
                }

                // Runs after both the success and the failure path, since the labelled block only
                // breaks out and never returns.
                try {
                    current.release();
                } catch (Throwable t) {
                    if (LogUtils.isLoggable(5, "messages.compose.audio")) {
                        LogUtils.println(5, "messages.compose.audio", "failed to release audio recorder", t);
                    }
                }
            }

        }
    }
}
