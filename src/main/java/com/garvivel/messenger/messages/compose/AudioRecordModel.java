/*
 * Drives audio capture for message composing: it owns a MediaRecorder and its output file, a
 * stream holding the recording start time, and a stream holding the finished RecordedAudio.
 * finishRecording stops and releases the recorder, turns the elapsed time into a duration,
 * publishes a RecordedAudio and launches its processing. reset tears the recorder down, deletes
 * the pending output file and, unless told to keep it, removes the finished attachment. Both rely
 * on recorder and outputFile being set while a recording runs.
 */
package com.garvivel.messenger.messages.compose;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;

import androidx.lifecycle.ViewModel;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import checks.NullChecks;

import core.Done;
import core.Outcome;

import unnamed.Coroutines;

import dispatch.Dispatch;

import unnamed.IoDispatcher;

import drafts.AttachmentStore;
import drafts.AudioProcessingTask;
import drafts.RecordedAudio;
import drafts.TimestampTask;

import logging.Logger;

import logs.Logs;

import unnamed.CrashReporter;
import reporting.ErrorLogs;

import streams.MutableStream;
import unnamed.Streams;

import util.Commons;
import util.FileCleanup;

public final class AudioRecordModel extends ViewModel {
    public final Context context;
    public final AttachmentStore attachments;
    /**
     * Despite the name, finishRecording subtracts this value from elapsedRealtime, so it holds a
     * start timestamp; both methods set it back to 0.
     */
    public final MutableStream durationMillis;
    /**
     * Holds the last finished RecordedAudio, or null when there is none.
     */
    public final MutableStream recording;
    public MediaRecorder recorder;
    public File outputFile;

    public AudioRecordModel(Context context, AttachmentStore attachments) {
        super();
        NullChecks.checkParameter(attachments, "attachments");
        this.context = context;
        this.attachments = attachments;
        durationMillis = Streams.mutable(0L);
        recording = Streams.mutable(null);
    }

    @Override
    public final void onCleared() {
        reset(false);
    }

    /**
     * Stop and release each sit in their own try, so a failure in stop still lets release, cleanup
     * and the stream resets run; stop errors are logged as errors, release errors only as a
     * warning.
     */
    public final void reset(boolean keepRecording) {
        Object unit = Done.INSTANCE;
        Object stopResult;
        try {
            MediaRecorder rec = recorder;
            if (rec != null) {
                rec.stop();
                stopResult = unit;
            } else {
                stopResult = null;
            }
        } catch (Throwable e) {
            stopResult = Commons.failure(e);
        }
        Throwable exception = Outcome.errorOf(stopResult);
        if (exception != null) {
            Logger log = Logs.ROOT;
            log.tag("messages.audio");
            ErrorLogs.logError(log, exception, "reset");
        }
        try {
            MediaRecorder rec = recorder;
            if (rec != null) {
                rec.release();
            } else {
                unit = null;
            }
        } catch (Throwable e) {
            unit = Commons.failure(e);
        }
        if (Outcome.errorOf(unit) != null) {
            Logs.ROOT.warning("error while releasing the recorder.");
        }
        // Cleared so that a later reset or finishRecording never touches a released recorder.
        recorder = null;
        File file = outputFile;
        if (file != null) {
            FileCleanup.delete(file);
        }
        MutableStream received = recording;
        // With keepRecording true only the stream is cleared, and the attachment and its file
        // remain; onCleared passes false, so both are removed.
        if (!keepRecording) {
            RecordedAudio attachment = (RecordedAudio) received.getValue();
            if (attachment != null) {
                AttachmentStore.remove(attachments, attachment.id);
                FileCleanup.delete(attachment.file);
            }
        }
        received.set(null);
        durationMillis.set(0L);
    }

    public final void finishRecording() {
        Done unit = Done.INSTANCE;
        MutableStream durationDraft = durationMillis;
        // The stream holds the recording start time; zero means nothing is being recorded.
        if (((Number) durationDraft.getValue()).longValue() == 0L) {
            return;
        }

        // For example, a start of 10000 and a current elapsedRealtime of 13500 give a duration of
        // 3500 ms.
        long duration = SystemClock.elapsedRealtime() - ((Number) durationDraft.getValue()).longValue();
        // Reset before stopping, so a second call returns at the zero check even if the stop below
        // throws.
        durationDraft.set(0L);

        MediaRecorder localRecorder = recorder;
        if (localRecorder == null) {
            return;
        } else {
            // Detached before stop, so reset cannot stop or release the same recorder a second
            // time.
            recorder = null;
        }

        Object stopResult;
        try {
            localRecorder.stop();

            File file = outputFile;
            if (file != null) {
                AttachmentStore store = attachments;
                long currentTimeMillis = System.currentTimeMillis();
                IoDispatcher io = Dispatch.IO;
                TimestampTask timestampTask = new TimestampTask(store, currentTimeMillis, null);
                // The timestamp task runs on the IO dispatcher in the attachment store's own
                // scope, with the current wall-clock time.
                Coroutines.launch(store.scope, io, 0, timestampTask, 2);
                // The same id goes to the processing task and to the published RecordedAudio,
                // linking the two.
                UUID id = UUID.randomUUID();
                NullChecks.checkValue(id, "randomUUID(...)");
                Coroutines.launch(
                        Coroutines.viewModelScope(this),
                        null,
                        0,
                        new AudioProcessingTask(this, id, file, duration, null),
                        3
                );
                recording.set(new RecordedAudio(file, duration, id));
            }
            // Reached only when stop succeeds; on failure outputFile is still set, and the catch
            // path below deletes it.
            outputFile = null;

            stopResult = unit;
        } catch (Throwable e) {
            stopResult = Commons.failure(e);
        }

        Throwable exception = Outcome.errorOf(stopResult);
        if (exception != null) {
            // Only failures of recordings longer than 1000 ms are logged; an 800 ms failed stop
            // just deletes the file. Cancellations are never logged, and connection, unknown-host
            // and timeout errors are logged but not sent to the crash reporter.
            if (duration > 1000L) {
                Logger log = Logs.ROOT;
                log.tag("messages.audio");
                String msg = "record duration: " + (duration + " ms");
                if (!(exception instanceof CancellationException)) {
                    log.error(exception, msg);
                    if (!(exception instanceof ConnectException) && !(exception instanceof UnknownHostException) && !(exception instanceof SocketTimeoutException)) {
                        CrashReporter.client().record(msg, exception);
                    }
                }
            }
            File file = outputFile;
            if (file != null) {
                FileCleanup.delete(file);
            }
        }

        // Release is tried even when stop failed, so the recorder's resources are freed either
        // way.
        Object releaseResult;
        try {
            localRecorder.release();
            releaseResult = unit;
        } catch (Throwable e) {
            releaseResult = Commons.failure(e);
        }
        Throwable exception2 = Outcome.errorOf(releaseResult);
        if (exception2 != null) {
            Logs.ROOT.warn(exception2, "failed to release audio recorder");
        }
    }
}
