/*
 * Drives one chat's message pane: it builds four lazily resolved view models, takes its injected
 * helpers once at attach time, and on each new view binding starts collectors that feed the
 * toolbar menu, a two-part message list, the header and the scroll button. onResume moves the
 * framing and shared input left for this chat on the draft model into the chat and messages
 * models. onStart clears this chat's notifications. The menu handlers run chat actions such as
 * mute, archive, leave, delete, rename, invite, report and calls. Call start checks each target's
 * contact, the size limit and busy state before it launches the call.
 */
package unnamed;

import com.garvivel.messenger.chats.ChatsViewModel;
import com.garvivel.messenger.animations.AnimationManager;

import androidx.core.view.MenuItemCompat;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.chats.messages.MessagesRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Also acts as a ListenerHost, so a ChatScreenListener is set from outside through setListener,
 * and as an EventSink.
 */
public final class ChatMessagesFragment extends BaseFragment implements ListenerHost, EventSink {
    /**
     * Each LazyViewModel holds a model class, its store and extras producers and its factory
     * producer; the model is resolved on the first getValue call, so none is touched while the
     * constructor runs.
     */
    public final LazyViewModel chatActionsViewModel;
    public final LazyViewModel chatViewModel;
    public final LazyViewModel draftViewModel;
    public final LazyViewModel messagesViewModel;

    /**
     * Built once by ensureContext and returned by getContext; it wraps the base context together
     * with this fragment.
     */
    public ComponentContextWrapper hiltContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * holder to other threads.
     */
    public volatile ComponentManagerHolder componentManager;

    public final String logTag = "chats.messages";
    public ChatScreenListener listener;


    /**
     * Monitor used only by generatedComponent to guard creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Set in ensureContext; when true, getContext still returns the wrapper even after the base
     * context is gone.
     */
    public boolean hasFallbackContext = false;
    /**
     * Makes inject run its field lookups at most once, even though both onAttach overloads call
     * it.
     */
    public boolean injected = false;
    /**
     * Read and set by animateVisibility: while false, the next visibility change is applied with
     * no transition. onBindingReady resets it for each new view.
     */
    public boolean animationPending;

    /**
     * Cancelled and cleared in onDestroyView, so no job held here runs past the view.
     */
    public ErrorReportingJob pendingJob;

    /**
     * Filled by inject; its currentChat is kept in step with the chat flow in onBindingReady and
     * it backs the message item adapter.
     */
    public AudioMessageAdapter helper;

    public AnalyticsTracker analytics;

    public Args3 notifier;

    public AnimationManager animator;

    public CallPermissions voipHelper;

    /** The group chat menu's call-items update (SwitchLambda kind 5): at most one runs per pane. */
    public kotlinx.coroutines.Job menuJob;

    public ChatMessagesFragment() {
        super(ChatMessagesBindingInflater.INSTANCE);

        // Owner producer kind 1 supplies the store for ChatViewModel; the lazy owner uses
        // LazyMode.NONE, which has no locking, so it must only be read from the main thread.
        final ViewModelOwnerProducer chatOwner = new ViewModelOwnerProducer(this, 1);
        LazyValue lazy = LazyFactory.create(LazyMode.NONE, new ProducerLambda(4, chatOwner));
        this.chatViewModel = new LazyViewModel(
                KotlinReflection.createKClass(ChatViewModel.class),
                new ViewModelStoreLambda(lazy, 14),
                new ViewModelFactoryLambda(this, lazy, 3),
                new ViewModelStoreLambda(lazy, 15)
        );

        // Owner producer kind 2 backs MessagesViewModel, which onResume uses to receive shared
        // input for this chat.
        final ViewModelOwnerProducer messagesOwner = new ViewModelOwnerProducer(this, 2);
        LazyValue lazy3 = LazyFactory.create(LazyMode.NONE, new ProducerLambda(5, messagesOwner));
        this.messagesViewModel = new LazyViewModel(
                KotlinReflection.createKClass(MessagesViewModel.class),
                new ViewModelStoreLambda(lazy3, 16),
                new ViewModelFactoryLambda(this, lazy3, 1),
                new ViewModelStoreLambda(lazy3, 17)
        );

        // The actions model is typed PendingRequestStarter and is reached through
        // getChatActionsViewModel by the menu handlers and the shared-state collector.
        final ViewModelOwnerProducer actionsOwner = new ViewModelOwnerProducer(this, 0);
        LazyValue lazy5 = LazyFactory.create(LazyMode.NONE, new ProducerLambda(3, actionsOwner));
        this.chatActionsViewModel = new LazyViewModel(
                KotlinReflection.createKClass(PendingRequestStarter.class),
                new ViewModelStoreLambda(lazy5, 12),
                new ViewModelFactoryLambda(this, lazy5, 2),
                new ViewModelStoreLambda(lazy5, 13)
        );

        // This one uses a separate owner producer kind; onResume takes pending framing and input
        // from this model only when they carry this chat's id.
        final ParentOwnerProducer draftOwner = new ParentOwnerProducer(3, this);
        LazyValue lazy6 = LazyFactory.create(LazyMode.NONE, new ProducerLambda(2, draftOwner));
        this.draftViewModel = new LazyViewModel(
                KotlinReflection.createKClass(ChatsViewModel.class),
                new ViewModelStoreLambda(lazy6, 10),
                new ViewModelFactoryLambda(this, lazy6, 0),
                new ViewModelStoreLambda(lazy6, 11)
        );
    }

    /**
     * Deprecated Activity overload: it rejects being attached to a different activity than the one
     * the existing wrapper context belongs to, then builds the context and injects.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper hiltContext = this.hiltContext;
        // Passes on the first attach while hiltContext is still null; on a later attach the
        // wrapper's activity must be the same instance.
        StateChecks.check(
                hiltContext == null || ComponentManagerHolder.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        // The order matters: inject goes through generatedComponent, and the context wrapper must
        // exist before fields are read from the component.
        ensureContext();
        inject();
    }

    /**
     * Context overload of attach; it takes the same steps as the Activity overload, without the
     * same-activity check.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    /**
     * Reports the screen to analytics only on a fresh creation; if analytics were never injected
     * it throws through throwUninitialized.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the fragment is being recreated from saved state, so the screen
        // is not reported again.
        if (bundle == null) {
            AnalyticsTracker analyticsTracker = this.analytics;
            if (analyticsTracker == null) {
                Objects3.throwUninitialized("analytics");
                throw null;
            }
            AnchorTypes.trackScreen(analyticsTracker, "chat");
        }
    }

    /**
     * Detaches the external listener's callback and cancels its job, then cancels pendingJob, all
     * before the view is torn down by super.
     */
    @Override
    public final void onDestroyView() {
        ChatScreenListener listener = this.listener;
        if (listener != null) {
            listener.callback = null;
            Job job = listener.job;
            if (job != null) {
                job.cancel(null);
            }
        }
        // pendingJob is cleared after it is cancelled, so a later view starts without a stale
        // reference.
        Job task = this.pendingJob;
        if (task != null) {
            task.cancel(null);
        }
        this.pendingJob = null;
        super.onDestroyView();
    }

    /**
     * Views inflated for this fragment get a ComponentContextWrapper around the inflater's own
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext leaves the original inflater unchanged; only the returned copy uses the
        // wrapped context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    /**
     * The composer declared in the pane's layout (MessageComposeFragment, tag "composer") has no
     * arguments of its own: it gets the pane's, so its own model (ComposeViewModel) reads the same
     * chatId.
     */
    @Override
    @SuppressWarnings("deprecation")
    public final void onAttachFragment(androidx.fragment.app.Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Copies only when the child has no arguments, so arguments a composer already holds are
        // never replaced; the Bundle copy keeps the two fragments from sharing one mutable bundle.
        if (childFragment instanceof MessageComposeFragment && childFragment.getArguments() == null) {
            childFragment.setArguments(new Bundle(requireArguments()));
        }
    }


    /**
     * Hands over the state the draft model holds for this chat, then starts the framing animation
     * when a target is pending.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ChatViewModel value = (ChatViewModel) this.chatViewModel.getValue();
        ChatsViewModel draftModel = getDraftViewModel();
        long chatId = getMessagesViewModel().chatId;
        // Take over the pending framing only when it belongs to this chat
        PendingFraming framing = draftModel.pendingFraming;
        // Example: if pendingFraming carries chat 7 and this pane shows chat 7, it moves to the
        // chat model and is cleared on the draft model; for chat 8 it stays there and the chat
        // model's value is set to null.
        if (framing != null && framing.chatId == chatId) {
            draftModel.pendingFraming = null;
        } else {
            framing = null;
        }
        // Always written, so a framing from an earlier resume never survives once the draft model
        // holds none for this chat.
        value.pendingFraming = framing;
        // Text and pictures shared into this chat go to its composer the same way.
        PendingInput input = draftModel.pendingInput;
        // Shared input is moved only when it matches this chat, and it is removed from the draft
        // model so no other pane can also take it.
        if (input != null && input.chatId == chatId) {
            draftModel.pendingInput = null;
            ((MessagesViewModel) this.messagesViewModel.getValue()).pendingInput = input;
        }
        // Reads back the framing just stored instead of the local, so the animation always follows
        // what the chat model now holds.
        PendingFraming pending = ((ChatViewModel) this.chatViewModel.getValue()).pendingFraming;
        final FramingTarget target = pending != null ? pending.target : null;
        if (target != null) {
            AnimationManager dispatcher = this.animator;
            if (dispatcher == null) {
                Objects3.throwUninitialized("animator");
                throw null;
            }
            // Requires animator to have been injected; when it is missing this throws through
            // throwUninitialized.
            dispatcher.dispatch(new AnimationRequest(target, true));
        }
    }

    /**
     * Once the pane is visible, it cancels this chat's notifications under both the messages and
     * the voip tag.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Args3 args3 = this.notifier;
        if (args3 == null) {
            Objects3.throwUninitialized("notify");
            throw null;
        }
        // The long chat id is ANDed with the mask and narrowed to int; for chat id 5 the result is
        // 5, and the same int serves both tags.
        int i = (int) (getMessagesViewModel().chatId & 0xcfffffffL);
        AppNotifier notifications = (AppNotifier) args3;
        notifications.cancelNotification(i, "messages");
        notifications.cancelNotification(i, "voip");
    }

    /**
     * Wraps the default factory so Hilt view models can be created for this fragment; the lazy
     * view models above use this factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs for each new view binding. Every collector below is launched in the view lifecycle's
     * scope through a LifecycleRepeatTask, so it stops with the view and each new view starts its
     * own set.
     */
    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle bundle) {
        ChatMessagesBinding binding = (ChatMessagesBinding) viewBinding;
        AudioMessageAdapter audioMessageAdapter = this.helper;
        if (audioMessageAdapter == null) {
            Objects3.throwUninitialized("helper");
            throw null;
        }
        StateFlow thisChat = ((ChatViewModel) this.chatViewModel.getValue()).chat;
        thisChat.getClass();
        // The adapter gets the current chat at once, before the collector below delivers anything.
        audioMessageAdapter.currentChat = (ChatInfo2) thisChat.getValue();
        // The adapter follows the chat (its members and active state) while the view lives.
        FlowKt.launchIn(FlowKt.onEach(thisChat, (chat, continuation) -> {
            audioMessageAdapter.currentChat = (ChatInfo2) chat;
            return kotlin.Unit.INSTANCE;
        }), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        Flow draftState = getDraftViewModel().draftState;
        LifecycleOwner draftOwner = getViewLifecycleOwner();
        FlowCombiner draftCollector = new FlowCombiner(draftState, this, binding, 1);
        draftOwner.getLifecycle();
        // The draft state is handled by FlowCombiner mode 1 against this binding; the final
        // argument 3 passed to launch is kept as in every launch call in this file.
        Coroutines.launch(LifecycleScopes.scopeOf(draftOwner.getLifecycle()), null, null,
                new LifecycleRepeatTask(draftOwner, draftCollector, null, 17), 3);

        final Flow filteredTyping = getMessagesViewModel().unreadFlow;
        StateFlow identity = CallerIdentityResolver.servicesState;
        final Context context = binding.root.getContext();
        context.getClass();

        final Flow callerFlow = CallerIdentityResolver.getServicesFlow(context);
        // The chat's toolbar menu on the host's toolbar, for the signed-in user.
        ChatPaneMenusKt.bindChatMenu(this, context, thisChat, callerFlow);
        final TypingCallerCombiner callerTransform = TypingCallerCombiner.INSTANCE;

        // Typing and unread state are combined with the caller identity flow, so the typing
        // collector sees both together.
        final CombinedFlow mergedTypingState = new CombinedFlow(filteredTyping, callerFlow, callerTransform, 1);

        LifecycleOwner typingOwner = getViewLifecycleOwner();
        SuspendTask3 typingCollector = new SuspendTask3(mergedTypingState, null, this, binding, 23);
        typingOwner.getLifecycle();
        Coroutines.launch(LifecycleScopes.scopeOf(typingOwner.getLifecycle()), null, null,
                new LifecycleRepeatTask(typingOwner, typingCollector, null, 18), 3);

        LifecycleOwner adapterOwner = getViewLifecycleOwner();
        adapterOwner.getLifecycle();
        Lifecycle adapterLifecycle = adapterOwner.getLifecycle();
        AudioMessageAdapter audioMessageAdapter2 = this.helper;
        if (audioMessageAdapter2 == null) {
            Objects3.throwUninitialized("helper");
            throw null;
        }
        adapterLifecycle.getClass();
        // The item adapter is tied to the view lifecycle and to the injected helper; it goes after
        // the header in the concatenated list.
        MessageItemAdapter audioStateListener = new MessageItemAdapter(adapterLifecycle, audioMessageAdapter2);

        LifecycleOwner headerOwner = getViewLifecycleOwner();
        headerOwner.getLifecycle();
        // The cast assumes the view lifecycle owner's lifecycle is a LifecycleRegistry; any other
        // kind would throw ClassCastException here.
        final TypingIndicatorAdapter orientationHandler = new TypingIndicatorAdapter((LifecycleRegistry) headerOwner.getLifecycle());

        // With isolateViewTypes false the header and item adapters share one view-type space, so
        // their view types must not collide.
        final ConcatAdapter.Config adapterConfig = new ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build();
        final RecyclerView.Adapter[] mkas = {orientationHandler, audioStateListener};

        MessagesRecyclerView recyclerView = binding.messagesList;
        // With no item animator, list updates are drawn without change animations; the fixed-size
        // flag tells the list that adapter changes do not resize it, and up to 12 item views are
        // cached off-screen.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(12);
        final ConcatAdapter adapter = new ConcatAdapter(
                adapterConfig,
                mkas
        );
        recyclerView.setAdapter(adapter);

        SwitchTask2 listener = new SwitchTask2(11, binding, this);

        // Scroll events are passed to SwitchTask2 kind 11, which acts on this binding and
        // fragment.
        recyclerView.addOnScrollListener(new MessagesScrollListener(recyclerView, listener));

        Flow audioState = getMessagesViewModel().lastReadFlow;
        Flow audioSettings = (Flow) getMessagesViewModel().uiState.getValue();
        AudioStateCombiner audioCombiner = AudioStateCombiner.INSTANCE;
        // Last-read state and the flow held in uiState are combined, and the result goes to the
        // item adapter through the player collector.
        CombinedFlow playerFlow = new CombinedFlow(audioState, audioSettings, audioCombiner, 1);

        LifecycleOwner playerOwner = getViewLifecycleOwner();
        SuspendTask3 playerCollector = new SuspendTask3(playerFlow, null, this, binding, audioStateListener);
        playerOwner.getLifecycle();
        Coroutines.launch(LifecycleScopes.scopeOf(playerOwner.getLifecycle()), null, null,
                new LifecycleRepeatTask(playerOwner, playerCollector, null, 14), 3);

        Flow headerState = getMessagesViewModel().headerState;
        LifecycleOwner headerStateOwner = getViewLifecycleOwner();
        SuspendTask3 headerCollector = new SuspendTask3(headerState, null, this, orientationHandler, 24);
        headerStateOwner.getLifecycle();
        Coroutines.launch(LifecycleScopes.scopeOf(headerStateOwner.getLifecycle()), null, null,
                new LifecycleRepeatTask(headerStateOwner, headerCollector, null, 19), 3);

        binding.actionButton.setOnClickListener(new ActionClickListener(10, this, binding));

        Flow scrollFlow = getMessagesViewModel().scrollEvents;


        // The scroll events are adapted, then buffered with room for one item while a slow
        // collector makes the producer suspend, and repeated equal values are dropped before
        // FlowCombiner mode 2 sees them.
        final Flow scrollStatus = FlowTransforms.distinct(FlowKt.buffer(new EventFlowAdapter(scrollFlow, 15), 1, BufferOverflow.SUSPEND));


        LifecycleOwner scrollOwner = getViewLifecycleOwner();
        FlowCombiner scrollCollector = new FlowCombiner(scrollStatus, this, binding, 2);
        scrollOwner.getLifecycle();
        Coroutines.launch(LifecycleScopes.scopeOf(scrollOwner.getLifecycle()), null, null,
                new LifecycleRepeatTask(scrollOwner, scrollCollector, null, 20), 3);

        StateFlow destructureFlow = getChatActionsViewModel().sharedState;
        LifecycleOwner accountOwner = getViewLifecycleOwner();
        ActionStateCollector accountCollector = new ActionStateCollector(destructureFlow, null, this, 22);
        accountOwner.getLifecycle();
        Coroutines.launch(LifecycleScopes.scopeOf(accountOwner.getLifecycle()), null, null,
                new LifecycleRepeatTask(accountOwner, accountCollector, null, 15), 3);

        // Reset before the input collector starts, so the first visibility change on this view is
        // applied with no transition.
        this.animationPending = false;
        Flow inputState = getDraftViewModel().inputState;
        LifecycleOwner inputOwner = getViewLifecycleOwner();
        FlowCombiner inputCollector = new FlowCombiner(inputState, this, binding, 0);
        inputOwner.getLifecycle();
        Coroutines.launch(LifecycleScopes.scopeOf(inputOwner.getLifecycle()), null, null,
                new LifecycleRepeatTask(inputOwner, inputCollector, null, 16), 3);
    }

    /**
     * Resolves the actions model on first use; the menu handlers and the shared-state collector
     * depend on it.
     */
    public final PendingRequestStarter getChatActionsViewModel() {
        return (PendingRequestStarter) this.chatActionsViewModel.getValue();
    }

    @Override
    public final void setListener(ChatScreenListener listener) {
        this.listener = listener;
    }

    public final ChatsViewModel getDraftViewModel() {
        return (ChatsViewModel) this.draftViewModel.getValue();
    }

    /**
     * Returns the ChatViewModel held by chatViewModel, not the MessagesViewModel; the chatId read
     * in onResume and onStart comes from it.
     */
    public final ChatViewModel getMessagesViewModel() {
        return (ChatViewModel) this.chatViewModel.getValue();
    }

    /**
     * Shows the delete item when the chat may be removed for this user and hides it otherwise; a
     * menu without that item is left unchanged.
     */
    public static void updateDeleteItem(Menu menu, ChatInfo2 chat, Uuid myId) {
        ChatRecord2 r = chat.record;

        boolean canDelete;
        // A direct chat is deletable only when exactly one member is left; with two members the
        // item is hidden.
        if (r.direct) {
            canDelete = (chat.members.size() == 1);
        } else {
            if (!r.active) {
                canDelete = true;
            } else if (r.ended) {
                MappedItem myMember = ReflectionUtils.findMember(chat, myId);
                canDelete = (myMember == null || !myMember.active);
            } else {
                canDelete = false;
            }
        }

        MenuItem deleteItem = menu.findItem(R.id.menu_chat_delete);
        if (deleteItem != null) {
            deleteItem.setVisible(canDelete);
        }
    }

    /**
     * An inactive chat hides both mute and unmute; an active chat shows only the one that changes
     * its current state, so a muted chat offers unmute.
     */
    public static void updateMuteItems(Menu menu, ChatInfo2 chat) {
        ChatRecord2 r = chat.record;
        boolean isMuted = r.muted;
        boolean isActive = r.active;

        if (isActive) {
            MenuItem muteItem = menu.findItem(R.id.mute);
            if (muteItem != null) {
                muteItem.setVisible(!isMuted);
            }

            MenuItem unmuteItem = menu.findItem(R.id.unmute);
            if (unmuteItem != null) {
                unmuteItem.setVisible(isMuted);
            }
        } else {
            MenuItem muteItem = menu.findItem(R.id.mute);
            if (muteItem != null) {
                muteItem.setVisible(false);
            }
            MenuItem unmuteItem = menu.findItem(R.id.unmute);
            if (unmuteItem != null) {
                unmuteItem.setVisible(false);
            }
        }
    }

    /**
     * Builds the wrapper context only once; later calls keep the first wrapper.
     */
    public final void ensureContext() {
        if (this.hiltContext == null) {
            android.content.Context base = super.getContext();
            this.hiltContext = new ComponentContextWrapper(base, this);
            // The flag is read from the base context at that moment and is not read again, since
            // this block runs only once.
            this.hasFallbackContext = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copies the helpers from the fragment component and the app-wide services container into
     * fields; the getters throw for any field still null.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponentImpl componentHolder = (FragmentComponentImpl) ((ChatMessagesInjector) this.generatedComponent());
            this.helper = (AudioMessageAdapter) componentHolder.audioHelper.get();
            ServiceContainer services = componentHolder.singletonComponent;
            this.analytics = (AnalyticsTracker) services.analyticsProvider.get();
            this.notifier = (Args3) services.notifierProvider.get();
            this.animator = (AnimationManager) services.dispatcherProvider.get();
            this.voipHelper = (CallPermissions) componentHolder.callRequestProvider.get();
        }
    }

    /**
     * Creates the component manager lazily; the check is repeated under the lock so that
     * concurrent callers create only one holder.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Handles a toolbar item for the given chat and user; ids that match no branch are ignored,
     * and any throwable is caught and logged under the pane's tag, not passed on.
     */
    public final void handleMenuItem(Context context, MenuItem item, ChatInfo2 chat, Uuid myId) {
        try {
            int id = item.getItemId();

            if (id == R.id.voice) {
                startCall(context, chat, myId, false);
            } else if (id == R.id.video) {
                startCall(context, chat, myId, true);
            } else if (id == R.id.mute) {
                // Mute and unmute each start one request with a confirmation text, the mute
                // request and a matching undo action; only the boolean passed differs.
                PendingRequestStarter chatActionsViewModel = getChatActionsViewModel();
                String string = chatActionsViewModel.context.getString(R.string.chat_muted);
                chatActionsViewModel.startRequest(
                        string,
                        new ChatMuteRequest(chatActionsViewModel, true, null, 2),
                        new MuteUndoAction(chatActionsViewModel, true, null)
                );
            } else if (id == R.id.unmute) {
                PendingRequestStarter chatActionsViewModel2 = getChatActionsViewModel();
                String string2 = chatActionsViewModel2.context.getString(R.string.chat_unmuted);

                    chatActionsViewModel2.startRequest(
                            string2,
                            new ChatMuteRequest(chatActionsViewModel2, false, null, 2),
                            new MuteUndoAction(chatActionsViewModel2, false, null)
                    );

            } else if (id == R.id.archive) {
                AppUiHelpers.showAlertDialog(
                        this,
                        "messenger.alert",
                        new ChatActionsDialog(chat, myId, 1)
                );
            } else if (id == R.id.unarchive) {
                PendingRequestStarter chatActionsViewModel3 = getChatActionsViewModel();
                boolean isArchived = false;
                // Unarchive enqueues the archive change and also launches ArchiveAction in
                // GlobalScope, which is not cancelled when this fragment or its view goes away.
                ItemHelpers.enqueueChatArchive(chatActionsViewModel3.context, chatActionsViewModel3.accountId, isArchived);

                    Coroutines.launch(
                            GlobalScope.INSTANCE,
                            null,
                            null,
                            new ArchiveAction(chatActionsViewModel3, isArchived, null),
                            3
                    );
            } else if (id == R.id.leave) {
                AppUiHelpers.showAlertDialog(
                        this,
                        "messenger.alert",
                        new ChatActionsDialog(chat, myId, 0)
                );
            } else if (id == R.id.close) {
                AppUiHelpers.showAlertDialog(
                        this,
                        "messenger.alert",
                        new ChatActionsDialog(chat, myId, 3)
                );
            } else if (id == R.id.menu_chat_delete) {
                AppUiHelpers.showAlertDialog(
                        this,
                        "messenger.alert",
                        new ChatActionsDialog(chat, myId, 2)
                );
            } else if (id == R.id.rename) {
                AppUiHelpers.showAlertDialog(
                        this,
                        "messenger.alert",
                        new ChatInfoAlert(chat, 0)
                );
            } else if (id == R.id.invite) {
                inviteMembers(chat);
            } else if (id == R.id.report) {
                AppUiHelpers.showAlertDialog(
                        this,
                        "messenger.alert",
                        new SimpleAlert(15)
                );
            }

        } catch (Throwable t) {
            // Swallowing the error keeps a failed menu action from crashing the pane; nothing is
            // shown to the user.
            Log2.d(this.logTag, t);
        }
    }

    /**
     * Opens the add-member screen with the chat id and the user ids of its active members, so it
     * can tell who is already in the chat.
     */
    public final void inviteMembers(ChatInfo2 chat) {
        NavController navController = NavControllers.find(this);

        long chatId = chat.record.id;

        ArrayList filtered = new ArrayList<>();
        // Inactive members are left out; with members A (active) and B (inactive), only A's id is
        // passed on.
        for (MappedItem item : chat.members) {
            if (item.active) filtered.add(item);
        }

        ArrayList list = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(filtered, 10));
        for (Object member : filtered) {
            list.add(((MappedItem) member).user.id);
        }

        navController.getClass();
        // The route argument is built by UserQueryCallable mode 4 from the chat id and the id
        // list.
        Group2.navigate(navController, ChatRoutes.NEW_MEMBER_ROUTE, new UserQueryCallable(chatId, list, 4), null, 4);
    }

    /**
     * A direct chat calls the other member at once; a group chat goes through checkAndStartCall's
     * checks.
     */
    public final void startCall(Context context, ChatInfo2 chat, Uuid myId, boolean video) {
        if (chat.record.direct) {
            MappedItem me = ReflectionUtils.findOtherMember(chat, myId);
            // If the other member is missing or busy, nothing happens and no message is shown. The
            // coroutine runs in the fragment's lifecycle scope, not the view's.
            if (me != null && !me.isBusy()) {
                Coroutines.launch(
                        LifecycleScopes.scopeOf(getLifecycle()),
                        null,
                        null,
                        new MultiCaseCoroutine(this, me, video, null, 3),
                        3
                );
            }
        } else {
            checkAndStartCall(context, chat, myId, video);
        }
    }

    /**
     * Returns null only when the base context is gone and no fallback applies; otherwise it always
     * returns the wrapper, building it if needed.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasFallbackContext) {
            return null;
        }
        ensureContext();
        return this.hiltContext;
    }

    /**
     * Collects the active, reachable members other than this user and stops as soon as one check
     * fails, each failure with its own alert. All targets need a contact that is not restricted,
     * one of them must have calls enabled, the count must fit the limit and no target may be busy;
     * only then is the call coroutine launched.
     */
    public final void checkAndStartCall(Context context, ChatInfo2 chat, Uuid myId, boolean video) {
        List<MappedItem> members = chat.members;
        ItemList targetList;
        int targetListSize = 0;
        // With no members the shared empty list is used, and the isEmpty check below returns at
        // once.
        if (members.isEmpty()) {
            targetList = ItemLists.EMPTY;
            targetList.getClass();
        } else {
            targetList = new ItemList();
            for (Object obj : members) {
                MappedItem participant = (MappedItem) obj;
                if (participant.active && !Objects3.areEqual(participant.user.id, myId) && participant.reachable) {
                    targetList.add(obj);
                }
            }
        }

        // When no member qualifies, no call starts and no message is shown.
        if (targetList.isEmpty()) return;

        Object[] targetArray = targetList.items;
        int targetSize = targetList.size;

        // targetListSize is always 0, so each loop in this method scans the whole target list.
        for (int i = targetListSize; i < targetSize; i++) {
            MappedItem member = (MappedItem) targetArray[i];
            ContactInfoRecord contact = member.contact;
            if (contact == null || contact.restricted) {
                AppUiHelpers.showAlertDialog(
                        this,
                        "messenger.alert",
                        new ChatInfoAlert(chat, 1)
                );
                return;
            }
        }

        Object[] targets = targetList.items;
        int count = targetList.size;

        // Looks for the first target with calls enabled; if none has them, the loop ends and the
        // final alert is shown.
        for (int i = targetListSize; i < count; i++) {
            MappedItem member = (MappedItem) targets[i];
            ContactInfoRecord contact = member.contact;
            if (contact != null && contact.callsEnabled) {
                // The limit counts targets, not counting this user: 6 targets for a video call
                // exceed 5 and show the limit alert, while the same 6 fit a voice call's limit of
                // 11.
                int maxParticipants = video ? 5 : 11;

                if (targetList.size > maxParticipants) {
                    AppUiHelpers.showAlertDialog(
                            this,
                            "messenger.alert",
                            new LambdaAdapter2(video, targetList, maxParticipants, chat, myId)
                    );
                    return;
                }

                Object[] items = targetList.items;
                // Any busy target, not only the one with calls enabled, shows the busy alert and
                // stops the call.
                for (int j = targetListSize; j < targetList.size; j++) {
                    if (((MappedItem) items[j]).isBusy()) {
                        AppUiHelpers.showAlertDialog(
                                this,
                                "messenger.alert",
                                new ChatCallLambda(chat, targetList, myId, video, 2)
                        );
                        return;
                    }
                }

                // The call coroutine gets the full target list and the caller's context, in the
                // fragment's lifecycle scope.
                Coroutines.launch(
                        LifecycleScopes.scopeOf(getLifecycle()),
                        null,
                        null,
                        new VoipStartCoroutine(this, chat, targetList, context, myId, video, null),
                        3
                );
                return;
            }
        }

        // Reached only when every target passed the contact check but none has calls enabled.
        AppUiHelpers.showAlertDialog(
                this,
                "messenger.alert",
                new SimpleAlert(14)
        );
    }

    /**
     * Shows the voice and video items only when the chat supports calls, is not blocked for this
     * user, the call state is ready and the device has a microphone; otherwise both are hidden.
     */
    public final void updateCallMenuItems(Activity activity, Menu menu, boolean callReady, ChatInfo2 chat, Uuid myId) {
        if (ReflectionUtils.supportsCalls(chat) && !ReflectionUtils.isBlockedFor(chat, myId) && callReady && DeviceUtils.hasMicrophone(activity)) {
            MenuItem voiceItem = menu.findItem(R.id.voice);
            if (voiceItem != null) {
                MenuItemCompat.setActionProvider(voiceItem, new MenuActionProvider(activity, new ActivityActionTask(this, activity, chat, myId, 0), 0));
                voiceItem.setVisible(true);
            }
            MenuItem videoItem = menu.findItem(R.id.video);
            if (videoItem != null) {
                // Video also needs a camera; without one only the voice item is shown, with the
                // same action provider setup but task mode 0.
                if (DeviceUtils.hasCamera(activity)) {
                    MenuItemCompat.setActionProvider(videoItem, new MenuActionProvider(activity, new ActivityActionTask(this, activity, chat, myId, 1), 0));
                    videoItem.setVisible(true);
                } else {
                    videoItem.setVisible(false);
                }
            }
        } else {
            MenuItem videoItem = menu.findItem(R.id.video);
            if (videoItem != null) {
                videoItem.setVisible(false);
            }
            MenuItem voiceItem = menu.findItem(R.id.voice);
            if (voiceItem != null) {
                voiceItem.setVisible(false);
            }
        }
    }

    /**
     * The call banner's click (ChatLayoutUpdater mode 1): the chat's group call room, an Argument of
     * the room (ActiveRoom) and the id of the user's own call in it. While the user is in that call
     * its screen is brought back (CallIntentUtils.createCallIntent, as the call notification opens
     * it). Joining a room the user is not in needs the group room classes, which are not in the
     * sources: that branch is set aside (ChatMessagesFragmentSetAside.joinRoom) and the click is
     * logged, as the call store logs a group call invitation.
     */
    public final void onCallClicked(ChatMessagesBinding binding, Argument callRoom) {
        Object callId = callRoom.second;
        Context context = binding.root.getContext();
        // A non-null second value means the user is already in the call, so its screen is opened
        // by that call id.
        if (callId != null) {
            context.startActivity(CallIntentUtils.createCallIntent(context, (Uuid) callId, null, 0));
        } else if (LogUtils.isLoggable(4, this.logTag)) {
            // The message is built only when log level 4 is enabled for this tag.
            LogUtils.println(4, this.logTag, "[call] joining the room of chat " + ((ActiveRoom) callRoom.first).getConversationId()
                    + ": group rooms are not in the sources", null);
        }
    }

    /**
     * Shows or hides the header panel, with a fade on the fab and a slide on the header, once the
     * pane has already been drawn.
     */
    public final void animateVisibility(ChatMessagesBinding binding, boolean show) {
        View contentLayout = binding.headerPanel;
        View fab = binding.fab;

        // If the header already has the wanted state nothing changes, but later changes will
        // animate.
        boolean isCurrentlyVisible = (contentLayout.getVisibility() == 0);
        if (show == isCurrentlyVisible) {
            this.animationPending = true;
            return;
        }

        // Example: on a new view animationPending is false, so if the first emission asks to show
        // a hidden header it is shown at once; after that, each change runs the transition.
        if (this.animationPending) {
            LinearLayout rootLayout = binding.root;
            rootLayout.getClass();
            TransitionSet transition = new TransitionSet();
            transition.setOrdering(0);

            Transition fabPass = new Fade();
            fabPass.addTarget(fab);
            transition.addTransition(fabPass);

            // Slide(48) moves the header in from the top edge; ordering 0 runs the fade and the
            // slide together, and the delayed transition animates the visibility change below.
            Transition contentPass = new Slide(48);
            contentPass.addTarget(contentLayout);
            transition.addTransition(contentPass);

            transition.setInterpolator(new DecelerateInterpolator());
            TransitionManager.beginDelayedTransition(rootLayout, transition);
        }

        // Hidden uses GONE (8), not INVISIBLE, so the header frees its space in the layout.
        contentLayout.setVisibility(show ? 0 : 8);
        // From here on every change is animated until onBindingReady resets the flag for a new
        // view.
        this.animationPending = true;
    }
}
