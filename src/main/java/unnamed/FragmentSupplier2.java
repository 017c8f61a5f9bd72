/*
 * Zero-argument lambda that returns one piece of view-model plumbing from the host activity of a
 * MainFragment, chosen by variant.
 */
package unnamed;

import com.garvivel.messenger.main.MainFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier2 extends Lambda implements Function0 {
   public final int variant;
   public final MainFragment fragment;

   public FragmentSupplier2(MainFragment fragment, int variant) {
      super(0);
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      MainFragment fragment = this.fragment;
      // Variants 0 and 3 return the activity's ViewModelStore, 1 and 4 its creation extras, and 2
      // and 5 its default factory. Any other value returns the fragment itself. requireActivity
      // throws when the fragment is not attached.
      switch (variant) {
      case 0:
         return fragment.requireActivity().getViewModelStore();
      case 1:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 2:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 3:
         return fragment.requireActivity().getViewModelStore();
      case 4:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 5:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      default:
         return fragment;
      }
   }
}
