/*
 * Base class for attachment viewer fragments. Its view model reads the attachment id from
 * saved-state arguments, exposes that attachment as a flow, and can save the attachment's file
 * into the device's shared image collection, publishing Loading, then Success or Error, on
 * stateFlow. The fragment part runs an immersive-mode timer: hideSystemUiAfterDelay shows the
 * system bars at once and hides them after the delay unless it is called again first. Subclasses
 * get hooks when the bar visibility actually changes.
 */
package com.garvivel.messenger.messages.attachments

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.FileUtils
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.common.core.base.BaseBindingFragment
import app.messenger.core.model.result.emptyResultFlow as mutableResultStateFlow
import app.messenger.core.model.result.ResultState
import app.common.core.data.result.report
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.garvivel.messenger.model.messages.JsonAttachment
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.io.File
import java.io.IOException
import java.nio.channels.Channels
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

abstract class AttachmentFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {
    class Model @Inject constructor(
        savedStateHandle: SavedStateHandle,
        private val database: MessagesDatabase,
        private val scope: CoroutineScope,
        private val context: Context,
    ) : ViewModel() {
        /**
         * Lazy, so the DAO query is built on the first read of attachmentFlow. A missing
         * "attachmentId" throws then, not when the model is constructed.
         */
        private val attachmentLazy = lazy {
            val attachmentId = savedStateHandle.get<Long>("attachmentId")
                ?: error("attachmentId argument required")

            database.attachmentDao().getAttachment(attachmentId)
        }

        val attachmentFlow: Flow<JsonAttachment>
            get() = attachmentLazy.value

        val stateFlow = mutableResultStateFlow<Unit>()

        fun saveAttachment(attachment: JsonAttachment) {
            // Everything inside runCatching becomes either Success or Error, so stateFlow never
            // stays at Loading once this coroutine finishes.
            scope.launch {
                stateFlow.value = ResultState.Loading
                // Kept outside runCatching so the Glide request can be cleared at the end after
                // both success and failure.
                var target: FutureTarget<File>? = null
                runCatching {
                    withContext(Dispatchers.IO) {
                        // get() blocks the IO thread until Glide has the file locally. A failed
                        // load throws, and runCatching turns that into an Error state.
                        val file = Glide.with(context)
                            .asFile()
                            .load(attachment.fileUrl)
                            .submit()
                            .also { target = it }
                            .get() // blocks the IO coroutine..

                        // For example, name "photo.jpg" with id 42 gives "photo.jpg-42". The same
                        // string is used both for the duplicate lookup and as the display name, so
                        // saving the same attachment twice stops at the lookup.
                        val newFileName = "${attachment.name}-${attachment.id}"
                        val contentResolver = context.contentResolver

                        val extMediaUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                        else
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                        // A failing query is reported and treated as "not found", so the save
                        // still goes ahead.
                        val fileExists = try {
                            contentResolver.query(
                                extMediaUri,
                                arrayOf(MediaStore.Images.Media._ID),
                                MediaStore.MediaColumns.DISPLAY_NAME + " = ?",
                                arrayOf(newFileName),
                                null
                            )
                                ?.use { cursor -> cursor.moveToFirst() }
                                ?: false
                        } catch (t: Throwable) {
                            t.report()
                            false
                        }

                        // Returning from withContext still reaches the Success assignment below,
                        // so an already saved file counts as success.
                        if (fileExists) {
                            // file already saved
                            return@withContext
                        }

                        // MediaStore date columns take seconds, hence the division of the
                        // millisecond clock.
                        val now = System.currentTimeMillis() / 1000

                        val newFileContentValues = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, newFileName)
                            put(MediaStore.MediaColumns.MIME_TYPE, attachment.mimeType)
                            put(MediaStore.MediaColumns.DATE_ADDED, now)
                            put(MediaStore.MediaColumns.DATE_MODIFIED, now)

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // On Q and later, the row is inserted as pending so it is not
                                // shown while still being written. It also expires 60 seconds
                                // after now, so an unfinished item can be removed by the system.
                                put(MediaStore.MediaColumns.IS_PENDING, 1)
                                put(MediaStore.MediaColumns.DATE_EXPIRES, now + 60)
                            }
                        }

                        // A null URI becomes an IllegalStateException, which ends as an Error
                        // state with the message "file creation failed".
                        val newFileUri = contentResolver.insert(
                            extMediaUri,
                            newFileContentValues
                        ) ?: error("file creation failed")

                        // Any failure while writing or finishing the file deletes the inserted row
                        // and rethrows, so no empty entry is left and stateFlow still reports
                        // Error.
                        try {
                            (contentResolver.openOutputStream(newFileUri, "w")
                                ?: throw IOException("error while opening freshly created file")).use { output ->
                                file.inputStream().use { input ->
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                        // Q and later use FileUtils.copy; older versions copy
                                        // through the input file's channel in a single transferTo
                                        // call starting at offset 0.
                                        FileUtils.copy(input, output)
                                    else
                                        input.channel.transferTo(
                                            0,
                                            Integer.MAX_VALUE.toLong(),
                                            Channels.newChannel(output)
                                        )
                                }
                            }

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // now that the file ist written, we can tell the media store that
                                // we are done
                                newFileContentValues.clear()
                                newFileContentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                                // The values were cleared first, so this update only changes the
                                // pending flag and removes the expiry, which keeps the finished
                                // item from being cleaned up.
                                newFileContentValues.putNull(MediaStore.MediaColumns.DATE_EXPIRES)
                                contentResolver.update(
                                    newFileUri,
                                    newFileContentValues,
                                    null,
                                    null
                                )
                            }
                        } catch (t: Throwable) {
                            // writing to the file failed -> delete it again
                            contentResolver.delete(newFileUri, null, null)
                            throw t
                        }
                    }

                    stateFlow.value = ResultState.Success(Unit)
                }.onFailure { t ->
                    t.report()
                    // A throwable without a message is reported as "error", with code -1.
                    stateFlow.value = ResultState.Error(t.message ?: "error", -1)
                }
                // Releases Glide's resources for the request. It runs on every path because
                // runCatching has already absorbed any exception.
                target?.let { Glide.with(context).clear(it) }
            }
        }
    }

    val model: Model by viewModels()

    /**
     * The pending hide timer. Each new timer cancels the previous one, so only one can be waiting
     * at a time.
     */
    private var hideUiJob: Job? = null

    fun requireWindow() = requireActivity().window

    /**
     * Cancels any running timer, starts a new one, then shows the bars. For example, calling this
     * with 2 seconds shows the bars now and hides them 2 seconds later unless it is called again
     * in between. launchWhenStarted suspends the delay while the fragment is below STARTED.
     */
    fun hideSystemUiAfterDelay(duration: Duration) {
        Timber.d("Show system UI")

        hideUiJob?.cancel()
        hideUiJob = lifecycleScope.launchWhenStarted {
            Timber.d("Start hide UI Timer")
            delay(duration)
            hideSystemUi()
        }

        showSystemUi()
    }

    /**
     * Extra flags are OR'd onto the immersive set, and the default adds none. Clearing hideUiJob
     * means a later timer starts fresh.
     */
    private fun hideSystemUi(flags: Int = Companion.NO_FLAGS) {
        Timber.d("Hide system UI")
        hideUiJob?.cancel()
        hideUiJob = null

        val oldVis = requireWindow().decorView.systemUiVisibility
        requireWindow().decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or flags)

        // The hook fires only when the visibility value really changed, so hiding twice in a row
        // calls onSystemUiHidden once.
        if (isSystemUiEnabled() && oldVis != requireWindow().decorView.systemUiVisibility) {
            onSystemUiHidden()
        }
    }


    private fun showSystemUi() {
        val oldVis = requireWindow().decorView.systemUiVisibility

        // The layout flags are kept here too, so content stays laid out as full screen and does
        // not shift when the bars appear or disappear.
        requireWindow().decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        if (isSystemUiEnabled() && oldVis != requireWindow().decorView.systemUiVisibility) {
            onSystemUiShown()
        }
    }

    /**
     * No-op by default; called only after an actual visibility change, under the same
     * isSystemUiEnabled check.
     */
    open fun onSystemUiHidden() {}
    open fun onSystemUiShown() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so it cannot hide the bars after the view is gone, then leaves the
        // window with its bars visible.
        hideUiJob?.cancel()
        hideUiJob = null
        showSystemUi()
    }

    companion object {
        private const val NO_FLAGS = 0
    }
}
