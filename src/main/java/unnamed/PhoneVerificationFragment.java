/*
 * Screen for entering a phone number during onboarding, built on BindingFragment with a generated
 * dependency component. The constructor wires a lazy PhoneVerificationViewModel whose store,
 * extras and factory all come from one lazily created owner. The attach callbacks create the
 * context wrapper and inject the BotManager once. onViewCreated then binds views, starts flow
 * collectors in the view lifecycle's scope and reads botManager, so attach must happen first.
 * submitPhoneNumber either hands the trimmed number to the view model or shows an error.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.reflect.KClass;
import com.garvivel.messenger.bots.Bot;
import bots.BotInstance;

import androidx.viewbinding.ViewBinding;

import owners.OwnerProducer;

import viewmodels.FactoryProducer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.garvivel.android.messenger.R;

import java.util.Objects;
import dagger.hilt.internal.GeneratedComponentManager;

public final class PhoneVerificationFragment extends BindingFragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentManager;
    public volatile ComponentManager componentHolder;
    public BotManager botManager;
    public boolean injected = false;
    public final Object lock = new Object();
    public boolean componentInjected = false;
    public final LazyValue viewModelProvider;

    public PhoneVerificationFragment()
    {
        super(PhoneVerificationInflater.INSTANCE);
        OwnerProducer fragmentProducer = new OwnerProducer(4, this);
        OwnerProducer ownerProducer = new OwnerProducer(5, fragmentProducer);
        StatefulValue owner = AppUtils.createFactory(LazyMode.NONE, ownerProducer);
        KClass viewModelClass = ClassRefs.of(PhoneVerificationViewModel.class);
        // The store, extras and factory producers all share the one lazy owner built above, so the
        // view model's store and factory resolve against the same object on first access.
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 4);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 5);
        FactoryProducer factoryProducer = new FactoryProducer(this, owner, 2);
        viewModelProvider = new LazyValue(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking: because componentHolder is volatile, the unlocked read can skip
        // the lock once it is set. The second check under the lock stops two threads from each
        // creating a ComponentManager.
        if (componentHolder == null)
        {
            synchronized (this.lock)
            {
                if (componentHolder == null)
                {
                    this.componentHolder = new ComponentManager(this);
                }
            }
        }

        return this.componentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = componentManager;
        // A wrapper left from an earlier attach must belong to the same activity; attaching to a
        // different one fails with this message.
        Preconditions3.checkState(
                contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        // componentInjected makes injection run only once per fragment instance, even if attach is
        // called again. The BotManager comes from the singleton component's provider.
        if (!componentInjected)
        {
            componentInjected = true;
            FragmentComponentImpl p = (FragmentComponentImpl) ((PhoneVerificationInjector) generatedComponent());
            OnboardingCodeOfConductScreens.setStateHolder(this, (BotManager) p.singletonComponent.botManagerProvider.get());
        }
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        ensureComponentManager();
        if (!componentInjected)
        {
            componentInjected = true;
            FragmentComponentImpl p = (FragmentComponentImpl) ((PhoneVerificationInjector) generatedComponent());
            OnboardingCodeOfConductScreens.setStateHolder(this, (BotManager) p.singletonComponent.botManagerProvider.get());
        }
    }

    public final void ensureComponentManager()
    {
        // The wrapper is created once, around whatever base context exists at that moment. The
        // injected flag is set from ContextFixes.isDisabled on that same context.
        if (componentManager == null)
        {
            Context context = super.getContext();
            componentManager = new HiltContextWrapper(context, this);
            injected = ContextFixes.isDisabled(super.getContext());
        }
    }


    @Override
    public final Context getContext()
    {
        // Without a base context this returns null unless that flag is set; otherwise callers get
        // the wrapper, never the raw base context.
        if(super.getContext() == null && !injected)
        {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper makes views inflated by this fragment see the
        // wrapped context.
        HiltContextWrapper wrapper = new HiltContextWrapper(inflater, this);
        return inflater.cloneInContext(wrapper);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // The Hilt-aware factory is built around the framework default, so view models resolved
        // with the default factory go through it.
        ViewModelProvider.Factory factory = HiltViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }

    @Override
    public final void onViewCreated(ViewBinding view, Bundle bundle)
    {
        PhoneVerificationBinding binding = (PhoneVerificationBinding)view;
        Flow stateFlow1 = ((PhoneVerificationViewModel)this.viewModelProvider.getValue()).inputFlow();
        StateFlow stateFlow2 = ((PhoneVerificationViewModel)this.viewModelProvider.getValue()).loadingState();
        PhoneNumberValidationResult validationResult = PhoneNumberValidationResult.INSTANCE;
        // Combines the input flow and the loading state with the validation result. The collector
        // launched below runs in the view lifecycle's scope, so it stops with the view rather than
        // with the fragment.
        SuspendFlowSink filter = new SuspendFlowSink(stateFlow1, stateFlow2, validationResult, 1);
        Flow flow = FlowUtils2.transform(filter);
        LifecycleOwner serviceHolder = getViewLifecycleOwner();
        CoroutineTask4 task4 = new CoroutineTask4(flow, null, binding, this, 16);
        serviceHolder.getLifecycle();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(serviceHolder.getLifecycle()), null, null, new CoroutineTask5(serviceHolder, task4, null, 23), 3);
        TextView phoneField = binding.phoneInput;
        // Typing, the keyboard action and the submit button each get a listener bound to this
        // fragment and the binding.
        phoneField.addTextChangedListener(new PhoneTextWatcher(0, this, binding));
        phoneField.setOnEditorActionListener(new EditorActionHandler(this, binding, 1));
        binding.submitButton.setOnClickListener(new BindingClickListener(3, this, binding));
        // eventState is collected the same way, by a separate coroutine in the view lifecycle's
        // scope.
        StateFlow phoneNumberFlow = ((PhoneVerificationViewModel)this.viewModelProvider.getValue()).eventState();
        LifecycleOwner serviceHolder2 = getViewLifecycleOwner();
        SuspendTask3 suspendTask3 = new SuspendTask3(phoneNumberFlow, null, this, binding, 7);
        serviceHolder2.getLifecycle();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(serviceHolder2.getLifecycle()), null, null, new CoroutineTask5(serviceHolder2, suspendTask3, null, 24), 3);
        BotManager manager = this.botManager;
        // botManager is expected to be set during attach; if it is still null, throwUninitialized
        // reports the field by name.
        if (manager == null)
        {
            ErrorHandler.throwUninitialized("botManager");
            throw null;
        } else {
            // The header shows this bot's screen name between an icon button and a text button.
            // The bot's xavatar flow is then collected for the binding in the view lifecycle's
            // scope.
            BotInstance bot = manager.getBot(Bot.Lucy);
            VideoCallPeerBinding holder = binding.header;
            AppUtils2.showIconButton(holder, new Callback2Impl(1, this));
            AppUtils2.findTextView(holder).setText(bot.screenName);
            AppUtils2.showTextButton(holder, new DispatchAction(3, this));
            BotManager _botManager = this.botManager;
            if (_botManager == null) {
                ErrorHandler.throwUninitialized("botManager");
                throw null;
            } else {
                Flow chatFlow = bot.xavatar();
                LifecycleOwner sh = getViewLifecycleOwner();
                CoroutineTask4 task4Chat = new CoroutineTask4(chatFlow, null, binding, 4);
                sh.getLifecycle();
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(sh.getLifecycle()), null, null, new CoroutineTask5(sh, task4Chat, null, 4), 3);
            }
        }
    }

    public final void submitPhoneNumber(PhoneVerificationBinding binding)
    {
        Editable text = binding.phoneInput.getText();
        CharSequence sequence;
        String phone;
        // Because the text is trimmed, input made only of spaces counts as empty, and a null
        // Editable is treated the same way.
        if (text != null && (sequence = StringUtils.trim(text)) != null) {
            phone = sequence.toString();
        } else {
            phone = null;
        }
        if (phone != null && phone.length() != 0) {
            ((PhoneVerificationViewModel) viewModelProvider.getValue()).submitPhone(phone);
            // The SMS retriever starts only after the number has been handed to the view model.
            PhoneVerificationViewModelKt.startSmsRetriever(this);
            return;
        }
        // Nothing entered: show the "empty phone number" message instead
        CharSequence message = Objects.requireNonNull(getString(R.string.onboarding_phone_verification_empty));
        ErrorSnackbar host = MediaUtils2.findSnackbarProvider(this);
        // Without a snackbar host the empty-input message is dropped and nothing is shown.
        if (host != null) {
            host.showErrorText(message);
        }
    }
}
