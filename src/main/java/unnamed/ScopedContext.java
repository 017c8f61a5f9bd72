/*
 * Pairs a registry with a scope function. Wrapping another ScopedContext takes that wrapper's
 * inner registry, so wrappers never nest and the earlier scope is dropped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopedContext implements ProviderRegistry {
  public final Function1 scope;
  public final ProviderRegistry innerContext;

  public ScopedContext(ProviderRegistry context, Function1 scope) {
    context.getClass();
    this.scope = scope;
    if (context instanceof ScopedContext) {
      context = ((ScopedContext) context).innerContext;
    }

    this.innerContext = context;
  }
}
