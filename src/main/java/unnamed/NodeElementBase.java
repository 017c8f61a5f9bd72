/*
 * Base for elements that create a b98 node through a and update it through c. Toward a98 it acts
 * as one element: M tests the predicate on itself, h0 folds itself into the accumulated value, and
 * B combines with a Modifier through oc5.r.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public abstract class NodeElementBase implements a98 {

    @Override
    public final c98 B(Modifier modifier) {
        return oc5.r(this, modifier);
    }

    public abstract b98 a();

    @Override
    public final boolean M(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object h0(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    public abstract void c(b98 node);
}
