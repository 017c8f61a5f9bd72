package unnamed

import android.content.res.Resources
import com.garvivel.android.messenger.R

/**
 * The find-contacts screen's answer to a friend request the server took (ContactsSearchFragment's
 * ListContentLambda, kind 0, the only kind made), shown on the screen's snackbar host ([host], may
 * be null) as a success: "friend request sent", with the name of whom it went to when the answer
 * names it (the invite sent, or the contact it already was).
 */
class ErrorMessageLambda(
    @JvmField val kind: Int,
    @JvmField val host: ErrorSnackbar?,
    @JvmField val resources: Resources,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        check(kind == 0) { "ErrorMessageLambda kind $kind" }
        val name = when (val data = (value as ConflictResponse).data) {
            is InviteSent -> data.name
            is CallTarget -> data.displayName()
            else -> null
        }
        host?.showSnackbar(R.color.ok, resources.getString(R.string.friend_request_by_name_sent, name ?: ""))
        return kotlin.Unit
    }
}
