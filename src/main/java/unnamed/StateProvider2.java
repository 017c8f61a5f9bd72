/*
 * Lazy supplier of a ViewModelProvider.Factory for ContactsSearchFragment. On each invoke it reads
 * the owner from stateHolder; if that owner is a ComponentHolder and returns a non-null factory,
 * that factory is used, and otherwise the fragment's default factory is. The two index branches
 * run identical code.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateProvider2 extends Lambda implements Function0 {
   public final int index;
   public final ContactsSearchFragment owner;
   public final StatefulValue stateHolder;

   public StateProvider2(ContactsSearchFragment owner, StatefulValue stateHolder, int index) {
      super(0);
      this.index = index;
      this.owner = owner;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
      case 0: {
         // The value is read on every invoke rather than captured at construction, so the current
         // owner decides the factory.
         ViewModelStoreOwner value = (ViewModelStoreOwner) this.stateHolder.getValue();
         ComponentHolder holder = null;
         if (value instanceof ComponentHolder) {
            holder = (ComponentHolder) value;
         }

         if (holder != null) {
            // A null result falls through to the fragment's default factory, as does an owner that
            // is not a ComponentHolder.
            ViewModelProvider.Factory factory = holder.getViewModelStore();
            if (factory != null) {
               return factory;
            }
         }

         return this.owner.getDefaultViewModelProviderFactory();
      }
      default: {
         ViewModelStoreOwner value = (ViewModelStoreOwner) this.stateHolder.getValue();
         ComponentHolder holder = null;
         if (value instanceof ComponentHolder) {
            holder = (ComponentHolder) value;
         }

         if (holder != null) {
            ViewModelProvider.Factory factory = holder.getViewModelStore();
            if (factory != null) {
               return factory;
            }
         }

         return this.owner.getDefaultViewModelProviderFactory();
      }
      }
   }
}
