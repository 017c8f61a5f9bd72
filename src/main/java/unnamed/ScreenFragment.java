/*
 * Fragment built through AccountDisabledBindingFunction. It hides the soft keyboard on creation
 * and, once its binding is ready, starts coroutine work tied to the view lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.Flow;
import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import kotlinx.coroutines.flow.StateFlow;
import utils.ActivityUtils;

public class ScreenFragment extends BaseFragment {
   public ScreenFragment() {
      super(AccountDisabledBindingFunction.INSTANCE);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityUtils.hideKeyboard(this.requireActivity());
   }

   /**
    * Passes the mapped preferences flow, the services state for this view's context and
    * BinaryFactory into a SuspendFlowSink. It then launches a CoroutineTask5 over that sink and
    * the binding, in a scope taken from the view lifecycle owner, so the work follows the view
    * rather than the fragment.
    */
   @Override
   public final void onBindingReady(ViewBinding viewBinding, Bundle savedInstanceState) {
      MainAccountDisabledBinding binding = (MainAccountDisabledBinding)viewBinding;
      View root = binding.rootView;
      Context context = root.getContext();
      Flow preferences = DeferredKt.createPreferences(context).map(new PreferenceSelector(3));
      StateFlow servicesState = CallerIdentityResolver.servicesState;
      Context viewContext = root.getContext();
      StateFlow currentServicesState = CallerIdentityResolver.getServicesState(viewContext);
      BinaryFactory factory = BinaryFactory.INSTANCE;
      SuspendFlowSink sink = new SuspendFlowSink(preferences, currentServicesState, factory, 1);
      LifecycleOwner owner = this.getViewLifecycleOwner();
      CoroutineTask5 task = new CoroutineTask5(sink, null, binding, 2);
      owner.getLifecycle();
      CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner.getLifecycle()), null, null, new CoroutineTask5(owner, task, null, 3), 3);
   }
}
