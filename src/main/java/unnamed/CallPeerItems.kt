package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The call screen's names for the call state's peers (PeerRepository): a peer's state is its
 * status, and a running call's peers are its items.
 */
val ListItem.status: ItemPayload
    get() = peerState

@Suppress("UNCHECKED_CAST")
val ListResult.items: List<ListItem>
    get() = peers as List<ListItem>

@Suppress("UNCHECKED_CAST")
val FilteredListResult.items: List<ListItem>
    get() = peers as List<ListItem>

/**
 * Drops every constraint of a view in a ConstraintLayout: its anchors, margins, percent size and
 * ratio, so the caller can lay it out anew.
 */
fun ConstraintLayout.LayoutParams.clearConstraints() {
    val unset = ConstraintLayout.LayoutParams.UNSET
    leftToLeft = unset
    leftToRight = unset
    rightToLeft = unset
    rightToRight = unset
    startToStart = unset
    startToEnd = unset
    endToStart = unset
    endToEnd = unset
    topToTop = unset
    topToBottom = unset
    bottomToTop = unset
    bottomToBottom = unset
    baselineToBaseline = unset
    setMargins(0, 0, 0, 0)
    marginStart = 0
    marginEnd = 0
    matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
    matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
    matchConstraintPercentWidth = 1f
    matchConstraintPercentHeight = 1f
    dimensionRatio = null
    horizontalBias = 0.5f
    verticalBias = 0.5f
}

/** The call controls as the two control layouts (applyTwoLineLayout, applyCompactLayout) name them. */
typealias LayoutViews = ControlsBinding

/**
 * Whether the call is a chat's (group) call rather than a one-to-one one, under the name the video
 * call screen reads it by: a chat call shows its peers as tiles (VoiceCallBinder's isGroupCall).
 */
fun CallConfig.isEnabled(): Boolean = isChatCall()
