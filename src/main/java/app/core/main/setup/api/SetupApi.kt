package app.core.main.setup.api

import app.core.main.setup.SetupState

/**
 * The setup's web service as SetupViewModel reaches it through ApiProvider<SetupApi>: the friend
 * behind a friend link (the install referrer's utm_content or the "referrer" the setup was opened
 * with), null when the link names nobody.
 *
 * The server path of this lookup is named by no file (Welcome.kt's FriendLinkSponsorRequest, the
 * other version of the same lookup, is in no file either), so no implementation is written here.
 */
interface SetupApi {
    suspend fun getSponsor(friendLink: String): SetupState.BySponsor?
}
