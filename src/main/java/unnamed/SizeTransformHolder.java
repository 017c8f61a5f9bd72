/*
 * Wraps a two-argument transform function, and toString always reports clip=true whatever function
 * is stored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SizeTransformHolder {

    public final Function2 transformSpec;

    public SizeTransformHolder(Function2 transformSpec) {
        this.transformSpec = transformSpec;
    }

    @Override
    public final String toString() {
        return "SizeTransform(clip=true)";
    }

}
