/*
 * Type-parameter descriptor fixed to the name PluginConfigT and to invariant variance, over a
 * given class reference.
 */
package unnamed;

import java.util.List;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.ClassReference;

public final class VarianceTypeReference implements TypeParameterInfo {
    public volatile List bounds;
    public final String name;
    public final Variance variance;
    public final ClassReference type;

    public VarianceTypeReference(ClassReference type) {
        this.type = type;
        IndexedTask boundsInit = new IndexedTask(29, this);
        AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, boundsInit);
        this.name = "PluginConfigT";
        this.variance = Variance.INVARIANT;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality uses only name and type, so variance never tells two instances apart.
        if (other instanceof VarianceTypeReference) {
            VarianceTypeReference otherLabel = (VarianceTypeReference) other;
            if (Objects3.equal(this.name, otherLabel.name)
                    && this.type.equals(otherLabel.type)
            ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode();
        // Combines the type hash and then the name hash with multiplier 31, the same fields that
        // equals checks.
        result = result * 31 + this.name.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The prefix is chosen by variance ordinal: 0 adds nothing, 1 adds in, 2 adds out, and any
        // other ordinal reaches Unreachable.fail and returns null; e.g. ordinal 2 gives out
        // PluginConfigT.
        int ordinal = this.variance.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Unreachable.fail();
                    return null;
                }
                builder.append("out ");
            } else {
                builder.append("in ");
            }
        }
        String res = builder.append(this.name).toString();
        return res;
    }
}
