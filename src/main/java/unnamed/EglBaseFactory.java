package unnamed;

import android.content.Context;

public abstract class EglBaseFactory {
   public static final Object createFactory(CallManager2 callManager, Context context, ApiClient client, ContinuationImpl2 continuation) {
      // Builds the WebRTC peer factory with the EGL context created through ApiClient.create and
      // the call manager's options; suspends via continuation.
      return WebRtcSetup.createPeerFactory(context, new WebRtcConfig(new ErrorShowingFunction(1, client, ApiClient.class, "create", "create([I)Lorg/webrtc/EglBase;", 0, 13), callManager.options, 25), new WebRtcDefaults(), continuation);
   }
}
