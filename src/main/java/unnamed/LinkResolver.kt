package unnamed

import android.net.Uri
import com.garvivel.messenger.messages.links.LinkDatabase
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * MessageRenderer's link resolver is the link repository that LinkMetaRepository.daoFlow hands out
 * (again each time a link's fetch ends, so the chat's parts are made anew with the new previews).
 */

/**
 * Where the link [href] of a message leads: an address into the app is an [InternalTarget]; any
 * other is the page's preview as links.db holds it now. The row is looked up under the key
 * LinkMetaRepository stores it by (scheme and host lowercased, then scheme and fragment dropped);
 * while there is no row, or the row has no fetched preview, the preview's address is empty, so
 * the part shows the link without a preview. A link with no row has its fetch scheduled
 * (scheduleMetaFetch: a pending row and LinkMetaRepository${'$'}Worker).
 */
suspend fun LinkMetaRepository.resolve(href: String): LinkTarget {
    val deepLink = MessengerUtils.parseUriString(href)
    if (deepLink != null) {
        return InternalTarget(if (deepLink is AppLink) 0 else 1, deepLink)
    }
    val rawUri = Uri.parse(href)
    val uri = rawUri.buildUpon()
        .scheme(rawUri.scheme?.lowercase(Locale.ROOT))
        .encodedAuthority(rawUri.encodedAuthority?.let { authority ->
            val hostStart = authority.lastIndexOf('@') + 1
            authority.substring(0, hostStart) + authority.substring(hostStart).lowercase(Locale.ROOT)
        })
        .build()
    val uriKey = uri.buildUpon()
        .scheme("")
        .fragment("")
        .build()
        .toString()
    val dao = (databaseHolder.db as LinkDatabase).getLinkMetaDataDao()
    val row = withContext(Dispatchers.IO) {
        dao.waitLinkAvailable(uriKey)
            ?: LinkMetaDataEntity(0L, uriKey, 0L, false, null, 0).also { scheduleMetaFetch(uri, uriKey) }
    }
    val meta = row.meta as ApiLinkMetaData?
    val preview = if (meta == null) {
        LinkPreviewMeta("", null, null, null, null)
    } else {
        val icon = meta.icons?.firstOrNull() as ApiFavicon?
        LinkPreviewMeta(
            uri.toString(),
            meta.title,
            meta.description,
            meta.image?.let { listOf(PreviewImage(it)) },
            icon?.url,
        )
    }
    return LinkPreviewData(uri, row, preview, if (row.id == 0L) null else row.date)
}
