package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * How WebRtcSetup builds a call's PeerConnectionFactory: the factory itself is made by the
 * PeerConnectionFactoryCreator body, here run on the caller's thread (WebRtcSetup calls this on the
 * IO dispatcher), with the audio module and the EGL base handed to it through its holders.
 */
public class FactoryConfig {

    /**
     * Builds the factory from the settings' options with the given audio module; when an EGL base
     * is given the hardware codec factories are set and reported to onVideoCodecs.
     */
    public final PeerConnectionFactory createFactory(WebRtcConfig settings, JavaAudioDeviceModule audioModule, EglBase eglBase, Function1<? super VideoCodecFactories, Unit> onVideoCodecs) {
        CallTracker audioModuleHolder = new CallTracker();
        audioModuleHolder.value = audioModule;
        CallTracker eglBaseHolder = new CallTracker();
        eglBaseHolder.value = eglBase;
        CallTracker videoFactoryHolder = new CallTracker();
        // The creator body never suspends, so it runs to its end here and returns the factory.
        PeerConnectionFactory factory = (PeerConnectionFactory) new PeerConnectionFactoryCreator(this, settings, audioModuleHolder, eglBaseHolder, videoFactoryHolder, null).invokeSuspend(Unit.INSTANCE);
        if (videoFactoryHolder.value != null) {
            onVideoCodecs.invoke((VideoCodecFactories) videoFactoryHolder.value);
        }
        return factory;
    }
}
