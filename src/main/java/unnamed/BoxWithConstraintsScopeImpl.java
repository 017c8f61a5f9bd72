/*
 * A value object for one density and one packed long of constraints. It can add an alignment to a
 * modifier, and it bases equality, hashing and its string form on both fields.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;

public final class BoxWithConstraintsScopeImpl implements nc1 {
    public final long constraints;
    public final ri4 density;

    public BoxWithConstraintsScopeImpl(hac density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final c98 a(Modifier modifier, Alignment alignment) {
        // The alignment node goes after the incoming modifier through then, so whatever the caller
        // already chained comes first.
        Modifier alignmentNode = new zb1(alignment, false);
        Modifier combined = modifier.then(alignmentNode);
        return combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BoxWithConstraintsScopeImpl) {
            BoxWithConstraintsScopeImpl otherScope = (BoxWithConstraintsScopeImpl) other;
            ri4 otherDensity = otherScope.density;
            // Density is checked first, and constraints are compared only when the densities
            // match. Any other type, or null, falls through to false.
            if (Intrinsics.areEqual(density, otherDensity)) {

                long otherConstraints = otherScope.constraints;
                // The constraints are compared with uk3.c and not as raw longs.
                boolean constraintsEqual = uk3.c(constraints, otherConstraints);
                if (constraintsEqual) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int densityHash = density.hashCode();
        // This mixes the same two fields that equals compares, so equal scopes hash alike.
        int result = 31 * densityHash;
        long constraintsValue = this.constraints;
        // Example: constraints 0x0000000100000002 fold to 2 ^ 1 = 3, giving a result of 31 *
        // densityHash + 3.
        int constraintsHash = (int) (constraintsValue ^ (constraintsValue >>> 32)); // Long.hashCode equivalent
        return result + constraintsHash;
    }

    @Override
    public final String toString() {
        ri4 density = this.density;
        // The constraints are printed through uk3.m and not as the raw packed long.
        String constraintsStr = uk3.m(constraints);
        StringBuilder sb = new StringBuilder();
        sb.append("BoxWithConstraintsScopeImpl(density=");
        sb.append(density);
        sb.append(", constraints=");
        sb.append(constraintsStr);
        sb.append(")");
        return sb.toString();
    }
}
