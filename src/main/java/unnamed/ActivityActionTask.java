/*
 * Wraps a deferred call start as a no-argument Kotlin function: the constructor captures the
 * fragment, activity, chat info, session id and mode, and invoke later passes them to
 * host.startCall and returns Unit.
 */
package unnamed;

import android.app.Activity;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityActionTask implements Function0 {

    public final ChatMessagesFragment host;
    public final Activity activity;
    public final ChatInfo2 info;
    public final Uuid sessionUuid;
    public final int mode;

    public ActivityActionTask(ChatMessagesFragment host,
                              Activity activity,
                              ChatInfo2 info,
                              Uuid sessionUuid,
                              int mode) {
        this.mode = mode;
        this.host = host;
        this.activity = activity;
        this.info = info;
        this.sessionUuid = sessionUuid;
    }


    @Override
    public final Object invoke() {
        // Mode 0 passes false as startCall's last argument; any other mode, negatives included,
        // passes true.
        switch (mode) {
            case 0: host.startCall(activity, info, sessionUuid, false); break;
            default: host.startCall(activity, info, sessionUuid, true); break;
        }
        return Unit.INSTANCE;
    }
}
