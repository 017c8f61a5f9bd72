/*
 * Abstract base that keeps the OutputOptions given to it for subclasses.
 */
package unnamed;

public abstract class ServiceHolder4 {
    public final OutputOptions service;

    public ServiceHolder4(OutputOptions service, ServiceOptions options) {
        this.service = service;
    }
}
