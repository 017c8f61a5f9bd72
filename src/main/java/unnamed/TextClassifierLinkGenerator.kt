/*
 * Finds URL links in text with the platform TextClassifier on the default dispatcher and turns
 * each found link into a link range. A run that finds no links collapses to the shared empty
 * result. Any failure other than cancellation is logged and also yields the empty result, and
 * network-type failures skip the crash reporter. The URL-only entity config is built by the
 * companion on first use for each instance.
 */
package unnamed

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.Log
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextLinks
import androidx.annotation.RequiresApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException
import kotlin.LazyThreadSafetyMode.NONE

@RequiresApi(Build.VERSION_CODES.P)
internal class TextClassifierLinkGenerator(
	private val classifier: TextClassifier,
) : LinkGenerator() {
	/**
	 * This is read once at construction and is also quoted in the error logs.
	 */
	override val maxTextLength: Int = classifier.maxGenerateLinksTextLength

	private val entityConfig by lazy(NONE) { createUrlEntityConfig() }

	override suspend fun generateLinks(text: String): GeneratedLinks = try {
		val links = withContext(Dispatchers.Default) {
			classifier
				.generateLinks(TextLinks.Request.Builder(text).setEntityConfig(entityConfig).build())
				.links.map(TextLinks.TextLink::toLinkRange)
		}
		// No links maps to the shared empty result rather than to an empty LinkMatches.
		if (links.isEmpty()) GeneratedLinks.EMPTY_RESULT else LinkMatches(text, links)
	} catch (t: Throwable) {
		// Cancellation is not reported but passed on (an empty result would stay in MessageRenderer's
		// per-message link cache as if the text had no links); every failure ends with an empty result.
		if (t is CancellationException) throw t
		if (t !is CancellationException) {
			val errorMessage = "max text length: $maxTextLength"
			if (Logger.isLoggable(Log.ERROR, GeneratedLinks.TAG)) {
				Logger.log(Log.ERROR, GeneratedLinks.TAG, errorMessage, t)
			}

			// Connection, host-resolution and timeout failures are only logged; every other
			// failure is also recorded with the crash reporter.
			if (t !is ConnectException
				&& t !is UnknownHostException
				&& t !is SocketTimeoutException
				&& t !is UnresolvedAddressException
			) {
				CrashReporter.get().log("[${GeneratedLinks.TAG}] $errorMessage")
				CrashReporter.get().recordException(t)
			}
		}

		GeneratedLinks.EMPTY_RESULT
	}

	internal companion object {
		@JvmStatic
		fun createUrlEntityConfig(): TextClassifier.EntityConfig {
			// API 29 and later use the builder, while API 28 uses the explicit entity list
			// factory; both restrict detection to URLs.
			return if (SDK_INT >= 29) {
				TextClassifier.EntityConfig.Builder()
					.setIncludedTypes(listOf(TextClassifier.TYPE_URL))
					.build()
			} else {
				TextClassifier.EntityConfig.createWithExplicitEntityList(listOf(TextClassifier.TYPE_URL))
			}
		}
	}
}
