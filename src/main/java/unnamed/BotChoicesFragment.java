/*
 * A Hilt-style fragment for a bot chat. On attach it builds a component context wrapper and
 * injects an AnimationManager once, and it resolves three view models lazily. When the view
 * binding is ready, it wires the message list, its scroll listener and the bottom button, then
 * launches view-lifecycle collectors for bot answers, answer-input emptiness, messages, loading
 * and screen state. bindChoices switches the bottom panel between choice buttons, free-text input
 * and an invisible placeholder, according to the answer mode it is given. getContext and
 * onGetLayoutInflater hand out the wrapper, so inflated views see the component context.
 */
package unnamed;

import com.garvivel.messenger.animations.AnimationManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.garvivel.messenger.bots.Choice;
import com.garvivel.messenger.bots.ChoicesLayout;
import com.garvivel.messenger.chats.messages.MessagesRecyclerView;
import kotlinx.coroutines.flow.MutableStateFlow;
import messaging.AudioPlayer;
import owners.OwnerProducer;

public final class BotChoicesFragment extends BaseFragment implements CallbacksReceiver, EventSink {

    /**
     * Created once by ensureContextWrapper and returned by getContext; it stays null until the
     * first attach.
     */
    public ComponentContextWrapper componentManager;
    /**
     * Written only under generatedComponentLock. Because the field is volatile, a thread that
     * reads it outside the lock sees the fully built holder.
     */
    public volatile ComponentManagerHolder generatedComponentManager;
    public AnimationManager injectedDependency;
    public ScreenCallbacks callbacks;
    /**
     * Set from the platform flag when the wrapper is created. When it is true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean hasFallbackContext = false;
    public final Object generatedComponentLock = new Object();
    /**
     * Makes injection run once per instance, even though both onAttach overloads perform it.
     */
    public boolean injected = false;

    public final LazyViewModel chatsViewModel;
    public final LazyViewModel messagesViewModel;
    public final LazyViewModel animationViewModel;

    public BotChoicesFragment() {
        super(BotChoicesBindingInflater.INSTANCE);
        ParentOwnerProducer ownerSupplier = new ParentOwnerProducer(0, this);
        LazyInitializer initializer = new LazyInitializer(24, ownerSupplier);
        // All three view-model lazies use this mode, which does no locking; each value is created
        // on its first read.
        kotlin.LazyThreadSafetyMode mode = LazyMode.NONE;
        // One owner lazy is shared by the store, extras and factory producers, so all three
        // resolve the same owner.
        final LazyValue lazyStateValue = AppUtils.createFactory(mode, initializer);
        final KClass kClass = KotlinReflection.createKClass(WorkerInitializer.class);
        final LazyValueSupplier storeProducer = new LazyValueSupplier(lazyStateValue, 26);
        final LazyValueSupplier extrasProducer = new LazyValueSupplier(lazyStateValue, 27);
        final ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, lazyStateValue, 0);
        this.chatsViewModel = new LazyViewModel(kClass, storeProducer, factoryProducer, extrasProducer);

        OwnerProducer ownerSupplier2 = new OwnerProducer(this, 0);
        final LazyValue lazyStateValue2 = AppUtils.createFactory(mode, new LazyInitializer(25, ownerSupplier2));
        final KClass kClass2 = KotlinReflection.createKClass(ContinuationOwner5.class);
        final LazyValueSupplier storeProducer2 = new LazyValueSupplier(lazyStateValue2, 28);
        final LazyValueSupplier extrasProducer2 = new LazyValueSupplier(lazyStateValue2, 29);
        final ViewModelFactoryLambda factoryProducer2 = new ViewModelFactoryLambda(this, lazyStateValue2, 2);
        this.messagesViewModel = new LazyViewModel(kClass2, storeProducer2, factoryProducer2, extrasProducer2);

        OwnerProducer ownerSupplier3 = new OwnerProducer(this, 1);
        final LazyValue lazyStateValue3 = AppUtils.createFactory(mode, new LazyInitializer(26, ownerSupplier3));
        // Unlike the other two view models, this one takes its store and extras from
        // ViewModelStoreLambda kinds 0 and 1.
        final KClass kClass3 = KotlinReflection.createKClass(SourceHolder.class);
        final ViewModelStoreLambda storeProducer3 = new ViewModelStoreLambda(lazyStateValue3, 0);
        final ViewModelStoreLambda extrasProducer3 = new ViewModelStoreLambda(lazyStateValue3, 1);
        final ViewModelFactoryLambda factoryProducer3 = new ViewModelFactoryLambda(this, lazyStateValue3, 1);
        this.animationViewModel = new LazyViewModel(kClass3, storeProducer3, factoryProducer3, extrasProducer3);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentManager = this.componentManager;
        // The wrapper keeps the first activity. A later attach to a different activity fails this
        // check instead of reusing the old component.
        StateChecks.check(componentManager == null || ComponentManagerHolder.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The generated component is created here on first use and reused by every later call.
            injectedDependency = (AnimationManager) ((FragmentComponentImpl) (BotChoicesFragmentInjector) generatedComponent()).singletonComponent.dispatcherProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            injectedDependency = (AnimationManager) ((FragmentComponentImpl) (BotChoicesFragmentInjector) generatedComponent()).singletonComponent.dispatcherProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle arg) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(arg);
        // Cloning the inflater with the wrapper makes views inflated from it get the component
        // context instead of the plain one.
        ComponentContextWrapper component = new ComponentContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(component);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the holder exists, and the
        // inner check keeps two racing threads from each creating one.
        if (this.generatedComponentManager == null) {
            Object lock = this.generatedComponentLock;
            synchronized (lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onBindingReady(ViewBinding binding, Bundle bundle) {
        BotChoicesBinding vb = (BotChoicesBinding) binding;

        // Every collector is launched in the view lifecycle scope, so they stop when the view is
        // destroyed and restart on the next binding. (The chats screen's event collector, EventCollector
        // kind 8, is set aside: BotChoicesFragmentSetAside.)

        ContinuationOwner5 continuationViewModel = this.getMessagesViewModel();
        // Answers are looked up for the chat id held by the messages view model.
        FlowSource answers = continuationViewModel.botsRepository.answersFor(continuationViewModel.chatIdValue);

        // The answers flow is mapped by FlowMapper kind 15 and adapted before ScopedStoreRunner
        // kind 0 collects it.
        FlowSource repeatedAnswers = FlowTransforms.adapt(new FlowMapper(answers, 15));
        LifecycleOwner provider2 = getViewLifecycleOwner();
        ScopedStoreRunner consumer2 = new ScopedStoreRunner(repeatedAnswers, null, this, 0);
        provider2.getLifecycle();
        // Each collector is launched in the scope of the lifecycle obtained just above, inside a
        // SuspendBlock that also holds the owner.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(provider2.getLifecycle()), null, null, new SuspendBlock(provider2, consumer2, null, 3), 3);

        // The answer input exposes whether it is empty as a state flow, which BindingTask collects
        // with the binding in hand.
        final MutableStateFlow stateFlow = vb.answerInput.isEmpty;
        ReadOnlyState procedureMode = new ReadOnlyState(stateFlow);

        LifecycleOwner provider3 = getViewLifecycleOwner();
        BindingTask consumer3 = new BindingTask(procedureMode, null, vb, 23);
        provider3.getLifecycle();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(provider3.getLifecycle()), null, null, new SuspendBlock(provider3, consumer3, null, 4), 3);

        AudioPlayer processor = ((SourceHolder) animationViewModel.getValue()).source;
        DispatchAction wrappedDispatcher = new DispatchAction(15, this);

        LifecycleOwner provider4 = getViewLifecycleOwner();
        provider4.getLifecycle();
        Lifecycle lifecycleRegistry = provider4.getLifecycle();

        // The adapter callback combines this fragment, a dispatcher bound to it, and the audio
        // source of the animation view model.
        final LinkActionHandler animationCallback = new LinkActionHandler(this, wrappedDispatcher, processor);
        MessageItemAdapter animationDispatcher = new MessageItemAdapter(lifecycleRegistry, animationCallback);

        MessagesRecyclerView list = vb.messages;
        DispatchAction callback = new DispatchAction(16, vb);
        // The scroll listener calls back into the binding through DispatchAction kind 16.
        MessagesScrollListener provider5 = new MessagesScrollListener(list, callback);
        list.addOnScrollListener(provider5);

        vb.bottomButton.setOnClickListener(new ClickHandler(3, vb));

        // A fixed size lets RecyclerView skip re-measuring the list when the adapter contents
        // change. Scrolling to position 0 starts the list at its first item.
        list.setHasFixedSize(true);
        list.setAdapter(animationDispatcher);
        list.scrollToPosition(0);

        // Starts with the null mode, which shows the invisible placeholder choice.
        bindChoices(vb, null);

        // The tracker is handed only to the messages collector.
        CallTracker tracker = new CallTracker();
        ProducerFlow messagesFlow = this.getMessagesViewModel().messagesFlow;

        LifecycleOwner provider6 = getViewLifecycleOwner();
        // The messages collector receives the adapter, the binding, this fragment and the tracker
        // together.
        SuspendTaskCoroutine reporter = new SuspendTaskCoroutine(messagesFlow, null, animationDispatcher, vb, this, tracker);
        provider6.getLifecycle();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(provider6.getLifecycle()), null, null, new SuspendBlock(provider6, reporter, null, 5), 3);

        ReadOnlyState loadingFlow = this.getMessagesViewModel().loadingHolder;

        LifecycleOwner provider7 = getViewLifecycleOwner();
        ScopedStoreRunner dispatcher = new ScopedStoreRunner(loadingFlow, null, this, 1);
        provider7.getLifecycle();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(provider7.getLifecycle()), null, null, new SuspendBlock(provider7, dispatcher, null, 1), 3);

        // The screen state holder is turned into a flow before it is collected.
        FlowSource stateFlow2 = FlowAdapters.fromState(getMessagesViewModel().stateHolder);

        LifecycleOwner provider8 = getViewLifecycleOwner();
        StateBindingTask task = new StateBindingTask(stateFlow2, null, vb, 29);
        provider8.getLifecycle();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(provider8.getLifecycle()), null, null, new SuspendBlock(provider8, task, null, 0), 3);

        ResultHandler method = new ResultHandler(8, this);
        // The listener is registered on the parent fragment manager under the key "animation".
        // Because the view lifecycle owner is passed in, the listener is dropped when the view is
        // destroyed.
        getParentFragmentManager().setFragmentResultListener("animation", getViewLifecycleOwner(), new FragmentResultAdapter(2, method));
        // The bot chat's toolbar menu on the host's toolbar.
        ChatPaneMenusKt.bindBotChatMenu(this);
    }

    public final ContinuationOwner5 getMessagesViewModel() {
        // The cast relies on messagesViewModel having been built for ContinuationOwner5, as the
        // constructor does.
        return (ContinuationOwner5) messagesViewModel.getValue();
    }

    @Override
    public final void onEvent(ScreenCallbacks handler) {
        // Only the latest handler is kept; a new one replaces the old.
        this.callbacks = handler;
    }

    public final void ensureContextWrapper() {
        if (componentManager == null) {
            Context baseContext = super.getContext();
            componentManager = new ComponentContextWrapper(baseContext, this);
            // The platform flag is read once, when the wrapper is first created.
            hasFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void bindChoices(BotChoicesBinding view, AnswerMode animationType) {
        ChoicesLayout choicesView = view.choices;

        View errorView = view.inputPanel;
        // Old choices and typed text are cleared first, so every call starts from an empty panel
        // whatever the previous mode was.
        choicesView.removeAllViews();
        view.answerInput.setText("");

        if (animationType instanceof ChoiceMode) {
            errorView.setVisibility(View.GONE);
            choicesView.setVisibility(View.VISIBLE);

            ChoiceMode actions = (ChoiceMode) animationType;
            Choice[] choicesData = actions.choices;

            int itemCount = 0;

            // One choice view is added per entry, in array order and labelled with its message. An
            // empty array leaves the panel visible but with no choices.
            while (itemCount < choicesData.length) {
                Choice answer = choicesData[itemCount];
                String text = answer.message;

                // Each listener gets the mode and its own choice, so every button's handler knows
                // which choice it belongs to.
                SwitchingClickListener listener = new SwitchingClickListener(view, this, 0, animationType, answer);
                choicesView.addChoice(text, listener);

                ++itemCount;
            }
        } else if (animationType instanceof TextMode) {
            choicesView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);

            // In text mode, only the send button gets a listener here; it captures the binding and
            // the text mode.
            SendClickListener clickHandler = new SendClickListener(view, this, 0, animationType);
            view.sendButton.setOnClickListener(clickHandler);
        } else if (animationType == null) {
            errorView.setVisibility(View.GONE);
            choicesView.setVisibility(View.VISIBLE);

            // Invisible placeholder choice.
            choicesView.addChoice("-", new NoOpClickListener()).setVisibility(View.INVISIBLE);
        } else {
            // Any AnswerMode that is not ChoiceMode, TextMode or null reaches this branch.
            IllegalStateHelper.unreachable();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context and no fallback. Otherwise it creates the
        // wrapper if needed and returns it.
        if (super.getContext() == null && !hasFallbackContext) {
            return null;
        }
        ensureContextWrapper();
        return componentManager;
    }
}
