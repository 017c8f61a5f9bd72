package unnamed

import android.content.Context

/**
 * The signed-in user's contacts on the server (the friends resource, whose single friends are
 * friends/<id>): FetchContactsWorker fetches the list, an ItemList of ApiContact, and stores it
 * through the contacts DAO.
 */
class ContactsRepository(private val api: ApiClient, private val context: Context) {

    /** GET friends: the contacts of the signed-in user. */
    suspend fun fetchContacts(): EndpointResult = api.get<ItemList<ApiContact>>("friends")
}
