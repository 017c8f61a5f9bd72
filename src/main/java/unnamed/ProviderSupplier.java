/*
 * Function0 that returns provider.current() whatever its variant; the provider and variant are
 * fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {
    public final int variant;
    public final Provider provider;

    public ProviderSupplier(int variant, Provider provider) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Provider provider = this.provider;
        switch (i) {
            case 0:
                return provider.current();
            default:
                return provider.current();
        }
    }
}
