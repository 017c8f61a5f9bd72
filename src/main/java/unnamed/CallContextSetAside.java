package unnamed;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.channels.Channel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CallContext's set-aside member. This file stays out of the build.
 *
 * No file calls CallContext.onDataMessage, and it needs more than small mends: DataMessage (with
 * its payload) and ContextHolders.findByName are missing classes whose content nothing shows, and
 * ParseUtil has no decode(). The lines below are moved unchanged (the method's first line now
 * takes the CallContext, whose peer and messages fields the body reads).
 */
public final class CallContextSetAside {

    private CallContextSetAside() {
    }

    static void onDataMessage(CallContext callContext, DataMessage dataMessage) throws JSONException {
        Uuid peer = callContext.peer;
        Channel messages = callContext.messages;
        dataMessage.getClass();
        if (LogUtils.isLoggable(4, "")) {
            LogUtils.println(4, "", "on data message", null);
        }
        String animationName = new JSONObject(ParseUtil.decode(dataMessage.payload)).optString("animation");
        if (animationName != null) {
            ContextHolder animation = ContextHolders.findByName(animationName);
            if (animation != null) {
                UuidRef uuidRef = new UuidRef(animation, peer);
                if (ChannelCalls.trySend(messages, uuidRef) instanceof FailureMarker && LogUtils.isLoggable(5, "")) {
                    LogUtils.println(5, "", "dropping animation event as there is no listener", null);
                }
            }
        }
    }
}
