/*
 * A Function0 factory that builds a new IdleSession on each invoke. It uses the stored host
 * (protocolName), port (protocolVersion), proxy, and the options' session config, connector and
 * scope. The secure flag comes from ImageLoaders.isSecureScheme on the protocol, and the
 * certificate chain is passed on inside a SwitchTask together with the options.
 */
package unnamed;

import java.net.Proxy;
import kotlin.jvm.functions.Function0;

public final class ProxyClientFactory implements Function0 {
    public final UrlProtocol source;
    public final String protocolName;
    public final int protocolVersion;
    public final Proxy proxy;
    public final TrafficDelegateTarget options;
    public final String certChain;

    public ProxyClientFactory(UrlProtocol protocol, String host, int port, Proxy proxy, TrafficDelegateTarget options, String certChain) {
        this.source = protocol;
        this.protocolName = host;
        this.protocolVersion = port;
        this.proxy = proxy;
        this.options = options;
        this.certChain = certChain;
    }

    @Override
    public final Object invoke() {
        Object companion = IdleSession.Companion;

        TrafficDelegateTarget opts = this.options;
        return new IdleSession(protocolName, protocolVersion, proxy, ImageLoaders.isSecureScheme(source), opts.sessionConfig, opts.connector, opts.scope, new SwitchTask(9, opts, certChain));
    }

}
