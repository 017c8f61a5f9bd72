package unnamed;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * The system notification manager for one context (androidx NotificationManagerCompat, whose
 * constructor is private), with the platform manager in {@code manager} for the calls the compat
 * class does not cover.
 */
public final class Notifier {
    public final Context context;
    public final NotificationManagerCompat compat;
    public final NotificationManager manager;

    public Notifier(Context context) {
        this.context = context;
        this.compat = NotificationManagerCompat.from(context);
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final void cancel(int id, String tag) {
        this.compat.cancel(tag, id);
    }

    public final boolean areNotificationsEnabled() {
        return this.compat.areNotificationsEnabled();
    }

    /** From API 33 posting also needs the POST_NOTIFICATIONS permission. */
    public final boolean canNotify() {
        if (Build.VERSION.SDK_INT >= 33 && this.context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return this.compat.areNotificationsEnabled();
    }

    public final void post(String tag, int id, Notification notification) {
        this.compat.notify(tag, id, notification);
    }

    public final void createNotificationChannel(NotificationChannelCompat channel) {
        this.compat.createNotificationChannel(channel);
    }
}
