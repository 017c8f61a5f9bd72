/*
 * Supplies one of three CameraSession dependencies, chosen by the kind fixed at construction, by
 * calling that provider's get on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceProvider2 implements Function0 {
    public final int kind;
    public final CameraSession owner;

    public ServiceProvider2(CameraSession owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return (CaptureRequestFactory) owner.requestFactoryProvider.get();
            case 1:
                return (Cache) owner.cacheProvider.get();
            // Any kind other than 0 or 1, such as 2 or -1, falls through to the store provider.
            default:
                return (Store) owner.storeProvider.get();
        }
    }
}
