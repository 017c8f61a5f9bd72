/*
 * Modifier element that is also its own node. then joins it with another modifier through
 * LayoutUtils.combineModifiers. all and foldIn treat it as a single element.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ScopedModifierNode extends ModifierNodeBase implements ModifierHolder {
  public final ScopeHolder scope;

  public ScopedModifierNode(Function0 callback2) {
    ScopeDefaults defaultScope = xg4.a;
    // Stores the result of lzb.b applied to the constructor's callback.
    scope = lzb.b(callback2);
  }

  @Override
  public final Modifier then(Modifier modifier) {
    return LayoutUtils.combineModifiers(this, modifier);
  }

  @Override
  public final boolean all(Function1 action) {
    // The predicate's Boolean result is unboxed, so a null result throws NullPointerException.
    return (Boolean) action.invoke(this);
  }

  @Override
  public final Object foldIn(SuspendFunction2 func, Object obj) {
    // Folding visits just this element: the accumulator and this node go to func once.
    return func.invoke(obj, this);
  }
}
