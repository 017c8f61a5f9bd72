/*
 * Reports more loading possible only when the state is enabled and has pending or queued work, or
 * a ready next entry.
 */
package unnamed;

public final class CanLoadMoreCheck extends LoadCheckBase {
   public final LoadState state;

   public CanLoadMoreCheck(LoadState state) {
      this.state = state;
   }

   @Override
   public final boolean canLoadMore() {
      LoadState state = this.state;
      return state.isEnabled() && (state.pendingCount() > 0 || state.queuedCount() > 0 || state.hasNext() && state.next().isReady());
   }
}
