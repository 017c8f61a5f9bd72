package unnamed;

import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;

/**
 * The hardware video codec factories a call's PeerConnectionFactory was built with (set only when
 * an EGL context exists); kept with the call's media session as its peer settings.
 */
public final class VideoCodecFactories {
    public final DefaultVideoEncoderFactory encoderFactory;
    public final DefaultVideoDecoderFactory decoderFactory;

    public VideoCodecFactories(DefaultVideoEncoderFactory encoderFactory, DefaultVideoDecoderFactory decoderFactory) {
        this.encoderFactory = encoderFactory;
        this.decoderFactory = decoderFactory;
    }
}
