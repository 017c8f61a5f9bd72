/*
 * Supplies one of two shared instances chosen by kind: 0 gives DefaultInstance.INSTANCE, any other
 * value gives AlternateInstance.INSTANCE.
 */
package unnamed;

public final class KindedSupplier implements InstanceSupplier {
    public final int kind;

    public KindedSupplier(int n) {
        this.kind = n;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DefaultInstance.INSTANCE;
            default:
                return AlternateInstance.INSTANCE;
        }
    }
}
