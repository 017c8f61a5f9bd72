/*
 * Runs an onboarding screen whose body is drawn with Jetpack Compose inside a view binding, using
 * the same Hilt fragment plumbing as the classic name screen. Attaching builds a context wrapper
 * once and injects a bot manager and analytics tracker once, through a lazily created component
 * manager. When the binding is ready, the screen records a screen event and sets the toolbar to
 * the Lucy bot with icon and text actions. It then hands the compose view a content block built
 * from this fragment and Lucy's record.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;
import kotlin.Lazy;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyThreadSafetyMode;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeOnboardingFragment extends BaseBindingFragment implements GeneratedComponentManager {
  public final Object componentManagerLock;
  /**
   * The view model is resolved lazily, through the owner produced in the constructor, on first
   * access only.
   */
  public final ViewModelLazy viewModel;
  public BotManager botManager;
  public AnalyticsTracker analytics;
  /**
   * While false, getContext returns null once the base context is gone.
   */
  public boolean disableGetContextFix;
  /**
   * Volatile for the double-checked creation in generatedComponent.
   */
  public volatile FragmentComponentManager componentManager;
  public ComponentContextWrapper componentContext;
  /**
   * Stops the second onAttach overload from injecting twice.
   */
  public boolean injected;

  public ComposeOnboardingFragment() {
    super(ComposeOnboardingBindingInflater.INSTANCE);
    this.componentManagerLock = new Object();
    this.disableGetContextFix = false;
    this.injected = false;
    OwnerProducerLambda fragmentProducer = new OwnerProducerLambda(11, this);
    OwnerProducerLambda ownerProducer = new OwnerProducerLambda(12, fragmentProducer);
    Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
    this.viewModel =
        new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ComposeOnboardingViewModel.class),
            new ViewModelStoreLambda(owner, 14),
            new ViewModelFactoryLambda(this, owner, 22),
            new ViewModelStoreLambda(owner, 15));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper wrapper = this.componentContext;
    // Fails when an earlier wrapper belongs to a different activity than the one now attaching.
    q34.a(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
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
    // Views inflated by this fragment get a context wrapper bound to it.
    return base.cloneInContext(new ComponentContextWrapper(base, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (this.injected) {
      return;
    }
    this.injected = true;
    ServiceContainer serviceContainer =
        ((FragmentComponentImpl) ((ComposeOnboardingInjector) generatedComponent())).singletonComponent;
    ComposeOnboardingInjection.injectBotManager(
        this, (BotManager) serviceContainer.botManagerProvider.get());
    ComposeOnboardingInjection.injectAnalytics(
        this, (AnalyticsTracker) serviceContainer.analyticsProvider.get());
  }

  @Override
  public final Object generatedComponent() {
    // The lock is taken only while no manager exists; the inner check keeps a single manager when
    // two threads race.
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
    ComposeOnboardingBinding binding = (ComposeOnboardingBinding) viewBinding;
    AnalyticsTracker analytics = this.analytics;
    // analytics and botManager are set by inject during attach; binding the view before then
    // throws the uninitialized-property error.
    if (analytics == null) {
      Intrinsics.throwUninitializedPropertyAccessException("analytics");
      throw null;
    }
    // Tracked each time a view binding is created, so recreating the view records the event again.
    AnalyticsExtensions.track(analytics, OnboardingSupport.screenEvent());
    BotManager botManager = this.botManager;
    if (botManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("botManager");
      throw null;
    }
    BotUserRecord lucy = botManager.getBot(BotCharacter.Lucy);
    VideoCallPeerBinding videoCallPeerBinding = binding.toolbar;
    AppUtils2.showIconButton(videoCallPeerBinding, new IconClickAction(18, this));
    AppUtils2.findTextView(videoCallPeerBinding).setText(lucy.displayName);
    AppUtils2.showTextButton(videoCallPeerBinding, new TextClickAction(15, this));
    binding.composeView.setViewCompositionStrategy(ig6.H0);
    // The content receives this fragment and Lucy's record, the same record that supplies the
    // toolbar title.
    binding.composeView.setContent(
        new qc3(
            new ComposeContent(21, this, lucy), true, 962861287));
  }

  public final void initComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = new ComponentContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While the fix is enabled, a detached fragment reports null; otherwise the wrapper is created
    // on demand and returned.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return this.componentContext;
  }
}
