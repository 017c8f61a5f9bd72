/*
 * Downloads a per-account business card file into the app cache and reuses it when a recent copy
 * exists for the current xavatar. fetchPrintCard loads the account and runs generateCardFile on
 * the IO dispatcher, turning any thrown error into a Resource.error. generateCardFile checks the
 * cached file's age and the xavatar hash stored in the settings store, and fetches the card over
 * HTTP when either check fails. After a successful download it records the new hash, so the next
 * call can skip the download.
 */
package com.garvivel.messenger.profile.qrcode

import unnamed.Analytics
import android.content.Context
import androidx.lifecycle.ViewModel
import avatar.AvatarStore
import card.CardFileStore
import com.garvivel.android.messenger.R
import com.garvivel.messenger.model.messages.Account
import http.await
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import log.Logger
import okhttp3.Call
import okhttp3.Request
import unnamed.CrashReporter as ErrorReporter
import settings.AccountStore
import settings.settingsStore
import state.Resource
import util.hash
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.time.Duration.Companion.days

class PrintCardViewModel(
    private val client: Call.Factory,
    private val xavatars: AvatarStore,
    private val analytics: Analytics,
    private val context: Context
) : ViewModel() {

    private val cardStateFlow = MutableStateFlow<Resource<File>>(Resource.Idle)
    val cardState: StateFlow<Resource<File>> = cardStateFlow.asStateFlow()
    private val errorStateFlow = MutableStateFlow<Resource<File>>(Resource.Idle)
    val errorState: StateFlow<Resource<File>> = errorStateFlow.asStateFlow()

    /**
     * The file name depends only on the type, so each type has one cached file. For example, type
     * "pdf" resolves to business-card.pdf in cacheDir.
     */
    private suspend fun generateCardFile(account: Account, type: String): Resource<File> {
        val cardFile = context.cacheDir.resolve("business-card.$type")
        val xavatar = xavatars.avatars.first().xavatar
            ?: return Resource.error("cannot generate card without xavatar", null)
        // The hash is stored per type after a download, so a changed xavatar invalidates a card
        // that is still fresh.
        val hash = xavatar.hash()

        // A cached card is reused only while it is younger than 14 days and was made for the current xavatar.
        val isRecent = try {
            if (cardFile.exists()) {
                val now = System.currentTimeMillis()
                val modified = cardFile.lastModified()
                // Rejecting modified >= now also discards files stamped in the future. With now =
                // 20 days in ms, only times between 6 and 20 days qualify.
                modified < now && modified > (now - 14.days.inWholeMilliseconds)
            } else {
                false
            }
        } catch (e: Throwable) {
            Logger.tag("print")
            if (e !is CancellationException) {
                Logger.e(e, null)
                when (e) {
                    is ConnectException,
                    is UnknownHostException,
                    is SocketTimeoutException -> { }
                    else -> {
                        ErrorReporter.get().record(null, e)
                    }
                }
            }
            false
        }

        val needsDownload = if (!isRecent) {
            true
        } else {
            // The hash stored for this type must equal the current one, or the card is downloaded
            // again.
            with(CardFileStore) { settingsStore(context).read().cachedHash(type) } != hash
        }

        if (needsDownload) {
            // The template gets "<account id>.<type>", for example "42.pdf".
            val url = context.getString(R.string.profile_business_card_url, "${account.id}.$type")
            val request = Request.Builder().url(url).build()

            client.newCall(request).await().use { response ->
                if (!response.isSuccessful) {
                    // A non-success status returns before the file is opened, so the cached file
                    // and hash stay unchanged.
                    return Resource.error("Card generation failed with status: ${response.code}", null)
                }

                cardFile.outputStream().buffered().use { output ->
                    response.body?.byteStream()?.copyTo(output)
                }
            }
            // This runs only after the copy finished without throwing.
            settingsStore(context).edit { with(CardFileStore) { it.cache(type, hash) } }
        }
        return Resource.success(cardFile)
    }

    private suspend fun fetchPrintCard(cardType: String): Resource<File> {
        // Only the first account emission is used, and a null account returns an error before any
        // network call.
        val account = AccountStore.account(context).first()
            ?: return Resource.error("no account", null)
        return try {
            withContext(Dispatchers.IO) {
                generateCardFile(account, cardType)
            }
        } catch (e: Throwable) {
            Logger.tag("print")
            if (e !is CancellationException) {
                Logger.e(e, null)
                when (e) {
                    is ConnectException,
                    is UnknownHostException,
                    is SocketTimeoutException -> { }
                    else -> {
                        ErrorReporter.get().record(null, e)
                    }
                }
            }
            // A missing exception message becomes "error".
            Resource.error(e.message ?: "error", null)
        }
    }

}
