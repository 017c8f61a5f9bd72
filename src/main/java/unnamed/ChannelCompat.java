package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Channel lookup on the platform manager (API 26 and later). */
public final class ChannelCompat {
    private ChannelCompat() {
    }

    public static NotificationChannel getChannel(NotificationManager manager, String channelId) {
        return manager.getNotificationChannel(channelId);
    }
}
