/*
 * Shows a context menu for a message over a tappable overlay and returns the chosen action to the
 * caller as an activity result. bindContent builds the static entries from a string array, then
 * runs ContextMenuRenderer on the view-model state while the activity is started. addMenuItem,
 * positionMenuView and setActionResult are public so code holding the activity can add items,
 * place the menu and report a choice. Tapping the overlay or any added item closes the menu
 * through the exit transition.
 */
package com.garvivel.messenger.messages.entries

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.garvivel.android.messenger.R

import dagger.hilt.android.AndroidEntryPoint

import databinding.ContextMenuActivityBinding

import kotlinx.coroutines.launch

import menu.ContextMenuRenderer
import unnamed.ContextMenuViewModel

import transition.configureWindow

import base.BindingActivity

@AndroidEntryPoint
class ContextMenuActivity : BindingActivity<ContextMenuActivityBinding>(
    ContextMenuActivityBinding::inflate
) {
    private val viewModel: ContextMenuViewModel by viewModels()

    companion object {
        @JvmStatic
        fun positionMenuView(
            activity: ContextMenuActivity,
            view: View,
            targetRect: Rect,
            leftSide: Boolean,
            minOffsetFromEdges: Int
        ) {
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            // The largest start margin that still leaves minOffsetFromEdges between the view and
            // the overlay's right edge.
            val rightOffset = activity.requireBinding().overlay.width - view.width - minOffsetFromEdges

            // Example: with an overlay 1000 wide, a view 300 wide and an offset of 16, rightOffset
            // is 684. A target at left 100, width 200 gives an end margin of min(700, 684) = 684,
            // so the end-aligned view spans 16 to 316.
            if (leftSide) {
                layoutParams.marginStart = 0
                layoutParams.horizontalBias = 1f
                layoutParams.marginEnd =
                    Math.min(
                        activity.requireBinding().overlay.width - targetRect.left - targetRect.width(), rightOffset
                    )
            } else {
                // With the same sizes, a target at left 800 is clamped to 684, so the view spans
                // 684 to 984 instead of running off the right edge.
                layoutParams.marginStart = Math.min(targetRect.left, rightOffset)
                layoutParams.horizontalBias = 0f
                layoutParams.marginEnd = 0
            }

            view.layoutParams = layoutParams
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        configureWindow(window)
        // The enter transition does not run until startPostponedEnterTransition is called.
        postponeEnterTransition()
    }

    override fun bindContent(binding: ContextMenuActivityBinding, savedInstanceState: Bundle?) {
        binding.overlay.setOnClickListener { _ -> finishAfterTransition() }

        // Clips the added entries to the menu's outline, such as rounded corners.
        binding.menu.clipToOutline = true

        for (labelStr in resources.getStringArray(R.array.messageContextMenuEntries)) {
            val label = layoutInflater.inflate(2131558624, binding.entries, false) as TextView
            label.text = labelStr
            binding.entries.addView(label)
        }

        val viewModel = viewModel
        val renderer = ContextMenuRenderer(viewModel.state, null, binding, this)
        lifecycleScope.launch {
            // The renderer is started each time the activity reaches STARTED and is cancelled when
            // it drops below.
            repeatOnLifecycle(Lifecycle.State.STARTED) { renderer.render() }
        }
    }

    fun addMenuItem(
        @StringRes labelId: Int, @DrawableRes drawableId: Int, onClick: () -> Unit
    ) {
        val label = layoutInflater.inflate(R.layout.menu_entry, requireBinding().menu, false) as TextView
        label.setText(labelId)
        label.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableId, 0)
        label.setOnClickListener { _ ->
            onClick.invoke()
            finishAfterTransition()
        }
        requireBinding().menu.addView(label)
    }

    fun setActionResult(
        action: Int, onResultSet: (Intent) -> Unit
    ) {
        val data = Intent()
            .putExtra("action", action)
            .putExtra("messageId", viewModel.messageId)
            .putExtra("attachmentId", viewModel.attachmentId)
            .putExtra("linkId", viewModel.linkId)

        // The callback can add extras to the same Intent before it is set as the result.
        onResultSet.invoke(data)

        setResult(RESULT_OK, data)
    }

    override fun finishAfterTransition() {
        super.finishAfterTransition()
        // On older releases the close uses a plain fade.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            @Suppress("DEPRECATION") overridePendingTransition(
                android.R.anim.fade_in, android.R.anim.fade_out
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Finishes instead of being recreated after a configuration change, so the menu is closed
        // rather than redrawn.
        if (isChangingConfigurations) finish()
    }
}
