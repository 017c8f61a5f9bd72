/*
 * The main screen hosts the main navigation graph in a child container and ties its controller to
 * a bottom navigation bar. It also mirrors shared navigation state, badge counts, help state, the
 * current call and banners into the view. onViewCreated makes sure a nav host tagged "main" is in
 * place, and toMain then registers the destination listener and starts collections bound to the
 * view lifecycle. onStart clears message notifications, may play a once-a-day birthday animation,
 * may offer VoIP permissions through a banner, and refreshes shortcuts. The nested Model turns the
 * VoIP manager's call flow into CallInfo values by looking up the peer in the messages database.
 */
package com.garvivel.messenger.main

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import app.messenger.core.Help
import app.messenger.core.MessengerSettings
import app.messenger.core.Settings
import app.messenger.core.account
import app.messenger.core.isAccountRole
import app.messenger.core.user
import app.messenger.core.animations.AnimationSpec
import app.messenger.core.banners.BannersManager
import app.messenger.core.banners.banner
import databinding.FragmentMainBinding
import databinding.MainContentBinding
import databinding.MainShortcutsBinding
import app.messenger.core.main.BannerController
import base.BindingFragment
import app.messenger.core.main.NavigationModel
import unnamed.ShortcutsManager
import unnamed.joinRoutes
import app.messenger.core.model.dates.isBirthday
import unnamed.ContentHolder2 as UserEntity
import unnamed.AppNotifier as NotificationsManager
import unnamed.WebSocketClient
import app.messenger.core.services.cancelMessages
import unnamed.VoipCall as CallState
import unnamed.CallStore as VoIPManager
import app.utils.android.collectIn
import app.utils.android.collectWith
import unnamed.DeviceUtils.hasCamera
import unnamed.DeviceUtils.hasMicrophone

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garvivel.android.messenger.R
import com.garvivel.messenger.animations.AnimationManager
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.model.messages.User

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

import org.threeten.bp.LocalDate

class MainFragment : BindingFragment<FragmentMainBinding>() {
    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var help: Help

    @Inject
    lateinit var animator: AnimationManager

    @Inject
    lateinit var messengerSettings: MessengerSettings

    @Inject
    lateinit var bannersManager: BannersManager

    @Inject
    lateinit var shortcutsManager: ShortcutsManager

    @Inject
    lateinit var notificationsManager: NotificationsManager

    var isRequestingPermissions = false

    private var bannerBinding: BannerController<*>? = null

    // Inflated lazily from its view stub
    private var contentBinding: MainContentBinding? = null

    // Inflated lazily from its view stub
    private var shortcutBinding: MainShortcutsBinding? = null

    private val model: Model by viewModels()

    /**
     * The running slide animation of the bottom navigation, if any.
     */
    private var animationJob: Animator? = null

    private val badgeModel by badgeModel()

    /**
     * Scoped to the activity, so destination, selected item and bottom bar visibility are shared
     * with anything else in the same activity that uses this model.
     */
    private val navigationModel: NavigationModel by activityViewModels()

    /**
     * Kept as a field so toMain can remove this exact instance before adding it, which keeps one
     * registration per controller.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        navigationModel.destination.value = destination
    }

    // This is used to request the VoIP permissions
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}

    // Hilt's part of the screen: the fields above are injected as the fragment attaches, and its view
    // models come from the graph's view-model factory (the activity's, as no fragment component exists).
    override fun onAttach(context: Context) {
        super.onAttach(context)
        MainFragmentInjector.inject(this, context)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onDestroyView() {
        // Cancelling an Animator also fires its end listeners, so a hide animation still ends with
        // the bar made invisible.
        animationJob?.cancel()
        animationJob = null

        super.onDestroyView()
        // Cleared so the next view inflates its own stubs instead of reusing bindings of the
        // destroyed one.
        shortcutBinding = null
        contentBinding = null
    }

    override fun onStart() {
        super.onStart()
        // We clear all notifications
        notificationsManager.cancelMessages()
        // Runs the birthday check first, then the permission check, in one coroutine tied to the
        // fragment lifecycle rather than the view.
        lifecycleScope.launch {
            showBirthdayAnimationIfNeeded()
            if (shouldRequestVoIPPermissions()) {
                // Only permissions whose hardware exists and that are not yet granted are listed.
                // For example, a device with a microphone but no camera and audio denied gives
                // [RECORD_AUDIO], so the banner is shown; with everything granted the list is
                // empty and no banner appears.
                val permissions = ArrayList<String>()
                if (hasMicrophone(requireContext()) &&
                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions.add(Manifest.permission.RECORD_AUDIO)
                }
                if (hasCamera(requireContext()) &&
                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions.add(Manifest.permission.CAMERA)
                }
                if (permissions.isNotEmpty()) {
                    // The same id is used by both actions to dismiss this banner.
                    bannersManager.show(banner("voip.permissions") {
                        icon = R.drawable.ic_video_chat
                        message = getString(R.string.voip_permissions_message)
                        firstAction(getString(R.string.later)) {
                            bannersManager.dismiss("voip.permissions")
                        }
                        secondAction(getString(R.string.allow)) {
                            bannersManager.dismiss("voip.permissions")
                            // The launcher's callback is empty, so the result is not used here.
                            permissionLauncher.launch(
                                arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                            )
                        }
                    })
                }
            }
        }
        // Launched separately so the shortcut update doesn't wait for the birthday and permission
        // work.
        lifecycleScope.launch {
            shortcutsManager.updateShortcuts()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The safe cast gives null when the container holds nothing or something other than a
        // NavHostFragment.
        val current = childFragmentManager.findFragmentById(binding.content.id) as? NavHostFragment

        // A restored host tagged "main" is reused as is; otherwise any other host is detached and
        // a new one is added in its place.
        if (current?.tag != "main") {
            val navHost = NavHostFragment.create(R.navigation.main)
            childFragmentManager.commit {
                if (current != null) {
                    detach(current)
                }
                add(binding.content.id, navHost, "main")
                // Makes this host the primary navigation fragment, so back presses reach its nav
                // controller.
                setPrimaryNavigationFragment(navHost)
                // toMain reads the host's navController, so it waits until the transaction has
                // actually run.
                runOnCommit {
                    toMain(navHost)
                }
            }
        } else {
            toMain(current)
        }
    }

    private fun toMain(navHost: NavHostFragment) {
        // Removing first means a second call of toMain on the same host, as after a view is
        // recreated, doesn't add a duplicate listener.
        navHost.navController.removeOnDestinationChangedListener(destinationListener)
        navHost.navController.addOnDestinationChangedListener(destinationListener)
        val nav = binding.bottomNav
        val navController = navHost.navController
        joinRoutes(requireContext(), navController)
        NavigationUI.setupWithNavController(nav, navController)

        // Each change cancels the running slide, so two animators never drive translationX at
        // once.
        navigationModel.bottomNavVisible.collectWith(viewLifecycleOwner) { visible ->
            animationJob?.cancel()
            animationJob = bottomNavAnimator(visible).also { it.start() }
        }

        // Setting selectedItemId also fires the item listener that NavigationUI installed, so this
        // navigates as well as highlights.
        navigationModel.selectedItem.asFlow().collectWith(viewLifecycleOwner) { itemId ->
            binding.bottomNav.selectedItemId = itemId
        }

        // Each of the five badge flows updates one menu item; a count of zero removes its badge.
        badgeModel.messagesCount.collectWith(viewLifecycleOwner) { count ->
            setBadgeCount(binding.bottomNav, R.id.messages, count)
        }
        badgeModel.contactsCount.collectWith(viewLifecycleOwner) { count ->
            setBadgeCount(binding.bottomNav, R.id.contacts, count)
        }
        badgeModel.invitationsCount.collectWith(viewLifecycleOwner) { count ->
            setBadgeCount(binding.bottomNav, R.id.invitations, count)
        }
        badgeModel.callsCount.collectWith(viewLifecycleOwner) { count ->
            setBadgeCount(binding.bottomNav, R.id.calls, count)
        }
        badgeModel.accountCount.collectWith(viewLifecycleOwner) { count ->
            setBadgeCount(binding.bottomNav, R.id.account, count)
        }

        // combine emits only once all three flows have emitted, and filterNotNull keeps shortcuts
        // hidden until a first destination is known. The destination value itself is ignored, but
        // each change re-emits. For example, help true and bar visible shows shortcuts; hiding the
        // bar hides them.
        combine(
            help.state,
            navigationModel.destination.filterNotNull(),
            navigationModel.bottomNavVisible
        ) { helpVisible, _, bottomNavVisible ->
            helpVisible && bottomNavVisible
        }.collectWith(viewLifecycleOwner) { visible ->
            requireShortcutBinding().root.isVisible = visible
        }

        // The first emission inflates the content stub even when there is no call; after that it
        // is shown only while a call exists.
        model.call.collectWith(viewLifecycleOwner) { call ->
            requireContentBinding().root.isVisible = call != null
        }

        // This handles the banner
        bannersManager.banners.asStateFlow()
            .mapLatest { it.firstOrNull() }
            .collectWith(viewLifecycleOwner) { banner ->
                bannerBinding?.show(banner)
            }
    }

    /**
     * Slides the bottom navigation in when [show] is true, out otherwise.
     */
    private fun bottomNavAnimator(show: Boolean): Animator {
        // With a root width of 1080, showing goes from -1080 to 0 and hiding from 0 to -1080, so
        // the bar slides in from and out to the left.
        val from = if (show) -binding.root.width else 0
        val to = if (show) 0 else -binding.root.width
        val bottomNav = binding.bottomNav
        return AnimatorSet().apply {
            if (show) {
                // The bar is made visible before a slide-in and hidden only after a slide-out, so
                // both movements can be seen.
                doOnStart { bottomNav.isVisible = true }
            } else {
                doOnEnd { bottomNav.isVisible = false }
            }
            play(ObjectAnimator.ofFloat(bottomNav, "translationX", from.toFloat(), to.toFloat()))
            interpolator = AccelerateDecelerateInterpolator()
            duration = resources.getInteger(R.integer.nav_transition_duration).toLong()
        }
    }

    private fun requireContentBinding(): MainContentBinding {
        // A ViewStub can be inflated only once, so the binding is cached on first use and reused
        // afterwards.
        if (contentBinding == null) {
            contentBinding = MainContentBinding.bind(binding.contentStub.inflate())
        }
        return contentBinding!!
    }

    private fun requireShortcutBinding(): MainShortcutsBinding {
        if (shortcutBinding == null) {
            shortcutBinding = MainShortcutsBinding.bind(binding.shortcutsStub.inflate())
        }
        return shortcutBinding!!
    }

    private fun setBadgeCount(bottomNav: BottomNavigationView, itemId: Int, count: Int) {
        // A count of 3 shows a badge reading 3; 0 or less removes the badge and skips the number.
        bottomNav.showBadge(itemId, count > 0)?.number = count
    }

    /**
     * Creates the badge of [itemId] with the app colors, or removes it when [visible] is false.
     */
    private fun BottomNavigationView.showBadge(itemId: Int, visible: Boolean): BadgeDrawable? {
        if (visible) {
            val badge = getOrCreateBadge(itemId)
            // The colors are applied again on every visible update, including to a badge that
            // already exists.
            badge.badgeTextColor = ContextCompat.getColor(context, R.color.badge_text)
            badge.backgroundColor = ContextCompat.getColor(context, R.color.badge_background)
            return badge
        }
        removeBadge(itemId)
        return null
    }

    private suspend fun shouldRequestVoIPPermissions(): Boolean {
        val account = settings.account()

        // Without an account, or for an account that fails isAccountRole, no flag or counter is
        // touched.
        if (account == null || !account.isAccountRole) return false
        with(messengerSettings) {
            // Only checked once per session
            if (isUninstallMessageEnabled) return false
            isUninstallMessageEnabled = true
        }

        // The counter is raised before anyone knows whether a banner will follow. Counts 0, 1 and
        // 2 return true and store 1, 2 and 3; at 3 it returns false.
        val presentationsCount = messengerSettings.uninstallPresentationCount.first()
        if (presentationsCount >= 3) return false // We stop asking after three requests

        messengerSettings.update { uninstallPresentationCount = presentationsCount + 1 }

        return true
    }

    private suspend fun showBirthdayAnimationIfNeeded() {
        // Without a user there is nothing to check, and the date of the last celebration stays as
        // it was.
        val user: User = settings.user.value ?: return
        val today = LocalDate.now()

        // We check that birthday is now
        if (!isBirthday(today, user.dateOfBirth)) return

        // Reads the stored date once, taking only its current value.
        val lastTimeAnimated = messengerSettings.birthdayCelebrationDate.first()

        // We don't want to animate again if it was already shown today
        if (today == lastTimeAnimated) return

        // When the animator can't launch, no date is stored, so the next onStart tries again.
        if (!animator.canLaunch()) return

        val rawResId = AnimationSpec(
            R.raw.animation_birthday,
            R.raw.animation_birthday_sound, true
        )
        animator.launch(rawResId)

        // Stored only after launching, which limits the animation to once per day.
        messengerSettings.update { birthdayCelebrationDate = today }
    }

    /**
     * user is null when the call has no peer id or the database has no matching user.
     */
    class CallInfo(val state: CallState, val user: UserEntity?)

    class Model @Inject constructor(
        websocket: WebSocketClient,
        @ApplicationContext
        context: Context,
        val db: MessagesDatabase,
        val voIPManager: VoIPManager
    ) : ViewModel() {
        /**
         * Lazy, so every access returns the same Flow. Each collector runs the mapping on its own,
         * doing one user lookup per call state, and a null state maps to null.
         */
        val call: Flow<CallInfo?> by lazy {
            voIPManager.callsFlow().map { state ->
                state?.let { CallInfo(it, it.config.peerId?.let { id -> db.users().getById(id) }) }
            }
        }
    }
}
