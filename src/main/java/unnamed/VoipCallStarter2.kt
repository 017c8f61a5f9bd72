/*
 * Starts VoIP calls in one of two ways: through the platform telecom connection service, or by
 * starting CallControlService in the foreground with request 1 (outgoing) or 2 (incoming) and the
 * call id as a string extra. hasTelephonyFeature picks the route. After a connection-service
 * failure, waitForSystemReady hands the current time mark to the preferences store, and
 * hasTelephonyFeature compares against that store on API 29 to 33. Pending startups sit in
 * CallControlService.activeCalls, and only the first of onServiceStarted or onServiceFailed
 * settles each one. The object also dims and blurs the area behind a window, either directly or
 * from Compose.
 */
package unnamed

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.TypedValue
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect as BlurEffect
import androidx.compose.runtime.DisposableEffectScope as EffectScope
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.garvivel.messenger.voip.telecom.legacy.CallControlConnectionService
import com.garvivel.messenger.voip.telecom.legacy.CallControlService
import java.util.function.Consumer
import kotlin.jvm.internal.Ref.IntRef as CollectCounter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.uuid.Uuid

object VoipCallStarter2 {
    @JvmStatic
    fun applyBackgroundBlur(
        window: Window,
        radius: Int,
        scope: EffectScope
    ): BlurWindowCleanup {
        // The earlier dim flag, dim amount and blur radius are all read before anything is
        // changed, so BlurWindowCleanup receives the window's prior state.
        val wasDimBehind = (window.getAttributes().flags and 2) != 0
        window.addFlags(2) // FLAG_DIM_BEHIND
        val listenerRef = CallTracker()
        val originalDimAmount = window.getAttributes().dimAmount
        val wasBlurBehind: Boolean = (window.getAttributes().flags and 4) != 0
        val blurRadiusRef = CollectCounter()
        // Blur is set up only on API 31 and later, and only if the window is not already blurred;
        // otherwise only the dim flag is added and listenerRef stays empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !wasBlurBehind) {
            blurRadiusRef.element = window.getAttributes()?.blurBehindRadius ?: 0
            window.getAttributes()?.blurBehindRadius = radius
            window.addFlags(4) // FLAG_BLUR_BEHIND

            val typedValue = TypedValue()
            val resolved = window.context
                .theme
                .resolveAttribute(
                    android.R.attr.backgroundDimAmount,
                    typedValue,
                    true
                )

            // Takes the theme's backgroundDimAmount when that attribute resolves, otherwise the
            // window's current dim amount, and passes it to the listener.
            val dimAmount = typedValue.takeIf { resolved }?.float ?: window.getAttributes().dimAmount
            listenerRef.value = BlurListener(window, dimAmount, 0)
            // The window manager reports changes in whether cross-window blur is enabled to this
            // listener, which is built from the window and the dim amount.
            window.windowManager?.addCrossWindowBlurEnabledListener(
                listenerRef.value as Consumer<Boolean>
            )
        }
        return BlurWindowCleanup(wasBlurBehind, listenerRef, window, blurRadiusRef, originalDimAmount, wasDimBehind)
    }

    @JvmStatic
    fun onServiceStarted(
        uuid: Uuid,
        callback: ServiceStartCallback
    ) {
        // Removing the entry means a second start or failure report for the same id finds nothing
        // and returns without effect.
        val pending = CallControlService.activeCalls.remove(CallId2(uuid)) as ErrorSink? ?: return
        if (LogUtils.isLoggable(3, "VoIP")) {
            LogUtils.println(3, "VoIP", "[${CallId2.formatCallId(uuid)}] on service started", null)
        }
        // Hands the service's callback to the pending request waiting on this call id.
        pending.complete(callback)
    }

    @JvmStatic
    fun onServiceFailed(
        uuid: Uuid
    ) {
        val pending = CallControlService.activeCalls.remove(CallId2(uuid)) as ErrorSink? ?: return
        if (LogUtils.isLoggable(3, "VoIP")) {
            LogUtils.println(3, "VoIP", "[${CallId2.formatCallId(uuid)}] on service failed", null)
        }
        // The pending request receives an error instead of a callback.
        pending.emitError(IllegalStateException("Connection Service Startup failed"))
    }

    @Composable
    fun BlurBackground() {
        val window = rememberWindowState().value ?: return
        // The radius is converted to pixels for the current density; for example, 20 dp at density
        // 2.625 gives 52.5, which rounds to 53.
        val radius = with(LocalDensity.current) { 20.dp.roundToPx() }
        // Keyed on window and radius, so a new effect object is built only when one of them
        // changes.
        val blurEffect = remember(window, radius) {
            BlurEffectLambda(
                window,
                radius,
                1
            )
        }
        BlurEffect(window, blurEffect)
    }

    // ---- place call -> incoming call

    suspend fun addIncomingCall(
        context: Context,
        uuid: Uuid
    ) {
        // The connection service is tried first when hasTelephonyFeature allows it; if that add is
        // refused or throws, the classic foreground-service start below runs instead.
        if (hasTelephonyFeature(context) && checkIncomingCallAllowed(context, uuid)) return
        val intent = Intent(context, CallControlService::class.java).apply {
            putExtra("request", 2)
            putExtra("voip.call.id", uuid.toString())
        }
        try {
            val message = "add new incoming call (classic): $uuid"
            if (LogUtils.isLoggable(4, "VoIP+Service")) {
                LogUtils.println(4, "VoIP+Service", message, null)
            }
            CrashReporter.get().log("[VoIP+Service] $message")
            ContextCompat.startForegroundService(context, intent)
        } catch (e: Throwable) {
            // a refused background start is retried through the connection service when telecom is available
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                e !is ForegroundServiceStartNotAllowedException) throw e
            // Before the retry, the device must have telephony, or telecom on API 33 and later;
            // otherwise the original error is rethrown.
            if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                        !context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELECOM))) throw e
            // The error is swallowed only when the connection service then accepts the call.
            if (!checkIncomingCallAllowed(context, uuid)) throw e
        }
    }

    suspend fun checkIncomingCallAllowed(
        context: Context,
        uuid: Uuid
    ): Boolean {
        try {
            if (LogUtils.isLoggable(4, "VoIP+Service")) {
                LogUtils.println(4, "VoIP+Service", "Tying to add new incoming call: $uuid", null)
            }
            // A false result or an exception both make callers fall back to the classic path.
            return CallControlConnectionService.addIncomingCall(context, uuid)
        } catch (e: Throwable) {
            ErrorLogger.log("VoIP+Service", e)
            // Runs after the failure is logged, so the time mark is recorded before false is
            // returned.
            waitForSystemReady(context)
        }
        return false
    }

    suspend fun waitForSystemReady(
        context: Context
    ) {
        // Debug builds skip recording the mark, so hasTelephonyFeature keeps choosing the
        // connection service there.
        if (PlatformCompat.isDebugBuild(context)) return
        val timeMark = TimeUtils.elapsed(context)
        DeferredKt.createPreferences(context).waitFor(PhoneAccountTimestampRequest(timeMark, null, 1))
    }

    // -------- text message -> place call

    suspend fun hasTelephonyFeature(
        context: Context
    ): Boolean {
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    !context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELECOM)))
            return false
        // API 28 and lower never use the connection service, and API 34 and higher always do when
        // the feature checks above pass.
        if (Build.VERSION.SDK_INT < 29) return false
        if (Build.VERSION.SDK_INT >= 34)
            return true
        // below Android 14 the connection service is only used while the stored mark differs from the current one
        val prefs = DeferredKt.createPreferences(context).snapshot()
        val timeMark = TimeUtils.elapsed(context)
        // For example, on API 31, once waitForSystemReady has recorded the current mark, this
        // returns false until TimeUtils.elapsed yields a different mark.
        return prefs.values.get(PreferenceKeys.timeMark) != timeMark
    }

    suspend fun placeCall(
        context: Context,
        uuid: Uuid,
        isVideo: Boolean
    ) {
        if (hasTelephonyFeature(context)) {
            try {
                if (LogUtils.isLoggable(4, "VoIP+Service")) {
                    LogUtils.println(4, "VoIP+Service", "Tying to place call: $uuid", null)
                }
                if (CallControlConnectionService.placeOutgoingCall(
                        context,
                        uuid,
                        isVideo
                )) {
                    // lastCallId is set only when the connection service accepts the call; it is
                    // cleared before every classic start.
                    CallControlService.lastCallId = uuid
                    return
                }
            } catch (e: Throwable) {
                ErrorLogger.log("VoIP+Service", e)
                waitForSystemReady(context)
            }
        }
        // Reached when hasTelephonyFeature is false, when placeOutgoingCall returns false, or
        // after it throws.
        CallControlService.lastCallId = null
        val intent2 = Intent(context, CallControlService::class.java).apply {
            putExtra("request", 1) // placeCall
            putExtra("voip.call.id", uuid.toString())
        }
        val message = "place call (classic): $uuid"
        if (LogUtils.isLoggable(4, "VoIP+Service")) {
            LogUtils.println(4, "VoIP+Service", message, null)
        }
        CrashReporter.get().log("[VoIP+Service] $message")
        ContextCompat.startForegroundService(context, intent2)
    }

    /**
     * addIncomingCall in the explicit-continuation form VoipCallCoroutine2 (kind 1) calls it in,
     * for an incoming call: returns COROUTINE_SUSPENDED while the start is still running, the
     * result then going to the continuation.
     */
    fun reconnect(context: Context, uuid: Uuid, continuation: Continuation<Any?>): Any? {
        // The lambda starts at once on the calling thread with no dispatcher, and whatever
        // addIncomingCall throws reaches the caller or the continuation.
        val start: suspend () -> Any? = { addIncomingCall(context, uuid) }
        return start.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * placeCall in the explicit-continuation form VoipCallCoroutine2 (kind 1) calls it in, for an
     * outgoing call.
     */
    fun join(context: Context, uuid: Uuid, isVideo: Boolean, continuation: Continuation<Any?>): Any? {
        val start: suspend () -> Any? = { placeCall(context, uuid, isVideo) }
        return start.startCoroutineUninterceptedOrReturn(continuation)
    }
}
