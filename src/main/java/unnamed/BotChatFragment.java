/*
 * Fragment screen for chatting with a bot. It receives a bot manager by component injection on
 * attach and resolves its view model lazily. Once the view binding is ready, it fills the header
 * and starts coroutines in the view lifecycle scope that render auth state, the bot user, privacy
 * state and input options. Injection in onAttach must happen before onBindingReady, which throws
 * if the manager is still unset. The context wrapper and component manager are each created lazily
 * once and then reused.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import com.garvivel.messenger.bots.Bot;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import owners.OwnerProducer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.textfield.TextInputEditText;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.ClassReference;

public final class BotChatFragment extends BaseFragment2 implements EventSink {
    public final ViewModelLazy viewModelLazy;
    /**
     * Set from the base context when the wrapper is built. It lets getContext hand out the wrapper
     * even while the base context is null.
     */
    public boolean injected;
    public ComponentContextWrapper hiltContext;
    /**
     * Guards the one-time injection shared by both onAttach overloads, so a repeated attach does
     * not inject a second time.
     */
    public boolean injectionDone;
    public final Object componentLock;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * holder to other threads.
     */
    public volatile ComponentManagerHolder componentManager;
    public BotManager botManager;

    public BotChatFragment() {
        super(OnboardingSignupLastnameInflater.INSTANCE);
        this.injected = false;
        this.componentLock = new Object();
        this.injectionDone = false;

        // The view model's store, creation extras and factory are all read through one lazily
        // resolved owner. NONE mode takes no lock, so the lazy should only be touched from one
        // thread.
        OwnerProducer owner = new OwnerProducer(5, this);
        OwnerProducer ownerProvider = new OwnerProducer(6, owner);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        StatefulValue factory = AppUtils.createFactory(mode, ownerProvider);
        ClassReference viewModelClass = KotlinReflection.createKClass(BotChatViewModel.class);
        OwnerValueProvider keyProvider = new OwnerValueProvider(factory, 4);
        OwnerValueProvider factoryProvider = new OwnerValueProvider(factory, 5);
        ViewModelFactoryProvider extrasProvider = new ViewModelFactoryProvider(this, factory, 7);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, keyProvider, extrasProvider, factoryProvider);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.hiltContext;
        // On the first attach the wrapper is null and the check passes. Later attaches must come
        // from the same activity the wrapper was built for.
        StateChecks.checkState(contextWrapper == null || ComponentManagerHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            BotChatFragmentInjection.injectBotManager(this, (BotManager) ((FragmentComponentImpl) (BotChatFragmentComponent) generatedComponent()).singletonComponent.botManagerProvider.get());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            BotChatFragmentInjection.injectBotManager(this, (BotManager) ((FragmentComponentImpl) (BotChatFragmentComponent) generatedComponent()).singletonComponent.botManagerProvider.get());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone bound to the wrapper makes every view this fragment inflates
        // see the component-aware context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked test skips the lock once the holder exists, and the
        // locked test stops two threads from each creating one.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        Object generatedComponent = this.componentManager.generatedComponent();
        return generatedComponent;
    }

    @Override
    public final void onBindingReady(ViewBinding binding, Bundle savedInstanceState) {
        BotChatBinding contentBinding = (BotChatBinding) binding;

        // Null here means the view was bound without onAttach having injected the manager first.
        BotManager botManager = this.botManager;
        if (botManager == null) {
            Objects3.throwUninitializedProperty("botManager");
            throw null;
        }

        BotUserRecord botUser = botManager.getBot(Bot.Lucy);

        HeaderBinding header = contentBinding.header;

        CallbackBinding callbackBinding = new CallbackBinding(29, this);

        AppUtils2.bindNavigation(header, callbackBinding);
        AppUtils2.findTextView(header).setText(botUser.screenName);

        CoroutineTask2 headerAction = new CoroutineTask2(20, this);
        AppUtils2.bindAction(header, headerAction);
        // Each flow below is collected in the view lifecycle owner's scope, so collection is tied
        // to the view rather than to the fragment instance.
        Flow authStateFlow = stateStore().observe(RouteBuilderFunction.AUTH_STATE);
        ActionCoroutine block = new ActionCoroutine(contentBinding, this, null, 8);
        SuspendFlowAlt suspendFlowAlt = new SuspendFlowAlt(authStateFlow, block, 3);
        LifecycleOwner service0 = getViewLifecycleOwner();
        FlowKt.launchIn(suspendFlowAlt, ViewModelScopes.lifecycleScope(service0));

        BotManager manager = this.botManager;
        if (manager == null) {
            Objects3.throwUninitializedProperty("botManager");
            throw null;
        }
        // Observes the header bot's user by its id, so changes to that user keep reaching the
        // binding while the view lives.
        Flow subscribeFlow = manager.observeUser(botUser.id);
        LifecycleOwner service = getViewLifecycleOwner();
        ScopedActionRunner action = new ScopedActionRunner(subscribeFlow, null, contentBinding, 0);
        CoroutineScope scope = ViewModelScopes.lifecycleScope(service);
        CoroutineLauncher.launch(scope, null, null, new CoroutineAction((Object) service, (Object) action, (Continuation) null, 22), 3);

        OnboardingViewModel boolProvider = (OnboardingViewModel) onboardingViewModel.getValue();

        KeyedMarker privacyFlow = (KeyedMarker) boolProvider.privacyState.getValue();
        LifecycleOwner service2 = getViewLifecycleOwner();
        ScopedActionRunner action2 = new ScopedActionRunner(privacyFlow, null, contentBinding, 1);
        CoroutineLauncher.launch(ViewModelScopes.lifecycleScope(service2), null, null, new CoroutineAction((Object) service2, (Object) action2, (Continuation) null, 23), 3);
        TextInputEditText editText = contentBinding.input;
        EditorActionHandler actionListener = new EditorActionHandler(this, contentBinding, 3);
        editText.setOnEditorActionListener(actionListener);

        InputFocusListener focusListener = new InputFocusListener(this, contentBinding, 1);
        editText.setOnFocusChangeListener(focusListener);
        // The mapper combines account lookup and input options into one stream, which drives the
        // input area.
        StateFlow lookup = ((BotChatViewModel) this.viewModelLazy.getValue()).accountLookup();
        Flow options = stateStore().observe(RouteBuilderFunction.INPUT_OPTIONS);
        InputStateMapper mapper = InputStateMapper.INSTANCE;
        SuspendFlowSink sinkWrapper = new SuspendFlowSink(lookup, options, mapper, 1);
        LifecycleOwner service3 = getViewLifecycleOwner();
        CoroutineStateMachine machine = new CoroutineStateMachine(sinkWrapper, null, contentBinding, this, 27);
        CoroutineScope scope2 = ViewModelScopes.lifecycleScope(service3);
        CoroutineLauncher.launch(scope2, null, null, new CoroutineAction((Object) service3, (Object) machine, (Continuation) null, 24), 3);

        // Runs only on a fresh start. A restored instance skips this one-shot coroutine so it does
        // not run again after recreation.
        if (savedInstanceState == null) {
            LifecycleOwner service4 = getViewLifecycleOwner();
            CoroutineScope scope3 = ViewModelScopes.lifecycleScope(service4);
            CoroutineLauncher.launch(scope3, null, null, new CoroutineAction(this, contentBinding, null, 26), 3);
        }
    }

    /**
     * Builds the wrapper once around the base context. Later calls keep that first wrapper even if
     * the base context changes.
     */
    public final void initializeContext() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new ComponentContextWrapper(context, this);
            this.injected = ContextUtils.isInjectable(super.getContext());
        }
    }

    /**
     * Replaces the field's text with the view model's sanitized form, treating null text as empty,
     * and returns whether anything remains. For example, input that sanitizes to an empty string
     * leaves the field empty and yields false.
     */
    public final boolean sanitizeInput(BotChatBinding contentBinding) {
        BotChatViewModel viewModel = (BotChatViewModel) this.viewModelLazy.getValue();
        TextInputEditText editText = contentBinding.input;
        CharSequence inputText = editText.getText();

        String sanitized = viewModel.sanitize(inputText == null ? "" : inputText);
        editText.setText(sanitized);

        return sanitized.length() > 0;
    }

    /**
     * Before attach the base context is null. If the fragment was never marked injectable this
     * returns null; otherwise it returns the wrapper that initializeContext already built.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            if (!this.injected) {
                return null;
            }
        }
        initializeContext();
        return this.hiltContext;
    }
}
