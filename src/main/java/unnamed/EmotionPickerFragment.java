/*
 * Shows an emotion picker in a dialog whose dependencies come from a Hilt-generated component. The
 * constructor wires a lazily created PagedSourceHolder view model; either onAttach overload builds
 * a component-aware context wrapper once and runs injection once. onBindingCreated spaces and
 * fills a RecyclerView, then starts a coroutine on the view lifecycle that joins the view model's
 * handler with the adapter. getContext, the layout inflater and the default view-model factory all
 * go through the component.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.android.messenger.R;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.ClassReference;
import dagger.hilt.internal.GeneratedComponentManager;

public final class EmotionPickerFragment extends BaseBindingDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked locking in generatedComponent sees a fully built holder from
   * other threads.
   */
  public volatile ComponentManagerHolder componentManager;
  public ComponentContextWrapper componentContext;
  /**
   * True when the base context was a Hilt wrapper; lets getContext still return the wrapper after
   * super.getContext() turns null.
   */
  public boolean hasContext = false;
  public final Object componentLock = new Object();
  /**
   * Shared by both onAttach overloads, which can both run for one attach, so injection happens
   * once.
   */
  public boolean injected = false;
  public final LazyViewModel viewModel;

  public EmotionPickerFragment() {
    super(EmotionPickerBindingInflater.INSTANCE);
    ProducerLambda ownerProducer = new ProducerLambda(19, this);
    ProducerLambda storeProducer = new ProducerLambda(20, ownerProducer);
    // Nothing is resolved until viewModel is first read, because the owner is a lazy value over
    // the producer chain.
    LazyValue owner = LazyValues.create(LazyMode.NONE, storeProducer);
    ClassReference viewModelClass = ClassReferences.of(PagedSourceHolder.class);
    StateValueProvider storeProvider = new StateValueProvider(owner, 18);
    StateValueProvider extrasProvider = new StateValueProvider(owner, 19);
    ViewModelFactoryLambda factoryProvider = new ViewModelFactoryLambda(this, owner, 29);
    viewModel = new LazyViewModel(viewModelClass, storeProvider, factoryProvider, extrasProvider);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // ensureComponent keeps an existing wrapper, so re-attaching to a different activity would
    // leave a stale context; this check fails instead.
    StateChecks.checkState(
        componentContext == null || ComponentManagerHolder.unwrap(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponent();
    if (!injected) {
      injected = true;
      ((EmotionPickerInjector) generatedComponent()).getClass();
    }

  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponent();
    if (!injected) {
      injected = true;
      ((EmotionPickerInjector) generatedComponent()).getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked: the lock is taken only while no holder exists, and the second check stops
    // two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManagerHolder(this);
        }
      }
    }
    return componentManager.getComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureComponent();
    return componentContext;
  }

  @Override
  public final void onBindingCreated(ViewBinding binding, Bundle savedInstanceState) {
    EmotionPickerBinding pickerBinding = (EmotionPickerBinding) binding;
    LifecycleOwner viewLifecycle = getViewLifecycleOwner();
    viewLifecycle.getLifecycle();
    MessageItemAdapter adapter = new MessageItemAdapter(
            viewLifecycle.getLifecycle(),
            new SwitchLambda2(9, this));

    RecyclerView recycler = pickerBinding.recyclerView;
    int spacingX = getResources().getDimensionPixelSize(R.dimen.messages_emotion_picker_item_hspacing);
    int spacingY = getResources().getDimensionPixelSize(R.dimen.messages_emotion_picker_item_vspacing);
    recycler.addItemDecoration(new RecyclerItemSpacing(spacingX, spacingY, spacingX, spacingY));
    recycler.setHasFixedSize(false);
    recycler.setAdapter(adapter);

    SuspendFlowSink source = ((PagedSourceHolder) viewModel.getValue()).handler;
    LifecycleOwner viewLifecycle2 = getViewLifecycleOwner();
    CoroutineAction action = new CoroutineAction(source, null, adapter, 15);
    viewLifecycle2.getLifecycle();
    // The coroutine runs in a scope from the view's lifecycle, since the adapter belongs to this
    // view instance.
    Launcher.launch(LifecycleScopes.scopeOf(viewLifecycle2.getLifecycle()), null, null,
            new ContinuationTask((Object) viewLifecycle2, (Object) action, (Continuation) null, 6), 3);
  }

  public final void ensureComponent() {
    if (componentContext == null) {
      componentContext =
          new ComponentContextWrapper(super.getContext(), this);
      hasContext = ContextUtils.isHiltWrapper(super.getContext());
    }
  }
}
