/*
 * A base fragment whose view is a Compose screen. BindingFragment inflates the view through
 * CoreCompositionInflater4, and onViewCreated hosts ComposeContentLambda5 in the binding's
 * ComposeView. Subclasses implement onPhoneOtpChange, which takes a Composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import base.BindingFragment;
import androidx.viewbinding.ViewBinding;

import androidx.compose.runtime.Composer;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public abstract class ScreenState extends BindingFragment {
   public ScreenState() {
      super(CoreCompositionInflater4.INSTANCE);
   }

   public abstract void onPhoneOtpChange(int var1, Composer var2);

   /**
    * The error snackbar of the nearest screen up the fragment and context chain, or null.
    */
   public final ErrorSnackbar getErrorSnackbar() {
      return MediaUtils2.findSnackbarProvider(this);
   }

   @Override
   public final void onViewCreated(ViewBinding containerView, Bundle savedInstanceState) {
      // The binding must be a ContactsSearchBinding; any other type throws ClassCastException.
      ContactsSearchBinding binding = (ContactsSearchBinding)containerView;
      binding.getClass();
      ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
      ComposeView composeView = binding.composeView;
      // Disposing the composition when the view tree's lifecycle is destroyed ties it to the
      // fragment's view rather than to the fragment, so a recreated view gets a fresh composition.
      composeView.setViewCompositionStrategy(strategy);
      ComposeContentLambda5 content = new ComposeContentLambda5(this, 1);
      composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(268056106, true, content));
   }
}
