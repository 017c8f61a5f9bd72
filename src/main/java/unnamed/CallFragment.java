/*
 * A Hilt-injected fragment that asks for microphone and camera permission and shows a call state.
 * It wraps its context so injection works, builds its component once under a lock, and lazily
 * resolves a call view model and a media view model. When the view binding is ready, it wires the
 * button and collects the mapped call state in a coroutine tied to the view's lifecycle. A second
 * attach to a different activity fails a precondition.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.LazyKt;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManager;

public final class CallFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   public HiltContextWrapper hiltContext;
   public boolean contextAvailable;
   public volatile ComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;
   public final LazyValue callViewModel$delegate;
   public final LazyValue mediaViewModel$delegate;
   public final CatalogResult fragmentInjector;
   public final CatalogResult permissionRequester;

   public CallFragment() {
      super(CallBindingInflater.INSTANCE);
      this.contextAvailable = false;
      this.componentLock = new Object();
      this.injected = false;
      ProducerLambda ownerProducer = new ProducerLambda(25, this);
      ProducerLambda storeOwnerProducer = new ProducerLambda(26, ownerProducer);
      kotlin.LazyThreadSafetyMode mode = LazyMode.NONE;
      kotlin.Lazy callOwner = LazyKt.lazy(mode, storeOwnerProducer);
      // The view model comes from an owner that a chained producer supplies, and that owner is a
      // lazy created with mode NONE, so it is resolved only on first use.
      this.callViewModel$delegate = new LazyValue(ClassRefs.createKClass(CallViewModel.class), new ViewModelStoreLambda(callOwner, 8), new ViewModelFactoryLambda(this, callOwner, 1), new ViewModelStoreLambda(callOwner, 9));
      FlowArray fragmentProducer = new FlowArray(23, this);
      kotlin.Lazy mediaOwner = LazyKt.lazy(mode, new ProducerLambda(24, fragmentProducer));
      this.mediaViewModel$delegate = new LazyValue(ClassRefs.createKClass(MediaViewModel.class), new ViewModelStoreLambda(mediaOwner, 6), new ViewModelFactoryLambda(this, mediaOwner, 0), new ViewModelStoreLambda(mediaOwner, 7));
      this.fragmentInjector = new CatalogResult(this);
      // Both permissions are requested together, and the result goes to a TaskContinuation bound
      // to this fragment.
      this.permissionRequester = TlsConnectionKt.createDialogAdapter(this, new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"}, new TaskContinuation(19, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      HiltContextWrapper wrapper = this.hiltContext;
      String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
      boolean sameActivity;
      // A wrapper left from an earlier attach must unwrap to this same activity; on the first
      // attach the wrapper is null and the check passes.
      if (wrapper != null && ComponentManager.unwrapActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions3.require(sameActivity, message);
      this.ensureContextWrapper();
      // Both onAttach overloads may run, and the injected flag makes the component lookup happen
      // only once.
      if (!this.injected) {
         this.injected = true;
         ((Marker9) this.generatedComponent()).getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((Marker9) this.generatedComponent()).getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater onto a HiltContextWrapper, so views inflated for this fragment see the
      // wrapped context.
      return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ResultUtils.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field is first read without the lock, then rechecked
      // under componentLock, so concurrent first calls create just one ComponentManager.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onBindingReady(ViewBinding binding, Bundle savedInstanceState) {
      CallBinding callBinding = (CallBinding) binding;
      callBinding.button.setOnClickListener(new OnClickAction(28, this));
      // Maps the view model's call state and collects it in the scope of the view lifecycle's
      // Lifecycle; the task also receives the binding it updates.
      StateSource callState = ((CallViewModel) this.callViewModel$delegate.getValue()).callState;
      MappedFlow states = new MappedFlow(callState, 28);
      LifecycleOwner owner = this.getViewLifecycleOwner();
      CoroutineTask9 task = new CoroutineTask9(states, null, this, callBinding);
      owner.getLifecycle();
      CoroutineLauncher.start(ViewModelScopes.scopeOf(owner.getLifecycle()), null, null, new ContinuationTask(owner, task, null, 26), 3);
   }

   public final void ensureContextWrapper() {
      // The wrapper is built once from the base context. The flag records whether the context fix
      // is disabled, which lets getContext keep returning the wrapper after the base context is
      // gone.
      if (this.hiltContext == null) {
         Context context = super.getContext();
         this.hiltContext = new HiltContextWrapper(context, this);
         this.contextAvailable = HiltContextFlags.isContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Returns null only when the base context is gone and the flag is off; otherwise it returns
      // the wrapper, creating it if needed.
      if (super.getContext() == null && !this.contextAvailable) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.hiltContext;
      }
   }
}
