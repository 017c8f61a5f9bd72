/*
 * Wraps an optional parent scope and forwards the id, validity, read-only and modification calls
 * to it, or to Scopes.global when the parent is null. Its own context is fixed at construction by
 * merging the observer into the parent's context. createNested merges again, so observers stack at
 * each nesting level. Disposing this scope can also dispose the parent when cancelParent is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ChildScope extends CoroutineScope {
   public final boolean cancelParent;
   public final CoroutineScope delegate;
   public final boolean detached;
   public Function1 context;
   public final long creationTime;

   public ChildScope(CoroutineScope delegate, Function1 observer, boolean detached, boolean cancelParent) {
      super(0L, IdSet.EMPTY);
      RoomMapper sharedState = Scopes.sharedState;
      this.delegate = delegate;
      this.detached = detached;
      this.cancelParent = cancelParent;
      Function1 parentContext;
      // A null parent, or a parent whose context is null, falls back to the global scope's
      // readContext.
      if (delegate == null || (parentContext = delegate.getContext()) == null) {
         parentContext = Scopes.global.readContext;
      }

      this.context = Scopes.mergeContexts(observer, parentContext, detached);
      this.creationTime = TimeSource.currentTime();
   }

   @Override
   public final IdSet getInvalid() {
      return this.getDelegateOrDefault().getInvalid();
   }

   @Override
   public final Function1 getContext() {
      return this.context;
   }

   @Override
   public final boolean isReadOnly() {
      return this.getDelegateOrDefault().isReadOnly();
   }

   @Override
   public final long getId() {
      return this.getDelegateOrDefault().getId();
   }

   @Override
   public final Function1 getWriteContext() {
      return null;
   }

   /**
    * Errors.unsupported() runs first and the throw null after it means neither nested hook ever
    * returns normally.
    */
   @Override
   public final void onNestedActivated() {
      Errors.unsupported();
      throw null;
   }

   @Override
   public final void onNestedDeactivated() {
      Errors.unsupported();
      throw null;
   }

   @Override
   public final void notifyInitialized() {
      this.getDelegateOrDefault().notifyInitialized();
   }

   @Override
   public final void recordModified(StateMerger merger) {
      this.getDelegateOrDefault().recordModified(merger);
   }

   /**
    * When not detached, asks the parent for a nested scope with no observer and wraps it with the
    * merged context. When detached, passes the merged context straight to the parent.
    */
   @Override
   public final CoroutineScope createNested(Function1 observer) {
      Function1 merged = Scopes.mergeContexts(observer, this.context, true);
      return !this.detached ? Scopes.wrap(this.getDelegateOrDefault().createNested(null), merged, true) : this.getDelegateOrDefault().createNested(merged);
   }

   public final CoroutineScope getDelegateOrDefault() {
      CoroutineScope parent = this.delegate;
      return parent != null ? parent : Scopes.global;
   }

   /**
    * Marks this scope disposed. Only a non-null delegate is disposed as well, and only when
    * cancelParent is true, so the global fallback is never disposed here.
    */
   @Override
   public final void dispose() {
      this.disposed = true;
      if (this.cancelParent) {
         CoroutineScope parent = this.delegate;
         if (parent != null) {
            parent.dispose();
         }
      }

   }
}
