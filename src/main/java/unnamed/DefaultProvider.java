package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default values of PhoneRegionResolver's composition locals, read when no screen provides its own:
 * kind 14 is the app's PhoneNumberHelper (ColorFactory.instance, set by PhoneNumbersInitializer),
 * kind 15 the regions a phone field accepts by default, which are all the regions that helper
 * supports.
 */
public final class DefaultProvider implements Function0 {
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                return ColorFactory.instance;
            case 15:
                return ((PhoneNumberHelper) ColorFactory.instance).getMetadata();
            default:
                throw new IllegalStateException("DefaultProvider kind " + this.kind);
        }
    }
}
