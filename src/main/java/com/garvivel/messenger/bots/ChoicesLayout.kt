package com.garvivel.messenger.bots

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.view.iterator
import com.garvivel.android.messenger.R
import kotlin.math.ceil
import unnamed.ChoiceWidth
import androidx.collection.MutableIntObjectMap

/**
 * A GridLayout showing bot choices.
 * The row and column counts are derived from the widest choice and the available width,
 * and cached per available width.
 */
class ChoicesLayout(
    context: Context,
    attrs: AttributeSet?
) : GridLayout(context, attrs) {

    val spanCache: MutableIntObjectMap<Pair<Int /* row count */ , Int /* col count */>> = MutableIntObjectMap()

    val choices: ArrayList<ChoiceWidth> = ArrayList()

    fun addChoice(choice: String, onClickListener: OnClickListener?): TextView {
        // Build choice
        val choiceView = LayoutInflater.from(context).inflate(R.layout.bot_choice, this, false) as TextView

        choiceView.setOnClickListener(onClickListener)

        val choiceInfo = ChoiceWidth()
        choiceInfo.width = 0

        choiceView.text = choice
        // We want to know the width required to display the whole text
        choiceView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(choiceView.resources.getDimensionPixelSize(R.dimen.bot_choice_button_height), MeasureSpec.EXACTLY)
        )
        // The cell needs the text width plus both horizontal margins; for example 120 px measured
        // with 8 px margins each side needs 136 px.
        choiceInfo.width = (choiceView.measuredWidth + (choiceView.layoutParams as LayoutParams).marginStart) + (choiceView.layoutParams as LayoutParams).marginEnd

        // Any new choice can change the widest width, so spans computed for earlier choices are no
        // longer valid.
        spanCache.clear()
        choices.add(choiceInfo)

        // New buttons start in the layout's current enabled state.
        choiceView.isEnabled = isEnabled
        addView(choiceView)
        return choiceView
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Zero or one choice needs no width computation and always uses a single cell.
        val spans = if (choices.size <= 1) {
            Pair(1, 1)
        } else {
            // Reduce the widthSpec by the padding to make available width
            val measuredSpec = measuredWidth - paddingStart - paddingEnd

            // Keyed by the available width, so repeated measure passes at the same width skip the
            // computation.
            val cachedSpans = spanCache.get(measuredSpec)
            if (cachedSpans == null) {
                // Calculate requiredWidth, which is max `choiceInfo.width`
                var requiredWidth = choices.iterator().let { i ->
                    if (!i.hasNext()) {
                        throw NoSuchElementException()
                    }
                    var max = i.next().width
                    while (i.hasNext()) {
                        i.next().width.let { if (max < it) max = it }
                    }
                    max
                }

                // Columns that fit side by side, kept between one and the number of choices; for
                // example 500 px available and a widest choice of 136 px gives 3.
                val widthSpan = (measuredSpec / requiredWidth).coerceIn(1, choices.size)

                // Prefer 4 columns when they fit and are filled evenly, then 3, then 2, else as many as fit
                val columnCount = when {
                    // With 8 choices and room for 5 columns this picks 4, giving two full rows
                    // instead of 5 then 3.
                    widthSpan >= 4 && choices.size % 4 == 0 -> 4
                    widthSpan >= 3 && choices.size % 3 == 0 -> 3
                    widthSpan > 2 && choices.size % 2 == 0 -> 2
                    else -> widthSpan
                }

                // The last row may be only partly filled
                val rowCount: Int = ceil(choices.size.toFloat() / columnCount).toInt()

                spanCache.put(measuredSpec, Pair(rowCount, columnCount))
                Pair(rowCount, columnCount)
            } else cachedSpans
        }

        // Only when the grid size changes: reset the children's specs before applying the new counts
        if (spans.first != rowCount || spans.second != columnCount) {
            var i = 0
            while (i < childCount) {
                val index = i++

                val child = getChildAt(index) ?: throw IndexOutOfBoundsException()
                val layoutParams = child.layoutParams as GridLayout.LayoutParams
                layoutParams.rowSpec = spec(UNDEFINED)
                // Equal column weight lets the columns share the available width evenly.
                layoutParams.columnSpec = spec(UNDEFINED, 1f)
                child.layoutParams = layoutParams
            }
            rowCount = spans.first
            columnCount = spans.second
            // A second pass is needed because the first one ran with the old row and column
            // counts.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun removeAllViews() {
        super.removeAllViews()
        spanCache.clear()
        choices.clear()
        // Undefined counts guarantee the next measure with choices sees a change and lays the grid
        // out again.
        rowCount = UNDEFINED
        columnCount = UNDEFINED
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Keeps every choice button matching the layout's enabled state.
        for (i in this) {
            i.isEnabled = enabled
        }
    }
}
