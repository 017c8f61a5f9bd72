/*
 * A Hilt-style fragment for the onboarding success screen. Both onAttach overloads wrap the host
 * context once, then inject the analytics tracker and bot manager from the singleton component.
 * generatedComponent lazily builds the component manager under a lock. onViewCreated fills the
 * binding with a bot's name, its avatar flow and the services state, and collects both flows on
 * the view lifecycle. close navigates onward through the enclosing chat host.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelProvider;

import com.garvivel.messenger.bots.Bot;
import bots.BotInstance;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.garvivel.android.messenger.R;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class OnboardingFragment extends FragmentHost implements EventSink {
    public ComponentContextWrapper componentContext;
    public volatile ComponentManagerHolder componentManager;
    public BotManager botManager;
    public boolean hiltInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public OnboardingFragment() {
        super(OnboardingSuccessInflater.INSTANCE, 0);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // The check passes on the first attach, when no wrapper exists yet, or on a reattach to
        // the same activity. A different activity means this instance was kept across hosts, and
        // the stored wrapper would point at the old one.
        Preconditions3.checkState(componentContext == null || ComponentManagerHolder.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Injection must follow ensureContext, because generatedComponent builds the component
        // manager from this fragment once it has context.
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same sequence as the Activity overload; the injected flag turns a second call into a
        // no-op.
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper means views inflated by this fragment receive the
        // component context instead of the bare host context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second null test inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onViewCreated(ViewBinding viewBinding, Bundle savedInstanceState) {
        OnboardingBinding binding = (OnboardingBinding) viewBinding;
        BotManager manager = this.botManager;
        // botManager is set only in injectIfNeeded, so a null here means the view was created
        // before an attach injected this fragment.
        if (manager == null) {
            Objects3.throwUninitializedProperty("botManager");
            throw null;
        }
        BotInstance bot = manager.getBot(Bot.Lucy);
        VideoCallPeerBinding peer = binding.peer;
        AppUtils2.showIconButton(peer, new DispatchTask5(4, this));
        ((TextView) peer.thirdView).setText(bot.screenName);
        BotManager manager2 = this.botManager;
        if (manager2 == null) {
            Objects3.throwUninitializedProperty("botManager");
            throw null;
        }
        Flow flow = bot.xavatar();
        LifecycleOwner repo = getViewLifecycleOwner();
        CoroutineTask9 task = new CoroutineTask9(flow, null, binding, 21);
        repo.getLifecycle();
        // The avatar flow is collected in a coroutine tied to the view lifecycle's scope, so
        // collection ends with the view, not with the fragment.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(repo.getLifecycle()), null, null, new ContinuationTask(repo, task, null, 19), 3);
        StateFlow servicesState = CallerIdentityResolver.servicesState;
        Context context = binding.root.getContext();
        context.getClass();
        // The services state is looked up for the root view's context; the null check on that
        // context runs first.
        StateFlow services = CallerIdentityResolver.getServicesState(context);
        SuspendDispatcher2 dispatcher = new SuspendDispatcher2(services, 15);
        LifecycleOwner repo2 = getViewLifecycleOwner();
        CoroutineTask9 task2 = new CoroutineTask9(dispatcher, null, binding, 22);
        repo2.getLifecycle();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(repo2.getLifecycle()), null, null, new ContinuationTask(repo2, task2, null, 20), 3);
        // The message text is set statically, while the name, avatar and services parts come from
        // the bot and the flows above.
        ViewText.setText(binding.message, R.string.onboarding_classic_success_message_4);
        binding.button.setOnClickListener(new ClickHandler(26, this));
    }

    /**
     * The validate button: the success screen goes on to the code of conduct (the success graph's
     * CodeOfConductFragment), whose accept ends the setup.
     */
    public final void close() {
        Group2.navigate(ChatHostAccessor.chatOf(this), GraphFactories.CODE_OF_CONDUCT, null, null, 6);
    }

    /**
     * Creates the wrapper only once, from the host context at that moment, and records the
     * ContextFixFlags result that getContext consults later.
     */
    public final void ensureContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            hiltInjected = ContextFixFlags.isDisabled(super.getContext());
        }
    }

    /**
     * A one-shot injection: the flag is set before the lookups, so a re-entrant call cannot inject
     * twice. Each field is pulled from a provider of the singleton component.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ServiceContainer container = ((FragmentComponentImpl) (GeneratedEntryPoint) generatedComponent()).singletonComponent;
            analyticsTracker = (AnalyticsTracker) container.analyticsProvider.get();
            botManager = (BotManager) container.botManagerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless ensureContext recorded the flag. Otherwise
        // the caller always receives the wrapper, not the raw host context.
        if (super.getContext() == null && !hiltInjected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
}
