/*
 * A Hilt fragment that lazily creates its dependency component and a context wrapper. Both
 * onAttach overloads create the wrapper and run the component lookup once. getContext returns the
 * wrapper, and layout inflaters are cloned into a new wrapper. When the binding is ready, a
 * FragmentClickListener of kind 2 is installed on the bound image.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public final class InjectedFragment extends SystemUiBaseFragment
    implements EventSink {
  public ComponentContextWrapper componentContext;
  public volatile ComponentManagerHolder componentManager;
  public boolean wrapperDisabled;
  public final Object componentLock;
  public boolean injected;

  public InjectedFragment() {
    super(AttachmentUnsupportedInflater.INFLATER);
    this.wrapperDisabled = false;
    this.componentLock = new Object();
    this.injected = false;
  }

  @Override
  public final void onAttach(Activity activity) {
    // Super runs before the checks so the base fragment sees the attach even if the check
    // throws.
    super.onAttach(activity);
    ComponentContextWrapper wrapper = componentContext;
    // Reattaching to an activity other than the wrapper's own is rejected; a first attach always
    // passes because the wrapper is still null.
    StateChecks.check(
        wrapper == null || ComponentManagerHolder.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureContextWrapper();
    // The injected flag limits the component lookup to the first attach, across both overloads.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Returns null when there is no host context and the wrapper is not disabled; otherwise it
    // creates the wrapper if needed and returns it.
    if (super.getContext() == null && !wrapperDisabled) {
      return null;
    }

    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock, together with the volatile field, creates only one
    // ComponentManagerHolder even under concurrent calls.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManagerHolder(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    // The wrapper and wrapperDisabled are set together, on the first call only.
    if (componentContext == null) {
      componentContext =
          new ComponentContextWrapper(super.getContext(), this);
      wrapperDisabled = ContextFixes.isDisabled(super.getContext());
    }
  }

  @Override
  public final void onBindingReady(ViewBinding binding, Bundle savedInstanceState) {
    ((PhotoItemBinding) binding).image.setOnClickListener(new FragmentClickListener(2, this));
  }
}
