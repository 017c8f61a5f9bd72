package databinding

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.bumptech.glide.Glide

/**
 * The popup's content area shows view, or nothing (and takes no room) when view is null.
 */
fun PopupBinding.setContent(view: View?) {
    content.removeAllViews()
    if (view != null) {
        content.addView(view)
    }
    content.isVisible = view != null
}

/**
 * The popup's action is a button titled title that runs onClick; a null title removes the action.
 */
fun PopupBinding.setAction(title: String?, onClick: (() -> Unit)? = null) {
    action.removeAllViews()
    action.isVisible = false
    actionButton.isVisible = title != null
    actionButton.text = title
    actionButton.setOnClickListener(if (title != null && onClick != null) View.OnClickListener { onClick() } else null)
}

/**
 * The popup's action is the layout layoutRes, inflated into the action area in place of the button;
 * returns the inflated view for its binding.
 */
fun PopupBinding.setAction(@LayoutRes layoutRes: Int): View {
    actionButton.isVisible = false
    actionButton.setOnClickListener(null)
    action.removeAllViews()
    action.isVisible = true
    return LayoutInflater.from(action.context).inflate(layoutRes, action, false).also { action.addView(it) }
}

/** The popup's icon is the picture at uri. */
fun PopupBinding.setIcon(uri: Uri) {
    emoticon.isVisible = false
    icon.isVisible = true
    Glide.with(icon).load(uri).into(icon)
}

/** The popup's icon is the emoticon text emoji. */
fun PopupBinding.setIcon(emoji: String) {
    Glide.with(icon).clear(icon)
    icon.isVisible = false
    emoticon.isVisible = true
    emoticon.text = emoji
}
