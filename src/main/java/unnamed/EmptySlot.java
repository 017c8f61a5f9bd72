/*
 * One class implements many callback interfaces, and the kind given to the constructor picks the
 * behaviour of the methods that branch on it: createTrace traces only for kind 3, map builds a
 * work-request delay only for kind 23, and toString names kinds 8, 11, 12, 16 and 19. The other
 * methods act alike for every kind: bitmap-key equality, gzip decoding of a Ktor channel, packing
 * children from the top, webservices logging, rendering a graphics layer into a bitmap and
 * installing a send interceptor on an HTTP client. The static constants are fixed kinds made at
 * class load.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.util.GZipEncoder;

import androidx.savedstate.SavedStateRegistryOwner;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import io.ktor.client.HttpClient;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.perf.metrics.Trace;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.CharsKt;
import androidx.compose.foundation.layout.Arrangement;
import com.google.firebase.inject.Provider;

public final class EmptySlot implements AsyncProvider, RequestHandler2, androidx.lifecycle.viewmodel.CreationExtras.Key, Arrangement.Vertical, FileLocations, TransformFunction, ResultCallback5, ResolveRequest, EqualityChecker, ResultMapper {
    public static EmptySlot defaultInstance;
    public static EmptySlot pendingInstance;
    public static final EmptySlot KIND_ONE = new EmptySlot(1);
    public static final EmptySlot KIND_TWO = new EmptySlot(2);
    public static final EmptySlot KIND_THREE = new EmptySlot(3);
    public static final EmptySlot KIND_FOUR = new EmptySlot(4);
    public static final EmptySlot KIND_FIVE = new EmptySlot(5);
    public static final EmptySlot KIND_SIX = new EmptySlot(6);
    public static final CodeValue CODE_ZERO = new CodeValue(0);
    public static final CodeValue CODE_ONE = new CodeValue(1);
    public static final CodeValue CODE_TWO = new CodeValue(2);
    public static final CodeValue CODE_THREE = new CodeValue(3);
    public static final CodeValue CODE_FOUR = new CodeValue(4);
    public static final EmptySlot KIND_EIGHT = new EmptySlot(8);
    public static final Placeholder3 EMPTY_HOLDER = new Placeholder3();
    /**
     * Chooses the behaviour of createTrace, toString and map; the other methods do not read it.
     */
    public final int kind;
    public EmptySlot(int kind) {
        this.kind = kind;
    }
    private final void reportEvent(String message) {
    }
    public ServiceLifecycle createTrace(String name) {
        switch (this.kind) {
            case 3:
                ServiceLifecycle handle;
                enabled: {
                    PerfMonitor config = PerfMonitor.getInstance();
                    config.getClass();
                    // An explicit setting wins; only when it is null does the Firebase
                    // data-collection default decide. Example: collectionEnabled false gives NO_OP
                    // even when the app default is enabled.
                    Boolean collectionEnabled = config.collectionEnabled;
                    if (collectionEnabled != null) {
                        if (collectionEnabled) {
                            break enabled;
                        }
                    } else if (FirebaseApp.getInstance().isDataCollectionDefaultEnabled()) {
                        break enabled;
                    }

                    handle = TraceService.NO_OP;
                    return handle;
                }

                PerfMonitor.getInstance().getClass();
                // Collection is on, so a performance trace with the given name is created and
                // wrapped in an ObjectRef tagged 21.
                Trace PerformanceMonitorTrace = Trace.create(name);
                handle = new ObjectRef(21, PerformanceMonitorTrace);
                return handle;
            default:
                return TraceService.NO_OP;
        }
    }

    private final void applyFlag(boolean flag) {
    }

    private final void trackEvent(String event) {
    }

    public float getDefaultWeight() {
        return 0.0F;
    }
    @Override
    public CrashlyticsReport.ApplicationExitInfo dbOpenHelper() {
        return null;
    }
    @Override
    public File dbFile() {
        return null;
    }
    @Override
    public File cacheFile() {
        return null;
    }
    @Override
    public File exportFile() {
        return null;
    }
    @Override
    public File backupFile() {
        return null;
    }
    @Override
    public File tempFile() {
        return null;
    }
    @Override
    public File logFile() {
        return null;
    }
    @Override
    public boolean isEqual(Object a, Object b) {
        BitmapKey first = (BitmapKey)a;
        BitmapKey second = (BitmapKey)b;
        Object equal;
        if (first != null && second != null) {
            // Two keys match when config, alpha flag, size, shader and colour space all match;
            // shader and colour space go through helper comparisons rather than identity.
            equal = first.config == second.config && first.hasAlpha == second.hasAlpha && first.size == second.size && Objects3.areEqual(first.shader, second.shader) && ColorSpaces.equal(first.colorSpace, second.colorSpace);
        } else {
            // Two nulls count as equal; one null and one key never do.
            equal = first == null && second == null;
        }

        return (Boolean)equal;
    }
    @Override
    public ByteReadChannel transform(ByteReadChannel sourceBuffer, CoroutineContext job) {
        // Returns a channel yielding the gzip-decompressed bytes of sourceBuffer, decoded in job's
        // coroutine context.
        return GZipEncoder.INSTANCE.decode(sourceBuffer, job);
    }
    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        int index = 0;
        int position = 0;
        // Places children back to back from 0 in list order: sizes {10, 20, 5} give positions {0,
        // 10, 30}.
        for(int count = sizes.length; index < count; ++index) {
            outPositions[index] = position;
            position += sizes[index];
        }

    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                return "TextFieldLineLimits.SingleLine";
            case 11:
                return "Arrangement#Top";
            case 12:
                return "Empty";
            case 16:
                return "REMOVE_FROZEN";
            case 19:
                // Integer.toString(hash, 16) renders the identity hash in lower-case hex, e.g. 255
                // becomes ff.
                int hash = this.hashCode();
                CharsKt.checkRadix(16);
                String hex = Integer.toString(hash, 16);
                hex.getClass();
                return ItemFactory.concat5("CreationExtras.Key@", hex, "<", ClassRefs.of(SavedStateRegistryOwner.class).getSimpleName(), ">");
            default:
                return super.toString();
        }
    }
    @Override
    public void onResult(String message) {
        // Throws NullPointerException on a null message; the line is written only when level 4 is
        // enabled for the webservices tag.
        message.getClass();
        if (LogUtils.isLoggable(4, "webservices")) {
            LogUtils.println(4, "webservices", message, null);
        }
    }
    @Override
    public Object map(Object params) {
        ComponentContainer launchParams = (ComponentContainer) params;
        switch (this.kind) {
            case 23:
                Configuration config = (Configuration)launchParams.get(Configuration.class);
                return new WorkRequestDelay(0);
            default:
                // getProvider runs now, but the method reference defers get() until the holder
                // asks for the TraceService instance.
                Provider provider = launchParams.getProvider(TraceService.class)::get;
                return new ServiceHolder3(provider);
        }
    }
    @Override
    public Object fetch(GraphicsLayer layer, Continuation continuation) {
        long size = GraphicsLayerCalls.getSize(layer);
        // The layer size packs width in the upper 32 bits and height in the lower 32:
        // 0x0000006400000032 gives a 100 by 50 ARGB_8888 bitmap.
        Bitmap bitmap = Bitmap.createBitmap((int)(size >> 32), (int)(size & 0xffffffffL), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Canvas sharedCanvas = CanvasHelpers2.sharedCanvas;
        AndroidCanvas wrapper = new AndroidCanvas();
        wrapper.setInternalCanvas(canvas);
        // The layer draws straight into the new bitmap through a Compose canvas wrapping the
        // Android one, and the bitmap is returned without suspending.
        GraphicsLayerCalls.draw(layer, wrapper);
        return bitmap;
    }
    @Override
    public void handle(HttpClient client, Object lambda) {
        SuspendFunction2 block = (SuspendFunction2)lambda;
        // Wraps the block in an interceptor on the client's send pipeline at the SEND phase, so it
        // runs for requests passing that phase.
        client.getSendPipeline().intercept(ClientPhases.SEND, new InterceptorBlock(block, null, 1));
    }
}
