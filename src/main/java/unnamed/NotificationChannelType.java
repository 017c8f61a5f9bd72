package unnamed;

import com.garvivel.android.messenger.R;

/**
 * The app's notification channels: the channel id a notification is posted on and the string
 * resource that names the channel in the system settings.
 */
public enum NotificationChannelType {
    Default("garvivel.channel.default", R.string.app_name),
    Messages("garvivel.channel.messages", R.string.message_channel_name),
    VoIPIncoming("garvivel.voip.channel.ringing", R.string.voip_incoming_channel_name),
    VoIPOngoingCall("garvivel.voip.channel.call", R.string.voip_notification_call_in_progress);

    public final String id;
    public final int nameRes;

    NotificationChannelType(String id, int nameRes) {
        this.id = id;
        this.nameRes = nameRes;
    }
}
