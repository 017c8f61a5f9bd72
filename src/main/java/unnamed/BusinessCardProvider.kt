/*
 * Supplies the business card file for the current account, reusing a copy in the app cache
 * directory when it is under 14 days old and its stored hash still matches the avatar, and
 * otherwise downloading it over HTTP. loadCard finds the current account and runs generateCard on
 * the IO dispatcher. It also turns any thrown error into an error result. generateCard hashes the
 * avatar, checks the file's age and the hash saved in preferences, then fetches the card, writes
 * the file and saves the new hash under a per-format key. The two state flows start Idle and are
 * exposed read-only.
 */
package unnamed

import android.content.Context
import com.garvivel.android.messenger.R
import io.ktor.client.HttpClient
import unnamed.CallerIdentity as Account2
import unnamed.ConflictResponse as CardFileResult
import kotlin.text.Charsets
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import androidx.datastore.preferences.core.edit
import java.security.MessageDigest
import kotlinx.io.asSink
import kotlinx.io.buffered
import io.ktor.utils.io.jvm.javaio.copyTo
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** A card request's outcome: the card file (ConflictResponse) or the error (ResponseWrapperResult). */
typealias CardResult = ApiResult<*>

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
class BusinessCardProvider(
    val client: HttpClient,
    val avatars: ResourceHolder,
    val telemetry: Telemetry,
    val context: Context
): BaseViewModel() {
    // Mutable backing flow; primaryState is its read-only view, and the secondary pair follows the
    // same pattern.
    @JvmField val primaryStateSource: MutableStateFlow<Any>;
    @JvmField val primaryState: StateFlow<Any>;
    @JvmField val secondaryStateSource: MutableStateFlow<Any>;
    @JvmField val secondaryState: StateFlow<Any>;

    // Both flows start at Idle.INSTANCE, and no code in this class writes to them afterwards.
    init {
        this.primaryStateSource = MutableStateFlow<Any>(Idle.INSTANCE);
        this.primaryState = this.primaryStateSource.asStateFlow();
        this.secondaryStateSource = MutableStateFlow<Any>(Idle.INSTANCE);
        this.secondaryState = this.secondaryStateSource.asStateFlow();
    }

    // The cache file name depends only on format, so every account shares one file per format.
    // Whether a cached copy may be reused rests entirely on the stored hash.
    suspend fun generateCard(account: Account2, format: String): CardResult {
        val file = context.cacheDir.resolve("business-card." + format);
        // If the avatar flow's first value is null, this returns an error before touching the
        // cache or the network.
        val avatar = avatars.avatarFlow(account.id).first()
            ?: return ResponseWrapperResult(ApiError2(6, "cannot generate card without xavatar", null), null);

        // Hash of the avatar's palette and parts, stored with the card to tell whether it is stale.
        val digest = MessageDigest.getInstance("SHA-256");
        val palette = avatar.colors;
        // Each part's colour is hashed as the palette resolves it (skin, hair or its own value).
        updateIntLE(digest, palette.skin);
        // Skin, then hair, then body items, then items: changing this order or the byte layout
        // changes every hash, so each cached card is downloaded again once.
        updateIntLE(digest, palette.hair);
        (avatar.bodyItems as List<AvatarItem>).forEach { part ->
            val bytes = part.id.toByteArray(Charsets.UTF_8);
            digest.update(bytes, 0, bytes.size);
            updateIntLE(digest, XavatarItemColor.resolve(part.color, palette));
        }
        (avatar.items as List<AvatarItem>).forEach { part ->
            val bytes = part.id.toByteArray(Charsets.UTF_8);
            digest.update(bytes, 0, bytes.size);
            updateIntLE(digest, XavatarItemColor.resolve(part.color, palette));
        }
        // account.code goes into the combined value along with the avatar digest, so the stored
        // key is not derived from the avatar alone.
        val cardHash = CardHashes.combine(digest.digest().toHexString(), account.code);

        // A cached card is only reused if it was written within the last 14 days.
        val cacheIsFresh = try {
            if (file.exists()) {
                val currentTimeMillis = System.currentTimeMillis();
                val lastModified = file.lastModified();
                // The file counts as fresh only if it was modified strictly between 14 days ago
                // and now, so a future timestamp counts as stale. Example: now = 1,300,000,000,000
                // ms, and 14 days = 1,209,600,000 ms, so it is fresh only if modified after
                // 1,298,790,400,000.
                lastModified < currentTimeMillis &&
                    lastModified > currentTimeMillis - 14.toDuration(DurationUnit.DAYS).inWholeMilliseconds
            } else {
                false
            }
        } catch (t: Throwable) {
            Logs.error("print", t);
            false
        }
        if (cacheIsFresh) {
            val preferences = cardPreferences(context).data.first();
            val storedHash = preferences[PreferenceKey("member-card.cache." + format)];
            // A missing stored hash reads as null, never matches, and falls through to a download.
            if (cardHash == storedHash) {
                return CardFileResult(file);
            }
        }

        val string = context.getString(R.string.profile_business_card_url, "${account.id}.$format");
        val response = client.get(string);
        // A non-success status returns an error and leaves any existing file and stored hash
        // untouched.
        if (!response.status.isSuccess()) {
            val message = "Card generation failed with status: " + response.status;
            return ResponseWrapperResult(ApiError2(6, message, null), null);
        }
        try {
            // Overwrites the cache file in place as the body streams in.
            BufferedOutputStream(FileOutputStream(file), 8192).use { output ->
                val channel = response.bodyAsChannel();
                channel.copyTo(output);
            }
        } catch (t: Throwable) {
            // Deleting the partial file means the next call finds no file and downloads again,
            // even though the old hash is still stored. The error is rethrown for loadCard to
            // convert.
            file.delete();
            throw t;
        }
        // The hash is saved only after the file is fully written, so an interruption before this
        // point leaves an older hash and leads to another download.
        cardPreferences(context).edit { preferences ->
            preferences.set(PreferenceKey("member-card.cache." + format), cardHash)
        };
        return CardFileResult(file);
    }

    // Each Throwable from generateCard, including the rethrown write failure, becomes an error
    // result carrying its message, or "error" when the message is null.
    suspend fun loadCard(format: String): CardResult {
        val account = Accounts.current(this.context)
            ?: return ResponseWrapperResult(ApiError2(6, "no account", null), null);
        try {
            return withContext(Dispatchers.IO) { generateCard(account, format) };
        } catch (t: Throwable) {
            Logs.error("print", t);
            val message = t.message;
            return ResponseWrapperResult(ApiError2(6, message ?: "error", null), null);
        }
    }

    // Feeds the value to the digest as four little-endian bytes.
    private fun updateIntLE(digest: MessageDigest, value: Int) {
        // Example: 0x11223344 feeds the bytes 0x44, 0x33, 0x22, 0x11 in that order.
        digest.update((value and 0xff).toByte());
        digest.update((value shr 8 and 0xff).toByte());
        digest.update((value shr 16 and 0xff).toByte());
        digest.update((value shr 24 and 0xff).toByte());
    }
}
