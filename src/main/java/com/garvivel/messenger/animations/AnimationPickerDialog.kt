/*
 * Shows a picker dialog that lists animations in a grid and keeps the list adapter in step with
 * the database while the view is at least started. The column count comes from the list's measured
 * width. The ViewModel supplies the database and a user id read from saved state. Two database
 * flows are collected against the view lifecycle: changes to the friend row redraw the item
 * decorations, and the friend count is pushed into the adapter.
 */
package com.garvivel.messenger.animations

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager

import androidx.viewbinding.ViewBinding as BindingBase

import com.garvivel.messenger.model.messages.MessagesDatabase

import java.util.UUID

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import databinding.NativeAnimationPickerDialogBinding

import savedstate.uuid

import ui.AnimationListAdapter
import ui.ChildBaseDialog
import ui.KEY_USER_ID

import viewutils.doOnGlobalLayout

class AnimationPickerDialog : ChildBaseDialog(0, NativeAnimationPickerDialogBinding::inflate) {

    private val viewModel: Model by viewModels()

    override fun onViewCreated(provider: BindingBase, savedInstanceState: Bundle?) {
        val binding = provider as NativeAnimationPickerDialogBinding
        // collection adapter
        val adapter = AnimationListAdapter(AnimationSelectionListener(this))
        with(binding.searchResultList) {
            // With no item animator, refreshed items are redrawn in place rather than animated.
            itemAnimator = null
            setHasFixedSize(true)
            this.adapter = adapter
        }

        // calculate span count
        val manager = binding.searchResultList.layoutManager as GridLayoutManager
        fun updateSpanCount() {
            // 116dp is converted to pixels; at density 2.0 that is 232 px, so a 1080 px wide list
            // gets 1080 / 232 = 4 spans. The maxOf keeps at least one span while the width is
            // still 0 or narrower than one item.
            val itemWidth = (116 * resources.displayMetrics.density).toInt()
            manager.spanCount = maxOf(1, binding.searchResultList.width / itemWidth)
        }

        // The width is only known once layout has run, so the span count is set from this layout
        // callback rather than right away.
        binding.searchResultList.doOnGlobalLayout {
            updateSpanCount()
        }

        // Null rows for the user are dropped, so only a present friend row triggers a redraw.
        val friendFlow = viewModel.database.friend()
            .observe(viewModel.userId)
            .filterNotNull()
        val friendOwner = viewLifecycleOwner
        friendOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled when the
            // view stops and starts again on the next start.
            friendOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                friendFlow.collect {
                    binding.searchResultList.invalidateItemDecorations()
                }
            }
        }

        val countFlow = viewModel.database.friend().count()
        val countOwner = viewLifecycleOwner
        countOwner.lifecycleScope.launch {
            countOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                countFlow.collect { count ->
                    adapter.friendCount = count
                }
            }
        }
    }

    class Model(
        state: SavedStateHandle,
        db: MessagesDatabase,
    ) : ViewModel() {
        val database: MessagesDatabase = db
        /**
         * The id is read once, when the model is created, from the saved state under KEY_USER_ID.
         */
        val userId: UUID = state.uuid(KEY_USER_ID)
    }
}
