/*
 * A web-layout screen that shows a back button, optionally titles itself from its arguments, and
 * binds the layout to a URI argument. The title is optional. The URI is read through the
 * required-value helper and so must be present in the arguments.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import databinding.FragmentWebBinding;

public final class ArgumentsFragment extends BaseScreenFragment {
   public ArgumentsFragment() {
      super(ArgumentsBindingInflater.INSTANCE);
   }

   @Override
   public final void onBindingReady(ViewBinding binding, Bundle savedInstanceState) {
      FragmentWebBinding argumentsBinding = (FragmentWebBinding)binding;
      super.onBindingReady(argumentsBinding, savedInstanceState);
      this.getState().showBack();
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // Without an arguments bundle or a title entry, the title is left unchanged.
         String title = (String)WorkScheduler.getBundleValue(arguments, ShareKeys.TITLE_KEY);
         if (title != null) {
            this.getState().setTitle(title);
         }
      }

      // The view binding is passed to the binder only after the base class has processed it in
      // super.onBindingReady.
      ArgumentsScreenBinder.bind(
         argumentsBinding, this, (String)WorkScheduler.getRequiredBundleValue(this.requireArgumentsBundle(), ShareKeys.URI_KEY), new DispatchTask5(18, this)
      );
   }

   @Override
   public final int getInsetsMode() {
      return 8;
   }
}
