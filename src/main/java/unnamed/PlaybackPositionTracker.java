/*
 * Keeps the last accepted position across a gesture sequence (start, then drag, extend or skipTo,
 * then clear) and reports each step to the player. Each step first fetches the current Symbol; a
 * null or detached symbol stops the step. The optional limit gates steps through isWithinBounds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PlaybackPositionTracker implements SampleSink {
   /**
    * Updated only when notifyUpdate accepts a move; start sets it without asking.
    */
   public long position;
   public final MutableState2 player;
   public final Function0 sourceProvider;
   public final Function0 limit;

   public PlaybackPositionTracker(PositionLimit limit, MutableState2 player, Function0 sourceProvider) {
      this.limit = limit;
      this.player = player;
      this.sourceProvider = sourceProvider;
      this.position = 0L;
   }

   @Override
   public final boolean extend(long newPosition) {
      // A null symbol returns true without doing anything; a symbol that is detached or out of
      // bounds returns false before any update.
      Symbol symbol = (Symbol) this.sourceProvider.invoke();
      if (symbol != null) {
         if (!symbol.isAttached() || !this.isWithinBounds()) {
            return false;
         }
         long previous = this.position;
         AdjustmentMode mode = EmptySlot.CODE_ZERO;
         if (this.player.notifyUpdate(symbol, newPosition, previous, mode, false)) {
            this.position = newPosition;
         }
      }
      return true;
   }

   @Override
   public final void clear() {
      this.player.notifyUpdateEnd();
   }

   @Override
   public final boolean start(long newPosition, AdjustmentMode mode, int clickCount) {
      Symbol symbol = (Symbol) this.sourceProvider.invoke();
      if (symbol != null && symbol.isAttached()) {
         // Here the bounds check comes after the update and decides the result, while drag and
         // extend check before they update.
         this.player.notifyUpdateStart(symbol, newPosition, mode, false);
         this.position = newPosition;
         return this.isWithinBounds();
      }
      return false;
   }

   @Override
   public final boolean drag(long newPosition, AdjustmentMode mode) {
      Symbol symbol = (Symbol) this.sourceProvider.invoke();
      if (symbol != null) {
         if (!symbol.isAttached() || !this.isWithinBounds()) {
            return false;
         }
         long previous = this.position;
         if (this.player.notifyUpdate(symbol, newPosition, previous, mode, false)) {
            this.position = newPosition;
         }
      }
      return true;
   }

   @Override
   public final boolean skipTo(long newPosition) {
      // As in start, the bounds check comes after the update, so an update may be recorded even
      // when false is returned.
      Symbol symbol = (Symbol) this.sourceProvider.invoke();
      if (symbol != null && symbol.isAttached()) {
         long previous = this.position;
         AdjustmentMode mode = EmptySlot.CODE_ZERO;
         if (this.player.notifyUpdate(symbol, newPosition, previous, mode, false)) {
            this.position = newPosition;
         }
         return this.isWithinBounds();
      }
      return false;
   }

   /**
    * With no limit every position counts as in bounds; otherwise the limit's value is passed to
    * SelectionChecks.hasSelection with the player.
    */
   public final boolean isWithinBounds() {
      Function0 limit = this.limit;
      if (limit == null) {
         return true;
      }
      long longValue = ((Number) limit.invoke()).longValue();
      return SelectionChecks.hasSelection(this.player, longValue);
   }
}
