package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.garvivel.messenger.profile.account.PhoneVerificationDialog

/**
 * The profile screen's account collector (the first commit's ScopedCollector(scope, fragment, 11),
 * which CoroutineTaskHost kind 12 hands the signed-in account, null values dropped and repeats
 * skipped, while the screen's view is started).
 *
 * The screen draws the account itself (PreviewFixtures.rememberDefaultUser); what the fragment keeps
 * is its view model's open section (StateHolderBase.errorState, set by a row of the section list or
 * by the screen's "section" argument). Several sections exist only for some accounts (the section
 * list's rows, ProfilePanes.sectionParams): the parent rows for a parent account, phone verification
 * while a number waits for its code, the parent phone and parent consent rows for a child account
 * with parents / not yet validated. When a new account no longer has the open section (its phone
 * was verified, its parent validated it), the section is closed, as a row of the list can't open it.
 * The scope is the lifecycle's, in which the collection runs (not needed by the body).
 */
class ProfileAccountCollector(
    @Suppress("unused") private val scope: CoroutineScope,
    private val screen: ProfileFragment,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val account = value as CallerIdentity
        val model = screen.`viewModel$delegate`.value as StateHolderBase
        val section = model.errorState.value as SectionId? ?: return
        if (!sectionAvailable(section.value, account)) {
            model.errorState.value = null
            return
        }
        // A section that is a dialog (the screen opened on it by its "section" argument: the chat
        // banners' and notifications' "phone_verify" and "parent_consent") is shown as its row
        // shows it, once: the section is then closed.
        val fragments = screen.childFragmentManager
        if (section.value == ProfileSections.VERIFY_PHONE) {
            model.errorState.value = null
            if (fragments.findFragmentByTag(PhoneVerificationDialog::class.java.name) == null) {
                PhoneVerificationDialogs.showPhoneVerificationDialog(screen)
            }
        } else if (section.value == ProfileSections.PARENT_CONSENT) {
            model.errorState.value = null
            if (fragments.findFragmentByTag("account.parent.consent") == null) {
                NotificationHelper.showParentConsent(screen)
            }
        }
    }

    /** Whether the section list offers [id] to [account] (the same conditions as its rows). */
    private fun sectionAvailable(id: String, account: CallerIdentity): Boolean = when (id) {
        ProfileSections.WELCOME, ProfileSections.CHILDREN, ProfileSections.WISHLIST, ProfileSections.CONTACT ->
            account.isParent
        ProfileSections.VERIFY_PHONE -> account.pendingPhone != null
        ProfileSections.PARENT_PHONE -> !account.isParent && !account.parents.isNullOrEmpty()
        ProfileSections.PARENT_CONSENT -> !account.isParent && !account.isParentValidated
        else -> true
    }
}
