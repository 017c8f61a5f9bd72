/*
 * Mutable settings holder for a trust manager, host, certificate list and trusted list.
 * setTrustManager accepts only null or an X509TrustManager. Any other manager goes to
 * ConfigErrors.fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class TrustConfig {
    public final ArrayList trustedList = new ArrayList<>();

    public TrustManager trustManager;

    public String host;

    public List certificates;

    public TrustConfig() {
        // Starts with the shared empty list, not a new one.
        certificates = EmptyCollections.EMPTY_LIST;
    }

    public final void setTrustManager(TrustManager trustManager) {
        if (trustManager == null || trustManager instanceof X509TrustManager) {
            this.trustManager = trustManager;
        } else {
            // On this path the field is not assigned. ConfigErrors.fail receives the rejected
            // manager together with both message parts.
            ConfigErrors.fail(trustManager, ". Only [X509TrustManager] supported.", "Failed to set [trustManager]: ");
        }
    }
}
