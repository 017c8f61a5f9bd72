/*
 * Creates the app's notification channels when constructed, keeps a state flow of whether the app
 * may post notifications, and posts, cancels and looks up notifications. Each operation gets a
 * fresh Notifier from the stored context, so no manager object is cached between calls.
 * showNotification first checks isChannelBlocked, then builds a big-text notification with the
 * shared large icon and hands the builder to the caller before posting it. On API 28 and later, a
 * broadcast receiver registered in the constructor refreshes the flow when the user changes block
 * settings.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function1;

public final class AppNotifier implements Args3 {
    public final MultiRoleHelper channelConfig;
    public final Context context;
    public final Lazy largeIcon;
    /** Whether the app may post notifications; the system reports when the user changes it (API 28 on). */
    public final MutableStateFlow updates;

    public AppNotifier(MultiRoleHelper channelConfig, Context context) {
        this.channelConfig = channelConfig;
        this.context = context;
        // The flow starts from the app-wide enabled state at construction; within this class only
        // the API 28+ receiver changes it afterwards, so on older versions it keeps this first
        // value.
        this.updates = StateFlowKt.MutableStateFlow(getNotifier().areNotificationsEnabled());
        TaskRunner6 iconLoader = new TaskRunner6(14, this);
        // The icon loader runs on the first getValue call, from showNotification, and NONE mode
        // means this first computation takes no lock.
        this.largeIcon = LazyKt.lazy(LazyThreadSafetyMode.NONE, iconLoader);
        Notifier defaultNotifier = getNotifier();
        ChannelSetupAction defaultSetup = new ChannelSetupAction(this, 0);
        // Channels are ensured in a fixed order at construction, each with its own
        // ChannelSetupAction variant (0, 1, 3 and 2) and its own numeric level.
        RoomFlows.ensureChannel(defaultNotifier, context, NotificationChannelType.Default, 3, defaultSetup);
        Notifier messagesNotifier = getNotifier();
        ChannelSetupAction messagesSetup = new ChannelSetupAction(this, 1);
        RoomFlows.ensureChannel(messagesNotifier, context, NotificationChannelType.Messages, 4, messagesSetup);
        Notifier incomingNotifier = getNotifier();
        ChannelSetupAction incomingSetup = new ChannelSetupAction(this, 3);
        RoomFlows.ensureChannel(incomingNotifier, context, NotificationChannelType.VoIPIncoming, 4, incomingSetup);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            // An existing ringing channel gets its sound and vibration turned off and is
            // registered again; if it doesn't exist, nothing is created here, and any failure is
            // logged and swallowed so the ongoing-call channel below is still ensured.
            try {
                Notifier ringingNotifier = getNotifier();
                NotificationChannel ringingChannel = sdkInt >= 26 ? ChannelCompat.getChannel(ringingNotifier.manager, "garvivel.voip.channel.ringing") : null;
                if (ringingChannel != null) {
                    ringingChannel.setSound(null, null);
                    ringingChannel.enableVibration(false);
                    ringingNotifier.manager.createNotificationChannel(ringingChannel);
                }
            } catch (Throwable e) {
                Log2.d("main", e);
            }
        }

        Notifier ongoingNotifier = getNotifier();
        ChannelSetupAction ongoingSetup = new ChannelSetupAction(this, 2);
        RoomFlows.ensureChannel(ongoingNotifier, context, NotificationChannelType.VoIPOngoingCall, 2, ongoingSetup);

        // Both app-level and channel-level block changes trigger the receiver, but it re-reads
        // only the app-wide enabled state, not any single channel's state.
        if (Build.VERSION.SDK_INT >= 28) {
            IntentFilter filter = new IntentFilter(NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED);
            filter.addAction(NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED);
            ContextCompat.registerReceiver(context, new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    updates.setValue(getNotifier().areNotificationsEnabled());
                }
            }, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * Failures are logged and swallowed, so callers never see an exception from cancelling.
     */
    public final void cancelNotification(int id, String tag) {
        try {
            getNotifier().cancel(id, tag);
        } catch (Throwable e) {
            Log2.d("main", e);
        }
    }

    public final Notifier getNotifier() {
        return new Notifier(this.context);
    }

    /**
     * Scans the currently active notifications and returns those whose tag equals the given tag,
     * in the order the manager reports them.
     */
    public final ArrayList findNotificationsByTag(String tag) {
        StatusBarNotification[] activeNotifications = getNotifier().manager.getActiveNotifications();
        Iterable<StatusBarNotification> notifications;
        // A null array from the manager is treated as no active notifications, giving an empty
        // result.
        if (activeNotifications == null) {
            notifications = new ArrayList<>();
        } else {
            notifications = Arrays.asList(activeNotifications);
        }
        ArrayList list = new ArrayList();

        for (StatusBarNotification notification : notifications) {
            if (Objects3.areEqual(notification.getTag(), tag)) {
                list.add(notification);
            }
        }
        return list;
    }

    /**
     * Returns true when notifications for this channel would not be shown: below API 26 only the
     * app-wide switch matters, while from 26 on the app-wide switch or the channel's own
     * importance decides.
     */
    public final boolean isChannelBlocked(NotificationChannelType channelId) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 26) {
            return !getNotifier().areNotificationsEnabled();
        }
        if (getNotifier().areNotificationsEnabled()) {
            Notifier notifier = getNotifier();
            String channelIdValue = channelId.id;
            NotificationChannel channel = sdkInt >= 26 ? ChannelCompat.getChannel(notifier.manager, channelIdValue) : null;
            // A missing channel counts as not blocked; only an existing channel with importance 0
            // (none) is blocked. For example, with app notifications enabled and the channel at
            // importance 3, the result is false.
            if (channel == null || channel.getImportance() != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing when isChannelBlocked reports true for the channel, so the caller's action is
     * not invoked in that case.
     */
    public final void showNotification(String tag, int id, NotificationChannelType channelId, String summaryText, String contentText, Function1 action) {
        if (isChannelBlocked(channelId)) {
            return;
        }
        Notifier notifier = getNotifier();
        String channelIdValue = channelId.id;
        Context context = this.context;
        NotificationBuilder builder = new NotificationBuilder(context, channelIdValue);
        builder.setColor(context.getColor(R.color.notif_color_primary));

        // Title and text are set only when non-null, but the big-text style below receives both
        // values even when they are null.
        if (summaryText != null) {
            builder.setContentTitle(summaryText);
        }
        if (contentText != null) {
            builder.setContentText(contentText);
        }
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.setBigContentTitle(summaryText);
        style.bigText(contentText);
        builder.setStyle(style);
        Bitmap bitmap = (Bitmap) this.largeIcon.getValue();
        builder.setLargeIcon(bitmap);
        builder.setSmallIcon(R.drawable.ic_notif_small);
        builder.setDefaults(6);
        builder.setAutoCancel(true);
        builder.setOnlyAlertOnce(true);
        // Before API 26 the sound is set on the notification itself; from 26 on it comes from the
        // channel.
        if (Build.VERSION.SDK_INT < 26) {
            Uri defaultNotificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            builder.setSound(defaultNotificationSound);
        }
        // The caller's action runs after all defaults are applied and before build, so it can
        // override any of them.
        action.invoke(builder);
        Notification notification = builder.build();

        NotificationManagerHelper.notifySafely(notifier, tag, id, notification);
    }
}
