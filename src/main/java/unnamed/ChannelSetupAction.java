package unnamed;

import androidx.core.app.NotificationChannelCompat;
import kotlin.jvm.functions.Function1;

/**
 * Fills in a channel before it is created: kind 0 is the default channel and 1 the messages
 * channel, both with the app's light colour (messages also vibrate); kinds 2 (ongoing call) and 3
 * (incoming call, whose ringtone the app plays itself) are silent and carry no badge.
 */
public final class ChannelSetupAction implements Function1 {
    public final AppNotifier notifier;
    public final int kind;

    public ChannelSetupAction(AppNotifier notifier, int kind) {
        this.notifier = notifier;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        NotificationChannelCompat.Builder builder = (NotificationChannelCompat.Builder) input;
        switch (this.kind) {
            case 0:
            case 1:
                builder.setLightsEnabled(true);
                builder.setLightColor(this.notifier.context.getColor(com.garvivel.android.messenger.R.color.notif_color_primary));
                builder.setVibrationEnabled(this.kind == 1);
                break;
            default:
                builder.setSound(null, null);
                builder.setVibrationEnabled(false);
                builder.setShowBadge(false);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
