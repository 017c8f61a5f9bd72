package unnamed;

import android.hardware.camera2.CaptureResult;
import android.util.Log;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.drawscope.DrawTransform;

import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * CoroutineTask8's kinds that stay out of the build (lines unchanged; this file is not in the
 * build). CoroutineTask8 is R8's merge of several small classes; only tag 1 (the telecom
 * call block, built by AddCallCoroutine) stays there. Nothing creates these kinds (no file calls
 * CoroutineTask8's five-argument constructors), and each needs more than small mends:
 * - tag 0: a mirrored bitmap draw; needs DrawingScope, DrawContextInfo, DrawingContext.
 * - tag 2: a ChildParentCrossRef update (relation, isAdmin); needs ItemSlugCodec.encode, and
 *   ItemSlugCodec (a merged static holder, 100 errors) does not compile.
 * - tag 3: a lazy list's items; needs Holder and ContentLambda4.
 * - the former default (any other tag): CameraX focus-metering result propagation; needs
 *   FocusSession, Result3A, FocusMeteringResult, MeteringFlag and CameraResult.getCompleted().
 */
final class CoroutineTask8SetAside {
    private CoroutineTask8SetAside() {
    }

    static Object invokeSetAside(CoroutineTask8 task, Object result) {
            int tag = task.tag;
            int flagInt = task.flag ? 1 : 0;
            kotlin.Unit unit = UnitResult.INSTANCE;
            Object arg1 = task.arg1;
            Object arg2 = task.arg2;
            Object arg3 = task.arg3;
            switch (tag) {
                case 0: {
                    Function0 visible = (Function0) arg1;
                    BitmapImage image = (BitmapImage) arg2;
                    ProgressCallback filter = (ProgressCallback) arg3;
                    DrawingScope scope = (DrawingScope) result;
                    scope.drawContent();
                    DrawContextInfo drawInfo = scope.drawInfo;
                    // Nothing is drawn beyond the content while visible returns false.
                    if ((Boolean) visible.invoke()) {
                        if (flagInt != 0) {
                            // Mirrors the image horizontally around the center.
                            long center = drawInfo.center();
                            DrawingContext drawContext = drawInfo.drawContext;
                            long previousSize = drawContext.getSize();
                            drawContext.getCanvas().save();
                            try {
                                ComposeDrawCalls.scale((DrawTransform) drawContext.transform, -1.0F, 1.0F, center);
                                CanvasHelpers.drawBitmapDefaults(scope, image, 0L, 0.0F, filter, 0, 46);
                            } finally {
                                // Runs in finally so the canvas transform is restored even if
                                // drawing throws.
                                AnchorTypes.restoreTransform(drawContext, previousSize);
                            }
                        } else {
                            CanvasHelpers.drawBitmapDefaults(scope, image, 0L, 0.0F, filter, 0, 46);
                        }
                    }
                    return unit;
                }
                case 3: {
                    ItemList list = (ItemList) arg1;
                    ContentLambda4 content = (ContentLambda4) arg2;
                    Function1 action = (Function1) arg3;
                    Holder scope = (Holder) result;
                    scope.getClass();
                    SnackbarDismiss keyFunction = new SnackbarDismiss(23);
                    SnackbarDismiss typeFunction = new SnackbarDismiss(24);
                    int count = list.size;
                    DispatchLambda5 keys = new DispatchLambda5(1, keyFunction, list);
                    DispatchLambda5 types = new DispatchLambda5(2, typeFunction, list);
                    ListItemRenderer renderer = new ListItemRenderer(list, content, action, flagInt != 0);
                    // The last argument is a fixed composition key for the item content.
                    scope.items(count, keys, types, new ComposableLambdaImpl(-1298009452, true, renderer));
                    return unit;
                }
                case 2: {
                    ParentRelation relation = (ParentRelation) arg1;
                    Uuid childId = (Uuid) arg2;
                    Uuid parentId = (Uuid) arg3;
                    SupportDatabase connection = (SupportDatabase) result;
                    connection.getClass();
                    // Parameters are 1-based: relation, isAdmin, childId, parentId.
                    SqlStatement statement = connection.prepare(
                            "UPDATE ChildParentCrossRef SET relation = ?, isAdmin = ? WHERE childId = ? AND parentId = ?");
                    try {
                        statement.bindText(1, ItemSlugCodec.encode(relation));
                        statement.bindLong(2, flagInt);
                        byte[] childBytes;
                        if (childId != null) {
                            // A UUID is stored as a 16-byte blob: most significant bits in bytes
                            // 0-7, least in 8-15.
                            childBytes = new byte[16];
                            ByteBufferUtils.writeLong(childId.getMostSignificantBits(), 0, childBytes);
                            ByteBufferUtils.writeLong(childId.getLeastSignificantBits(), 8, childBytes);
                        } else {
                            childBytes = null;
                        }
                        if (childBytes == null) {
                            // A null id binds SQL NULL, and "= NULL" matches no rows, so nothing
                            // is updated.
                            statement.bindNull(3);
                        } else {
                            statement.bindBlob(3, childBytes);
                        }
                        byte[] parentBytes = null;
                        if (parentId != null) {
                            parentBytes = new byte[16];
                            ByteBufferUtils.writeLong(parentId.getMostSignificantBits(), 0, parentBytes);
                            ByteBufferUtils.writeLong(parentId.getLeastSignificantBits(), 8, parentBytes);
                        }
                        if (parentBytes == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindBlob(4, parentBytes);
                        }
                        statement.step();
                    } finally {
                        // The statement is closed even when binding or stepping throws.
                        statement.close();
                    }
                    return unit;
                }
                default: {
                    ErrorSink target = (ErrorSink) arg1;
                    CameraResult pending = (CameraResult) arg2;
                    FocusSession session = (FocusSession) arg3;
                    Throwable error = (Throwable) result;
                    // A failed deferred is forwarded as an error rather than a result.
                    if (error != null) {
                        if (AnalyticsLogger.isWarnEnabled()) {
                            Log.w("CXCP", "propagateToFocusMeteringResultDeferred: completed exceptionally!", error);
                        }
                        target.emitError(error);
                    } else {
                        Result3A result3A = (Result3A) pending.getCompleted();
                        if (AnalyticsLogger.isDebugEnabled("CXCP")) {
                            Log.d("CXCP", "propagateToFocusMeteringResultDeferred: result3A = " + result3A);
                        }
                        int status = result3A.status;
                        // Status 4 cancels with "Camera is not active."; status 2 reports not
                        // focused.
                        if (status == 4) {
                            CameraHelpers.cancelWithMessage("Camera is not active.", target);
                        } else if (status == 2) {
                            target.complete(new FocusMeteringResult(false));
                        } else {
                            session.getClass();
                            int currentStatus = result3A.status;
                            TotalCaptureResult2 captured = result3A.captureResult;
                            FocusMeteringResult focusResult;
                            // Only status 0 can report success, and only when flag is set.
                            if (currentStatus == 0) {
                                Integer afState = null;
                                if (captured != null) {
                                    CaptureResult.Key<Integer> key = CaptureResult.CONTROL_AF_STATE;
                                    afState = captured.result.get(key);
                                }
                                boolean focused = false;
                                if (flagInt != 0) {
                                    List allFlags = MeteringFlag.ALL;
                                    List flags = session.meteringFlags;
                                    // Focused when no flag list is given or it lacks metering flag
                                    // 1, or when a capture exists and its AF state is missing or
                                    // equals 4.
                                    if ((flags == null ? true : !flags.contains(new MeteringFlag(1)))
                                            || captured != null && (afState == null || afState.intValue() == 4)) {
                                        focused = true;
                                    }
                                }
                                focusResult = new FocusMeteringResult(focused);
                            } else {
                                focusResult = new FocusMeteringResult(false);
                            }
                            target.complete(focusResult);
                        }
                    }
                    return unit;
                }
            }
    }
}
