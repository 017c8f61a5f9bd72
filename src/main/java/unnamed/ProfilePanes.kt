@file:JvmName("ProfilePanes")

package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvivel.android.messenger.R
import com.garvivel.messenger.parent.suggestions.SuggestContactActivity
import kotlinx.coroutines.flow.Flow

/**
 * The section ids of the profile screen (the view model's SectionId, the screen's "section"
 * argument): "children", "parent_consent" (ParentConsentLauncher's deep links, ConsentRegistrar,
 * VerificationClickListener), "phone_verify" (ConsentRegistrar, VerificationClickListener),
 * "support" and "faq" (RequestUtilsKt.isSupportOrFaq: the screen opens on them with the second pane
 * shown) are named by the files; the others are the rows of the section list, one id per row.
 */
object ProfileSections {
    const val WELCOME = "welcome"
    const val CHILDREN = "children"
    const val WISHLIST = "wishlist"
    const val CONTACT = "contact"
    const val PASSWORD = "password"
    const val PHONE = "phone"
    const val EMAIL = "email"
    const val NOTIFICATIONS = "notifications"
    const val VERIFY_PHONE = "phone_verify"
    const val PARENT_PHONE = "parent_phone"
    const val PARENT_CONSENT = "parent_consent"
    const val MEMBER_CARD = "member_card"
    const val MORE = "more"
}

/**
 * The first pane (PaneContent): the profile card while the header above the panes is hidden (the
 * second pane is open), then the section list in cards, one card per row group of the files
 * (SettingsSectionsContent2 kinds 0 and 1, SettingsSectionsContent kinds 0 to 3). The parent rows
 * (welcome, children, wishlist, suggest a contact) show for a parent account, the parent phone and
 * parent validation rows for a child account; a row's tap selects its section and opens the second
 * pane (StateCallback kind 1), the QR code row opens the QR code dialog, the children and wishlist
 * rows open the children screen.
 */
@Composable
fun SectionsPane(screen: ProfileFragment, paneState: SlidingPaneState, account: CallerIdentity, avatar: State<*>) {
    val viewModel = screen.`viewModel$delegate`.value as StateHolderBase
    val childrenFlow = remember(screen) { ChildrenRepository.observeChildList(screen.childrenRepository) as Flow<List<*>> }
    val children by childrenFlow.collectAsState<List<*>, List<*>>(emptyList<Any?>())
    val params = remember(account, paneState, viewModel) { sectionParams(screen, viewModel, paneState, account) }
    // The account rows read the number of children the parent manages (the children row's badge)
    // and whether the parent's own validation, which its children wait on, is still pending.
    val session = AccountSettingsState(
        children.size,
        account.isParent && !account.isParentValidated && children.isNotEmpty(),
        account.hasPassword,
        account.email != null && account.pendingEmail == null
    )
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if (paneState.isLeftSlidable()) {
            screen.ProfileHeader(account, avatar, Modifier.fillMaxWidth().padding(bottom = 8.dp), currentComposer)
        }
        if (account.isParent) {
            SectionCard(SettingsSectionsContent2(params, session, 0))
        }
        SectionCard(SettingsSectionsContent2(params, session, 1))
        SectionCard(SettingsSectionsContent(params, 0))
        if (!account.isParent) {
            SectionCard(SettingsSectionsContent(params, 1))
        }
        SectionCard(SettingsSectionsContent(params, 2))
        SectionCard(SchoolRow(screen))
        SectionCard(SettingsSectionsContent(params, 3))
    }
}

/**
 * One card of the section list: the group's rows drawn through a fresh DialogContent, which puts a
 * divider between the rows it renders.
 */
@Composable
private fun SectionCard(rows: Function3<Any?, Any?, Any?, Any?>) {
    Surface(
        Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surfaceContainer
    ) {
        Column(Modifier.padding(vertical = 4.dp)) {
            rows.invoke(DialogContent(), currentComposer, 0)
        }
    }
}

/**
 * The school row (the settings' school section, under its title): opens the account's classrooms,
 * the main graph's classrooms list (Default.CLASSROOMS: ClassroomsFragment).
 */
private class SchoolRow(private val screen: ProfileFragment) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(row: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        (row as DialogContent).renderContent(
            ResourceUtils.loadString(R.string.settings_school, composer), PeopleIcons.getIcon(),
            ThemeColorReads.primary(Theme.current(composer)),
            { Group2.navigate(NavControllers.find(screen), Default.CLASSROOMS, null, null, 6); kotlin.Unit },
            false, null, composer, 0, 48
        )
        return kotlin.Unit
    }
}

/** The row actions of the section list for [account] (null hides a row). */
private fun sectionParams(
    screen: ProfileFragment,
    viewModel: StateHolderBase,
    paneState: SlidingPaneState,
    account: CallerIdentity
): SettingsSectionParams {
    val open = { id: String ->
        {
            viewModel.errorState.value = SectionId.of(id)
            StateCallback(paneState, 1).invoke()
            kotlin.Unit
        }
    }
    val parent = account.isParent
    return SettingsSectionParams(
        // The parent welcome row opens the parent welcome (WelcomeActivity, DeferredTask kind 20).
        if (parent) DeferredTask(20, screen, screen.requireContext()) else null,
        // The children and children's wishlist rows open the children screen (ChildrenActivity), at its
        // list or in its wishlist mode (UrlCodingKt.childrenIntent / wishlistIntent, which no file calls).
        if (parent) ({ screen.startActivity(UrlCodingKt.childrenIntent(screen.requireContext())); kotlin.Unit }) else null,
        if (parent) ({ screen.startActivity(UrlCodingKt.wishlistIntent(screen.requireContext())); kotlin.Unit }) else null,
        // The suggest-a-contact row opens the parent's contact suggestions to the children (SuggestContactActivity).
        if (parent) ({ screen.startActivity(Intent(screen.requireContext(), SuggestContactActivity::class.java)); kotlin.Unit }) else null,
        // The password row opens the account's password dialog (its view model is binding 121), as
        // the first commit's account actions do (UiHelpers3.showPasswordDialog).
        { UiHelpers3.showPasswordDialog(screen); kotlin.Unit },
        // The phone and e-mail rows show the account's phone number and e-mail dialogs
        // (MyPhoneNumberDialog and MyEmailDialog, view models 138 and 137), as the first commit's
        // account actions do (MessengerUtils.showPhoneDialog, WishlistScreens.showAccountEmail).
        { MessengerUtils.showPhoneDialog(screen); kotlin.Unit },
        { WishlistScreens.showAccountEmail(screen); kotlin.Unit },
        // The notifications row shows the account notifications dialog, as the first commit's
        // account actions do (MemberCardIcons.showAccountNotificationsDialog).
        { MemberCardIcons.showAccountNotificationsDialog(screen); kotlin.Unit },
        // A phone number waiting for its code is verified from its own row: the phone
        // verification dialog (PhoneVerificationDialogs.showPhoneVerificationDialog).
        if (account.pendingPhone != null) ({ PhoneVerificationDialogs.showPhoneVerificationDialog(screen); kotlin.Unit }) else null,
        if (!parent && !account.parents.isNullOrEmpty()) open(ProfileSections.PARENT_PHONE) else null,
        // The parent consent row shows the parent consent dialog (ParentConsentDialog, view model
        // 139), as the first commit's account actions do (NotificationHelper.showParentConsent).
        if (!parent && !account.isParentValidated) ({ NotificationHelper.showParentConsent(screen); kotlin.Unit }) else null,
        // The member card row shows the member card dialog, as the first commit's account actions do
        // (MemberCardDialogs.showMemberCardDialog, FragmentDialogAction's default kind).
        { MemberCardDialogs.showMemberCardDialog(screen); kotlin.Unit },
        { QrCodeUi.showQrCodeDialog(screen); kotlin.Unit },
        open(ProfileSections.MORE)
    )
}

/**
 * The second pane (SideLambda kind 1): the section the view model holds (SectionId, set by a row of
 * the first pane or by the screen's "section" argument). The "more" section is the account actions
 * with the delete-account confirmation (ProfileFragment.DeleteAccountContent).
 */
@Composable
fun SectionPane(screen: ProfileFragment, paneState: SlidingPaneState) {
    val viewModel = screen.`viewModel$delegate`.value as StateHolderBase
    val section by viewModel.errorState.collectAsState()
    val modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp)
    // The other sections' screens (account, parent phone, children, support, faq) are held by no
    // file yet: nothing is drawn for them (the phone, e-mail, notifications, phone verification,
    // parent consent and member card rows open their dialogs instead).
    if ((section as SectionId?)?.value == ProfileSections.MORE) {
        screen.DeleteAccountContent(modifier, currentComposer, 0)
    }
}
