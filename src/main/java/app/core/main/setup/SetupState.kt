package app.core.main.setup

import com.garvivel.messenger.setup.webservices.BasicUserDetails

/**
 * What the setup knows of how the user came to the app (SetupViewModel.fetchSponsor): only the
 * sponsor case is shown by the screens, the friend who sent the link.
 */
sealed class SetupState {

    /**
     * The user came through a friend's link: the friend as the server describes a user
     * ([BasicUserDetails]: first name, gender and xavatar, as the onboarding's sponsor card shows
     * them) and the link itself, which the sign-up sends on as "friend_link".
     */
    class BySponsor(val sponsor: BasicUserDetails, val friendLink: String) : SetupState()
}
