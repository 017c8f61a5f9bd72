/*
 * Matches the device phone book against contacts the server knows, and uploads the phone book when
 * it changes. contactsFlow is an ExpiringCache with a one-hour lifetime; its loader reads the
 * phone book on Dispatchers.IO and passes it to fetch. refreshFriends loads the phone book, then
 * holds contactSyncMutex while it compares the phone book checksum with the stored one, and calls
 * storeContacts only when they differ. storeContacts gets an integrity token from repository,
 * posts the entries with it, and on success stores the new checksum and sets the cache state to an
 * empty CacheState.
 */
package unnamed

import android.content.Context
import com.garvivel.messenger.onboarding.IntegrityToken as AuthState
import io.ktor.http.HttpMethod
import kotlin.Unit
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.ApiResult as Outcome
import unnamed.ConflictResponse as SuccessOutcome
import unnamed.ResponseWrapperResult as FailureOutcome

class PhoneBookSync(
    val storage: CallSettings,
    val apiClient: ApiClient,
    val repository: DialogAction,
    val context: Context,
) {
    val contactsFlow: ExpiringCache =
        ExpiringCache(storage.scope(), 1.hours) { fetch(withContext(Dispatchers.IO) { loadPhoneBook() }) }

    /**
     * Asks the server which phone book entries belong to known users and pairs
     * each local contact with the first match found among its numbers.
     */
    suspend fun fetch(contactIds: PhoneBook): EndpointResult {
        val request = RequestBuilder()
        request.url.appendPath("friends/find-contacts")
        request.method = HttpMethod.Get
        // The KType is optional: if typeOf throws, null goes into TypeInfo and only the class is
        // given.
        val responseClass = ItemList::class
        var responseType: kotlin.reflect.KType? = null
        try {
            responseType = typeOf<ItemList<ContactMatch>>()
        } catch (ignored: Throwable) {
        }
        // Empty and error results are copied field by field into new instances. Only a success is
        // transformed.
        return when (val result = apiClient.execute(request, io.ktor.util.reflect.TypeInfo(responseClass, responseType))) {
            is EmptyResult -> EmptyResult(result.statusCode, result.timestamp)

            is ApiError -> ApiError(result.error, result.isApiError, result.cause, result.statusCode, result.timestamp)

            is EndpointSuccess -> {
                val nativeMap = result.value as ItemList<*>

                // The map is keyed by phone, so if two server matches share a phone, the later one
                // in the list wins.
                val phoneToFriend = androidx.collection.MutableScatterMap<String, ContactMatch>(nativeMap.size)
                for (i in 0 until nativeMap.size) {
                    val friend = nativeMap[i]
                    val phone = (friend as ContactMatch).phone
                    phoneToFriend[phone] = friend
                }

                val localNativeMap = contactIds.contacts
                val matchedContacts = ItemList<DeviceContact>(localNativeMap.size)
                matchedContacts.ensureCapacity(matchedContacts.size + localNativeMap.size)
                for (i in 0 until localNativeMap.size) {
                    val contact = localNativeMap[i]
                    val phones = contact.phones

                    // The first number that hits the map decides the match. A contact with no hit
                    // is still added with a null match, so the output has one entry per local
                    // contact.
                    var foundFriend: ContactMatch? = null
                    for (j in 0 until phones.size) {
                        val phone = (phones[j] as DevicePhoneNumber).number
                        foundFriend = phoneToFriend[phone]
                        if (foundFriend != null)
                            break
                    }

                    matchedContacts.add(DeviceContact(contact, foundFriend))
                }

                // The list is sorted in place by ContactSorting.ORDER, then returned with the
                // server's response time and code.
                matchedContacts.asMutableList().sortWith(ContactSorting.ORDER)
                EndpointSuccess(result.responseTime, matchedContacts, result.responseCode)
            }
        }
    }

    suspend fun storeContacts(contacts: PhoneBook): Outcome<*> {
        // Checksum over all phone book entries.
        val entries = withContext(Dispatchers.Default) { uploadEntries(contacts.contacts) }
        // This checksum comes from the upload entries and is used only for the integrity token
        // request. The value saved after the upload is contacts.checksum instead.
        val checksum = checksumOf(entries)

        // Any non-success outcome from fetchIntegrityToken is returned mapped, and nothing is
        // uploaded.
        val autosaveOpManager: Outcome<*> = this.repository.fetchIntegrityToken(checksum)
        if (autosaveOpManager !is SuccessOutcome) {
            return autosaveOpManager.map { it }
        }

        val authState = autosaveOpManager.data as AuthState
        val request = RequestBuilder()
        request.url.appendPath("friends/store-contacts")
        request.jsonBody {
            JsonObject(
                mapOf(
                    "contacts" to JsonArray(entries.map { JsonPrimitive(it) }),
                    "integrity" to JsonObject(mapOf("kind" to JsonPrimitive(authState.kind), "token" to JsonPrimitive(authState.token))),
                )
            )
        }
        request.method = HttpMethod.Post
        val apiOut = ItemList::class
        var error: kotlin.reflect.KType? = null
        try {
            error = typeOf<ItemList<ContactMatch>>()
        } catch (ignored: Throwable) {
        }
        // Empty and success results both fall through to saving the checksum, and the response
        // body is not read.
        when (val result = apiClient.execute(request, io.ktor.util.reflect.TypeInfo(apiOut, error))) {
            is EmptyResult -> {}
            is EndpointSuccess -> {}
            is ApiError -> {
                // A conflict means the server already holds these contacts.
                if (result.statusCode?.toInt() == 409)
                    return SuccessOutcome(Unit)
                else
                    return FailureOutcome(result.error, result)
            }
        }

        // Remember the uploaded phone book and drop the cached matches.
        context.settingsStore.update { it[ContactSyncKeys.phoneBookChecksum] = contacts.checksum }
        contactsFlow.state.value = CacheState(null)

        return SuccessOutcome(Unit)
    }

    /** Uploads the phone book only when its checksum differs from the stored one. */
    suspend fun refreshFriends(): Outcome<*> {
        // The phone book is read before the mutex is taken, so only the compare and the upload are
        // serialized.
        val phoneBook = withContext(Dispatchers.IO) { loadPhoneBook() }
        val mutex = contactSyncMutex
        mutex.lock()
        try {
            val checksum = phoneBook.checksum
            val settings = context.settingsStore.read()
            // A missing stored checksum compares unequal to any non-null loaded checksum, so it
            // triggers an upload.
            if (checksum != settings.prefs[ContactSyncKeys.phoneBookChecksum]) {
                return storeContacts(phoneBook)
            }
            return SuccessOutcome(Unit)
        } finally {
            // Unlocking in finally keeps an exception from storeContacts from leaving
            // contactSyncMutex held.
            mutex.unlock(null)
        }
    }
}
