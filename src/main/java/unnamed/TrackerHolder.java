/*
 * Holds the EmitFunctionReference singleton as a statically shared Function3.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class TrackerHolder {
    public static final Function3 instance = EmitFunctionReference.INSTANCE;

}
