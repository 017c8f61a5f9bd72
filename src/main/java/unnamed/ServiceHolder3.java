/*
 * Holds one Firebase inject Provider, stored exactly as passed.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class ServiceHolder3 {
    public final Provider service;

    public ServiceHolder3(Provider service) {
        this.service = service;
    }
}
