/*
 * Invitation screen fragment that sets up its own dependency component. On attach it wraps the
 * context, lazily builds a component manager and pulls the preference, bot and analytics objects
 * from the singleton component. The wrapped context is returned from getContext and is also used
 * to clone the layout inflater, so inflated views see it. When the binding is ready it sets the
 * header title and gives the Compose view its content. A ViewModel is resolved lazily through an
 * owner chain built in the constructor.
 */
package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.ComposeView;

import com.garvivel.android.messenger.R;
import kotlin.LazyThreadSafetyMode;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Invitation screen; injects its own dependencies on attach.
 */
public final class InviteFragment extends BaseScreenFragment implements EventSink  {

    public ComponentContextWrapper componentContext;
    /**
     * Volatile, so the double-checked locking in generatedComponent publishes a fully constructed
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public PreferenceStore sharedPrefs;
    public BotManager appConfig;
    public AnalyticsTracker analytics;
    /**
     * Set from the platform flag the first time the context is wrapped; getContext reads it once
     * the fragment loses its base context.
     */
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that both onAttach overloads, and repeated attaches, assign the provided
     * fields only once.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;

    public InviteFragment() {
        super(CoreCompositionInflater3.INSTANCE);
        OwnerProducerLambda ownerProducer = new OwnerProducerLambda(1, this);
        OwnerProducerLambda lazyOwnerProducer = new OwnerProducerLambda(2, ownerProducer);
        // The owner is resolved lazily with NONE mode, which requests no synchronisation. The
        // store and extras producers below share this single owner.
        StatefulValue owner = AppUtils.createFactory(LazyThreadSafetyMode.NONE, lazyOwnerProducer);
        ViewModelOwnerProducer storeProducer = new ViewModelOwnerProducer(owner, 0);
        ViewModelOwnerProducer extrasProducer = new ViewModelOwnerProducer(owner, 1);
        this.viewModelLazy = new ViewModelLazy(KotlinReflection.createKClass(StateViewModel.class)
                , storeProducer
                , new ViewModelFactoryLambda(this, owner, 5)
                , extrasProducer);
    }

    @Override
    public final int setLayout() {
        return 0;
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle savedInstanceState) {
        ContactsSearchBinding view = (ContactsSearchBinding) viewBinding;
        // Delegates to the base onViewCreated before touching the header and the Compose view.
        super.onViewCreated(view, savedInstanceState);

        ScreenHeader header = getHeader();
        ComposeView composeView = view.composeView;
        Context context = composeView.getContext();
        context.getClass();
        CharSequence text = context.getText(R.string.invite_title);
        text.getClass();
        header.setTitle(text);

        // The composition is disposed when the view tree's lifecycle is destroyed, rather than
        // when the view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(268056106, true, new ContentLambda12(this, 1)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Analytics are sent only on a fresh creation; a recreation from saved state skips them.
        // analytics is assigned in inject, which runs in onAttach before onCreate.
        if (savedInstanceState == null) {
            AnalyticsTracker analytics = this.analytics;
            if (analytics == null) {
                Objects3.throwUninitialized("analytics");
                throw null;
            }
            AnalyticsHelpers.F(analytics, "invitation");
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets the framework's called flag directly instead of calling the base method, then
        // refuses a second attach that comes with a different activity.
        mCalled = true;
        ComponentContextWrapper componentContext = this.componentContext;
        StateChecks.a(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper context makes views inflated through this inflater see the
        // component context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so ViewModels created for this fragment go through the
        // fragment-level factory.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking.
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final StateViewModel getViewModel() {
        return (StateViewModel) viewModelLazy.getValue();
    }

    public final void initializeContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Relies on generatedComponent returning the fragment component implementation; all
            // three fields come from its singleton component.
            ServiceContainer singletonComponent = ((FragmentComponentImpl) (InviteFragmentInjector) generatedComponent()).singletonComponent;
            sharedPrefs = (PreferenceStore) singletonComponent.preferenceStoreProvider.get();
            appConfig = (BotManager) singletonComponent.botManagerProvider.get();
            analytics = (AnalyticsTracker) singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, and before the wrapper exists, this returns null. After a
        // detach with the fix disabled it skips the null return, and initializeContext leaves the
        // existing wrapper, so the earlier wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

}
