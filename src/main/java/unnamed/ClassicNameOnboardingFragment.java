/*
 * Runs an onboarding screen that asks for the user's first name, together with the
 * dependency-injection plumbing a Hilt fragment needs. Attaching builds a context wrapper once and
 * injects a bot manager and analytics tracker once, both through a lazily created component
 * manager. When the view binding is ready, the toolbar shows the Lucy bot and two onboarding
 * messages appear. Coroutines then collect bot, shared and name state in the view lifecycle scope.
 * submitFirstName strips digits from the name field and hands a non-empty name to the view model.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwner;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import kotlinx.coroutines.flow.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyThreadSafetyMode;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import com.google.android.material.textfield.TextInputEditText;
import com.garvivel.android.messenger.R;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;











public final class ClassicNameOnboardingFragment extends BaseBindingFragment implements GeneratedComponentManager<Object> {
  /**
   * Guards the double-checked creation of componentManager in generatedComponent.
   */
  public final Object componentManagerLock;
  /**
   * Resolved on first getValue; the store and extras come from the lazily produced owner, and the
   * factory comes from this fragment and that owner.
   */
  public final ViewModelLazy viewModel;
  public BotManager botManager;
  public AnalyticsTracker analytics;
  public OnboardingController controller;
  /**
   * Read from the Hilt flag when the context wrapper is built; while it is false, getContext
   * reports null once the fragment has no base context.
   */
  public boolean disableGetContextFix;
  /**
   * Volatile, so the unlocked null check in generatedComponent sees a fully published manager
   * created on another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public ComponentContextWrapper componentContext;
  /**
   * Both onAttach overloads call inject, so this flag keeps injection to a single run per
   * instance.
   */
  public boolean injected;

  public ClassicNameOnboardingFragment() {
    super(ClassicNameBindingInflater.INSTANCE);
    this.componentManagerLock = new Object();
    this.disableGetContextFix = false;
    this.injected = false;
    OwnerProducerLambda fragmentProducer = new OwnerProducerLambda(23, this);
    OwnerProducerLambda ownerProducer = new OwnerProducerLambda(24, fragmentProducer);
    // NONE mode skips synchronization, so the owner is computed without locking on first access.
    Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
    this.viewModel =
        new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ClassicNameViewModel.class),
            new ViewModelStoreLambda(owner, 22),
            new ViewModelFactoryLambda(this, owner, 1),
            new ViewModelStoreLambda(owner, 23));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper wrapper = this.componentContext;
    // The check passes when no wrapper exists yet, or when the existing wrapper resolves to this
    // same activity; a second attach to a different activity fails it.
    q34.a(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // initComponentContext does nothing after its first call, so a repeated attach keeps the first
    // wrapper.
    initComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
    // Inflaters cloned here carry a wrapper tied to this fragment, so views inflated through them
    // get its component context.
    return base.cloneInContext(new ComponentContextWrapper(base, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment-level factory is layered over the framework default rather than replacing it.
    return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (this.injected) {
      return;
    }
    this.injected = true;
    // Both dependencies come from the singleton component, reached through this fragment's
    // generated component.
    ServiceContainer serviceContainer =
        ((FragmentComponentImpl) ((ClassicNameOnboardingInjector) generatedComponent())).singletonComponent;
    ClassicNameOnboardingInjection.injectBotManager(
        this, (BotManager) serviceContainer.botManagerProvider.get());
    ClassicNameOnboardingInjection.injectAnalytics(
        this, (AnalyticsTracker) serviceContainer.analyticsProvider.get());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while no manager exists, and the inner check
    // stops two threads that both saw null from creating two managers.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final void onBindingCreated(ViewBinding viewBinding, Bundle savedInstanceState) {
    ClassicNameBinding binding = (ClassicNameBinding) viewBinding;
    BotManager bots = this.botManager;
    // botManager is filled by inject during attach; reaching this point without it throws the
    // uninitialized-property error.
    if (bots == null) {
      Intrinsics.throwUninitializedPropertyAccessException("botManager");
      throw null;
    }
    // Lucy's record supplies the toolbar title here and the id whose updates are observed below.
    BotUserRecord lucy = bots.getBot(BotCharacter.Lucy);
    VideoCallPeerBinding videoCallPeerBinding = binding.toolbar;
    AppUtils2.showIconButton(videoCallPeerBinding, new CallbackBinding(21, this));
    AppUtils2.findTextView(videoCallPeerBinding).setText(lucy.displayName);
    AppUtils2.showTextButton(videoCallPeerBinding, new CoroutineTask2(15, this));
    OnboardingSupport.showMessages(
        binding.messages,
        R.string.onboarding_classic_firstname_message_1,
        R.string.onboarding_classic_firstname_message_2);
    BotManager botManager = this.botManager;
    if (botManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("botManager");
      throw null;
    }
    Flow live = botManager.observeBot(lucy.id);
    LifecycleOwner repository = getViewLifecycleOwner();
    Function1 valueAction = new Function1(live, null, binding, 0);
    // Each collector below is launched in the view lifecycle scope of getViewLifecycleOwner(), so it stops when the
    // view is destroyed rather than the fragment.
    repository.getLifecycle();
    CoroutineLauncher.launch$default(
        LifecycleKt.getCoroutineScope(repository.getLifecycle()),
        null,
        null,
        new CoroutineAction((Object) repository, (Object) valueAction, (Continuation) null, 8),
        3, null);
    // The shared state value is read once, when the view is bound, and passed to the second
    // collector.
    KeyedMarker value =
        (KeyedMarker) ((SharedViewModel) this.sharedViewModel.getValue()).state.getValue();
    LifecycleOwner repositoryForValue = getViewLifecycleOwner();
    Function1 valueAction2 = new Function1(value, null, binding, 1);
    repositoryForValue.getLifecycle();
    CoroutineLauncher.launch$default(
        LifecycleKt.getCoroutineScope(repositoryForValue.getLifecycle()),
        null,
        null,
        new CoroutineAction((Object) repositoryForValue, (Object) valueAction2, (Continuation) null, 9),
        3, null);
    // The end icon is built with the root view's context and starts hidden.
    sz2 drawable = new sz2(Objects.requireNonNull(binding.getRoot().getContext()));
    drawable.c(1);
    binding.nameLayout.setEndIconDrawable(drawable);
    binding.nameLayout.setEndIconVisible(false);
    TextInputEditText name = binding.nameInput;
    // Editor actions and focus changes on the name field are each handled with this fragment and
    // the binding.
    name.setOnEditorActionListener(new EditorActionHandler(this, binding, 2));
    name.setOnFocusChangeListener(new NameFocusHandler(this, binding, 0));
    // The view model's name state flow is collected with the binding and this fragment for the
    // rest of the view's life.
    MutableStateFlow nameState = getViewModel().getState();
    LifecycleOwner repositoryForFlow = getViewLifecycleOwner();
    CoroutineStateMachine coroutineStateMachine =
        new CoroutineStateMachine(nameState, null, binding, this, 18);
    repositoryForFlow.getLifecycle();
    CoroutineLauncher.launch$default(
        LifecycleKt.getCoroutineScope(repositoryForFlow.getLifecycle()),
        null,
        null,
        new CoroutineAction(
            (Object) repositoryForFlow,
            (Object) coroutineStateMachine,
            (Continuation) null,
            10),
        3, null);
    // Only when no name has been entered yet
    if (Intrinsics.areEqual(getViewModel().getState().getValue(), EmptyNameState.INSTANCE)) {
      // The empty-state check runs only at bind time, so a later return to the empty state does
      // not launch this coroutine again.
      LifecycleOwner repositoryForFocus = getViewLifecycleOwner();
      repositoryForFocus.getLifecycle();
      CoroutineLauncher.launch$default(
          LifecycleKt.getCoroutineScope(repositoryForFocus.getLifecycle()),
          null,
          null,
          new CoroutineAction(
              this, binding, (Continuation) null, 11),
          3, null);
    }
  }

  public final ClassicNameViewModel getViewModel() {
    return (ClassicNameViewModel) this.viewModel.getValue();
  }

  public final void initComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = new ComponentContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Strips digits from the entered name and submits it; returns true when nothing is left. */
  public final boolean submitFirstName(ClassicNameBinding binding) {
    TextInputEditText textInputEditText = binding.nameInput;
    Editable text = textInputEditText.getText();
    // A null Editable is treated as empty text; any other text is normalized before filtering.
    CharSequence s =
        text == null
            ? "" : TextNormalizer.normalize(text);
    StringBuilder sb = new StringBuilder();
    // Every digit is dropped, so "Ann3a" becomes "Anna" and "123" becomes an empty string.
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (!Character.isDigit(c)) {
        sb.append(c);
      }
    }
    String string =
        TextFunctions.h0(sb).toString();
    // Writing the result back makes the field show the filtered name, even when that name is then
    // rejected as empty.
    textInputEditText.setText(string);
    boolean empty = string.length() == 0;
    // Only a non-empty name reaches the view model; an empty one submits nothing and makes the
    // method return true.
    if (!empty) {
      ClassicNameViewModel nameViewModel = getViewModel();
      ClassicNameViewModel.submitName(nameViewModel, string);
    }
    return empty;
  }

  @Override
  public final Context getContext() {
    // While the fix is enabled, a detached fragment reports no context instead of the wrapper;
    // otherwise the wrapper is returned, and it is built here if attach has not built it yet.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return this.componentContext;
  }
}
