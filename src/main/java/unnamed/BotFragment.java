/*
 * Fragment that fills a bot screen: a header row and a Compose body, built once the view binding
 * is ready. On attach, inject wraps the base context in a ComponentContextWrapper, and
 * injectIfNeeded then pulls botManager and analytics from the singleton component once;
 * onBindingReady relies on that having happened. The same wrapper is what getContext returns and
 * what the cloned layout inflater uses. BotSettingsViewModel is created lazily through
 * ViewModelLazy.
 */
package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.ViewModelProvider;

import com.garvivel.messenger.bots.Bot;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.viewbinding.ViewBinding;

import owners.OwnerProducer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.internal.ClassReference;

public final class BotFragment extends BaseFragment2 implements EventSink {
    public AnalyticsTracker analytics;
    public BotManager botManager;
    public ComponentContextWrapper componentManager;
    /**
     * Guards the one-time creation of componentManagerSingleton; that field is volatile so the
     * unlocked first check in generatedComponent sees a fully built holder.
     */
    public final Object componentLock = new Object();
    public volatile ComponentManagerHolder componentManagerSingleton;
    /**
     * Set on the first injectIfNeeded call so later attaches do not inject again.
     */
    public boolean injected = false;
    /**
     * Whether the base context carried a Hilt context when inject first ran; when true, getContext
     * returns the wrapper even with no base context.
     */
    public boolean hiltInjected = false;
    public final ViewModelLazy viewModelProvider;

    public BotFragment() {
        super(BotFragmentDefaults.LAYOUT);
        OwnerProducer fragmentProducer = new OwnerProducer(2, this);
        OwnerProducer ownerProducer = new OwnerProducer(3, fragmentProducer);
        // LazyMode.NONE computes the owner once on first use without synchronization, so the
        // store, extras and factory lambdas below all share that single owner.
        LazyValue owner = LazyFactory.create(LazyMode.NONE, ownerProducer);
        ClassReference viewModelClass = KotlinReflection.createKClass(BotSettingsViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 2);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 3);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 1);
        this.viewModelProvider = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets mCalled itself rather than calling super, then fails if this fragment was already
        // wrapped around a different activity.
        this.mCalled = true;
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        Preconditions3.checkState(componentContextWrapper == null || ComponentManagerHolder.unwrap(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the component wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManagerSingleton == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerSingleton == null) {
                    this.componentManagerSingleton = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManagerSingleton.get();
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle bundle) {
        BotFragmentBinding viewBinder = (BotFragmentBinding) viewBinding;
        BotManager botManager = this.botManager;
        // botManager is only set by injectIfNeeded, so binding before attach fails here.
        if (botManager == null) {
            Objects3.throwNotInitialized("botManager");
            throw null;
        }
        final BotUserRecord lucy = botManager.getBot(Bot.Lucy);
        VideoCallPeerBinding videoCallPeerBinding = viewBinder.peerBinding;
        AppUtils2.showIconButton(videoCallPeerBinding, new ClickCallback(0, this));
        AppUtils2.findTextView(videoCallPeerBinding).setText(lucy.screenName);
        AppUtils2.showTextButton(videoCallPeerBinding, new LinkClickHandler(this, 1));
        ComposeView composeView = viewBinder.composeView;
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view is detached from its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        BotScreenContent content = new BotScreenContent(this, lucy, 0);
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1339727076, true, content));
    }

    public final void inject() {
        // Runs once: later calls keep the first wrapper even if the base context changes.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.hiltInjected = ContextUtils.hasHiltContext(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ServiceContainer singletonComponent = ((FragmentComponentImpl) (BotFragmentInjector) generatedComponent()).singletonComponent;
        Injectors.injectBotManager(this, (BotManager) singletonComponent.botManagerProvider.get());
        Injectors.injectAnalytics(this, (AnalyticsTracker) singletonComponent.analyticsProvider.get());
    }

    @Override
    public final Context getContext() {
        // Before attach with no Hilt context this returns null; otherwise it makes sure the
        // wrapper exists and returns it instead of the base context.
        if (super.getContext() == null && !this.hiltInjected) {
            return null;
        }
        inject();
        return this.componentManager;
    }
}
