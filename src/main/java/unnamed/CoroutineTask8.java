/*
 * A function object whose tag picks the body that invoke runs. Only tag 1 has a body, which sets
 * up a telecom VoIP call once its endpoint channels arrive. The constructor that takes a call,
 * context, flag and ready sink fixes the tag at 1. The other two constructors accept any tag, and
 * any tag but 1 makes invoke throw. In the tag-1 body, the argument to invoke serves as the
 * channel scope. If the ready sink refuses the selector, the call is abandoned; otherwise a
 * notification is posted and four coroutines are launched on that scope.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawTransform;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import android.content.Context;
import android.hardware.camera2.CaptureResult;
import android.util.Log;

import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class CoroutineTask8 implements Function1 {
    /**
     * Selects the branch of the switch in invoke.
     */
    public final int tag;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * In the tag-1 body, true means an incoming call and selects the ringing notification instead
     * of the in-progress one.
     */
    public final boolean flag;

    public CoroutineTask8(VoipCall call, Context context, boolean flag, ErrorSink ready) {
        this.tag = 1;
        this.arg1 = call;
        this.arg2 = context;
        this.flag = flag;
        this.arg3 = ready;
    }

    @Override
    public final Object invoke(Object result) {
        try {
            int tag = this.tag;
            int flagInt = this.flag ? 1 : 0;
            kotlin.Unit unit = UnitResult.INSTANCE;
            Object arg1 = this.arg1;
            Object arg2 = this.arg2;
            Object arg3 = this.arg3;
            switch (tag) {
                case 1: {
                    VoipCall call = (VoipCall) arg1;
                    Context context = (Context) arg2;
                    ErrorSink ready = (ErrorSink) arg3;
                    // The argument to invoke must be an EndpointChannels, because it is cast here
                    // and then used as the scope for each launch below.
                    EndpointChannels scope = (EndpointChannels) result;
                    EndpointSelector selector = new EndpointSelector(call.config.id, scope);
                    // When complete returns false, the call is logged as cancelled at level 3. The
                    // selector goes to a cleanup coroutine launched in IoDispatcher.INSTANCE
                    // rather than in scope, and then scope is cancelled.
                    if (!ready.complete(selector)) {
                        if (LogUtils.isLoggable(3, "VoIP+Telecom")) {
                            LogUtils.println(3, "VoIP+Telecom",
                                    ItemFactory.concat("[telecom] call cancelled before ready (",
                                            CallId2.formatCallId(call.config.id), ")"), null);
                        }
                        CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new ActionCoroutine2(selector, null, 6), 3);
                        Coroutines.cancel(scope, null);
                    } else {
                        boolean incoming = this.flag;
                        if (incoming) {
                            if (LogUtils.isLoggable(4, "VoIP+Telecom")) {
                                LogUtils.println(4, "VoIP+Telecom", "[telecom] Show incoming call notification", null);
                            }
                            // Both branches post under the same tag and number; only the
                            // notification body differs with the call direction.
                            NotificationManagerHelper.notifySafely(new Notifier(context), "voip.telecom", 554068,
                                    CallNotifications.buildRingingNotification(context, call));
                        } else {
                            if (LogUtils.isLoggable(4, "VoIP+Telecom")) {
                                LogUtils.println(4, "VoIP+Telecom", "[telecom] Show ongoing call notification", null);
                            }
                            NotificationManagerHelper.notifySafely(new Notifier(context), "voip.telecom", 554068,
                                    CallNotifications.buildCallInProgressNotification(context, call));
                        }
                        // The three VoipEndpointCoroutine launches differ only in their last
                        // argument (0, 1 and 2) and share one selector. VoipCallCoroutine2 also
                        // runs in scope and receives the incoming flag.
                        CoroutineLauncher.launch(scope, null, null, new VoipEndpointCoroutine(scope, selector, null, 0), 3);
                        CoroutineLauncher.launch(scope, null, null, new VoipEndpointCoroutine(scope, selector, null, 1), 3);
                        CoroutineLauncher.launch(scope, null, null, new VoipEndpointCoroutine(scope, selector, null, 2), 3);
                        CoroutineLauncher.launch(scope, null, null, new VoipCallCoroutine2(call, scope, incoming, context, null), 3);
                    }
                    return unit;
                }
                default:
                    // Any tag other than 1 ends here, so an instance built with another tag fails
                    // on its first invoke.
                    throw new IllegalStateException("CoroutineTask8 kind " + tag);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown as is instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This constructor and the next store the same fields but take them in a different order, told
     * apart by the position of the boolean. Neither constructor checks the tag.
     */
    public CoroutineTask8(Object arg1, Object arg2, Object arg3, boolean flag, int tag) {
        this.tag = tag;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flag = flag;
    }

    public CoroutineTask8(Object arg1, boolean flag, Object arg2, Object arg3, int tag) {
        this.tag = tag;
        this.arg1 = arg1;
        this.flag = flag;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
