package unnamed;

public final class ScopedModifierNode extends ModifierNodeBase implements ModifierHolder {
  public final ScopeHolder scope;

  /**
   * The scope comes from the callback only; defaultScope is never read.
   */
  public ScopedModifierNode(Callback2 callback2) {
    ScopeDefaults defaultScope = xg4.a;
    scope = lzb.b(callback2);
  }

  @Override
  public final Modifier2 then(Modifier2 modifier) {
    return LayoutUtils.combineModifiers(this, modifier);
  }

  @Override
  public final boolean all(SuspendAction6 action) {
    // Casts the result, so the action must return a Boolean.
    return (Boolean) action.b(this);
  }

  @Override
  public final Object foldIn(SuspendFunction2 func, Object obj) {
    return func.invoke(obj, this);
  }
}
