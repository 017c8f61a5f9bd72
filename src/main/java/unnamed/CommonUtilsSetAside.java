package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.Headers;
import io.ktor.utils.io.ByteReadChannel;
import androidx.media3.datasource.cache.ContentMetadata;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.Matrix;
import android.view.KeyEvent;
import android.view.WindowManager;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import com.google.firebase.perf.util.Timer;
import java.util.Collections;
import java.util.Objects;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.CompletableDeferred;
import org.webrtc.TextureBufferImpl;

/*
 * CommonUtils's uncalled members compareAndSetHead, collectValue, applyTouchFlags, dispatchKeyEvent, compareAndSetJob, recordTimer, set aside: this file stays out of the build.
 * CommonUtils is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: AtomicNode, LayerFactory, ValueReader, KeyHandler, KeyHandlerImpl, JobSlot, TraceMetric, TraceMetrics.
 * The lines are CommonUtils's own, unchanged.
 *
 * CommonUtils's uncalled members invokeWithOn, scheduleDelayed, set aside: this file stays out of the build.
 * CommonUtils is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: SuspendingContinuation8, TaskContext.
 * The lines are CommonUtils's own, unchanged.
 *
 * CommonUtils's uncalled members isNotNull, checkNotNull(ElementDescriptor), createFlow, set aside: this file stays out of the build.
 * CommonUtils is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: MatrixUtils, ElementDescriptor, FlowParams, FlowTask.
 * The lines are CommonUtils's own, unchanged.
 *
 * CommonUtils's members createPainter and createFlowOf, set aside: this file stays out of the build.
 * No live file calls them: createPainter's only callers, RoleScreenKt and ChildSettingsLambda, are reached from no
 * screen the program starts (and pass Alignment fields real Compose does not have); createFlowOf's only caller is
 * ServiceLocator's constructor, and nothing creates a ServiceLocator. Each needs more than small mends: Placement,
 * LayoutDefaults.resolveStyle and PainterFactory.create (nothing shows them), LocatorTask (its providers' bodies are
 * shown nowhere). The lines are CommonUtils's own, unchanged.
 *
 * CommonUtils's member invokeWith, set aside: this file stays out of the build.
 * No file calls it (grep of the name over src and stubs, Java and Kotlin); it is StateContinuation's only user, and
 * StateContinuation needs more than small mends. The lines are CommonUtils's own, unchanged.
 */
final class CommonUtilsSetAside {
    private CommonUtilsSetAside() {
    }

    public static boolean compareAndSetHead(AtomicNode node, Object expected, AtomicNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = AtomicNode.UPDATER;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(node, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(node) == expected);
        return false;
    }

    public static Object collectValue(LayerFactory source, ValueReader reader) {
        reader.getClass();
        return reader.read(source);
    }

    public static void applyTouchFlags(KeyHandler handler) {
        ((KeyHandlerImpl) handler).applyFlags(8, false, true);
    }

    public static boolean dispatchKeyEvent(KeyHandler handler, KeyEvent keyEvent) {
        return ((KeyHandlerImpl) handler).handleKeyEvent(keyEvent, new LazySupplier(12));
    }

    public static void compareAndSetJob(JobSlot slot, Action3 action3) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = JobSlot.HANDLE_UPDATER;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(slot, null, action3)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(slot) == null);
    }

    public static void recordTimer(Timer timer, TraceMetric metric, TraceMetric finished) {
        metric.setTimestamp(timer.getMicros());
        TraceMetrics.commit(finished);
    }

    public static Object invokeWithOn(WorkRequestDelay workRequestDelay, Long delay, ContentType options, Headers screenModel, ByteReadChannel input, SuspendingContinuation8 suspendingContinuation8) {
        return workRequestDelay.readLoggedBody(delay, options, screenModel, input, suspendingContinuation8);
    }

    public static Action3 scheduleDelayed(long delayMillis, Runnable runnable, TaskContext context) {
        return MainDispatchers.main.schedule(delayMillis, runnable, context);
    }

    public static boolean isNotNull(MatrixUtils value) {
        return value != null;
    }

    public static void checkNotNull(ElementDescriptor descriptor) {
        descriptor.getClass();
    }

    public static Provider2 createFlow(FlowSource source, FlowParams params, int i) {
        return ScopedProviders.scoped(new FlowTask(i, 0, source, params));
    }

    public static Modifier createPainter(Composer composer, Placement transformation, float f, boolean z, boolean z2) {
        Modifier painter = PainterFactory.create(transformation, f, LayoutDefaults.resolveStyle(composer));
        if (z) composer.endNode(); else composer.endReplaceGroup();
        if (z2) composer.endNode(); else composer.endReplaceGroup();
        return painter;
    }

    public static Provider2 createFlowOf(ServiceLocator locator, int i) {
        return ScopedProviders.scoped(new LocatorTask(locator, i));
    }

    public static Object invokeWith(WorkRequestDelay workRequestDelay, Long delay, ContentType options, Headers screenModel, ByteReadChannel input, StateContinuation stateContinuation) {
        return workRequestDelay.readLoggedBody(delay, options, screenModel, input, stateContinuation);
    }
}
