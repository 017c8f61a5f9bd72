/*
 * Three-argument function object holding a kind, an untyped payload and a long size from its
 * constructor. Invoking it ignores its arguments, the payload and the size. It always throws an
 * IllegalStateException whose message names the kind, so kind 2 gives "DrawContentFunction kind
 * 2".
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class DrawContentFunction implements Function3 {
    public final int kind;
    public final Object payload;
    public final long size;

    public DrawContentFunction(Object object, long l, int n) {
        this.kind = n;
        this.payload = object;
        this.size = l;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Every kind is set aside (DrawContentFunctionSetAside): nothing creates one.
        throw new IllegalStateException("DrawContentFunction kind " + this.kind);
    }
}
