package unnamed

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

// The member card (ProfileCardFragment over BusinessCardProvider): the server renders the
// account's card, the app keeps it in its cache with the hash of what it shows, shows it and
// prints it.

/**
 * The stored xavatar (ItemData) of the user [id] as the member card hashes it: the signed-in
 * account's, decoded from its profile's xavatar bytes; null while there is none, and for any
 * other user.
 */
fun ResourceHolder.avatarFlow(id: Uuid): Flow<ItemData?> =
    CallerIdentityResolver.getServicesState(context).map { account ->
        (account as? CallerIdentity)?.takeIf { it.uuid == id }?.profile?.xavatar?.let { ItemDecoder.decode(it) }
    }

/** The hash a cached card is stored with: the avatar's digest and the account's code. */
object CardHashes {
    @JvmStatic
    fun combine(digest: String, tag: String?): String = "$digest:$tag"
}

/** The member card's settings (file "member-card"): the hash of the card cached in each format. */
val Context.memberCardDataStore: DataStore<Preferences> by preferencesDataStore(name = "member-card")

fun cardPreferences(context: Context): DataStore<Preferences> = context.memberCardDataStore

/** A text setting of the member card's settings. */
@Suppress("FunctionName")
fun PreferenceKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)

/**
 * A member card screen's collector while it is shown (LifecycleTask kinds 4 and 5): the card
 * states of [states] handed to QrCodeResultHandler of the same kind, 0 the print button's, 1 the
 * card's image.
 */
class CardStateCollector(
    private val states: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val binding: ProfileMemberCardBinding,
    private val fragment: ProfileCardFragment,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        states.collect(QrCodeResultHandler(scope, binding, fragment, kind))
    }
}

/**
 * The member card's image for the screen (ProfileCardFragment, kind 1): the card as a PNG, its
 * outcome put in [state] as a MessageResult.
 */
class ProfileLoadLambda(
    private val state: MutableStateFlow<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val model: BusinessCardProvider,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) throw IllegalStateException("ProfileLoadLambda kind $kind")
        state.value = MessageResult(model.loadCard("png"), kotlin.Unit)
    }
}

/**
 * The member card to print (ClickHandler kind 11, the print button; kind 0): the card as a PDF,
 * its outcome put in [state] as a MessageResult.
 */
class CardPrintJob(
    private val state: MutableStateFlow<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val model: BusinessCardProvider,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 0) throw IllegalStateException("CardPrintJob kind $kind")
        state.value = MessageResult(model.loadCard("pdf"), kotlin.Unit)
    }
}

/** Prints a PDF file as it stands: its pages are the document (the member card's print job). */
class FilePrintAdapter(private val file: File) : PrintDocumentAdapter() {
    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback,
        extras: Bundle?,
    ) {
        if (cancellationSignal?.isCanceled == true) {
            callback.onLayoutCancelled()
            return
        }
        val info = PrintDocumentInfo.Builder(file.name).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build()
        callback.onLayoutFinished(info, true)
    }

    override fun onWrite(
        pages: Array<out PageRange>?,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback,
    ) {
        try {
            FileInputStream(file).use { input ->
                FileOutputStream(destination.fileDescriptor).use { output -> input.copyTo(output) }
            }
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: IOException) {
            callback.onWriteFailed(e.message)
        }
    }
}
