/*
 * Shows an avatar as a stack of full-size image views, one per element, in the order of the
 * avatar's element list. Assigning xavatar clears all views for null, builds them from scratch
 * when there was no previous avatar, or otherwise runs a DiffUtil diff between the old and new
 * element lists and replays it on the child views. During replay, views that need redrawing get
 * their tag cleared. A final pass then loads images for every child with a null tag through the
 * shared Glide request builder.
 */
package com.garvivel.messenger.xavatar.changeroom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.messenger.core.GlideApp
import app.messenger.core.avatar.model.Avatar
import app.messenger.core.avatar.model.Avatar.Item
import app.messenger.core.avatar.model.XavatarImageModel
import app.messenger.core.avatar.model.glide.disableXavatarItemCache
import app.messenger.core.avatar.model.glide.xavatarRequest
import com.bumptech.glide.RequestBuilder

open class XavatarEditorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    var xavatar = null as Avatar?
        set(value) {
            if (value == null) {
                field = null
                removeAllViews()
            } else {
                val newElements = value.elements
                // Computed before field is reassigned, because xavatar still returns the previous
                // avatar here; null means there was no previous avatar. The true argument enables
                // move detection.
                val diff = xavatar?.let { oldAvatar ->
                    val oldElements = oldAvatar.elements
                    val versionChanged = value.version != oldAvatar.version
                    DiffUtil.calculateDiff(
                        XavatarDiffCallback(oldElements, newElements, versionChanged),
                        true,
                    )
                }
                field = value
                if (diff == null) {
                    newElements.forEach { e ->
                        val view = AppCompatImageView(context)
                        // -1 is MATCH_PARENT for both width and height, so every layer covers the
                        // whole view.
                        addView(view, -1, -1)
                        view.tag = e.element.id
                        loadImage(e, value.version, view)
                    }
                } else {
                    diff.dispatchUpdatesTo(object : ListUpdateCallback {
                        // Holds views detached by onRemoved in this same dispatch so that later
                        // inserts can reuse them.
                        private val recycledViews = mutableListOf<ImageView>()

                        override fun onInserted(position: Int, count: Int) {
                            val end = position + count
                            for (i in position until end) {
                                // A recycled or new view always has a null tag, so the final pass
                                // loads its image.
                                val reusedView = recycledViews.removeLastOrNull()
                                    ?: AppCompatImageView(context)
                                addView(reusedView, i, FrameLayout.LayoutParams(-1, -1))
                            }
                        }

                        override fun onRemoved(position: Int, count: Int) {
                            // Always removes at position because each removal shifts the following
                            // children down.
                            for (i in 0 until count) {
                                val view = getChildAt(position) as ImageView
                                view.setImageDrawable(null)
                                view.tag = null
                                recycledViews.add(view)
                                removeViewAt(position)
                            }
                        }

                        override fun onMoved(fromPosition: Int, toPosition: Int) {
                            // The tag is kept, so a moved view is not reloaded unless it is also
                            // reported as changed.
                            val view = getChildAt(fromPosition)!!
                            removeViewAt(fromPosition)
                            addView(view, toPosition, FrameLayout.LayoutParams(-1, -1))
                        }

                        override fun onChanged(position: Int, count: Int, payload: Any?) {
                            val end = position + count
                            for (i in position until end) {
                                // A null tag marks this child for reloading in the pass below.
                                getChildAt(i).tag = null
                            }
                        }
                    })
                    // After dispatch the child order matches newElements, so index i pairs each
                    // child with its element.
                    children.forEachIndexed { i, child ->
                        if (child.tag == null) {
                            val e = newElements[i]
                            child.tag = e.element.id
                            loadImage(e, value.version, child as ImageView)
                        }
                    }
                }
            }
        }

    //<editor-fold desc="Glide">
    private val requestBuilder: RequestBuilder<Drawable> =
        GlideApp.with(context).xavatarRequest().disableXavatarItemCache()

    fun loadImage(e: Item, version: Int, imageView: ImageView) {
        // Elements with a model load as a Single image model; others are wrapped in a one-item
        // Multiple model.
        if (e.element.model != null) {
            requestBuilder.load(XavatarImageModel.Single(e, version))
        } else {
            requestBuilder.load(XavatarImageModel.Multiple(listOf(e), version))
        }.into(imageView)
    }
    //</editor-fold>

    class XavatarDiffCallback(
        val oldElements: List<Item>,
        val newElements: List<Item>,
        val versionChanged: Boolean,
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldElements.size
        override fun getNewListSize() = newElements.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldElements[oldItemPosition].element.id == newElements[newItemPosition].element.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // For example, when the version goes from 3 to 4, an unchanged placeholder reports
            // changed, so onChanged clears its tag and it reloads with version 4, while an
            // unchanged non-placeholder keeps its current image.
            return if (versionChanged && oldElements[oldItemPosition].element.isPlaceholder) {
                // placeholders are redrawn whenever the version changes
                false
            } else {
                oldElements[oldItemPosition] == newElements[newItemPosition]
            }
        }
    }
}
