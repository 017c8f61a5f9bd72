/*
 * Holds WebRTC factory options, a factory function and a logging flag, where bits in flags swap in
 * default values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import org.webrtc.PeerConnectionFactory;

public final class WebRtcConfig {

    public final Function1 factory;
    public final boolean logging;
    public final PeerConnectionFactory.Options options;

    public WebRtcConfig(Function1 provider, boolean logging, int flags) {
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        Function1 factory = provider;
        // Bit 2 replaces the provider with FlushEventsAction(12) and bit 4 forces logging off;
        // flags 6 applies both.
        if ((flags & 2) != 0) {
            factory = new FlushEventsAction(12);
        }

        if ((flags & 4) != 0) {
            logging = false;
        }

        this.options = options;
        this.factory = factory;
        this.logging = logging;
    }
}
