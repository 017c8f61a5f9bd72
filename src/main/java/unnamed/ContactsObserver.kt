package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The chat list's phone-contacts state (ChatListViewModel): [observe] emits, on each collection,
 * whether the app may NOT read the phone's contacts. FilterContactsFunction variant 1 takes it as
 * its flag: without the contacts permission only the suggestions someone sent (with a sender) stay;
 * the ones drawn from the address book are dropped. The chat list shares the flow while subscribed,
 * so the check runs again each time the list is shown anew.
 */
object ContactsObserver {
    @JvmStatic
    fun observe(context: Context): Flow<Boolean> = flow {
        emit(ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
    }
}
