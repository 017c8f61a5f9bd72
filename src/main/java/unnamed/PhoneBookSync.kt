package unnamed

import android.content.Context
import kotlin.Unit

class PhoneBookSync(
    val storage: CallSettings,
    val apiClient: ApiClient,
    val repository: DialogAction,
    val context: Context,
) {
    /**
     * Matches are cached for one hour, and fetch reloads them after that time.
     */
    val contactsFlow: ExpiringCache =
        ExpiringCache(storage.scope(), bef.o(1, uv4.HOURS), en9(this, ::fetch, i39(13), null))

    /**
     * Asks the server which phone book entries belong to known users and pairs
     * each local contact with the first match found among its numbers.
     */
    suspend fun fetch(contactIds: PhoneBook): ApiResult {
        val request = cf6()
        val responseClass = rv3.l(request.a, "friends/find-contacts", request, le6.b, ie8::class.java)
        var responseType: b6d? = null
        try {
            // The element type is optional; if building it fails, the call runs with only the raw
            // response class.
            responseType = wla.d(ie8::class.java, vte.b(wla.c(ContactMatch::class.java)))
        } catch (ignored: Throwable) {
        }
        return when (val result = apiClient.execute(request, y5d(responseClass, responseType))) {
            is EmptyResult -> EmptyResult(result.statusCode, result.timestamp)

            is ErrorResult -> ErrorResult(result.error, result.isTransient, result.cause, result.statusCode, result.timestamp)

            is SuccessResult -> {
                val nativeMap = result.value as ie8

                // Server matches are indexed by number, so each local number costs one lookup
                // rather than a scan of the list.
                val phoneToFriend = ue8(nativeMap.b)
                val friends = nativeMap.a
                for (i in 0 until nativeMap.b) {
                    val friend = friends[i]
                    val phone = (friend as ContactMatch).phoneNumber
                    phoneToFriend.p(PhoneNumber(phone), friend)
                }

                val localNativeMap = contactIds.contacts
                val matchedContacts = ie8(localNativeMap.b)
                val requiredSize = matchedContacts.b + localNativeMap.b
                val matchedItems = matchedContacts.a
                // Capacity is reserved in advance, so adding one entry per local contact never
                // reallocates.
                if (matchedItems.size < requiredSize) {
                    matchedContacts.r(requiredSize, matchedItems)
                }
                val localItems = localNativeMap.a
                for (i in 0 until localNativeMap.b) {
                    val contact = localItems[i] as DeviceContact
                    val phones = contact.phoneNumbers
                    val phoneItems = phones.a

                    var foundFriend: ContactMatch? = null
                    for (j in 0 until phones.b) {
                        val phone = (phoneItems[j] as DevicePhoneNumber).number
                        // The first number with a match decides; later numbers of the same contact
                        // are never checked.
                        foundFriend = phoneToFriend.h(PhoneNumber(phone)) as ContactMatch?
                        if (foundFriend != null)
                            break
                    }

                    // Every local contact is added, with a null friend when none of its numbers
                    // matched, so the result has one entry per contact.
                    matchedContacts.b(MatchedContact(contact, foundFriend))
                }

                n73.v(mm0(), matchedContacts.e())
                SuccessResult(result.timestamp, matchedContacts, result.statusCode)
            }
        }
    }

    suspend fun storeContacts(contacts: PhoneBook): Outcome {
        // Checksum over all phone book entries.
        val entries = qef.j(fo4.a, b58(contacts, null, 11)) as List<*>
        // Entries are fed to the digest in list order, so the same contacts in a different order
        // give a different checksum.
        val digest: ym4 = eza()
        for (entry in entries) {
            val bytes = (entry as y40).a()
            digest.g(bytes, 0, bytes.size)
        }
        val checksum = u76.e(digest.digest(), x76.d)

        val autosaveOpManager: Outcome = this.repository.fetchIntegrityToken(checksum)
        if (autosaveOpManager !is SuccessOutcome) {
            // The auth state is required for the upload, so any non-success outcome is returned
            // mapped and no request is sent.
            return autosaveOpManager.map(i39(12))
        }

        val authState = autosaveOpManager.value as AuthState
        val request = cf6()
        v7d.b(request.a, "friends/store-contacts")
        fxe.d(request, h3(28, authState, entries))
        request.d(le6.c)
        val apiOut = wla.a(ie8::class.java)
        var error: b6d? = null
        try {
            error = wla.d(ie8::class.java, vte.b(wla.c(ContactMatch::class.java)))
        } catch (ignored: Throwable) {
        }
        when (val result = apiClient.execute(request, y5d(apiOut, error))) {
            is EmptyResult -> {}
            is SuccessResult -> {}
            is ErrorResult -> {
                // A conflict means the server already holds these contacts.
                if (result.statusCode?.toInt() == 409)
                    // A 409 returns success early, so the stored phone book and the cached matches
                    // stay as they were.
                    return SuccessOutcome(Unit)
                else
                    return FailureOutcome(result.error, result)
            }
        }

        // Remember the uploaded phone book and drop the cached matches.
        settingsStore(context).B(hg9(contacts, null, 2))
        // Resetting the cache state makes the next read refetch matches for the new phone book.
        contactsFlow.state.m(null, CacheState(null))

        return SuccessOutcome(Unit)
    }

    /** Uploads the phone book only when its checksum differs from the stored one. */
    suspend fun refreshFriends(): Outcome {
        val phoneBook = qef.j(fo4.a, u25(this, null, 24)) as PhoneBook
        val mutex: wf8 = contactSyncMutex
        // The mutex stops two refreshes from comparing and uploading at once; finally releases it
        // on every path, including exceptions.
        mutex.a()
        try {
            val checksum = phoneBook.checksum
            val settings = settingsStore(context).S() as i68
            // A missing stored checksum reads as null and never equals a computed one, so the
            // first run always uploads.
            if (checksum != settings.b.c(ContactSyncKeys.phoneBookChecksum) as String?) {
                return storeContacts(phoneBook)
            }
            return SuccessOutcome(Unit)
        } finally {
            mutex.d(null)
        }
    }
}
