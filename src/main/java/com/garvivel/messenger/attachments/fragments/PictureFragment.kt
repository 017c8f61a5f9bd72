/*
 * Shows one image attachment full screen with a save action over it. Attachments selected in the
 * parent model go to this fragment's Model. The Model holds a state flow that moves from Empty to
 * Loading, then to Success or Failed, and launches a fetch that writes its result only if the same
 * Loading is still current. The view collects that flow twice. Values passed through changes()
 * drive the spinner, the error view and the image. Every value sets whether save is enabled. The
 * save button's margins are offset by the system-bar insets on top of base margins recorded when
 * the view is created, and tapping the picture shows or hides that button.
 */
package com.garvivel.messenger.attachments.fragments

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import androidx.viewbinding.ViewBinding as BindingBase

import coil.ImageLoader

import common.changes

import images.BitMapHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import messages.ThumbnailInfo
import messages.fetchBitmap

import pages.AttachmentPageFragment

import databinding.NativeAttachmentPictureBinding

import views.hideActionView
import views.showActionView

/**
 * Fragment responsible for displaying image content.
 *
 */
class PictureFragment : AttachmentPageFragment(NativeAttachmentPictureBinding::inflate) {

    /**
     * Holds the save button's margins from the layout: x is the end margin and y is the bottom
     * margin. Insets are always added to these base values, so applying insets again never stacks
     * them.
     */
    private val insetMargins: Point = Point()
    private val viewModel: Model by viewModels()

    override fun onViewCreated(provider: BindingBase, savedInstanceState: Bundle?) {
        val binding = provider as NativeAttachmentPictureBinding
        val params = binding.save.layoutParams as MarginLayoutParams
        // These are read before any insets listener runs, so they are the plain layout margins.
        insetMargins.x = params.marginEnd
        insetMargins.y = params.bottomMargin

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyWindowInsets(view, insets)
            // Returning CONSUMED keeps these insets from being passed on to child views.
            WindowInsetsCompat.CONSUMED
        }

        // The binding is looked up when the tap happens, so nothing changes if the view is no
        // longer bound.
        binding.pictureView.setOnViewTapListener { _, _, _ ->
            (viewBinding as NativeAttachmentPictureBinding?)?.save?.let { it.isVisible = !it.isVisible }
        }

        // Null selections are dropped, and only the attachment part of the pair is used.
        val selectedFlow = parentModel.selectedFlowWithState.filterNotNull()
        val selectedOwner = viewLifecycleOwner
        selectedOwner.lifecycleScope.launch {
            selectedOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectedFlow.collect { (attachment, _) ->
                    onAttachmentSelected(attachment)
                }
            }
        }

        val imageFlow = viewModel.imageFlow.changes()
        val imageOwner = viewLifecycleOwner
        imageOwner.lifecycleScope.launch {
            imageOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                imageFlow.collect { bitmapHolder ->
                    binding.loadingSpinner.isVisible = bitmapHolder is BitMapHolder.Loading
                    binding.errorView.isVisible = bitmapHolder is BitMapHolder.Failed
                    // Any state other than Success passes null, which clears the image shown
                    // before.
                    binding.pictureView.setImageURI(
                        if (bitmapHolder is BitMapHolder.Success) {
                            bitmapHolder.uri
                        } else {
                            null
                        }
                    )
                }
            }
        }

        // Reads the plain state flow, so save is enabled only while the current state is Success.
        val stateFlow = viewModel.imageFlow
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { bitmapHolder ->
                    (viewBinding as NativeAttachmentPictureBinding?)?.save?.isEnabled =
                        bitmapHolder is BitMapHolder.Success
                }
            }
        }
    }

    /**
     * applyWindowInsets removes its own listener after one pass. Registering it again here lets
     * the next insets dispatch place the button for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (viewBinding as NativeAttachmentPictureBinding?)?.let { binding ->
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                applyWindowInsets(view, insets)
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun onViewBound(provider: BindingBase) {
        showActionView((provider as NativeAttachmentPictureBinding).save)
    }

    override fun onAttachmentSelected(attachment: ThumbnailInfo) {
        viewModel.onAttachmentSelected(attachment)
    }

    override fun onViewUnbound(provider: BindingBase) {
        hideActionView((provider as NativeAttachmentPictureBinding).save)
    }

    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat) {
        (viewBinding as NativeAttachmentPictureBinding?)?.save?.let { save ->
            val params = save.layoutParams as MarginLayoutParams
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // In landscape the bars sit at the side, so they are added to the end margin. In
            // right-to-left layouts the end side is the left, so with a base of 16 and a left bar
            // of 48 the margin becomes 64. In portrait only the bottom margin grows, so 16 plus a
            // 63 px bar gives 79.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                params.marginEnd = insetMargins.x + if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    bars.left
                } else {
                    bars.right
                }
                params.bottomMargin = insetMargins.y
            } else {
                params.marginEnd = insetMargins.x
                params.bottomMargin = insetMargins.y + bars.bottom
            }

            save.layoutParams = params
        }
        // the margins are applied once, then the listener is dropped
        ViewCompat.setOnApplyWindowInsetsListener(view, null)
    }

    class Model(
        private val imageLoader: ImageLoader,
        private val scope: CoroutineScope,
        private val context: Context,
    ) : ViewModel() {

        /**
         * The state starts as Empty, so before any selection no spinner or error view is shown and
         * no image is set.
         */
        private val imageState: MutableStateFlow<BitMapHolder> = MutableStateFlow(BitMapHolder.Empty)
        val imageFlow: StateFlow<BitMapHolder> = imageState.asStateFlow()

        fun onAttachmentSelected(attachment: ThumbnailInfo) {
            // a load that is already running for the same attachment is left to finish
            val loading = BitMapHolder.Loading(attachment)
            // If any other state is current, including Success for this same attachment, a new
            // load starts.
            if (imageState.value !is BitMapHolder.Loading || imageState.value != loading) {
                imageState.value = loading
                // The fetch runs in the scope passed to the model, so its lifetime follows that
                // scope rather than this ViewModel.
                scope.launch {
                    attachment.fetchBitmap(
                        imageLoader = imageLoader,
                        context = context,
                    ).onSuccess {
                        // The result is written only if the state is still this Loading; any other
                        // state set meanwhile is kept.
                        if (imageState.value === loading) {
                            imageState.value = it
                        }
                    }.onFailure {
                        // On failure the state turns Failed only if nothing else replaced this
                        // Loading, so the spinner always stops.
                        if (imageState.value === loading) {
                            imageState.value = BitMapHolder.Failed
                        }
                    }
                }
            }
        }
    }
}
