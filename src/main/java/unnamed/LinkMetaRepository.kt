package unnamed

import kotlinx.coroutines.flow.onStart
import android.content.Context
import android.net.Uri
import androidx.room.Room
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.garvivel.messenger.messages.links.LinkDatabase
import com.garvivel.messenger.messages.links.LinkMetaRepository.Worker
import com.garvivel.messenger.messages.links.LinkMetaRepository.Companion.TAG as tag
import io.ktor.client.HttpClient
// The link results (LinkLoadResults.kt) under the names this repository gives them.
import unnamed.LinkLoadResult as LoadResult
import unnamed.LinkLoadResult.Pending as PendingLoadResult
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.util.Locale

class LinkMetaRepository (
	val context: Context
) {
	init {
		if (AppLog.isLoggable(4, "model")) {
			AppLog.log(4, "model", "Opening Database: links.db", null)
		}
	}

	val databaseHolder = DatabaseOpener(
		context = context,
		databaseName = "links.db",
		backgroundThread = true,
		builder = Room.databaseBuilder<LinkDatabase>(context, "links.db", DatabaseCallbacks).apply {
			fallbackToDestructiveMigration()
			setQueryCoroutineContext(Dispatchers.IO)
		}
	)

	val fetchGate = ConcurrentGate {
		(databaseHolder.db as LinkDatabase).getLinkMetaDataDao()
	}
	val lazyDao = StateFlowLazy {
		(databaseHolder.db as LinkDatabase).getLinkMetaDataDao()
	}
	// The link rows' readers (the chat's message pages) open links.db before the DAO is first made;
	// they resolve links through this repository (LinkResolver.kt), which fetches a new link's preview.
	val daoFlow = lazyDao.flow.onStart { databaseHolder.ensureOpen() }.map { this@LinkMetaRepository }

	/**
	 * The HTTP client the links worker loads https pages with (CIO, as the app's own client), made
	 * on first use; connecting and each read are bounded (10 s, as the other link fetcher,
	 * messages/attachments/LinkMetaRepository, sets them) so a slow site cannot hold the worker.
	 */
	val client: Lazy<HttpClient> = lazy {
		HttpClient(CIO) {
			install(HttpTimeout) {
				connectTimeoutMillis = 10_000
				socketTimeoutMillis = 10_000
			}
		}
	}

	/** A link reached its final state: the users of [daoFlow] read the link rows again. */
	fun onUpdate() {
		lazyDao.update()
	}

	/**
	 * Resolves a link to its metadata row, inserting a pending row and enqueuing a fetch when none
	 * exists, then suspending until the row's status leaves 0.
	 */
	suspend fun getLinkMetadata (rawUri: Uri): LoadResult<LinkMetaDataEntity> {
		// Scheme and host are lowercased so URIs differing only in their case map to one row; path
		// and query keep their case.
		val uri = rawUri.buildUpon()
			.scheme(rawUri.scheme?.lowercase(Locale.ROOT))
			.encodedAuthority(lowercaseHost(rawUri.encodedAuthority))
			.build()
		// The stored key drops scheme and fragment, so http and https forms of one address, or two
		// fragments of it, share a row.
		val uriKey = uri.buildUpon()
			.scheme("")
			.fragment("")
			.build()
			.toString()

		// Ensure database is created and open
		if (!databaseHolder.dbOpened) {
			databaseHolder.open()
		}

		// Look for existing data
		val existing = (databaseHolder.db as LinkDatabase)
			.getLinkMetaDataDao()
			.waitLinkAvailable(uriKey)
		if (existing != null) {
			// Existing entry found
			if (existing.status == 0) {
				// Fetch still pending, wait for it
				if (!databaseHolder.dbOpened) {
					databaseHolder.open()
				}
				// A status of 0 means the fetch has not finished yet, so this suspends until the
				// worker writes a final status.
				return awaitLinkRow(existing.id, uri)
			} else {
				return LoadResults.createLoadResult(existing, uri)
			}
		} else {
			// Schedule a job to fetch
			val id = scheduleMetaFetch(uri, uriKey)

			// Await row
			if (!databaseHolder.dbOpened) {
				databaseHolder.open()
			}
			return awaitLinkRow(id, uri)
		}
	}

	/**
	 * Suspends until the row exists and its status is no longer 0; it never returns while the row
	 * stays pending.
	 */
	private suspend fun awaitLinkRow (id: Long, uri: Uri): LoadResult<LinkMetaDataEntity> =
		LoadResults.createLoadResult(
			(databaseHolder.db as LinkDatabase)
				.getLinkMetaDataDao()
				.observeLink(id)
				.filterNotNull()
				.first { it.status != 0 },
			uri
		)

	/**
	 * Unlike getLinkMetadata, this returns right away: a pending row is returned as it stands, and
	 * a new fetch yields only its row id.
	 */
	suspend fun getLinkId (rawUri: Uri): LoadResult<LinkMetaDataEntity> {
		val uri = rawUri.buildUpon()
			.scheme(rawUri.scheme?.lowercase(Locale.ROOT))
			.encodedAuthority(lowercaseHost(rawUri.encodedAuthority))
			.build()
		val uriKey = uri.buildUpon()
			.scheme("")
			.fragment("")
			.build()
			.toString()

		// Ensure database is created and open
		if (!databaseHolder.dbOpened) {
			databaseHolder.open()
		}

		// Look for existing data
		val existing = (databaseHolder.db as LinkDatabase)
			.getLinkMetaDataDao()
			.waitLinkAvailable(uriKey)
		if (existing != null) {
			// Existing entry found
			return LoadResults.createLoadResult(existing, uri)
		} else {
			return PendingLoadResult(scheduleMetaFetch(uri, uriKey))
		}
	}


	suspend fun scheduleMetaFetch (
		originalUri: Uri,
		uriKey: String
	): Long {
		// Insert
		val link = LinkMetaDataEntity(
			id = 0,
			url = uriKey,
			lastFetched = System.currentTimeMillis(),
			ownLink = false,
			metaData = null,
			status = 0
		)
		if (!databaseHolder.dbOpened) {
			databaseHolder.open()
		}
		val id = (databaseHolder.db as LinkDatabase)
			.getLinkMetaDataDao()
			.waitInsertRetry(link)
		// A non-positive id means the insert did not happen, likely because another caller
		// inserted this key first; that row's id is returned, or 0 if none is found, and no work
		// is enqueued.
		if (id <= 0) {
			// Couldn't insert, look up the existing entry instead
			if (!databaseHolder.dbOpened) {
				databaseHolder.open()
			}
			return (databaseHolder.db as LinkDatabase)
				.getLinkMetaDataDao()
				.waitLinkAvailable(uriKey)
				?.id ?: 0
		}

		// Enqueue fetching
		if (AppLog.isLoggable(4, tag)) {
			AppLog.log(4, tag, "Schedule fetching of: ${originalUri}", null)
		}
		try {
			val workRequest = OneTimeWorkRequestBuilder<Worker>()
				.addTag("com.garvivel.messenger")
				.setConstraints(
					Constraints.Builder()
						.setRequiredNetworkType(NetworkType.CONNECTED)
						.build()
				)
				.setInputData(
					workDataOf(
						"id" to id,
						"uri" to originalUri.toString()
					)
				)
				.build()
			// The worker only runs while a network connection is available; it receives the row id
			// and the URI with its scheme and fragment.
			WorkManager.getInstance(context).enqueue(workRequest)
		} catch (e: Throwable) {
			CrashReporter.report(tag, e)
			if (!databaseHolder.dbOpened) {
				databaseHolder.open()
			}
			// Mark the entry as failed
			(databaseHolder.db as LinkDatabase)
				.getLinkMetaDataDao()
				.waitRetry(500, id)
		}
		return id
	}

	/** Lowercases the host and port part of an authority, keeping any user info as it is. */
	private fun lowercaseHost (authority: String?): String? =
		authority?.let {
			val start = it.lastIndexOf('@') + 1
			it.substring(0, start) + it.substring(start).lowercase(Locale.ROOT)
		}
}
