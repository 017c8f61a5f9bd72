/*
 * Fragment that wraps its context and layout inflater in a ComponentContextWrapper, creates its
 * component lazily through ComponentManagerHolder, and gets a ComponentViewModel through a
 * LazyViewModel. Both onAttach overloads run initComponentManager first, so contextWrapper and
 * contextAllowed are set before getContext or the wrapped inflater hand out the wrapper. Each then
 * asks for the component once, guarded by injected. When the binding is ready, onBindingReady
 * resolves a StateFlow from the view's context and launches a BackgroundTaskCoroutine in a scope
 * taken from the view lifecycle owner's Lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.viewbinding.ViewBinding;

import kotlin.reflect.KClass;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import kotlinx.coroutines.flow.StateFlow;
import owners.OwnerProducer;

public final class ComponentFragment extends BaseFragment implements EventSink {
  /**
   * Created once by initComponentManager around the first non-wrapped context seen, and reused
   * after that.
   */
  public ComponentContextWrapper contextWrapper;
  public boolean contextAllowed = false;
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a fully built holder
   * published by another thread.
   */
  public volatile ComponentManagerHolder componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public final LazyViewModel viewModelLazy;

  public ComponentFragment() {
    super(FragmentBindingInflater.INSTANCE);
    // The three providers below all share this one lazy value, so they all resolve the same owner.
    LazyValue lazy = AppUtils.createFactory(LazyMode.NONE, new OwnerProducer(18, new OwnerProducer(17, this)));
    KClass viewModelClass = ClassRefs.of(ComponentViewModel.class);
    ViewModelStoreLambda provider = new ViewModelStoreLambda(lazy, 18);
    ViewModelStoreLambda otherProvider = new ViewModelStoreLambda(lazy, 19);
    ViewModelFactoryLambda supplier = new ViewModelFactoryLambda(this, lazy, 11);
    this.viewModelLazy = new LazyViewModel(viewModelClass, provider, supplier, otherProvider);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper componentContextWrapper = this.contextWrapper;
    // On a repeat attach, the existing wrapper must unwrap to this same activity; the first attach
    // passes because contextWrapper is still null.
    Checks.check(componentContextWrapper == null || ComponentManagerHolder.unwrapActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    // The cast fails with ClassCastException if the component is not a ComponentEntryPoint;
    // injected stops this from running again on a later attach.
    if (!this.injected) {
      this.injected = true;
      ((ComponentEntryPoint) generatedComponent()).getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    if (!this.injected) {
      this.injected = true;
      ((ComponentEntryPoint) generatedComponent()).getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated through the returned inflater see the wrapper as their context instead of the
    // plain one.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelFactory createViewModelFactory() {
    return ViewModelFactories.wrapFactory(this, super.createViewModelFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: only the first caller inside the lock builds the holder, and later
    // calls skip the lock entirely.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ComponentManagerHolder(this);
        }
      }
    }
    return this.componentManager.get();
  }

  @Override
  public final void onBindingReady(ViewBinding binding, Bundle bundle) {
    // The binding this fragment produces must be a ViewContainer, or the cast throws.
    ViewContainer container = (ViewContainer) binding;
    StateFlow defaultDispatcher = CallerIdentityResolver.DEFAULT;
    Context context = container.view.getContext();
    StateFlow resolved = CallerIdentityResolver.resolve(context);
    CallerInfoQueryHandler handler = new CallerInfoQueryHandler(resolved, 15);
    LifecycleOwner owner = getViewLifecycleOwner();
    BackgroundTaskCoroutine task = new BackgroundTaskCoroutine(handler, null, container, this, 5);
    owner.getLifecycle();
    CoroutineLaunchers.launchDefault(LifecycleScopes.scopeOf(owner.getLifecycle()), null, null, new LifecycleLaunchBlock(owner, task, null, 11), 3);
  }

  public final void initComponentManager() {
    if (this.contextWrapper == null) {
      this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
      // Computed only once, from the context present at the first init, and read by getContext
      // whenever the underlying context is null.
      this.contextAllowed = ContextUtils.isAllowed(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no underlying context and contextAllowed is false; otherwise
    // it makes sure the wrapper exists and returns that wrapper.
    if (super.getContext() == null && !this.contextAllowed) {
      return null;
    }
    initComponentManager();
    return this.contextWrapper;
  }
}
