package unnamed;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;

/**
 * The call notifications' system call style (androidx NotificationCompat.CallStyle): the caller
 * with decline and answer actions while ringing, the callee with a hang-up action during the call.
 */
public abstract class NotificationActions {

    /** The incoming-call style: the caller, the reject (decline) and the answer intents. */
    public static NotificationCompat.CallStyle buildRingingActions(Person caller, PendingIntent reject, PendingIntent answer) {
        return NotificationCompat.CallStyle.forIncomingCall(caller, reject, answer);
    }

    /** The ongoing-call style: the other side of the call and the hang-up intent. */
    public static NotificationCompat.CallStyle buildInProgressActions(Person person, PendingIntent end) {
        return NotificationCompat.CallStyle.forOngoingCall(person, end);
    }
}
