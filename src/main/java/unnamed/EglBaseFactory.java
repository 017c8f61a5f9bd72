/*
 * Suspending helper that builds a WebRTC peer factory from the context and a WebRtcConfig. The
 * config carries a function reference to the client's create method and whether the call is a chat
 * call.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

public abstract class EglBaseFactory {
   public static final Object createFactory(CallSetup callManager, Context context, ApiClient client, Continuation continuation) {
      return WebRtcSetup.createPeerFactory(context, new WebRtcConfig(new ActionFunction(1, client, ApiClient.class, "create", "create([I)Lorg/webrtc/EglBase;", 0, 13), callManager.isChatCall, 25), new WebRtcDefaults(), continuation);
   }
}
