/*
 * Runs barcode detection on an image and reports every attempt, successful or not, to a usage
 * logger, to a deferred main-thread log and to a rate-limited telemetry client. detect serializes
 * calls on the instance, times the detector call, and hands the outcome to logResult before it
 * returns or rethrows. scheduleTask queues a DetectionCall on an internal task queue behind a
 * cancel-aware executor and returns the completion's task. The static isFirstCall flag is shared
 * by all instances and is cleared after the first successful detection.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.mlkit.common.MlKitException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class BarcodeScannerImpl {
    /**
     * Selects which of two numeric keys logResult puts in the telemetry invocation record.
     */
    public boolean alternateMode;
    public final ScannerOptions options;
    public final BarcodeDetector detector;
    public final UsageLogger logger;
    /**
     * Static, so it is shared across instances; it stays true until some detect call succeeds, and
     * its value goes into each logged event.
     */
    public static boolean isFirstCall = true;
    /**
     * Must be above zero when scheduleTask is called, or its state check fails.
     */
    public final AtomicInteger referenceCount = new AtomicInteger(0);
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final DiskCacheEditorHandle taskQueue = new DiskCacheEditorHandle(6);
    public final InputTracker eventLogger = new InputTracker();

    public BarcodeScannerImpl(MlKitContextHolder mlKitContext, ScannerOptions scannerOptions, BarcodeDetector barcodeDetector, UsageLogger usageLogger) {
        ModifierFactory.checkNotNull("MlKitContext can not be null", mlKitContext);
        this.options = scannerOptions;
        this.detector = barcodeDetector;
        this.logger = usageLogger;
        Context c = mlKitContext.getApplicationContext();
        this.telemetryLogger = new MessengerClient(c);
    }


    public final MessengerClient telemetryLogger;

    /**
     * Requires referenceCount above zero. A token whose task is already canceled yields a new
     * canceled Task and nothing is queued. Otherwise a fresh token source and a completion are
     * created, the executor is wrapped with both tokens and the completion, and the call is
     * submitted, so its result surfaces through completion.task.
     */
    public final Task scheduleTask(Executor executor, Callable callable, CancelToken token) {
        ModifierFactory.checkState(this.referenceCount.get() > 0);
        if (((Task) token.task).isCanceled()) {
            Task canceledTask = new Task();
            canceledTask.markCanceled();
            return canceledTask;
        }
        TokenSource source = new TokenSource(10);
        TaskCompletion completion = new TaskCompletion((CancelToken) source.token);
        CancelAwareExecutor guardedExecutor = new CancelAwareExecutor(executor, token, source, completion);
        DetectionCall call = new DetectionCall(this, token, source, callable, completion);
        this.taskQueue.submit(call, guardedExecutor);
        return completion.task;
    }

    /**
     * The whole call runs under the instance lock, so detections on one scanner never overlap. The
     * start time is taken before the image is tracked, so the logged latency includes that step.
     */
    public final List detect(ScanImage image) throws MlKitException {
        List list;
        synchronized (this) {
            InputTracker tracker = this.eventLogger;
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            tracker.track(image);
            ErrorCode errorCode;
            try {
                ArrayList arrBuildDetectionResults = this.detector.detect(image);
                errorCode = ErrorCode.NO_ERROR;
                list = arrBuildDetectionResults;
            } catch (MlKitException e) {
                // Detector error code 14 is reported as MODEL_NOT_DOWNLOADED and any other code as
                // UNKNOWN_ERROR. The failure is logged with no results, and the original exception
                // is rethrown.
                errorCode = e.X == 14 ? ErrorCode.MODEL_NOT_DOWNLOADED : ErrorCode.UNKNOWN_ERROR;
                logResult(errorCode, jElapsedRealtime, image, null);
                throw e;
            }
            logResult(errorCode, jElapsedRealtime, image, list);
            // Cleared after logging, so the first successful call is itself reported as a first
            // call, as are any failures before it.
            BarcodeScannerImpl.isFirstCall = false;
            return list;
        }
    }

    /**
     * Collects the format and value type of each barcode, using the UNKNOWN constants for codes
     * absent from BarcodeMappings; a null list, as on the failure path, leaves both collections
     * empty. The time elapsed since startTime feeds the usage event, the deferred main-thread log
     * and the telemetry record.
     */
    public final void logResult(ErrorCode errorCode, long startTime, ScanImage image, List list) {
        JsonElementReader jsonElementReader = new JsonElementReader();
        JsonElementReader jsonElementReader2 = new JsonElementReader();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Barcode barcode = (Barcode) it.next();
                int format = barcode.getFormat();
                BarcodeFormat barcodeFormat = (BarcodeFormat) BarcodeMappings.formats.get(format);
                if (barcodeFormat == null) {
                    barcodeFormat = BarcodeFormat.FORMAT_UNKNOWN;
                }
                jsonElementReader.append(barcodeFormat);
                int valueType = barcode.getValueType();
                ValueType type = (ValueType) BarcodeMappings.types.get(valueType);
                if (type == null) {
                    type = ValueType.TYPE_UNKNOWN;
                }
                jsonElementReader2.append(type);
            }
        }
        long jElapsedRealtime = SystemClock.elapsedRealtime() - startTime;
        DetectEventSupplier eventSupplier = new DetectEventSupplier(this, jElapsedRealtime, errorCode, jsonElementReader, jsonElementReader2, image);
        UsageLogger usageLogger = this.logger;
        EventType eventType = EventType.ON_DEVICE_BARCODE_DETECT;
        usageLogger.log(eventSupplier, eventType);
        ProfileDetails profileDetails = new ProfileDetails(17);
        profileDetails.setErrorCode(errorCode);
        profileDetails.setFirstCall(isFirstCall);
        profileDetails.setOptions(BarcodeMappings.describeOptions(this.options));
        profileDetails.setFormats(jsonElementReader.build());
        profileDetails.setTypes(jsonElementReader2.build());
        BarcodeEventInfo eventInfo = profileDetails.build();
        IndexedCallback callback = new IndexedCallback(23, this);
        UsageLogger usageLogger2 = this.logger;
        EventType eventType2 = EventType.UNKNOWN_EVENT;
        ReflectionUtils.postToMainThread(1, new DeferredLogTask(usageLogger2, eventInfo, jElapsedRealtime, callback));
        long jCurrentTimeMillis = System.currentTimeMillis();
        int i = true != this.alternateMode ? 24301 : 24302;
        // Wall-clock time at which detection started: the current time minus the measured
        // duration, so 10000 ms now with 250 ms elapsed gives 9750.
        long j2 = jCurrentTimeMillis - jElapsedRealtime;
        MessengerClient messengerClient = this.telemetryLogger;
        int i2 = errorCode.code;
        // Locks the telemetry client, so the last-send check and the send happen together.
        synchronized (messengerClient) {
            long jElapsedRealtime2 = SystemClock.elapsedRealtime();
            // A stored value of -1 means no send has been recorded, so telemetry goes out whatever
            // time has passed.
            AtomicLong atomicLong = (AtomicLong) messengerClient.state;
            // Telemetry is sent at most once every 30 minutes
            if (atomicLong.get() != -1 && jElapsedRealtime2 - ((AtomicLong) messengerClient.state).get() <= 1800000) {
                return;
            }
            Task taskSendTelemetryData = ((OptionalModuleClient) messengerClient.transport).sendTelemetryData(new TelemetryData(0, Arrays.asList(new MethodInvocation(i, i2, 0, j2, jCurrentTimeMillis, null, null, 0, -1))));
            OffsetExtractorInput offsetExtractorInput = new OffsetExtractorInput(messengerClient, jElapsedRealtime2);
            taskSendTelemetryData.getClass();
            // The completion listener receives the elapsed-realtime value taken for this send.
            taskSendTelemetryData.addOnCompleteListener(DirectExecutor.INSTANCE, offsetExtractorInput);
        }
    }
}
