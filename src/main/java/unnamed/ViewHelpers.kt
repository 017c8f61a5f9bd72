/*
 * Gives a picker media kind its MIME filter, switches a MaterialButton between an icon-only form
 * and an icon-with-text form, and rearranges one set of LayoutViews into either of two
 * arrangements. The two layout functions edit the same ConstraintLayout params in place. Each one
 * resets to UNSET several links the other creates, which matters when both are applied in turn to
 * the same views.
 */
package unnamed

import android.net.Uri
import android.os.CancellationSignal
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.google.android.material.button.MaterialButton
import com.garvivel.android.messenger.R
import app.messenger.core.util.dp
import app.messenger.core.util.dpToPx as toPixels
// mimeTypeOf's media kinds are the photo picker's (ActivityResultContracts.PickVisualMedia).
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType as MediaSource
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly as ImageSource
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly as VideoSource
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo as OtherSource
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.SingleMimeType

fun mimeTypeOf(source: MediaSource): String? {
    return when (source) {
        is ImageSource -> "image/*"
        is VideoSource -> "video/*"
        is OtherSource -> null
        is SingleMimeType -> source.mimeType
    }
}

/**
 * A zero id means "none" for all three resources. With no text, width is copied from height to
 * make the button square, so a WRAP_CONTENT height of -2 also makes the width wrap, and icon
 * padding is dropped. With text, the width wraps and 8dp separates the icon from the label.
 */
fun setupIconButton(button: MaterialButton, textRes: Int, iconRes: Int, descriptionRes: Int) {
    if (textRes == 0) {
        val lp = button.layoutParams as ViewGroup.LayoutParams
        lp.width = lp.height
        button.layoutParams = lp
        button.iconPadding = 0
        button.text = ""
    } else {
        // This branch needs the parent to supply MarginLayoutParams, otherwise the cast throws
        // ClassCastException. The icon-only branch accepts any LayoutParams.
        val lp = button.layoutParams as ViewGroup.MarginLayoutParams
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        button.layoutParams = lp
        button.iconPadding = button.context.toPixels(8.dp)
        button.text = button.context.getText(textRes)
    }
    if (iconRes != 0) {
        button.setIconResource(iconRes)
    } else {
        button.icon = null
    }
    // A zero descriptionRes sets the description to null, which clears any label left by an
    // earlier call.
    button.contentDescription =
        if (descriptionRes != 0) button.context.getString(descriptionRes) else null
}

/** The same on this button, in the form the call screen (PeerRepository) calls it. */
@JvmName("setupThisIconButton")
fun MaterialButton.setupIconButton(textRes: Int, iconRes: Int, descriptionRes: Int) =
    setupIconButton(this, textRes, iconRes, descriptionRes)

/**
 * Builds a centered vertical stack: the title (up to two lines), the subtitle, a 40dp main button,
 * then two rows of action buttons, first with second and third with fourth. Only the horizontal
 * padding changes, to spacer_2.
 */
fun applyTwoLineLayout(views: LayoutViews) {
    // Title and subtitle are shown again below, so only extraButton stays GONE.
    views.extraButton.visibility = View.GONE
    views.title.visibility = View.GONE
    views.subtitle.visibility = View.GONE

    val context = views.root.context
    val spacer2 = context.resources.getDimensionPixelSize(R.dimen.spacer_2)
    views.root.setPadding(
        spacer2,
        views.root.paddingTop,
        spacer2,
        views.root.paddingBottom
    )

    views.title.visibility = View.VISIBLE
    views.title.updateLayoutParams<ConstraintLayout.LayoutParams> {
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        bottomToTop = views.subtitle.id
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        // Clearing endToStart removes the compact layout's link to mainButton. The title then
        // spans from parent start to parent end.
        endToStart = ConstraintLayout.LayoutParams.UNSET
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    }
    views.title.maxLines = 2
    views.title.gravity = Gravity.CENTER
    // TextView.setTextSize(float) uses scaled pixels, so 16f means 16sp.
    views.title.textSize = 16f

    views.subtitle.visibility = View.VISIBLE
    views.subtitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
        topToBottom = views.title.id
        // The subtitle's bottom and the main button's top point at each other, which links the
        // column vertically. bottomToBottom is cleared because compact mode ties it to mainButton.
        bottomToTop = views.mainButton.id
        bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        bottomMargin = views.root.context.resources.getDimensionPixelSize(R.dimen.spacer_1)
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        endToStart = ConstraintLayout.LayoutParams.UNSET
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    }
    views.subtitle.gravity = Gravity.CENTER
    views.subtitle.textSize = 12f

    views.mainButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
        height = views.root.context.toPixels(40.dp)
        topToTop = ConstraintLayout.LayoutParams.UNSET
        topToBottom = views.subtitle.id
        bottomToTop = views.firstActionButton.id
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        startToEnd = ConstraintLayout.LayoutParams.UNSET
        endToStart = ConstraintLayout.LayoutParams.UNSET
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    }
    views.mainButton.textSize = 12f

    // First and second point at each other's sides and at the parent edges, forming a horizontal
    // chain. The spacer_1 bottom margin separates this row from the last one.
    views.firstActionButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
        topToBottom = views.mainButton.id
        bottomToTop = views.thirdActionButton.id
        bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        bottomMargin = views.root.context.resources.getDimensionPixelSize(R.dimen.spacer_1)
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        endToStart = views.secondActionButton.id
    }

    views.secondActionButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
        topToTop = views.firstActionButton.id
        bottomToBottom = views.firstActionButton.id
        bottomMargin = views.root.context.resources.getDimensionPixelSize(R.dimen.spacer_1)
        startToEnd = views.firstActionButton.id
        endToStart = ConstraintLayout.LayoutParams.UNSET
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    }

    // The third and fourth buttons form the last row, pinned to the parent bottom. startToEnd is
    // cleared because compact mode chains this button after the second.
    views.thirdActionButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
        topToBottom = views.firstActionButton.id
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        startToEnd = ConstraintLayout.LayoutParams.UNSET
        endToStart = views.fourthActionButton.id
    }

    views.fourthActionButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
        topToTop = views.thirdActionButton.id
        bottomToBottom = views.thirdActionButton.id
        startToEnd = views.thirdActionButton.id
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    }
}

/**
 * Places a 56dp main button at the top end, the title and subtitle start-aligned to its left, and
 * all four action buttons in one bottom row. Horizontal padding becomes spacer_3. Title and
 * subtitle stay GONE, yet their constraints, line count, gravity and size are still set.
 * ConstraintLayout treats GONE views as zero-size points for anything linked to them.
 */
fun applyCompactLayout(views: LayoutViews) {
    views.extraButton.visibility = View.GONE
    views.title.visibility = View.GONE
    views.subtitle.visibility = View.GONE

    val context = views.root.context
    val spacer3 = context.resources.getDimensionPixelSize(R.dimen.spacer_3)
    views.root.setPadding(
        spacer3,
        views.root.paddingTop,
        spacer3,
        views.root.paddingBottom
    )

    views.title.updateLayoutParams<ConstraintLayout.LayoutParams> {
        topToTop = views.mainButton.id
        bottomToTop = views.subtitle.id
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        // Ending at mainButton's start keeps the one-line title to the left of the button.
        // endToEnd is cleared from the two-line arrangement.
        endToStart = views.mainButton.id
        endToEnd = ConstraintLayout.LayoutParams.UNSET
    }
    views.title.maxLines = 1
    views.title.gravity = Gravity.START
    views.title.textSize = 20f

    views.subtitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
        topToBottom = views.title.id
        bottomToTop = ConstraintLayout.LayoutParams.UNSET
        bottomToBottom = views.mainButton.id
        // A bottomMargin of 0 undoes the spacer_1 margin that applyTwoLineLayout gives the
        // subtitle and the first two action buttons.
        bottomMargin = 0
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        endToStart = views.mainButton.id
        endToEnd = ConstraintLayout.LayoutParams.UNSET
    }
    views.subtitle.gravity = Gravity.START
    views.subtitle.textSize = 16f

    views.mainButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
        height = views.root.context.toPixels(56.dp)
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        topToBottom = ConstraintLayout.LayoutParams.UNSET
        bottomToTop = views.firstActionButton.id
        // Only the end is linked, to the parent, so the button sits on the right;
        // title and subtitle still end at its start.
        startToStart = ConstraintLayout.LayoutParams.UNSET
        startToEnd = ConstraintLayout.LayoutParams.UNSET
        endToStart = ConstraintLayout.LayoutParams.UNSET
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    }
    views.mainButton.textSize = 14f

    views.firstActionButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
        // Every action button is pinned to the parent bottom. Only the first also hangs below
        // mainButton; the other three have their top links cleared.
        topToBottom = views.mainButton.id
        bottomToTop = ConstraintLayout.LayoutParams.UNSET
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        bottomMargin = 0
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        endToStart = views.secondActionButton.id
    }

    views.secondActionButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
        topToTop = ConstraintLayout.LayoutParams.UNSET
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        bottomMargin = 0
        // The start and end links from first to fourth, anchored at parent start and parent end,
        // form one horizontal chain across the bottom row.
        startToEnd = views.firstActionButton.id
        endToStart = views.thirdActionButton.id
        endToEnd = ConstraintLayout.LayoutParams.UNSET
    }

    views.thirdActionButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
        topToBottom = ConstraintLayout.LayoutParams.UNSET
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        startToStart = ConstraintLayout.LayoutParams.UNSET
        startToEnd = views.secondActionButton.id
        endToStart = views.fourthActionButton.id
    }

    views.fourthActionButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
        topToTop = ConstraintLayout.LayoutParams.UNSET
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        startToEnd = views.thirdActionButton.id
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    }
}
