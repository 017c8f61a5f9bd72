/*
 * Keeps composer attachments in a Room database and moves each one from import through loading to
 * a resumable, chunked upload. prepareAttachment records a row and, for sources that must be
 * loaded, starts a background job kept in loadJobs under the row id. loadAttachment passes the
 * load result to onLoadResult, which marks the row loaded or failed, or discards it.
 * deleteAttachment removes a row, cancels its load job if one is registered, and deletes its
 * files. uploadFile stores size, hash and upload id on the row as it goes, so a later call can
 * resume; startUpload runs it for each row found under a compose key.
 */
@file:OptIn(ExperimentalUuidApi::class, ExperimentalStdlibApi::class, DelicateCoroutinesApi::class)

package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import androidx.room.Room
import com.garvivel.messenger.messages.attachments.PendingAttachmentDatabase
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Unit
import kotlinx.coroutines.sync.Mutex as SimpleMutex
import unnamed.ConverterUtils.deleteFile
import unnamed.MediaError as LoadFailure
import unnamed.ValueBase as LoadResult

/**
 * The api client carries every upload request, and the context opens the database and is handed to
 * each source's load.
 */
class AttachmentRepository(val api: NetworkClient, context: Context) {
    val context = context
    val database: DbOpener<PendingAttachmentDatabase>

    init {
        if (Logger.isLoggable(4, "model")) {
            Logger.log(4, "model", "Opening Database: attachments.db", null)
        }
        // Room builds the database on the IO dispatcher, and the migrations cover versions 1 to 3;
        // with fallbackToDestructiveMigration, a version with no migration path is dropped and
        // recreated.
        val builder = Room.databaseBuilder<PendingAttachmentDatabase>(context, "attachments.db")
        builder.fallbackToDestructiveMigration()
        builder.setQueryCoroutineContext(Dispatchers.IO)
        builder.addMigrations(PendingAttachmentDatabase.MIGRATION_1_2, PendingAttachmentDatabase.MIGRATION_2_3)
        database = DbOpener(context, "attachments.db", false, builder)
    }

    @JvmField
    val loadJobs = HashMap<Long, LoadHandle>()
    val mutex = SimpleMutex()

    suspend fun prepareAttachment(cancelToken: Uuid, source: ImportSource) {
        var handle: LoadHandle? = null
        try {
            database.withDb {
                // insert returns the new row id. A value of 0 or less means no row was added; then
                // no job is created and the finally block closes the source.
                val id = pendingAttachmentDao().insert(PendingAttachment(uuid = cancelToken, uri = source.uri))
                if (id > 0L && source is AttachmentSource) {
                    val progress = LoadProgress()
                    // The job is lazy so that loading cannot begin before its handle is in
                    // loadJobs; it is started only after the database block returns.
                    val job = GlobalScope.launch(start = CoroutineStart.LAZY) {
                        loadAttachment(id, cancelToken, source, progress)
                    }
                    // The handle pairs the job with the percent value of the progress object that
                    // is passed to the load.
                    val created = LoadHandle(job, progress.percent)
                    synchronized(loadJobs) { loadJobs[id] = created }
                    handle = created
                }
            }
            handle?.job?.start()
        } finally {
            // Nobody took over the source, so it is released here.
            if (handle == null && source is AttachmentSource) {
                source.close()
            }
        }
    }

    /**
     * Records a file that is already on disk, with no load job. The stored uri is the file's own
     * Uri, and when mimeType is null the name falls back to the file name. If insert adds no row,
     * that is only logged.
     */
    suspend fun attachFile(cancelToken: Uuid, uri: File, path: String, mimeType: String?, length: Int) {
        val loadedFile = PendingAttachment(
            uuid = cancelToken,
            uri = Uri.fromFile(uri),
            file = uri,
            name = mimeType ?: uri.name,
            mimeType = path,
            kind = length
        )
        val id = database.ensureOpen().pendingAttachmentDao().insert(loadedFile)
        if (id <= 0L) {
            if (Logger.isLoggable(4, "messages.compose.attachments")) {
                Logger.log(4, "messages.compose.attachments", "[${cancelToken.toString()}] Trying to insert already existing attachment ${uri}", null)
            }
        } else if (Logger.isLoggable(4, "messages.compose.attachments")) {
            Logger.log(4, "messages.compose.attachments", "[${cancelToken.toString()}] File attached ${id}", null)
        }
    }

    /**
     * Returns a fresh list that the dao's load fills for the given id and token.
     */
    suspend fun getAttachment(id: Long, cancelToken: Uuid): AttachmentList {
        return AttachmentList().also {
            database.withDb {
                pendingAttachmentDao().load(id, cancelToken, it)
            }
        }
    }

    /**
     * Removal is left to the dao's deleteExpired; olderThan must use the unit that query compares
     * against.
     */
    suspend fun deleteStale(olderThan: Long) {
        database.withDb {
            pendingAttachmentDao().deleteExpired(olderThan)
        }
    }

    suspend fun loadAttachment(id: Long, cancelToken: Uuid, source: AttachmentSource, completion: LoadProgress) {
        if (Logger.isLoggable(4, "messages.compose.attachments")) {
            Logger.log(4, "messages.compose.attachments", "[${cancelToken.toString()}] Start loading ${source.uri}", null)
        }
        // NonCancellable makes sure the result still reaches onLoadResult if the launching job is
        // cancelled, so a loaded file is either recorded or deleted rather than left behind.
        withContext(NonCancellable + Dispatchers.IO) {
            onLoadResult(id, cancelToken, source, source.load(context, completion))
        }
    }

    /**
     * For either result, the row is updated only while the coroutine is active and the dao reports
     * at least one updated row. Otherwise the row is deleted, along with the loaded file for a
     * successful result.
     */
    suspend fun onLoadResult(id: Long, cancelToken: Uuid, source: ImportSource, result: LoadResult) {
        when (result) {
            is WrappedValue -> {
                // A value that is not a FetchHandle makes this cast throw ClassCastException.
                val completion = result.value as FetchHandle
                if (coroutineContext.isActive) {
                    val count = database.get().pendingAttachmentDao().setLoaded(
                        id, completion.file, completion.name, completion.kind, completion.size, completion.mimeType
                    )
                    if (count > 0) {
                        if (Logger.isLoggable(4, "messages.compose.attachments")) {
                            Logger.log(4, "messages.compose.attachments", "[${cancelToken.toString()}] Attachment Loaded ${source.uri} (${completion.file})", null)
                        }
                        return
                    }
                }
                // Cancelled or no longer pending: drop the loaded file and the record.
                if (Logger.isLoggable(4, "messages.compose.attachments")) {
                    Logger.log(4, "messages.compose.attachments", "[${cancelToken.toString()}] Loading cancelled for ${source.uri}", null)
                }
                deleteFile(completion.file)
                database.get().pendingAttachmentDao().delete(id)
            }
            is LoadFailure -> {
                if (coroutineContext.isActive) {
                    // The failure message is kept on the row, so the record stays in place instead
                    // of being deleted.
                    val count = database.get().pendingAttachmentDao().setFailed(id, result.message)
                    if (count > 0) {
                        if (Logger.isLoggable(5, "messages.compose.attachments")) {
                            Logger.log(5, "messages.compose.attachments", "[${cancelToken.toString()}] Loading failed ${source.uri}: ${result.message}", null)
                        }
                        return
                    }
                }
                if (Logger.isLoggable(4, "messages.compose.attachments")) {
                    Logger.log(4, "messages.compose.attachments", "[${cancelToken.toString()}] Loading cancelled for ${source.uri}", null)
                }
                database.get().pendingAttachmentDao().delete(id)
            }
        }
    }

    /**
     * Returns quietly if the row is missing, including when it disappears between retries. The
     * load job is cancelled and the files are deleted only after the row delete succeeds.
     */
    suspend fun deleteAttachment(id: Long) {
        var attachment = database.get().pendingAttachmentDao().findById(id) ?: return
        // The delete only matches an unchanged record; re-read and retry otherwise.
        while (database.get().pendingAttachmentDao().deleteIfUnchanged(attachment.id, attachment.state) <= 0) {
            attachment = database.get().pendingAttachmentDao().findById(id) ?: return
        }
        if (Logger.isLoggable(4, "messages.compose.attachments")) {
            Logger.log(4, "messages.compose.attachments", "[${attachment.uuid.toString()}] Attachment deleted: ${id}", null)
        }
        // The handle is removed under the lock and cancelled outside it; if no job was registered
        // for the id, nothing is cancelled.
        synchronized(loadJobs) { loadJobs.remove(id) }?.let { it.job.cancel() }

        deleteAttachmentFiles(attachment)
    }

    @Throws(IOException::class)
    suspend fun uploadFile(item: PendingAttachment): String? {
        val file = item.file ?: throw FileNotFoundException("attachment " + item.id)
        var uploaded = 0L
        var uploadId: String? = item.uploadId
        // A stored id is checked first. A complete status returns it at once, a partial one
        // resumes from the server's offset, and 404 clears the id so the upload starts over.
        if (uploadId != null) {
            val request = HttpRequestBuilder()
            request.url.takeFrom("messages/attachment/$uploadId")
            request.method = HttpMethod.Get
            when (val status = api.execute(request, typeInfo<UploadStatus>())) {
                is EndpointSuccess -> {
                    val body = status.body as UploadStatus
                    if (body.status == "complete") {
                        return uploadId
                    }
                    // Resuming starts at the byte offset the server reports, not at any locally
                    // kept count.
                    uploaded = body.offset
                }
                is ApiError -> {
                    if (status.statusCode != 404) {
                        if (!status.isFatal) {
                            return null
                        }
                        error("API call error")
                    }
                    // The server forgot this upload: start over.
                    database.get().pendingAttachmentDao().setUploadId(item.id, null)
                    uploadId = null
                }
                is EmptyResult -> error("unexpected empty answer")
            }
        }

        var size = item.size
        var md5: String? = item.md5
        // Size and MD5 are computed once over the whole file and saved, so later calls reuse them.
        // A stored size of 0 counts as unknown.
        if (size == 0L || md5.isNullOrEmpty()) {
            RandomAccessFile(file, "r").use { raf ->
                size = raf.length()
                // A 256 KiB direct buffer: flip before hashing exposes the bytes just read, and
                // clear afterwards lets the next read refill it from the start.
                val buffer = ByteBuffer.allocateDirect(262144)
                val digest = Md5Digest()
                while (raf.channel.read(buffer) > 0) {
                    buffer.flip()
                    digest.update(buffer)
                    buffer.clear()
                }
                md5 = digest.digest().toHexString(HexFormat.Default)
            }
            database.get().pendingAttachmentDao().setSizeAndHash(item.id, size, md5)
        }

        if (uploaded < size) {
            RandomAccessFile(file, "r").use { raf ->
                if (size != raf.length()) {
                    throw IOException("invalid file size")
                }
                // Example: for size 1,200,000, when the server accepts each chunk whole, the
                // chunks are 524,288, 524,288 and 151,424 bytes. uploaded is only ever set from
                // the server's reported offset.
                while (uploaded < size) {
                    // Upload in chunks of at most 512 KiB.
                    val chunk = minOf(size - uploaded, 524288L)
                    val currentId = uploadId
                    val result = if (currentId == null) {
                        // The first chunk, sent without an id, opens the upload; the id it returns
                        // is saved on the row so that a later call can resume.
                        api.uploadAttachment(raf.channel, chunk, item.name ?: file.name)
                    } else {
                        api.uploadAttachmentRange(currentId, raf.channel, uploaded, chunk)
                    }
                    when (result) {
                        is EndpointSuccess -> {
                            val body = result.body as UploadStatus
                            if (uploadId == null) {
                                uploadId = body.uploadId
                                database.get().pendingAttachmentDao().setUploadId(item.id, body.uploadId)
                            }
                            uploaded = body.offset
                        }
                        is ApiError -> {
                            // A 404 or 410 on an existing upload clears the saved id and returns
                            // null, so the next call starts over. Any other error, or an error on
                            // the first chunk, throws when fatal and otherwise returns null.
                            if ((result.statusCode != 404 && result.statusCode != 410) || uploadId == null) {
                                if (result.isFatal) {
                                    throw IOException("attachment transfer error")
                                }
                                return null
                            }
                            database.get().pendingAttachmentDao().setUploadId(item.id, null)
                            uploadId = null
                            uploaded = 0L
                            return null
                        }
                        is EmptyResult -> throw IOException("unexpected empty answer")
                    }
                }
            }
        }

        val finalId = uploadId
        // An empty file with no stored upload id skips the loop, so this check throws
        // IllegalStateException.
        check(finalId != null)
        // The done request sends the upload id together with the hash in lower case.
        val hash = md5?.lowercase(Locale.ROOT) ?: ""
        val request = HttpRequestBuilder()
        request.url.takeFrom("messages/attachment/done")
        request.setBody(FormDataContent(Parameters.build {
            append("upload_id", finalId)
            append("md5", hash)
        }))
        request.method = HttpMethod.Post
        // An empty answer and a success both count as completion.
        return when (val result = api.execute(request, typeInfo<Unit>())) {
            is EmptyResult, is EndpointSuccess -> uploadId
            is ApiError -> {
                if (result.isFatal) {
                    error("attachment transfer error: $result")
                }
                null
            }
        }
    }

    companion object {
        /**
         * Launched on GlobalScope on the IO dispatcher and returns before any upload runs; a null
         * result from uploadFile is not retried here.
         */
        fun startUpload(repository: AttachmentRepository, composeUuid: Uuid) {
            GlobalScope.launch(Dispatchers.IO) {
                // Files are uploaded one after another; an exception from one is logged and the
                // rest of this loop continues.
                for (attachment in repository.database.get().pendingAttachmentDao().findByKey(composeUuid)) {
                    try {
                        repository.uploadFile(attachment)
                    } catch (e: Exception) {
                        if (Logger.isLoggable(5, "messages.compose.attachments")) {
                            Logger.log(5, "messages.compose.attachments", "[${composeUuid.toString()}] Upload failed for ${attachment.id}: ${e}", null)
                        }
                    }
                }
            }
        }

        /**
         * Drops a draft bundle's attachments, each as deleteAttachment drops one (AudioRecorderController:
         * a voice record discarded before it was sent), on the IO dispatcher.
         */
        @JvmStatic
        fun removeDraft(repository: AttachmentRepository, bundle: Uuid) {
            GlobalScope.launch(Dispatchers.IO) {
                for (attachment in repository.database.ensureOpen().pendingAttachmentDao().findByKey(bundle)) {
                    repository.deleteAttachment(attachment.id)
                }
            }
        }

        /**
         * Deletes the cached copy, if any, and then the source uri when it points at a local file.
         */
        fun deleteAttachmentFiles(record: PendingAttachment) {
            val file = record.file
            if (file != null) {
                if (Logger.isLoggable(4, "messages.compose.attachments")) {
                    Logger.log(4, "messages.compose.attachments", "[${record.uuid.toString()}] Deleting cached file: ${file}", null)
                }
                deleteFile(file)
            }
            deleteTempUri(record.uri)
        }

        fun deleteTempUri(path: Uri) {
            // Only file-scheme URIs are deleted; content URIs are left alone.
            if (path.scheme == ContentResolver.SCHEME_FILE) {
                if (Logger.isLoggable(4, "messages.compose.attachments")) {
                    Logger.log(4, "messages.compose.attachments", "Deleting temporary file ${path}", null)
                }
                deleteFile(path.toFile())
            }
        }
    }
}
