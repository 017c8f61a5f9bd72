package com.garvivel.messenger.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.core.net.toFile
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.target
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garvivel.android.messenger.R
import com.garvivel.messenger.coreui.utils.TypedUri
import kotlinx.coroutines.launch
import unnamed.CameraPreviewBinding

/**
 * The camera screen's preview of what was just captured (CameraActivity shows it under the tag
 * "preview" once CameraViewModel.capturedMedia holds a file: UiStateUpdater kind 10,
 * PreviewFragmentFactory). A photo is shown fitted in R.layout.camera_preview's preview frame, a
 * video plays there in a loop. Retry throws the capture away (the activity goes back to the
 * viewfinder); confirm keeps the file (ready = false, so the view model no longer deletes it when
 * cleared) and returns it to the screen's caller as the result's data and type.
 */
class CameraPreviewFragment : Fragment() {

    private val viewModel: CameraViewModel by activityViewModels()

    private var imageView: ImageView? = null

    private var videoView: VideoView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CameraPreviewBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = CameraPreviewBinding.bind(view)
        binding.retry.setOnClickListener { retry() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.capturedMedia.collect { media ->
                    // Nothing to show (a retry, or a preview restored without its capture):
                    // back to the viewfinder.
                    if (media != null) show(binding, media) else leave()
                }
            }
        }
    }

    override fun onDestroyView() {
        videoView?.stopPlayback()
        videoView = null
        imageView = null
        super.onDestroyView()
    }

    private fun show(binding: CameraPreviewBinding, media: TypedUri) {
        val frame = binding.preview
        binding.confirm.setOnClickListener { confirm(media) }
        if (media.type.startsWith("video/", ignoreCase = true)) {
            binding.confirm.setText(R.string.camera_use_video)
            // One view of each kind, made once; the frame holds only the one that is shown.
            val video = videoView ?: VideoView(frame.context).also { videoView = it }
            if (video.parent !== frame) {
                frame.removeAllViews()
                frame.addView(video, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            video.setOnPreparedListener { player ->
                player.isLooping = true
                player.start()
            }
            video.setVideoURI(media.uri)
        } else {
            binding.confirm.setText(R.string.camera_use_picture)
            val image = imageView ?: ImageView(frame.context).also {
                it.scaleType = ImageView.ScaleType.FIT_CENTER
                imageView = it
            }
            if (image.parent !== frame) {
                frame.removeAllViews()
                frame.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            // Loaded off the main thread by the app's image loader. The capture file keeps its
            // name from one capture to the next, so no cache may answer for it.
            val request = ImageRequest.Builder(image.context)
                .data(media.uri)
                .target(image)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .diskCachePolicy(CachePolicy.DISABLED)
                .build()
            SingletonImageLoader.get(image.context).enqueue(request)
        }
    }

    private fun retry() {
        val media = viewModel.capturedMedia.value ?: return
        videoView?.stopPlayback()
        media.uri.toFile().delete()
        viewModel.capturedMedia.value = null
    }

    private fun leave() {
        if (!isAdded || isRemoving) return
        // The activity's swap (FragmentSwaps, without history) finds the viewfinder by its tag
        // but only hid it, so it returns it as it is: this preview leaves and shows it again.
        val fragments = parentFragmentManager
        val transaction = fragments.beginTransaction().remove(this)
        fragments.findFragmentByTag("camera")?.let { transaction.show(it) }
        transaction.commit()
    }

    private fun confirm(media: TypedUri) {
        viewModel.ready = false
        val activity = requireActivity()
        val result = Intent().setDataAndType(media.uri, media.type)
        result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }
}
