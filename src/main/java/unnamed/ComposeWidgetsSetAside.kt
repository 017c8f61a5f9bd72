// ComposeWidgets's set-aside member: VideoCallPeerBinding.bindAvatarHead. This file stays out of
// the build.
//
// ComposeWidgets is R8's grab-bag of top-level functions of several original files. No file calls
// bindAvatarHead, and it needs more than small mends: VideoCallPeerBinding has no name, avatar and
// status views (it holds firstView, secondView and thirdView; kind 1 is two images and one text),
// setDrawsHeadOnly belongs to an avatar view nothing shows, and ResultUtils.dpToPx/dp are missing.
// The lines below are the function and its banner as they stood in ComposeWidgets.kt.
//
// Also set aside: ToggleRow (and its TOGGLE ROW banner, at the end of this file). Its only caller is
// ComposeLambda4SetAside, itself out of the build, and it needs ToggleSelection and ToggleOptions,
// which no file shows.

package unnamed

import android.view.Gravity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.SegmentedButtonDefaults as ToggleDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow as ToggleContainer
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvivel.android.messenger.R

// ====================================================================================
// AVATAR BINDING
// ====================================================================================

// Stacks name, avatar and status vertically, centered in the parent
fun VideoCallPeerBinding.bindAvatarHead() {
    // Forces the root visible before the constraints are rewritten.
    root.visibility = View.VISIBLE
    name.let {
        it.gravity = Gravity.CENTER

        // The cast throws unless the view sits directly in a ConstraintLayout.
        val params = it.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = root.context.resources.getDimensionPixelSize(R.dimen.spacer_2)
        params.marginEnd = root.context.resources.getDimensionPixelSize(R.dimen.spacer_2)
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToTop = avatar.id
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        // startToEnd is cleared so the name is no longer chained after another view and stays
        // anchored to the parent's start.
        params.startToEnd = ConstraintLayout.LayoutParams.UNSET
        it.layoutParams = params
    }

    avatar.let {
        it.setDrawsHeadOnly(false)
        val params = it.layoutParams as ConstraintLayout.LayoutParams
        // Width and height are both set to 96dp converted to pixels, giving a square avatar.
        params.width = ResultUtils.dpToPx(root.context, ResultUtils.dp(96))
        params.height = ResultUtils.dpToPx(root.context, ResultUtils.dp(96))
        params.topToBottom = name.id
        params.bottomToTop = status.id
        // bottomToBottom is cleared so the avatar sits between name and status instead of being
        // pinned to the parent's bottom.
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        it.layoutParams = params
    }
    status.let {
        it.gravity = Gravity.CENTER
        val params = it.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = root.context.resources.getDimensionPixelSize(R.dimen.spacer_2)
        params.marginEnd = root.context.resources.getDimensionPixelSize(R.dimen.spacer_2)
        // The status is chained below the avatar and pinned to the parent's bottom, which closes
        // the vertical name, avatar, status chain.
        params.topToBottom = avatar.id
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.startToEnd = ConstraintLayout.LayoutParams.UNSET
        it.layoutParams = params
    }
}

// ====================================================================================
// TOGGLE ROW
// ====================================================================================
@Composable
fun ToggleRow(
    selection: ToggleSelection,
    onFirstSelected: () -> Unit,
    onSecondSelected: () -> Unit,
    modifier: Modifier,
) {
    // The selection state and both callbacks are handed unchanged to ToggleOptions inside the
    // styled container.
    ToggleContainer(modifier, ToggleDefaults.BorderWidth) {
        ToggleOptions(selection, onFirstSelected, onSecondSelected)
    }
}
