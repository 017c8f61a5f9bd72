package unnamed;

import com.garvivel.messenger.animations.AnimationManager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.garvivel.messenger.chats.ChatsViewModel;

import app.messenger.core.Help;
import app.messenger.core.main.NavigationModel;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function0;

/**
 * The chats screen: the chats list (or the archives) in the list pane and the selected chat in the
 * side pane of its AppSlidingPanesLayout (ChatsFragmentBinding, inflated by its Hilt base
 * HiltBaseFragment3). The base's inject() sets the fields below from the singleton component.
 */
public final class ChatsHostFragment extends HiltBaseFragment3 implements ToolbarOwner {
    public Help helpProvider;
    public AnimationManager settings;
    public ChildrenRepository preferences;
    public BirthdayAnimationSource analytics;
    /** The launcher's chat shortcuts (the injector's name for it is navController). */
    public ShortcutsManager navController;
    /** Built fresh by the component on each inject; its counts drive the navigation badge. */
    public SyncManager badgesProvider;
    /**
     * The activity's navigation state (NavigationModel, shared with the main screen): its bottom
     * navigation shows exactly while the chats list pane is visible.
     */
    public final Lazy paneState = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NavigationModel.class),
            () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());

    /** Backs out of the side pane or the archives; MainSetupCoroutine's pane collector sets it. */
    public final BackActionCallback backHandler = new BackActionCallback();

    /** This screen's toolbar state: the title, subtitle and navigation the pane collector sets. */
    public final ScreenToolbar toolbarState = new ScreenToolbar();

    /**
     * The chats state this screen shares with its list panes (ChatListFragment reads it from its
     * parent): the selected chat and the archives flag, which the list's archives entry sets.
     */
    public final Lazy chatsState = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChatsViewModel.class),
            () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());

    public ChatsHostFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's lifetime; it stays inactive until an action is set.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backHandler);
        // A chat the destination names (its "chatId", Config.chatIdKey: the chats deep link of
        // MultiRoleHelper.createDeepLink) opens in the side pane, once per screen model
        // (ChatsViewModel.started), so a recreated screen keeps what was chosen since.
        ChatsViewModel chats = (ChatsViewModel) this.chatsState.getValue();
        if (!chats.started) {
            chats.started = true;
            Bundle args = getArguments();
            long chatId = args != null ? args.getLong("chatId", 0L) : 0L;
            if (chatId > 0L) {
                chats.stateSelectedChat.setValue(new ConversationChat(chatId));
                // Text and pictures shared into the chat (Config.messageKey, Config.attachmentsKey)
                // wait for its composer.
                String message = args.getString((String) Config.messageKey.name);
                java.util.List attachments = (java.util.List) ((BundleValueType) Config.attachmentsKey.type).get(args, (String) Config.attachmentsKey.name);
                if (message != null || attachments != null) {
                    chats.pendingInput = new PendingInput(chatId, message, attachments);
                }
            }
        }
    }

    /**
     * Lays the panes out for each (showSide, selection, showArchives): the layout's slide state (sent
     * on every measure), the selected chat and the archives flag. Each new value cancels the pane
     * collector of the previous one (MainSetupCoroutine kind 13) and starts its own, for the view's
     * lifetime.
     */
    @Override
    public void onBindingReady(ViewBinding viewBinding, Bundle bundle) {
        ChatsFragmentBinding binding = (ChatsFragmentBinding) viewBinding;
        ChatsViewModel chats = (ChatsViewModel) this.chatsState.getValue();
        // The toolbar state's menu shows in the activity's bar while this screen's view is there; its
        // items' clicks go to the state's handler.
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        activity.addMenuProvider(new androidx.core.view.MenuProvider() {
            @Override
            public void onCreateMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
                if (toolbarState.menu != null) {
                    toolbarState.menu.invoke(activity, menu);
                }
            }

            @Override
            public boolean onMenuItemSelected(android.view.MenuItem item) {
                return toolbarState.menuClickHandler != null && toolbarState.menuClickHandler.onMenuItemClick(item);
            }
        }, getViewLifecycleOwner());
        this.toolbarState.menuHost = activity;
        // The layout sends its slide state on every measure pass; only a change lays the panes out anew.
        Flow showSide = FlowKt.distinctUntilChanged(binding.getRoot().layoutScope);
        // The chat pane reads the slide state from the shared model (ChatsViewModel.draftState).
        FlowKt.launchIn(FlowKt.onEach(showSide, (slides, continuation) -> {
            chats.draftState.setValue(slides);
            return kotlin.Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        Flow panes = FlowKt.combine(showSide, chats.stateSelectedChat, chats.loading, ConstructorReference4.INSTANCE);
        FlowKt.launchIn(FlowKt.mapLatest(panes, (paneArgs, continuation) ->
                CoroutineScopeKt.coroutineScope(new MainSetupCoroutine(paneArgs, null, this, binding, 13), (Continuation) continuation)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    /**
     * Shows the fragment for tag in the side pane and slides the pane open. A fragment already there
     * under the same tag is kept as it is; otherwise the factory builds the new one.
     */
    public final void attachSidePane(ChatsFragmentBinding binding, String tag, Function0 factory) {
        FragmentManager manager = getChildFragmentManager();
        Fragment existing = manager.findFragmentByTag(tag);
        if (existing == null) {
            manager.beginTransaction()
                    .replace(binding.detailsContainer.getId(), (Fragment) factory.invoke(), tag)
                    .commit();
        }
        binding.getRoot().openPane();
    }

    public final ScreenToolbar toolbar() {
        return this.toolbarState;
    }
}
