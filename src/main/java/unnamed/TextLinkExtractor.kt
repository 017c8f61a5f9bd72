/*
 * Finds web URLs in text by running Linkify over a SpannableString on the main dispatcher, then
 * turns each resulting URLSpan into a start–end range. generateLinks returns those ranges with the
 * original text. It returns the empty result when nothing is found or anything is thrown; errors
 * other than cancellation are logged, and reported unless they are network failures.
 */
package unnamed

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Range
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import unnamed.GeneratedLinks.Companion.EMPTY_RESULT as NO_LINKS
import unnamed.GeneratedLinks.Companion.TAG as LINKS_TAG
import unnamed.LinkMatches as LinkedText
import unnamed.LogUtils.isLoggable
import unnamed.Logger.log as logThrowable

internal class TextLinkExtractor : LinkGenerator() {
  override val maxTextLength: Int
    get() = 65536

  override suspend fun generateLinks(text: String): GeneratedLinks {
    val string =
      SpannableString(text)

    return kotlin.runCatching {
      // addLinks returns false when it added no link, and takeIf turns that case into NO_LINKS.
      withContext(MainDispatcherHolder.dispatcher) {
        Linkify.addLinks(
          string,
          Linkify.WEB_URLS
        )
      }.takeIf { it }?.let { LinkedText(text, extractLinkRanges(string)) } ?: NO_LINKS
    }.getOrElse {
      // A CancellationException is neither logged nor reported, but it still yields NO_LINKS.
      if (it !is CancellationException) {
        if (isLoggable(6, LINKS_TAG)) {
          logThrowable(6, LINKS_TAG, "max text length: 65536", it)
        }
        // Network failures are not reported
        if (it !is ConnectException && it !is UnknownHostException
          && it !is SocketTimeoutException && it !is UnresolvedAddressException
        ) {
          CrashReporter.get().log("[$LINKS_TAG] max text length: 65536")
          CrashReporter.get().recordException(it)
        }
      }
      NO_LINKS
    }
  }

  companion object {
    @JvmStatic
    fun extractLinkRanges(string: SpannableString): ArrayList<Range<Int>> {
      return ArrayList<Range<Int>>().apply {
        string.getSpans(
          0,
          string.length,
          URLSpan::class.java
        ).forEach {
          // Spans whose end does not lie past their start are dropped, so every range is
          // non-empty; for example, a span from 4 to 10 gives Range(4, 10).
          string.getSpanStart(it).let { start ->
            string.getSpanEnd(it).let { end -> if (end > start) add(Range(start, end)) }
          }
        }
      }
    }
  }
}
