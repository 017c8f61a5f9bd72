package unnamed;

/**
 * Holds one service instance.
 */
public final class ServiceHolder3 {
    public final Provider3 service;

    public ServiceHolder3(Provider3 service) {
        this.service = service;
    }
}
