/*
 * Adapter that accepts only the ProviderMarker.INSTANCE key and resolves it to the current value
 * of state.scope.
 */
package unnamed;

public final class SingleValueStateAdapter extends StateAdapterBase {
   public ScopedModifierNode state;

   @Override
   public final boolean isApplicable(ProviderHolder2 key) {
      // Dereferences state, so an unset state fails here with NullPointerException before the key
      // is looked at.
      this.state.getClass();
      boolean applicable;
      if (key == ProviderMarker.INSTANCE) {
         applicable = true;
      } else {
         applicable = false;
      }

      return applicable;
   }

   @Override
   public final Object resolve(ProviderHolder2 key) {
      this.state.getClass();
      // Any other key goes to Checks.check; if that call returns, the value is still read from
      // state.scope.
      if (key != ProviderMarker.INSTANCE) {
         Checks.check("Check failed.");
      }

      return this.state.scope.getValue();
   }

   public SingleValueStateAdapter(int type) {
      super(type);
   }
}
