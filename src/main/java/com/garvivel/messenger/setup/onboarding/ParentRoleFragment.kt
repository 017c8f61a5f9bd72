/*
 * Onboarding screen that asks the user to pick a parent role for the children on their account
 * and, once every child has one, offers to invite them; a child without a role can also be
 * discarded through a confirmation dialog. Each emission of the account's children list refills
 * the adapter and rewrites the bot's messages, question and role button labels. A nested view
 * model keeps three result states for bind, invite and discard, wrapped together in a LoadingFlow
 * that the fragment pairs with the children list to swap between a spinner, role buttons and
 * invite buttons. A successful invite sets the activity-scoped setup view model's loading flag, as
 * the discard button also does.
 */
package com.garvivel.messenger.setup.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.messenger.core.util.launchAndCollect
import unnamed.AppSettings
import unnamed.BotManager
import app.messenger.core.ui.showMessages
import app.main.core.common.flow.LoadingFlow
import app.main.core.common.list.BaseItemAdapter
import app.main.core.common.list.ItemSpacing
import databinding.ParentRoleBinding
import databinding.SetupChildRowBinding
import app.main.core.dialog.ConfirmDialog
import app.main.core.model.avatar.Avatar
import unnamed.Gender
import app.main.core.model.family.ParentRole
import app.messenger.core.model.result.ResultState
import unnamed.ChildrenRepository
import app.main.core.setup.onboarding.DiscardAction
import base.BindingFragment as OnboardingFragment
import unnamed.ErrorSnackbar as MessageDisplayer
import app.messenger.core.util.asFlow
import unnamed.Dimens.dp
import app.messenger.core.util.dpToPx
import app.messenger.core.model.result.emptyResultFlow as stateFlow
import com.garvivel.android.messenger.R
import com.garvivel.messenger.bots.Bot
import com.garvivel.messenger.model.messages.Child
import com.garvivel.messenger.setup.SetupViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Allow the user to pick a role or to discard a child.
 */
class ParentRoleFragment : OnboardingFragment<ParentRoleBinding>() {

    /**
     * Field injection; onViewCreated reads it at once, so a missing injection fails there with the
     * lateinit exception.
     */
    @Inject lateinit var botManager: BotManager

    /**
     * Fragment-scoped, so its result states outlive view recreation; the setup view model below is
     * shared with the activity.
     */
    private val model: Model by viewModels()
    private val setupViewModel by activityViewModels<SetupViewModel>()

    /**
     * Lazy, so the displayer is only built the first time an error has to be shown.
     */
    private val messageDisplayer by lazy {
        MessageDisplayer(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bot.Lucy gives the toolbar title, and each value of its messages() flow becomes the
        // avatar of both message blocks.
        val botInfo = botManager[Bot.Lucy]
        binding.toolbar.title.text = botInfo.name
        botInfo.messages().launchAndCollect(viewLifecycleOwner) {
            binding.botMessages.avatar.xavatar = it
            binding.botQuestion.avatar.xavatar = it
        }

        // The view lifecycle scope cancels pending avatar jobs when the view is destroyed.
        val adapter = ChildrenAdapter(viewLifecycleOwner.lifecycleScope)
        adapter.onClick = { child ->
            val context = requireContext()
            ConfirmDialog.show(context, DiscardAction(this, child))
        }
        binding.children.also {
            it.adapter = adapter
            it.setHasFixedSize(false)
            // 6 dp is converted to pixels once and passed in the second and fourth positions of
            // ItemSpacing.
            val offset = requireContext().dpToPx(dp(6))
            it.addItemDecoration(ItemSpacing(0, offset, 0, offset))
        }

        binding.invite.setOnClickListener {
            // Invites exactly the children the adapter currently holds, which is the latest list
            // from settings.
            model.inviteChildren(adapter.items)
        }

        binding.discard.setOnClickListener {
            // Only flips the shared setup flag, the same signal a Loaded invite state sends below.
            setupViewModel.loading.value = true
        }

        model.settings.account().map { it.children }.launchAndCollect(viewLifecycleOwner) {
            adapter.updateItems(it)
            val size = it.size
            // The count is passed twice: once to choose the plural form and once as its format
            // argument, so 3 children selects the form for 3 and inserts "3".
            binding.botMessages.showMessages(
                getString(R.string.setup_registred_message_1),
                resources.getQuantityString(
                    R.plurals.setup_parent_role_message,
                    size, size
                )
            )

            // Role-question branch: taken when at least one child still has no parent role.
            if(it.isNotEmpty() && it.any { it.parentRole == null }) {

                binding.botQuestion.showMessages(
                    it.pluralText(
                        R.string.setup_parent_role_question_boy,
                        R.string.setup_parent_role_question_girl,
                        R.plurals.setup_parent_role_question
                    )
                )
                binding.mother.text = it.pluralText(
                    R.string.setup_parent_role_mother_boy,
                    R.string.setup_parent_role_mother_girl,
                    R.plurals.setup_parent_role_mother
                )
                // The mother, father and other buttons get the values 0, 1 and 2 respectively.
                binding.mother.setOnClickListener(ParentRoleClickListener(0, this))
                binding.father.text = it.pluralText(
                    R.string.setup_parent_role_father_boy,
                    R.string.setup_parent_role_father_girl,
                    R.plurals.setup_parent_role_father
                )
                binding.father.setOnClickListener(ParentRoleClickListener(1, this))
                binding.other.setOnClickListener(ParentRoleClickListener(2, this))
            } else {
                // Reached when every child has a role or the list is empty; the first child's role
                // is used, and an empty list falls back to Other.
                val parentRole = it.firstOrNull()?.parentRole ?: ParentRole.Other
                val parentRoleText = when(parentRole) {
                    ParentRole.Mother -> R.string.setup_child_invite_ok_mom
                    ParentRole.Father -> R.string.setup_child_invite_ok_dad
                    ParentRole.Other -> R.string.setup_child_invite_ok
                }
                // One child uses a gendered string; any other count, including 0, uses the plural
                // with the role text as its argument.
                val text = if (it.size == 1) {
                    getString(
                        if (it.first().gender == Gender.Boy) R.string.setup_child_invite_boy
                        else R.string.setup_child_invite_girl,
                        getString(parentRoleText)
                    )
                } else {
                    resources.getQuantityString(
                        R.plurals.setup_child_invite, it.size, getString(parentRoleText)
                    )
                }

                binding.botQuestion.showMessages(
                    text
                )
            }
        }

        // Pairs the loading value with the current children so button visibility updates when
        // either changes.
        model.combined.combine(model.settings.account().map { it.children }, PairFactory())
            .launchAndCollect(viewLifecycleOwner) {
            val (loading, children) = it

            // While any operation runs, both button groups are hidden and the list is disabled so
            // no new action can start.
            if(loading) {
                binding.children.isEnabled = false
                binding.inviteButtons.isVisible = false
                binding.roleButtons.isVisible = false
                binding.loading.isVisible = true
            } else {
                binding.loading.isVisible = false

                // An empty list has no child without a role, so it shows the invite buttons.
                val needParentRole = children.any { it.parentRole == null }

                if(needParentRole) {
                    binding.roleButtons.isVisible = true
                    binding.inviteButtons.isVisible = false
                } else {
                    binding.roleButtons.isVisible = false
                    binding.inviteButtons.isVisible = true
                }
                binding.children.isEnabled = true
            }
        }

        // Only errors are surfaced; Loading and Loaded bind states change nothing here apart from
        // the loading flag above.
        model.bindState.asStateFlow().launchAndCollect(viewLifecycleOwner) {
            if(it is ResultState.Error) {
                it.onMessage { message, _ -> messageDisplayer.showErrorText(message) }
            }
        }

        model.discardState.asStateFlow().launchAndCollect(viewLifecycleOwner) {
            if(it is ResultState.Error) {
                it.onMessage { message, _ -> messageDisplayer.showErrorText(message) }
            }
        }

        model.inviteState.asStateFlow().launchAndCollect(viewLifecycleOwner) {
            // A finished invite hands control back to the setup flow through the shared loading
            // flag.
            if(it is ResultState.Loaded) {
                setupViewModel.loading.value = true
            } else if(it is ResultState.Error) {
                it.onMessage { message, _ -> messageDisplayer.showErrorText(message) }
            }
        }
    }

    /**
     * Exactly one child picks the boy or girl string by that child's gender; every other size, 0
     * included, picks the plural form for that size without format arguments.
     */
    private fun List<Child>.pluralText(
        @StringRes boy: Int,
        @StringRes girl: Int,
        @PluralsRes plural: Int
    ): String {
        return if(size == 1) {
            getString(
                if (first().gender == Gender.Boy) boy else girl
            )
        } else {
            resources.getQuantityString(
                plural,
                size
            )
        }
    }

    /**
     * Rows for the children list; avatar work is launched in the given scope rather than run
     * inline.
     */
    class ChildrenAdapter(
        private val viewScope: CoroutineScope,
    ): BaseItemAdapter<Child>() {

        /**
         * Set by the fragment; while null, discard clicks do nothing.
         */
        var onClick: ((Child) -> Unit)? = null

        override fun onBindItem(
            holder: RecyclerView.ViewHolder,
            item: Child,
            position: Int
        ) {
            (holder as ChildViewHolder).apply {
                val child = item
                val gender = child.gender
                val bytes = child.avatar.bytes
                // Holders are recycled, so an avatar job from an earlier bind is cancelled before
                // it can set another child's avatar.
                job?.cancel()
                if (bytes != null) {
                    job = viewScope.launch {
                        binding.avatar.xavatar = Avatar(gender, bytes)
                    }
                } else {
                    // Clearing the avatar keeps a recycled row from showing the previous child's
                    // picture.
                    job = null
                    binding.avatar.xavatar = null
                }
                binding.firstName.text = child.firstName

                // The discard button is shown only for children still lacking a parent role.
                if (child.parentRole == null) {
                    binding.discard.isVisible = true
                    binding.discard.text = itemView.context.getString(
                        if (gender == Gender.Boy) R.string.setup_parent_role_discard_boy
                        else R.string.setup_parent_role_discard_girl
                    )

                    // The listener is replaced on every bind, so it always refers to the child now
                    // bound to this row.
                    binding.discard.setOnClickListener {
                        onClick?.invoke(child)
                    }
                } else {
                    binding.discard.isVisible = false
                }
            }
        }

        override fun onCreateItem(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Inflated with attachToParent false, since RecyclerView attaches the row itself.
            return ChildViewHolder(SetupChildRowBinding.inflate(inflater, parent, false))
        }

    }

    class ChildViewHolder(
        val binding: SetupChildRowBinding
    ): RecyclerView.ViewHolder(binding.root) {

        /**
         * The avatar job of the last bind, kept so the next bind can cancel it.
         */
        var job: Job? = null
    }

    /**
     * Holds operation results in the view model scope so they survive configuration changes.
     */
    class Model @Inject constructor(
        val settings: AppSettings,
        val childrenRepository: ChildrenRepository
    ): ViewModel() {

        /**
         * Each state starts from stateFlow() and is set to Loading before its repository call.
         */
        val bindState: MutableStateFlow<ResultState<Unit>> = stateFlow()
        val discardState: MutableStateFlow<ResultState<Unit>> = stateFlow()
        val inviteState: MutableStateFlow<ResultState<Unit>> = stateFlow()

        /**
         * Lazy, so the LoadingFlow is built once and reused by every collector.
         */
        val combined by lazy {
            LoadingFlow(bindState.asFlow(), inviteState.asFlow(), discardState.asFlow())
        }

        fun bind(children: List<Child>, role: ParentRole) {
            // Loading is set synchronously so the UI hides the buttons before the repository call
            // starts.
            bindState.value = ResultState.Loading

            viewModelScope.launch {
                // The repository's result replaces Loading, and a failure is delivered as a result
                // state rather than thrown here.
                bindState.emit(childrenRepository.saveChildren(children, role))
            }
        }

        fun inviteChildren(children: List<Child>) {
            // Same pattern as bind: Loading first, then the repository's invite result.
            inviteState.value = ResultState.Loading

            viewModelScope.launch {
                inviteState.emit(childrenRepository.invite(children))
            }
        }
    }
}
