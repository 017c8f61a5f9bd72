package unnamed

import android.view.View
import android.widget.TextView
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * The binder of the peers the video call screen shows for one call state (BindResult.peers, made
 * by PeerRepository.bindState): each peer's avatar (a click on it first re-arms the controls'
 * auto-hide, [rearm], then goes to the listener given), name and status line go to the views that
 * show that peer: the heads-up header (one peer while the call is joined or rung), the floating
 * title over the video (one peer in a group call), or each peer's tile (several peers).
 */
@OptIn(ExperimentalUuidApi::class)
class PeerBinder private constructor(
    private val peers: List<ListItem>,
    private val slotOf: (Uuid) -> PeerSlot?,
    private val rearm: () -> kotlin.Unit,
) : BaseItemBinder() {

    /** One peer into the heads-up header. */
    constructor(item: ListItem, model: ControlsModel, rearm: () -> kotlin.Unit) : this(
        listOf(item),
        { PeerSlot(model.title, model.subtitle, model.avatar) { xavatar -> model.avatar.setXavatar(xavatar) } },
        rearm,
    )

    /** One peer into the floating title, status line and avatar head over the video. */
    constructor(item: ListItem, state: ControlsState, rearm: () -> kotlin.Unit) : this(
        listOf(item),
        { PeerSlot(state.holder.titleText, state.holder.subtitleText, state.holder.avatarHead) { xavatar -> state.holder.avatarHead.bind(xavatar) } },
        rearm,
    )

    /** Each peer into its tile; a peer with no tile (one that left) is not shown. */
    constructor(items: List<ListItem>, tiles: Map<Uuid, VideoCallPeerView>, rearm: () -> kotlin.Unit) : this(
        items,
        { peer -> tiles[peer]?.let { tile -> PeerSlot(tile.title, tile.subtitle, tile.avatar) { xavatar -> tile.avatar.bind(xavatar) } } },
        rearm,
    )

    override fun getItems(): List<Any?> = peers

    override fun bindAvatar(uuid: Uuid, xavatar: Xavatar?, clickListener: View.OnClickListener?) {
        val slot = slotOf(uuid) ?: return
        slot.showAvatar(xavatar)
        slot.avatar.setOnClickListener { view ->
            rearm()
            clickListener?.onClick(view)
        }
    }

    override fun bindName(uuid: Uuid, name: CharSequence?) {
        slotOf(uuid)?.name?.text = name
    }

    override fun bindSubtitle(subtitle: String?, uuid: Uuid) {
        slotOf(uuid)?.status?.text = subtitle
    }
}

/** The views that show one call peer: its name, its status line and its avatar. */
class PeerSlot(
    @JvmField val name: TextView,
    @JvmField val status: TextView,
    @JvmField val avatar: View,
    @JvmField val showAvatar: (Xavatar?) -> kotlin.Unit,
)
