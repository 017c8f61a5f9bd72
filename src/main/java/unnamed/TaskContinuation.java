package unnamed;

import kotlinx.coroutines.flow.Flow;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CaptureResult;
import android.os.Handler;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.uuid.Uuid;

import org.webrtc.DataChannel;

/* One-argument callback whose behaviour is selected by kind. */
public final class TaskContinuation implements Invokable {
    public final int kind;
    public final Object captured;

    @Override
    public final Object invoke(Object value) {
        // Each kind casts captured and value to the types that kind expects, so a wrong pairing
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                DataChannel dataChannel = (DataChannel) this.captured;
                // Release the native channel once the owner is cancelled.
                if ((Throwable) value instanceof CancellationException) {
                    dataChannel.dispose();
                }
                return VoidResult.INSTANCE;
            }
            case 4: {
                SampleOffsets expected = (SampleOffsets) this.captured;
                SampleOffsets offsets = (SampleOffsets) value;
                offsets.getClass();
                return Boolean.valueOf(offsets.getFirstOffset() != expected.getFirstOffset());
            }
            case 14: {
                ItemKey key = (ItemKey) this.captured;
                return Equality.areEqual(((FadeInFadeOutItem) value).peekKey(), key);
            }
            case 16: {
                SpanTransformer transformer = (SpanTransformer) this.captured;
                TokenInfo info = (TokenInfo) value;
                info.getClass();
                String str = info.key;
                TokenAnnotation annotation = (TokenAnnotation) info.annotation;
                // Only string annotations are transformed; when the transformer returns null, the
                // original token info is returned unchanged.
                if (annotation instanceof StringAnnotation) {
                    SpanRange transformedSpan = (SpanRange) transformer.transform(str, ((StringAnnotation) annotation).value);
                    if (transformedSpan != null) {
                        int start = info.start;
                        int end = info.end;
                        info = new TokenInfo(start, end, transformedSpan, str);
                    }
                }
                return info;
            }
            case 19: {
                PermissionsHost host = (PermissionsHost) this.captured;
                Map results = (Map) value;
                results.getClass();
                Iterable resultValues = (Iterable) results.values();
                boolean deniedPermanently = false;
                // Any permanently denied result shows the alert and stops; an empty result map
                // counts as all granted.
                if (!(resultValues instanceof Collection) || !((Collection) resultValues).isEmpty()) {
                    for (PermissionResult result : (Iterable<PermissionResult>) resultValues) {
                        if (result == PermissionResult.DeniedPermanently) {
                            deniedPermanently = true;
                            break;
                        }
                    }
                }
                if (deniedPermanently) {
                    AppUiHelpers.showAlertDialog(host, "messenger.alert", new AlertAction(14, (byte) 0));
                    return VoidResult.INSTANCE;
                }
                Iterable grantedValues = (Iterable) results.values();
                if (!(grantedValues instanceof Collection) || !((Collection) grantedValues).isEmpty()) {
                    for (PermissionResult result : (Iterable<PermissionResult>) grantedValues) {
                        // Returns early as soon as one permission is not granted.
                        if (result != PermissionResult.Granted) {
                            return VoidResult.INSTANCE;
                        }
                    }
                }
                PermissionState state = (PermissionState) host.state.getValue();
                return VoidResult.INSTANCE;
            }
            case 21: {
                Drawable drawable = (Drawable) this.captured;
                DrawParams params = (DrawParams) value;
                LayerCanvas canvas = params.getDrawContext().getCanvas();
                // Bounds come from the packed size: width in the high 32 bits, height in the low
                // 32 bits, truncated to int.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (params.size() >> 32)),
                        (int) Float.intBitsToFloat((int) (params.size() & 4294967295L)));
                drawable.draw(CanvasConverter.toNativeCanvas(canvas));
                return VoidResult.INSTANCE;
            }
            case 25: {
                FrameCallbackScheduler scheduler = (FrameCallbackScheduler) this.captured;
                double doubleValue = (Double) value;
                ((Handler) scheduler.handler).post(new FrameRunnable(scheduler, doubleValue));
                return VoidResult.INSTANCE;
            }
            case 27: {
                HiltFragment5 fragment = (HiltFragment5) this.captured;
                ((ConflictResponse) value).getClass();
                androidx.fragment.app.Fragment parent = fragment.getParentFragment();
                if (parent != null) {
                    ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(parent);
                    if (snackbar != null) {
                        ErrorSnackbar.showSuccess(snackbar, R.string.settings_parent_updated);
                    }
                }
                fragment.j0();
                return VoidResult.INSTANCE;
            }
            default:
                // Kinds 1, 2, 3, 5-13, 15, 17, 18, 20, 22-24, 26, 28 and the former default body stand in
                // TaskContinuationSetAside: nothing creates them.
                throw new IllegalStateException("TaskContinuation kind " + this.kind);
        }
    }

    public TaskContinuation(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
