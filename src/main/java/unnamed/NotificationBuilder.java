package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * androidx NotificationCompat.Builder as the notification code fills it: flag setters without an
 * argument, a list of actions at once, and the category and content intent written as fields by
 * the channel and tap-target actions, which build() hands to the builder.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public String category;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public final NotificationBuilder setOngoing() {
        setOngoing(true);
        return this;
    }

    public final NotificationBuilder setOnlyAlertOnce() {
        setOnlyAlertOnce(true);
        return this;
    }

    public final NotificationBuilder setLocalOnly() {
        setLocalOnly(true);
        return this;
    }

    public final NotificationBuilder addActions(Iterable<NotificationCompat.Action> actions) {
        for (NotificationCompat.Action action : actions) {
            addAction(action);
        }
        return this;
    }

    /** A style that brings its own actions (the call style's decline/answer or hang-up). */
    public final NotificationBuilder addActions(NotificationCompat.Style style) {
        setStyle(style);
        return this;
    }

    @Override
    public Notification build() {
        if (this.category != null) {
            setCategory(this.category);
        }
        if (this.contentIntent != null) {
            setContentIntent(this.contentIntent);
        }
        return super.build();
    }
}
