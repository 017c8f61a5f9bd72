/*
 * Builds the Android notifications for VoIP calls: a ringing one for an incoming call, and one for
 * a call in progress. Both notifications get a tap target and a full-screen target from
 * CallIntentUtils. Each target is wrapped in an immutable PendingIntent with FLAG_UPDATE_CURRENT.
 * Action buttons come from NotificationActions: answer and reject while ringing, end while in
 * progress. createCallIntent chooses what the answer button asks for. getCallFromBundle turns the
 * call id in a Bundle back into a CallConfig through the CallStore registry.
 */
package unnamed;

import androidx.core.app.Person;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.voip.telecom.CallControlEventReceiver;

import kotlin.uuid.Uuid;

public abstract class CallNotifications {

    static {
        Duration.Companion helper = Dispatchers4.Companion;
        // RINGING_TIMEOUT is set here at class load, so it is ready before any builder method
        // runs.
        RINGING_TIMEOUT = ContentRenderer.toDuration(90, DurationUnit.SECONDS);
    }

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Holds the long that ContentRenderer.toDuration returns for 90 seconds; the ringing
     * notification passes it through Dispatchers4.toMillis to setTimeoutAfter.
     */
    public static final long RINGING_TIMEOUT;

    /**
     * Picks the answer-button action from the call. A call whose state value is not
     * ConnectedCallState and that has no video gets Accept. A video call always gets StopRinging,
     * and so does a connected audio call. Null arguments throw.
     */
    public static Intent createCallIntent(Context context, CallConfig callInfo) {
        if (context == null) {
            throw null;
        } else if (callInfo == null) {
            throw null;
        } else {
            // Answered: the call has reached its connected state (the notification is made while it still initializes).
            CallAction action = !(callInfo.getState().getValue() instanceof ConnectedCallState) && !callInfo.hasVideo() ? CallAction.Accept : CallAction.StopRinging;

            Intent intent = CallIntentUtils.createCallIntent(context, callInfo.getCallId(), action, 2);
            // setFlags replaces any flags the factory already set, so NEW_TASK becomes the only
            // flag on this intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }
    }

    /**
     * Returns null when the "voip.call.id" key is missing or its text does not parse as a Uuid;
     * otherwise returns whatever the registry lookup gives. The bundle must be non-null, because
     * getString is called on it directly.
     */
    public static CallConfig getCallFromBundle(CallStore container, Bundle bundle) {
        String call = bundle.getString("voip.call.id");
        if (call != null) {
            Uuid uuid = UuidUtils.parseOrNull(call);
            if (uuid != null) {
                return container.registry.find(uuid);
            }
        }
        return null;
    }

    /**
     * Builds the ongoing, high-priority call-category notification for an incoming call. It shows
     * no timestamp, is cancelled after RINGING_TIMEOUT and is kept local. Its title says audio or
     * video, and its text names the caller. Both arguments must be non-null.
     */
    public static Notification buildRingingNotification(Context context, CallConfig callInfo) {
        if (context == null) {
            throw null;
        } else if (callInfo == null) {
            throw null;
        } else {

            NotificationBuilder builder = new NotificationBuilder(context, "garvivel.voip.channel.ringing");
            builder.setOngoing();
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setCategory(NotificationCompat.CATEGORY_CALL);
            builder.setOnlyAlertOnce();
            builder.setShowWhen(false);
            builder.setTimeoutAfter(Dispatchers4.toMillis(RINGING_TIMEOUT));
            builder.setLocalOnly();

            Intent intent = CallIntentUtils.createCallIntent(context, callInfo.getCallId(), null, 6);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The content intent uses the same request code as the one in
            // buildCallInProgressNotification. If the two intents match under Intent.filterEquals,
            // the system reuses one PendingIntent, and FLAG_UPDATE_CURRENT overwrites its extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 51729, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            if (pendingIntent == null) {
                throw null;
            }

            builder.setContentIntent(pendingIntent);

            intent = CallIntentUtils.createCallIntent(context, callInfo.getCallId(), null, 4);
            // FLAG_ACTIVITY_NO_USER_ACTION keeps the launch from being reported to the current
            // activity as a user-initiated leave (onUserLeaveHint).
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_NO_USER_ACTION
            );

            PendingIntent fullscreenPendingIntent = PendingIntent.getActivity(context, 51730, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            if (fullscreenPendingIntent == null) {
                throw null;
            }

            // The true argument marks this full-screen intent as high priority; the in-progress
            // notification passes false instead.
            builder.setFullScreenIntent(fullscreenPendingIntent, true);

            // The answer button opens an activity through createCallIntent, so its action is
            // Accept or StopRinging depending on the call's video flag and state.
            PendingIntent answer = PendingIntent.getActivity(context, 3, createCallIntent(context, callInfo),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


            if (answer == null) {
                throw null;
            }

            Uuid callId = callInfo.getCallId();
            int receiverFlags = CallControlEventReceiver.DEFAULT_FLAGS;
            // Reject is a broadcast with request code 2, the same code as the end broadcast in the
            // in-progress notification. Whether the two share one PendingIntent therefore depends
            // only on their intents.
            PendingIntent reject = PendingIntent.getBroadcast(context, 2,
                    CallPendingIntentFactory.createRejectIntent(context, callId),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            if (reject == null) {
                throw null;
            }

            builder.addActions(
                    NotificationActions.buildRingingActions(
                            callInfo.getNotificationInfo(), reject, answer)
            );

            // VISIBILITY_PUBLIC shows the full content, including the caller's name, on a secure
            // lock screen; the in-progress notification uses PRIVATE.
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            builder.setSmallIcon(R.drawable.ic_notif_small);
            builder.setContentTitle(context.getString((
                    callInfo.hasVideo() ? R.string.voip_video_call : R.string.voip_audio_call)));
            builder.setContentText(context.getString(R.string.voip_incoming_from, callInfo.getDisplayName()));

            Notification notification = builder.build();
            // FLAG_INSISTENT is added after build and makes the notification's sound repeat until
            // it is cancelled or the user opens the notification shade.
            notification.flags = notification.flags | Notification.FLAG_INSISTENT;
            return notification;
        }
    }

    /**
     * Builds the "call in progress" notification. context must be non-null. With a null callInfo,
     * the result has only the title, text, ticker and icon: it is not ongoing, has no intents and
     * has no actions.
     */
    public static Notification buildCallInProgressNotification(Context context, CallConfig callInfo) {
        if (context == null) {
            throw null;
        } else {
            NotificationBuilder builder = new NotificationBuilder(context, "garvivel.voip.channel.call");
            builder.setContentTitle(context.getText(R.string.app_name));
            builder.setContentText(context.getText(R.string.voip_notification_call_in_progress));
            builder.setSmallIcon(R.drawable.ic_notif_small);
            builder.setTicker(context.getText(R.string.voip_notification_call_in_progress));
            builder.setOnlyAlertOnce();
            builder.setShowWhen(false);
            builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
            // Everything tied to a specific call is added only here: the ongoing flag, the content
            // and full-screen intents, and the end action.
            if (callInfo != null) {
                builder.setOngoing();
                Intent intent = CallIntentUtils.createCallIntent(context, callInfo.getCallId(), null, 6);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                PendingIntent pendingIntent = PendingIntent.getActivity(context, 51729, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                if (pendingIntent == null) {
                    throw null;
                }

                builder.setContentIntent(pendingIntent);

                intent = CallIntentUtils.createCallIntent(context, callInfo.getCallId(), null, 4);
                intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_NO_USER_ACTION
                );
                PendingIntent fullscreenPendingIntent = PendingIntent.getActivity(context, 51730, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                if (fullscreenPendingIntent == null) {
                    throw null;
                }

                // The false argument keeps this full-screen intent low priority, unlike the
                // ringing one.
                builder.setFullScreenIntent(fullscreenPendingIntent, false);

                Person audioState = callInfo.getNotificationInfo();
                Uuid callId = callInfo.getCallId();
                int receiverFlags = CallControlEventReceiver.DEFAULT_FLAGS;
                Intent endIntent = CallPendingIntentFactory.createEndIntent(context, callId);

                PendingIntent end = PendingIntent.getBroadcast(context, 2, endIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                if (end == null) {
                    throw null;
                }

                builder.addActions(
                        NotificationActions.buildInProgressActions(audioState, end)
                );
            }

            Notification notification = builder.build();
            if (notification == null) {
                throw null;
            } else {
                return notification;
            }
        }
    }
}
