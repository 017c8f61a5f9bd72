/*
 * Onboarding screen that shows a bot's name and avatar and a message string, and sets a click
 * handler on the continue button. Hilt-style plumbing wraps the context, builds the component
 * holder lazily, and injects the analytics tracker and bot avatar repository once on attach. When
 * the binding is ready, two coroutines start in scopes taken from view-lifecycle owners. One is
 * driven by the services state, and the other collects the bot's avatar changes.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.ViewModelProvider;

import com.garvivel.messenger.bots.Bot;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.xavatar.XavatarView;

public final class OnboardingClassicFragment extends BaseFragment implements EventSink {

    /** Analytics tracker. */
    public AnalyticsTracker factory;

    /** Bot avatar repository. */
    public BotAvatarRepository botManager;

    /**
     * Create a new OnboardingClassicFragment.
     */
    public OnboardingClassicFragment() {
        super(CodeOfConductInflater.INSTANCE);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // After the first attach, any later attach must come from the same activity as the
        // wrapper's base context. Otherwise the check fails, since such fragments must not be
        // retained.
        Preconditions3.check(hiltContextWrapper == null
                        || ComponentManagerHolder.baseContextOf(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both attach overloads run the same two steps. injectFragment checks injected, so
        // repeated attaches inject only once.
        ensureContextWrapper();
        injectFragment();
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that wraps the inflater and refers back
        // to this fragment.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object getComponentManager() {
        // Double-checked locking. The volatile field is read without the lock, then checked again
        // under componentLock, so a single holder is kept.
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
        if (hiltContextWrapper == null) {
            // disableGetContext is read once, from the host context, when the wrapper is first
            // built.
            hiltContextWrapper = new ComponentContextWrapper(super.getContext(), this);
            disableGetContext = GetContextFix.isDisabled(super.getContext());
        }
    }

    public ComponentContextWrapper hiltContextWrapper;

    public volatile ComponentManagerHolder componentManager;

    public final Object componentLock = new Object();

    public boolean disableGetContext = false;

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The component is cast down to reach the singleton container, whose two providers
            // fill the injected fields.
            ServiceContainer serviceContainer = ((FragmentComponentImpl)((OnboardingClassicFragmentInjector)getComponentManager())).singletonComponent;
            factory = (AnalyticsTracker)serviceContainer.analyticsProvider.get();
            botManager = (BotAvatarRepository)serviceContainer.botManagerProvider.get();
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and disableGetContext is false.
        // Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            ensureContextWrapper();
            return hiltContextWrapper;
        }
    }

    public boolean injected = false;

    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle savedInstanceState) {
        final OnboardingCodeOfConductBinding binding = (OnboardingCodeOfConductBinding) viewBinding;

        ServicesState defaultState = CallerIdentityResolver.defaultState;
        Context context = binding.root.getContext();
        ServicesState servicesState = CallerIdentityResolver.getServicesState(context);
        // The dispatcher wraps the services state read from the root view's context. The task then
        // receives the binding and this fragment.
        SuspendDispatcher2 dispatcher = new SuspendDispatcher2(servicesState, 15);
        ViewLifecycle owner = viewOwner();
        SuspendTask3 task = new SuspendTask3(dispatcher, null, binding, this, 6);
        // The owner is initialized before its registry supplies the coroutine scope.
        owner.initialize();
        CoroutineLauncher.launch(LifecycleScopes.scope(owner.registry), null, null,
                new LifecycleTask(owner, task, null, 21), 3);

        binding.continueButton.setOnClickListener(new ClickHandler(2, this));

        // Find and render a bot.
        final BotUserRecord bot =
                botManager.botAvatarFor(Bot.Lucy);
        ((TextView) binding.botHeader.nameView).setText(bot.screenName);

        // Observe the avatar.
        Flow avatarFlow =
                botManager.observeAvatarChanges(bot.id);
        // A second view-lifecycle owner scopes the avatar collection in the same way as the first
        // task.
        ViewLifecycle avatarOwner = viewOwner();
        // The collector receives the avatar-change flow for the bot's id together with the
        // binding.
        MultiStepSuspendLambda collector = new MultiStepSuspendLambda(avatarFlow, null, binding, 1);
        avatarOwner.initialize();
        CoroutineLauncher.launch(LifecycleScopes.scope(avatarOwner.registry), null, null,
                new LifecycleFlowTask(avatarOwner, collector, null, 5), 3);
        ((XavatarView) binding.avatarContainer.avatarView).setVisibility(View.GONE);

        // Set the code of conduct text.
        ViewText.setText(binding.message, R.string.onboarding_classic_code_of_conduct_message);
    }
}
