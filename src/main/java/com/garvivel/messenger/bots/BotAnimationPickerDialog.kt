/*
 * A dialog that shows every BotAnimation in a grid and returns the tapped one to its parent. Its
 * Model reads the bot id and the enabled animation indices from the saved-state arguments. The
 * header shows that bot's name, taken from the registry. Any animation missing from the enabled
 * set still appears, labelled with the disabled text. A tap posts the animation's ordinal under
 * the "animation_picker" result key and then dismisses the dialog.
 */
package com.garvivel.messenger.bots

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import com.garvivel.android.messenger.R
import hh.OneShotGlobalLayoutListener
import ig.AnimationAdapter
import ig.BotAnimation
import ig.BotAnimationWithData
import ig.ChildBaseDialog
import jg.DialogAnimationPickerBinding
import n9.requireArg
import og.AnimationPickerArgs
import og.BotRegistry

class BotAnimationPickerDialog : ChildBaseDialog<DialogAnimationPickerBinding>(
    1,
    DialogAnimationPickerBinding::inflate
) {

    private val viewModel: Model by viewModels()

    override fun onViewCreated(binding: DialogAnimationPickerBinding, savedInstanceState: Bundle?) {
        val adapter = AnimationAdapter(::onAnimationClicked)
        binding.listView.let {
            it.itemAnimator = null
            it.setHasFixedSize(true)
            it.adapter = adapter
            val layoutManager = it.layoutManager as GridLayoutManager
            val vto = it.viewTreeObserver
            // The width is only known after layout, so the span count is set in a layout listener
            // rather than straight away.
            vto.addOnGlobalLayoutListener(OneShotGlobalLayoutListener(it, vto) {
                // fit the number of columns to the list width
                val columnWidth = resources.getDimensionPixelSize(R.dimen.bot_animation_column_width)
                // A 1000 px list with 300 px columns gives 3 columns; the minimum of 1 covers
                // lists narrower than one column, because GridLayoutManager rejects a span count
                // below 1.
                layoutManager.spanCount = (binding.listView.width / columnWidth).coerceAtLeast(1)
            })
        }

        binding.header.text = getString(
            R.string.animation_picker_title,
            viewModel.let { it.bots[it.bot].name }
        )

        adapter.setItems(viewModel.let { model ->
            BotAnimation.entries.map { BotAnimationWithData(it, if (it in model.enabledAnimations) null else requireContext().getString(R.string.bot_animation_disabled)) }
        })
    }

    private fun onAnimationClicked(model: BotAnimationWithData) {
        // The receiver must map the ordinal back through BotAnimation.entries, so reordering the
        // enum changes which animation a stored or in-flight result means.
        setFragmentResult("animation_picker", bundleOf("animation" to model.animation.ordinal))
        dismiss()
    }

    class Model(state: SavedStateHandle, val bots: BotRegistry) : ViewModel() {

        /**
         * An unknown bot id throws IllegalStateException while the model is being built, so the
         * dialog cannot open.
         */
        val bot = Bot.fromId(state.requireArg(AnimationPickerArgs.botId)) ?: error("invalid bot id")
        /**
         * A missing array gives an empty set, which marks every animation as disabled; an index
         * past the last entry is dropped by getOrNull.
         */
        val enabledAnimations = (state.get<IntArray>(AnimationPickerArgs.enabledAnimations.key)?.map { BotAnimation.entries.getOrNull(it) }?.filterNotNull() ?: emptyList()).toSet()
    }
}
