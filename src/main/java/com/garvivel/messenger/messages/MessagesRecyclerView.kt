/*
 * Installs MessagesLayoutManager, with childSize read from a dimension resource, and finds the
 * first child, in child order, that reaches above the layout manager's bottom edge.
 */
package com.garvivel.messenger.messages

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.garvivel.android.messenger.R

class MessagesRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    init {
        layoutManager = MessagesLayoutManager(
            context.resources.getDimensionPixelSize(R.dimen.chat_message_horizontal_margin)
        )
    }

    /**
     * Returns the first child whose decorated end or transformed start lies above
     * orientationHelper.end, or null if there is none; the cast throws if a different layout
     * manager was set.
     */
    fun findTopVisibleView(): View? {
        (layoutManager as MessagesLayoutManager).let { manager ->
            val childCount = manager.childCount
            val bottom = manager.orientationHelper.end

            for (i in 0 until childCount) {
                val view = manager.getChildAt(i)!!

                if (manager.orientationHelper.getDecoratedEnd(view) < bottom ||
                    manager.orientationHelper.getTransformedStartWithDecoration(view) < bottom
                ) {
                    return view
                }
            }
        }

        return null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
