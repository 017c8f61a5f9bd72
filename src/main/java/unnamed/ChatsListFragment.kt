/*
 * Shows the chats screen in Compose, for either active or archived chats depending on the
 * "archived" argument. onAttach fills the injected fields once from the generated component.
 * onCreate logs the screen only on first creation. The composable then collects the matching flow
 * from ChatListViewModel and shows a spinner until chats are available. After that, it hands the
 * entries and action callbacks to ChatsListComposable. The selected chat and the archives toggle
 * are written to the parent fragment's ChatsViewModel, so the host sees them.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.garvivel.messenger.chats.ChatsViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garvivel.android.messenger.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.Unit
import unnamed.ItemLists as ChatLists
import unnamed.CallPermissions as VoipHelper
import unnamed.FailureSource as LoadedState
import androidx.compose.material3.Surface as AppSurface

/**
 * Shows the list of chats, or the archived chats when the "archived" argument is set.
 */
@AndroidEntryPoint
class ChatsListFragment : ComposeFragment(), EventSink {

    private val chatListViewModel by viewModels<ChatListViewModel>()
    private val contactViewModel by viewModels<ContactViewModel>()
    /** The chats screen's state, shared with its host (ChatsHostFragment): the archives entry sets its archives flag. */
    private val initializer by viewModels<ChatsViewModel>({ requireParentFragment() })

    /**
     * These lateinit fields are filled in onAttach; reading them earlier throws.
     */
    @Inject lateinit var analytics: Telemetry
    @Inject lateinit var httpClientHolder: ResourceHolder
    @Inject lateinit var messageSync: MessageSyncRepository
    @Inject lateinit var botManager: BotManager
    @Inject lateinit var exportHandler: ExportHandler

    @Inject lateinit var userStatusRepository: UserStatusRepository

    @Inject lateinit var voipHelper: VoipHelper

    /** The rows' refresh of a chat's updated messages (the share picker's CallEffectLambda 9 refresher). */
    @Inject lateinit var refresher: MessagesUpdateRefresher

    // Hilt's generated part of this entry point (no Hilt processor runs here): the component
    // manager and the field injection, once, from the singleton and fragment components.
    @Volatile private var componentManager: ComponentManagerHolder? = null
    private val componentLock = Any()
    /**
     * Guards against replacing the injected fields when the fragment is attached again.
     */
    private var injected = false

    /**
     * Double-checked locking with a volatile field creates at most one holder per fragment, and
     * threads that see it non-null see it fully built.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManagerHolder(this)
                }
            }
        }
        // Cannot be null here, because the branch above always sets it and nothing in this class
        // clears it.
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            // Throws ClassCastException if the component is not a FragmentComponentImpl.
            val component = generatedComponent() as FragmentComponentImpl
            val graph = component.singletonComponent
            analytics = graph.analyticsProvider.get() as Telemetry
            httpClientHolder = graph.resourceHolder.get()
            messageSync = graph.messageSyncRepository.get()
            botManager = graph.botManagerProvider.get() as BotManager
            exportHandler = graph.exportHandler.get()
            userStatusRepository = graph.scopeLauncher.get()
            // Unlike the other fields, this one comes from the fragment component, not the
            // singleton graph.
            voipHelper = component.callRequestProvider.get() as VoipHelper
            refresher = graph.messagesUpdateRefresher.get()
        }
    }

    // The view models come from the graph's view-model factory, as in the app's other Hilt
    // fragments (HiltBaseFragment3): ChatListViewModel is a graph binding.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = ViewModelFactories.createFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Tracks the screen
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null only on the first creation, so a recreated fragment, for example after rotation,
        // does not log the screen twice.
        if (savedInstanceState == null) {
            // A missing bundle or key counts as false and logs "messages".
            val isArchiveList = arguments?.getBoolean("archived") == true
            analytics.trackScreen(
                if (isArchiveList) "messages/archives"
                else "messages"
            )
        }
    }

    /**
     * Overrides the layout parameters of the main view to wrap the content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Fails if the superclass returns no view or a view without layout params.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        view.layoutParams = (view.layoutParams as ViewGroup.LayoutParams).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return view
    }

    /**
     * Calls the lambda with the composer first and the int second, the reverse of this method's
     * parameter order.
     */
    override fun renderContent(p0: Int, p1: androidx.compose.runtime.Composer) {
        @Suppress("UNCHECKED_CAST")
        (screenContent as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(p1, p0)
    }

    /**
     * Set when the fragment is constructed, so it exists before any renderContent call.
     */
    private val screenContent: @Composable () -> Unit = { ChatsContent() }

    @Composable
    fun ChatsContent() {
        AppSurface {
            ChatsList()
        }
    }

    @Composable
    fun ChatsList() {
        val isArchiveList = arguments?.getBoolean("archived") == true

        // Until the chosen flow emits, the screen sees an empty ChatListEntries, which leads to
        // the spinner below.
        val chatListEntries = if (isArchiveList) {
            chatListViewModel.archivedFlow.collectAsStateWithLifecycle(ChatListEntries())
        } else {
            chatListViewModel.activeFlow.collectAsStateWithLifecycle(ChatListEntries())
        }

        // Nothing to show yet: display a progress indicator until the chats are loaded
        val loadedChats = chatListEntries.value.chats.getOrNull()
        // A chats value that is a LoadedState skips the spinner even with no usable list; the list
        // then falls back to ChatLists.EMPTY below.
        val showEmpty = (loadedChats == null || loadedChats.isClosed()) && chatListEntries.value.chats !is LoadedState
        if (showEmpty) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            // The remembered state and scope below are only created once the spinner branch is no
            // longer taken.
            return
        }

        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        // remember keeps the same flow between recompositions, so collection does not restart; it
        // starts at null.
        val contactsState = remember { initializer.stateSelectedChat }
            .collectAsStateWithLifecycle(null)

        // Jumps to the first row when the watched chats value changes, so a new list is shown from
        // the top.
        ObserveChange({ chatListEntries.value.chats }) { _, _ ->
            scope.launch { listState.scrollToItem(0) }
        }

        Column {
            if (isArchiveList) {
                HelpBanner(stringResource(R.string.archived_chats_help), null)
            }

            // Only the active list with archives gets this callback; the archived list and an
            // active list without archives pass null.
            val onArchivePressed: (() -> Unit)? = if (!isArchiveList && chatListEntries.value.hasArchives) {
                { initializer.setLoading(true) }
            } else {
                null
            }

            // Arguments are positional, so their order must match ChatsListComposable's
            // parameters. The lookups go in with indices 0, 1, 3, 4, 2, and reordering them
            // changes which slot each one fills. Launched work, such as the archive enqueue, runs
            // in the composition's scope and is cancelled when this content leaves the
            // composition.
            ChatsListComposable(
                chatListEntries.value.chats.getOrNull() ?: ChatLists.EMPTY,
                { chatId: Long -> refresher.tryToRefreshUntilFail(chatId) },
                { chat: ChatSubscription -> initializer.stateSelectedChat.value = chat.selection },
                { chat: ChatSubscription -> scope.launch { ItemHelpers.enqueueChatArchive(context, chat.selection.id(), true) } },
                contactsState.value,
                chatListEntries.value.header,
                { chat -> exportHandler.share(context, chat) },
                { chat -> messageSync.delete(chat) },
                chatListEntries.value.pinned,
                { chat -> messageSync.togglePinned(chat) },
                { chat -> voipHelper.startCall(this@ChatsListFragment, chat) },
                chatListEntries.value.groups,
                { chat -> messageSync.mute(chat) },
                { user -> userStatusRepository.refresh(user) },
                chatListEntries.value.invitations,
                { invitation -> messageSync.accept(invitation) },
                chatListEntries.value.requests,
                { request -> messageSync.decline(request) },
                onArchivePressed,
                ChatsListLookups(0, this@ChatsListFragment),
                ChatsListLookups(1, this@ChatsListFragment),
                ChatsListLookups(3, this@ChatsListFragment),
                ChatsListLookups(4, this@ChatsListFragment),
                ChatsListLookups(2, this@ChatsListFragment),
                Modifier.testTag("chats_list"),
                listState,
            )
        }
    }
}
