/*
 * Runs the foreground service for a call. Each start command carries a call id and a request code,
 * and the call is looked up in the CallStore registry. A live call gets a call-in-progress or
 * ringing foreground notification; an absent or ended call is only logged. For a placed or
 * incoming call, a SpeakerRouteController is registered with VoipCallStarter2 under the call id,
 * and a CallServiceStopTask is launched on the service itself with that controller.
 * switchToOngoingCall later moves the call to its ongoing stage, and onDestroy abandons any audio
 * focus still held.
 */
package com.garvivel.messenger.voip.telecom.legacy;

import kotlinx.coroutines.CoroutineScope;
import android.app.Notification;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;

import java.util.HashMap;

import kotlin.uuid.Uuid;

import unnamed.ComponentService;
import unnamed.CallNotifications;
import unnamed.VoipCall;
import unnamed.CallStore;
import unnamed.CoroutineLauncher;
import unnamed.AppLog;
import androidx.media.AudioFocusRequestCompat;
import unnamed.TelecomCallState;
import unnamed.ErrorHandler;
import unnamed.ForegroundHelper;
import unnamed.SpeakerRouteController;
import unnamed.ItemFactory;
import androidx.core.app.NotificationManagerCompat;
import unnamed.CrashReporter;
import unnamed.OngoingCallHelper;
import kotlinx.coroutines.JobKt;
import unnamed.ServiceStartCallback;
import unnamed.VoipCallStarter2;
import unnamed.CallServiceStopTask;
import androidx.media.AudioManagerCompat;
import unnamed.UuidUtils;

public final class CallControlService extends ComponentService {
    /**
     * Must be set before the first command: handleCommand reports it as uninitialized and throws
     * when it is null.
     */
    public CallStore voipManager;
    public AudioFocusRequestCompat audioFocusListener;
    /**
     * Set only by showForegroundNotification. handleCommand reads it so that the fallback
     * foreground start on API 26+ happens only while the service has not yet entered foreground.
     */
    public boolean isForeground;
    public static final VoipCallStarter2 sessionTracker = VoipCallStarter2.INSTANCE;
    public static Uuid lastCallId;
    public static final HashMap activeCalls = new HashMap();

    public CallControlService() {
        super(1);
    }

    /**
     * Returns FALSE only when a placed (request 1) or incoming (request 2) call was started in
     * foreground. An absent id, unknown call, ended call or any other request code is logged and
     * returns TRUE.
     */
    @Override
    public final Boolean handleCommand(Intent intent, int i) {
        int flags = CallNotifications.DEFAULT_FLAGS;
        CallStore callManager = this.voipManager;
        VoipCall callSession = null;
        if (callManager == null) {
            ErrorHandler.throwUninitialized("voipManager");
            throw null;
        }
        String stringExtra = intent.getStringExtra("voip.call.id");
        // An absent or unparsable id leaves callId null, so the registry is not queried and the
        // command is handled as having no call.
        Uuid callId = stringExtra != null ? UuidUtils.parseOrNull(stringExtra) : null;
        if (callId != null) {
            callSession = callManager.getRegistry().find(callId);
        }
        // A state value of type TelecomCallState is treated as an ended call, as the log below
        // says. No call and an ended call share this branch.
        if (callSession == null || (callSession.getState().getValue() instanceof TelecomCallState)) {
            // Even with no call to run, the service enters foreground once on API 26+. It then
            // calls ForegroundHelper.stop only when isOnlyActiveId(i) holds for this start id.
            if (!this.isForeground && Build.VERSION.SDK_INT >= 26) {
                if (callSession == null) {
                    String message = ItemFactory.concat("[", String.valueOf(i), "] no call in intent");
                    if (AppLog.isLoggable(4, "VoIP+Service")) {
                        AppLog.log(4, "VoIP+Service", message, null);
                    }
                    CrashReporter.get().log("[VoIP+Service] ".concat(message));
                } else {
                    String message = ItemFactory.concat("[", String.valueOf(i), "] start foreground (dummy)");
                    if (AppLog.isLoggable(4, "VoIP+Service")) {
                        AppLog.log(4, "VoIP+Service", message, null);
                    }
                    CrashReporter.get().log("[VoIP+Service] ".concat(message));
                }
                showForegroundNotification(CallNotifications.buildCallInProgressNotification(this, callSession), true, false);
                if (isOnlyActiveId(i)) {
                    ForegroundHelper.stop(this);
                }
            }
            if (callSession != null) {
                String message = "[" + String.valueOf(i) + "] on handle intent on terminated call: " + callSession.getCallId();
                if (AppLog.isLoggable(4, "VoIP+Service")) {
                    AppLog.log(4, "VoIP+Service", message, null);
                }
                CrashReporter.get().log("[VoIP+Service] ".concat(message));
            }
        } else {
            // A missing extra reads as 0, which matches neither request code, so it falls through
            // to the unsupported-action log.
            int intExtra = intent.getIntExtra("request", 0);
            if (intExtra == 1) {
                String message = "[" + String.valueOf(i) + "] on place call: " + callSession.getCallId() + " (start foreground)";
                if (AppLog.isLoggable(4, "VoIP+Service")) {
                    AppLog.log(4, "VoIP+Service", message, null);
                }
                CrashReporter.get().log("[VoIP+Service] ".concat(message));
                // Placed calls pass false for isIncoming, so on API 30+ the type passed is 196 for
                // video and 132 otherwise.
                showForegroundNotification(CallNotifications.buildCallInProgressNotification(this, callSession), false, callSession.isVideo());
                // The same controller is registered with VoipCallStarter2 under the call id and
                // handed to the stop task. The task's boolean argument is false here and true for
                // an incoming call.
                ServiceStartCallback scope = new SpeakerRouteController(this, getSystemService(AudioManager.class));
                VoipCallStarter2.onServiceStarted(callSession.getCallId(), scope);
                CoroutineLauncher.launch(this, null, null, new CallServiceStopTask(callSession, this, i, scope, false, null), 3);
                return Boolean.FALSE;
            }
            if (intExtra == 2) {
                String message = "[" + String.valueOf(i) + "] on incoming call: " + callSession.getCallId() + " (start foreground)";
                if (AppLog.isLoggable(4, "VoIP+Service")) {
                    AppLog.log(4, "VoIP+Service", message, null);
                }
                CrashReporter.get().log("[VoIP+Service] ".concat(message));
                // Incoming calls pass true, so on API 34+ the type is 4 whether or not it is
                // video. On API 30 to 33, a video call still gets 196.
                showForegroundNotification(CallNotifications.buildRingingNotification(this, callSession), true, callSession.isVideo());
                ServiceStartCallback scope = new SpeakerRouteController(this, getSystemService(AudioManager.class));
                VoipCallStarter2.onServiceStarted(callSession.getCallId(), scope);
                CoroutineLauncher.launch(this, null, null, new CallServiceStopTask(callSession, this, i, scope, true, null), 3);
                return Boolean.FALSE;
            }
            String message = "[" + String.valueOf(i) + "] unsupported action: " + callSession.getCallId();
            if (AppLog.isLoggable(4, "VoIP+Service")) {
                AppLog.log(4, "VoIP+Service", message, null);
            }
            CrashReporter.get().log("[VoIP+Service] ".concat(message));
        }
        return Boolean.TRUE;
    }

    /**
     * Example: on SDK 34 with isIncoming true, the type is 4; on SDK 33 with isIncoming true and
     * isVideo false, it is 132. Below API 30 no type is passed. switchToOngoingCall posts under
     * the same id 152632, so its notify replaces this notification.
     */
    public final void showForegroundNotification(Notification notification, boolean isIncoming, boolean isVideo) {
        if (Build.VERSION.SDK_INT >= 30) {
            startForeground(152632, notification, (Build.VERSION.SDK_INT < 34 || !isIncoming) ? isVideo ? 196 : 132 : 4);
        } else {
            startForeground(152632, notification);
        }
        this.isForeground = true;
    }

    /**
     * On API 34+, the call is handed to OngoingCallHelper and the coroutine job of the given scope
     * is cancelled. Below that, only the notification changes: the call-in-progress one is posted
     * under the shared id.
     */
    public final void switchToOngoingCall(VoipCall callSession, CoroutineScope scope) {
        if (Build.VERSION.SDK_INT >= 34) {
            if (AppLog.isLoggable(4, "VoIP+Service")) {
                AppLog.log(4, "VoIP+Service", "[service] Switch to Ongoing Call service", null);
            }
            OngoingCallHelper.startOngoing(this, callSession);
            JobKt.cancel(scope.getCoroutineContext(), null);
            return;
        }
        if (AppLog.isLoggable(4, "VoIP+Service")) {
            AppLog.log(4, "VoIP+Service", "[service] Switch to Ongoing Call notification", null);
        }
        NotificationManagerCompat.from(this).notify(null, 152632, CallNotifications.buildCallInProgressNotification(this, callSession));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        if (AppLog.isLoggable(4, "VoIP+Service")) {
            AppLog.log(4, "VoIP+Service", "[service] on create", null);
        }
    }

    @Override
    public final void onDestroy() {
        if (AppLog.isLoggable(4, "VoIP+Service")) {
            AppLog.log(4, "VoIP+Service", "[service] on destroy", null);
        }
        // Focus is abandoned only when an AudioManager is available and a request is held, and the
        // field is cleared afterwards. If no AudioManager is available, the field is left
        // unchanged.
        AudioManager audioManager = getSystemService(AudioManager.class);
        if (audioManager != null) {
            AudioFocusRequestCompat audioFocusHolder = this.audioFocusListener;
            if (audioFocusHolder != null) {
                AudioManagerCompat.abandonAudioFocusRequest(audioManager, audioFocusHolder);
            }
            this.audioFocusListener = null;
        }
        super.onDestroy();
    }
}
