/*
 * Injectable dialog fragment that shows a UuidStateHolder view model through a FragmentBinding. It
 * wraps its context and layout inflater in a ComponentContextWrapper, creates its component
 * manager lazily under a lock, and requests its component once on the first attach. When the
 * binding exists, onBindingCreated launches three coroutines in scopes taken from the view
 * lifecycle. The first collects the repository state for the holder's uuid. The second collects
 * services state combined with the holder's second and third sources. The third collects the
 * avatar flow. Each collector receives the binding.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.reflect.KClass;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.StateFlow;

public final class InjectedFragment4 extends BaseBindingDialogFragment implements EventSink {
   public ComponentContextWrapper contextWrapper;
   public volatile ComponentManagerHolder componentManager;
   public boolean contextInitialized;
   public final Object componentLock;
   public boolean injected;
   public final ViewModelLazy viewModelProvider;

   public InjectedFragment4() {
      super(InflaterFactory.INSTANCE);
      this.contextInitialized = false;
      this.componentLock = new Object();
      this.injected = false;
      // The producers are chained: ownerProducer wraps fragmentProducer, which captures this
      // fragment.
      ProducerLambda fragmentProducer = new ProducerLambda(27, this);
      ProducerLambda ownerProducer = new ProducerLambda(28, fragmentProducer);
      // Created with LazyThreadSafetyMode.NONE, so the owner is resolved without synchronization.
      Lazy owner = AppUtils.createFactory(LazyThreadSafetyMode.NONE, ownerProducer);
      KClass modelClass = KotlinReflection.createKClass(UuidStateHolder.class);
      ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 20);
      ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 21);
      ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 21);
      // The store, factory and extras producers all share the same owner Lazy.
      this.viewModelProvider = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ComponentContextWrapper wrapper = this.contextWrapper;
      // Rejects reattaching to a different activity: if a wrapper already exists, its activity
      // must be the one now attaching.
      Preconditions3.check(wrapper == null || ComponentManagerHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      // The injected flag ensures the component is requested once, even if both onAttach overloads
      // run.
      if (!this.injected) {
         this.injected = true;
         ((InjectedComponent)this.generatedComponent()).getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      if (!this.injected) {
         this.injected = true;
         ((InjectedComponent)this.generatedComponent()).getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Clones the inflater so that views this fragment inflates see the component-aware context
      // wrapper.
      return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      Context result;
      // Returns null only while there is no base context and the wrapper has not recorded an
      // initialized one; otherwise it returns the wrapper, creating it if needed.
      if (super.getContext() == null && !this.contextInitialized) {
         result = null;
      } else {
         this.ensureContext();
         result = this.contextWrapper;
      }

      return result;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ResultKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureContext() {
      // Builds the wrapper once from the base context; contextInitialized records whether that
      // context was already initialized.
      if (this.contextWrapper == null) {
         this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
         this.contextInitialized = ContextUtils.isInitialized(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets the first, unlocked check skip the lock
      // once the manager exists, and the second check keeps two threads from both creating one.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManagerHolder(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onBindingCreated(ViewBinding viewBinding, Bundle bundle) {
      FragmentBinding binding = (FragmentBinding)viewBinding;
      // Fails on a null binding before anything is launched.
      binding.getClass();
      ViewModelLazy vm = this.viewModelProvider;
      UuidStateHolder state = (UuidStateHolder)vm.getValue();
      // First pipeline: the repository state for the holder's uuid, collected by
      // ActionContinuation3 together with the binding.
      StateFlow flow = state.repository.observe(state.uuid);
      LifecycleOwner holder = this.getViewLifecycleOwner();
      ActionContinuation3 collector = new ActionContinuation3(flow, null, binding);
      holder.getLifecycle();
      // Launched in a coroutine scope taken from the view lifecycle, not from the fragment's own
      // lifecycle.
      CoroutineLauncher.launch(ViewModelScopes.getCoroutineScope(holder.getLifecycle()), null, null, new CoroutineTask7(holder, collector, null, 0), 3);
      Context ctx = binding.root.getContext();
      ctx.getClass();
      StateStream servicesFlow = CallerIdentityResolver.getServicesState(ctx);
      // Second pipeline: services state read through the binding root's context, mapped by
      // SuspendDispatcher2, then combined by ResultMapper with the holder's second and third
      // sources.
      SuspendDispatcher2 namesFlow = new SuspendDispatcher2(servicesFlow, 15);
      FlowSource combined = LayoutUtils2.createGroup(namesFlow, ((UuidStateHolder)vm.getValue()).secondSource, ((UuidStateHolder)vm.getValue()).thirdSource, ResultMapper.INSTANCE);
      // The view lifecycle owner is fetched again for each launch.
      holder = this.getViewLifecycleOwner();
      CoroutineStateMachine stateCollector = new CoroutineStateMachine(combined, null, binding, this, 2);
      holder.getLifecycle();
      CoroutineLauncher.launch(ViewModelScopes.getCoroutineScope(holder.getLifecycle()), null, null, new CoroutineTask7(holder, stateCollector, null, 1), 3);
      // Third pipeline: the holder's avatar flow, collected with the same binding and fragment.
      StateStream avatarFlow = ((UuidStateHolder)vm.getValue()).avatarFlow;
      holder = this.getViewLifecycleOwner();
      stateCollector = new CoroutineStateMachine(avatarFlow, null, binding, this, 3);
      holder.getLifecycle();
      CoroutineLauncher.launch(ViewModelScopes.getCoroutineScope(holder.getLifecycle()), null, null, new CoroutineTask7(holder, stateCollector, null, 2), 3);
   }
}
