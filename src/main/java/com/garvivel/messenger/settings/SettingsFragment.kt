/*
 * Builds the settings screen: a list of collapsible rows whose set depends on the signed-in
 * account, the bot state and the device, plus a profile header and a version footer. Model
 * combines the account and bot flows into the section list, keeps the ids of sections that are
 * busy loading in sectionIds, and holds the section named in the navigation arguments. The
 * fragment turns each emitted list into rows, tags expandable rows with a SectionHolder, and opens
 * at most one of them at a time in showSection. sectionIds drives each row's loading spinner and
 * alert badge, and it tells the open section when its work has finished.
 */
package com.garvivel.messenger.settings

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgs
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import unnamed.AppSettings
import client.app.core.ChatArgs
import unnamed.BotManager
import client.app.core.chats.ChatRepository
import databinding.FragmentSettingsBinding
import databinding.SettingsSectionBinding
import unnamed.Gender
import client.app.core.page.PageLayout
import client.app.core.settings.ActionSection
import base.BindingFragment
import client.app.core.settings.ChatsSection
import client.app.core.settings.ExpandableSection
import client.app.core.settings.Section
import client.app.core.settings.SectionFactoryBuilder
import unnamed.SectionId
import client.app.core.settings.SectionTransitionListener
import client.app.core.settings.SettingsFragmentArgs
import client.app.core.settings.messageBar
import base.BindingInflaters.bindingClass
import base.BindingInflaters.inflate
import client.app.core.xavatar.XavatarStore
import client.kit.extensions.hasTelephony
import app.utils.android.collectWith as observe
import com.garvivel.android.messenger.R
import com.garvivel.messenger.main.MainActivity
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class SettingsFragment : BindingFragment<FragmentSettingsBinding>() {

    /**
     * The model is created on first access and scoped by the given store provider, so it and its
     * flows outlive view recreation.
     */
    private val model by createViewModelLazy(Model::class, ViewModelStoreProvider(FragmentProvider(this)), null)
    /**
     * Must be assigned before onViewCreated runs, because the avatar observer reads it there.
     */
    lateinit var xavatars: XavatarStore

    /**
     * Holds the state that must survive view recreation: busy section ids, the requested section
     * and the callback waiting for an activity result.
     */
    class Model(
        state: SavedStateHandle,
        private val context: Context,
        val settings: AppSettings,
        private val db: MessagesDatabase,
        chats: ChatRepository,
        botManager: BotManager,
        sectionFactoryBuilder: SectionFactoryBuilder,
    ) : ViewModel() {

        /**
         * Remembers which section started an external activity and what to run on its result, so
         * the callback is still there after the fragment is recreated.
         */
        class PendingSection(
            val sectionId: SectionId,
            val handler: suspend (resultCode: Int, data: Intent?) -> Unit,
        )

        /**
         * Ids of sections with work in progress; a section stays in the set from the start of its
         * work until it finishes.
         */
        val sectionIds = MutableStateFlow<Set<SectionId>>(emptySet())

        private val sectionFactory by lazy(ModelProvider(sectionFactoryBuilder))

        /**
         * Seeded from the saved-state "section" argument, which may be null; later writes reopen
         * or collapse sections through the fragment's observer.
         */
        val sectionArg = MutableStateFlow(state.get<String>("section"))
        var pendingSection: PendingSection? = null

        // Sections are rebuilt through the factory whenever the account or the bot state changes.
        val sections: Flow<List<Section>> = combine(
            settings.account().filterNotNull(),
            botManager.database().bots().hasAny()
        ) { account, hasBot ->
            val sections = mutableListOf<Section>()

            // A parent-link prompt appears only when the account has a parent and that link is not
            // yet confirmed.
            account.parent()?.let {
                if (!account.parentConfirmed) sections += sectionFactory.parentLinkSection()
            }

            // Taken together, the password section is added unless password protection is enabled
            // and a non-empty password is stored.
            if (settings.isPasswordEnabled()) {
                if (settings.password().isNullOrEmpty()) {
                    sections += sectionFactory.passwordSection()
                }
            } else {
                sections += sectionFactory.passwordSection()
            }

            if (!account.isSupervised()) {
                if (account.contact.email.isNullOrEmpty()) sections += sectionFactory.emailSection()
            }

            // Unsupervised accounts and supervised accounts with full access get the regular
            // contacts and privacy sections; the two parental sections below use the opposite
            // condition, so each account gets exactly one of the two sets.
            if (!account.isSupervised() || account.fullAccess) {
                sections += sectionFactory.contactsSection()
            }

            if (account.isSupervised() && !account.fullAccess) {
                sections += sectionFactory.parentalContactsSection()
            }

            if (account.isSupervised() && !account.fullAccess) {
                sections += sectionFactory.parentalRequestsSection()
            }

            if (!account.isSupervised() || account.fullAccess) {
                sections += sectionFactory.privacySection()
            }

            sections += sectionFactory.profileSection()

            // The bound is inclusive: an 18-year-old with parental control gets the section, a
            // 19-year-old does not.
            if (account.age() <= 18 && account.hasParentalControl()) {
                sections += sectionFactory.parentalControlSection()
            }

            sections += sectionFactory.notificationsSection()

            // When a latest chat id exists, a ChatsSection is built directly for that chat and
            // database; otherwise the factory's generic chats section is used.
            chats.latestChatId()?.let {
                sections += ChatsSection(it, db)
            } ?: kotlin.run {
                sections += sectionFactory.chatsSection()
            }

            sections += sectionFactory.languageSection()

            if (context.hasTelephony()) {
                sections += sectionFactory.phoneSection()
            }

            sections += sectionFactory.aboutSection()

            if (hasBot) {
                sections += sectionFactory.botsSection()
            }

            sections
        }
    }

    /**
     * The tag set on each expandable row, pairing the section with the row's views.
     */
    class SectionHolder<T : ViewBinding>(val section: ExpandableSection<T>, val binding: SettingsSectionBinding) {
        // A holder equals its section id, so a section view can be found by id through its tag
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other == section.id()) return true
            return false
        }

        override fun hashCode(): Int {
            // equals matches section ids, so all holders share one hash code
            return 0
        }
    }

    /**
     * The one expanded section, or null; showSection and onDestroyView reset it and cancel its
     * job.
     */
    private var activeSection: SectionHolder<*>? = null

    fun navigateToChat(dest: NavArgs, options: NavOptions?) {
        // Navigation is skipped before the fragment has started, and dest must be a ChatArgs or
        // the cast throws.
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            findNavController().navigate(R.id.showChat, (dest as ChatArgs).toBundle(), options)
        }
    }

    /**
     * Runs action only if the section is not already busy, which keeps two loads of the same
     * section from running together. The work runs in the model scope, so it survives view
     * recreation. The finally block clears the busy mark even when action throws or is cancelled.
     */
    fun loadSectionIfMissing(section: SectionId, action: suspend () -> Unit) {
        if (section !in model.sectionIds.value) {
            model.viewModelScope.launch {
                model.sectionIds.value += section
                try {
                    action()
                } finally {
                    model.sectionIds.value -= section
                }
            }
        }
    }

    fun showErrorResource(@StringRes messageId: Int) {
        // Messages are dropped unless the fragment is resumed or messageBar finds no bar; the
        // three methods below follow the same rule.
        if (lifecycle.currentState >= Lifecycle.State.RESUMED) {
            messageBar(this)?.let { it.showError(it.context.getString(messageId)) }
        }
    }

    fun showError(error: String) {
        if (lifecycle.currentState >= Lifecycle.State.RESUMED) {
            messageBar(this)?.showError(error)
        }
    }

    fun showMessageResource(@StringRes messageId: Int) {
        if (lifecycle.currentState >= Lifecycle.State.RESUMED) {
            messageBar(this)?.showInfo(messageId)
        }
    }

    fun showOkMessage(message: String) {
        if (lifecycle.currentState >= Lifecycle.State.RESUMED) {
            messageBar(this)?.showMessage(message, R.color.ok)
        }
    }

    override fun onDestroyView() {
        // Cancels the open section's job and drops its fragment reference before the view is
        // destroyed, so the section does not keep using the old view.
        activeSection?.section?.run {
            job?.cancel()
            job = null
            fragment = null
        }
        activeSection = null
        super.onDestroyView()
    }

    fun openSectionForResult(
        section: SectionId,
        intent: Intent,
        options: ActivityOptionsCompat?,
        handler: suspend (
            resultCode: Int,
            data: Intent?
        ) -> Unit,
    ) {
        // The pending callback is stored in the model rather than the fragment, so a recreated
        // fragment can still deliver the result.
        model.pendingSection = Model.PendingSection(
            section,
            handler
        )
        sectionResultLauncher.launch(intent, options)

        // Show the section as loading
        model.sectionIds.value += section
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Version footer
        val footer = this.footer
        // The footer row inflates settings_extra and fills it from the settings_version string;
        // refresh is called only when the footer is already attached to a container.
        footer.content = PageLayout.Footer.Content.Layout(R.layout.settings_extra) {
            (this as TextView).text = getString(R.string.settings_version, "2.0.9", 1)
        }
        if (footer.container != null) {
            footer.refresh()
        }

        // Reactive values
        xavatars.current.observe(viewLifecycleOwner) { xavatar ->
            binding.profile.avatar.setXavatar(xavatar)
        }
        // A null user clears the name fields and the birth date.
        model.settings.account().observe(viewLifecycleOwner) { user ->
            binding.profile.run {
                username.text = user?.username
                fullname.text = user?.fullName()

                // The own account gets the age-only string; for any other user, every gender other
                // than Boy uses the girl string, with the birth date in the medium localized
                // format.
                if (user != null && user.isSelf()) {
                    birthDate.text = getString(R.string.profile_own_birthday, user.age())
                } else {
                    val birthDateText = user?.run {
                        val gender = user.gender
                        val date = user.birthDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                        val genderStrRc = if (gender == Gender.Boy) {
                            R.string.profile_birthdate_boy
                        } else {
                            R.string.profile_birthdate_girl
                        }
                        getString(genderStrRc, date, user.age())
                    }
                    birthDate.text = birthDateText
                }
            }
        }
        // Each emission removes every row and inflates it again. Only expandable rows get a
        // SectionHolder tag, which is what showSection and the sectionIds observer look for;
        // action rows get a click handler only.
        model.sections.observe(viewLifecycleOwner) { sections: List<Section> ->
            binding.settings.let { lin ->
                lin.removeAllViews()

                sections.forEach { section ->
                    SettingsSectionBinding.inflate(layoutInflater, lin, true).run {
                        image.setImageResource(section.icon())
                        title.text = section.title(requireContext())
                        alert.isVisible = section.hasAlert()

                        if (section is ActionSection) {
                            header.setOnClickListener(ClickHandler(0, this@SettingsFragment, section))
                        } else if (section is ExpandableSection<*>) {
                            val sectionHolder = SectionHolder(section, this)
                            root.tag = sectionHolder
                            header.setOnClickListener(ClickHandler(1, this@SettingsFragment, section))
                        }
                    }
                }
            }

            // The rebuilt rows no longer contain the old expanded view, so the requested section
            // is opened again from sectionArg.
            showSection(model.sectionArg.value?.let { SectionId(it) })
        }
        model.sectionArg.observe(viewLifecycleOwner) {
            binding.settings.run {
                // With no rows yet, this does nothing; the sections observer calls showSection
                // itself once it has built the rows.
                if (childCount > 0) {
                    showSection(it?.let { id -> SectionId(id) })
                }
            }
        }
        // First tells the open section whether it is still busy (its second argument is true once
        // its id has left the set), then syncs every expandable row: a busy row shows the spinner
        // and hides its alert.
        model.sectionIds.observe(viewLifecycleOwner) { ids: Set<SectionId> ->
            activeSection?.run {
                val viewBinding = binding.content.tag as ViewBinding
                @Suppress("UNCHECKED_CAST")
                val shownSection = section as ExpandableSection<ViewBinding>
                shownSection.onShown(viewBinding, section.id() !in ids, this@SettingsFragment)
            }

            binding.settings.run {
                children
                    .mapNotNull { it.tag }
                    .filterIsInstance<SectionHolder<*>>()
                    .forEach { holder ->
                        val b = holder.binding

                        b.loading.isVisible = holder.section.id() in ids
                        b.alert.isVisible =
                            holder.section.id() !in ids && holder.section.hasAlert()
                    }
            }
        }
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment starts. The pending entry is cleared before the handler runs, and the
     * busy mark is removed only after the handler has finished while the fragment is started.
     */
    private val sectionResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        val pending = model.pendingSection
        model.pendingSection = null
        if (pending != null) {
            lifecycleScope.launchWhenStarted {
                pending.handler(result.resultCode, result.data)
                model.sectionIds.value -= pending.sectionId
            }
        }
    }

    /**
     * Collapses any open section and then expands the one with the given id; null only collapses.
     * The transition listener is added only when a section is being opened.
     */
    private fun showSection(sectionArg: SectionId?) {
        val transition = AutoTransition().setDuration(200)
        if (sectionArg != null) transition.addListener(SectionTransitionListener(this))
        TransitionManager.beginDelayedTransition(binding.settings, transition)

        activeSection?.run {
            binding.title.setTypeface(null, Typeface.NORMAL)
            binding.content.removeAllViews()
            binding.content.isVisible = false
        }
        activeSection?.run {
            section.job?.cancel()
            section.job = null
            section.fragment = null
        }
        activeSection = null

        // The comparison calls SectionHolder.equals on the tag, so it matches the row whose
        // section has this id; untagged action rows never match.
        sectionArg?.let { sectionId ->
            binding.settings.children.find { it.tag == sectionId }
                ?.run { tag as SectionHolder<*>? }
                ?.let {
                    @Suppress("UNCHECKED_CAST")
                    val section = it.section as ExpandableSection<ViewBinding>
                    section.fragment = this

                    // The content binding type comes from bindingClass for the section's class. It
                    // is inflated against the list for layout parameters but not attached, then
                    // added to the row's content with full width and wrapped height.
                    val viewBinding = inflate(
                        layoutInflater,
                        bindingClass(section.javaClass),
                        binding.settings,
                        false
                    )
                    section.onBind(viewBinding, this)

                    it.binding.content.addView(viewBinding.root, LinearLayout.LayoutParams(-1, -2))
                    // Stored so the sectionIds observer can pass the same binding to onShown
                    // later.
                    it.binding.content.tag = viewBinding

                    it.binding.content.isVisible = true
                    it.binding.title.setTypeface(null, Typeface.BOLD)

                    activeSection = it

                    // A section opened while still busy is told right away that it is not done;
                    // otherwise the sectionIds observer tells it when its work ends.
                    if (sectionId in model.sectionIds.value) {
                        section.onShown(
                            viewBinding,
                            false,
                            this@SettingsFragment
                        )
                    }
                }
        }
    }

    companion object {
        /**
         * Builds a deep link into the settings destination whose arguments name the section to
         * open.
         */
        fun deepLinkTo(context: Context, section: SectionId): NavDeepLinkBuilder =
            MainActivity.deepLinkTo(context, R.id.settings)
                .setArguments(SettingsFragmentArgs(section.value).toBundle())
    }
}
