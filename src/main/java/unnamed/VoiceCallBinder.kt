/*
 * Binds call UI states onto a VoiceCallViewBinding. It sets up the accept and decline buttons and
 * swaps contentFrame between one call view and a scrollable peer list. bind picks a path by state
 * type, and attachCallView and bindPeers do the swapping, sharing maxLayoutPriority and the peer
 * list's cached peer views. The returned Choice tells the caller which view shows the call media.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton
import com.garvivel.android.messenger.R
import com.garvivel.messenger.coreui.xavatar.XavatarView
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class VoiceCallBinder(
    viewBinding: VoiceCallViewBinding,
    state: CallState
) : FilterFactory(viewBinding, state) {

    val participantsHolder = ParticipantsHolder(viewBinding.participantsView)

    /**
     * Created on first use; its value is used as the CallView, and NONE mode means no locking, so
     * it must be read from one thread.
     */
    val callViewLazy = kotlin.lazy(
        mode = kotlin.LazyThreadSafetyMode.NONE,
        initializer = CallViewInitializer(viewBinding, 0)
    )

    /**
     * Its value is used as the PeerListView; isInitialized checks elsewhere avoid creating it just
     * to clear it.
     */
    val peerListLazy = kotlin.lazy(
        mode = kotlin.LazyThreadSafetyMode.NONE,
        initializer = CallViewInitializer(viewBinding, 1)
    )


    override fun setAcceptClickListener(listener: View.OnClickListener?) {
        (binding as VoiceCallViewBinding).acceptButton.setOnClickListener(listener)
    }

    override fun setDeclineClickListener(listener: View.OnClickListener?) {
        (binding as VoiceCallViewBinding).declineButton.setOnClickListener(listener)
    }


    /**
     * The participants holder is reset on every call, and a state of any other type than the three
     * handled ends in NoWhenBranchMatchedException.
     */
    override fun bind(
            previous: CallUiState,
            current: CallUiState
    ): Choice {
        prepare()
        val holder = participantsHolder
        holder.reset()
        var localChoice = Choice.NONE
        // A ringing session gets accept and decline labels, and otherwise join and hang up. A
        // group call returns only a DialogItemBinder over the call view. A one-to-one call uses
        // the first peer whose status is not HudItem, or Choice.NONE if none exists.
        if (current is CallSession2) {
            val session = current
            val peers = session.peers
            val ringing = session.isRinging
            holder.root().visibility = View.GONE
            attachCallView()
            val viewBinding = binding as VoiceCallViewBinding
            val declineButton: MaterialButton = viewBinding.declineButton
            val acceptButton = viewBinding.acceptButton
            acceptButton.visibility = View.VISIBLE
            if (ringing) {
                acceptButton.contentDescription = context().getString(R.string.voip_accept)
                ButtonStyles.configure(declineButton, 0, R.drawable.ic_voip_decline, R.string.voip_decline)
            } else {
                acceptButton.contentDescription = context().getString(R.string.voip_join_call)
                ButtonStyles.configure(declineButton, 0, R.drawable.ic_voip_decline, R.string.voip_hangup)
            }
            localChoice = if (callState.isGroupCall()) {
                Choice(null, DialogItemBinder(getCallView()))
            } else {
                val peer = peers.firstOrNull { it.status !is HudItem }
                if (peer != null) {
                    Choice(MediaItem(peer, getCallView()), null)
                } else {
                    Choice.NONE
                }
            }
        } else if (current is ListResult) {
            val list = current.peers
            localChoice = if (list.isEmpty()) {
                Choice.NONE
            } else {
                var listChoice: Choice? = null
                for (item in list) {
                    if (item.status !is HudItem) {
                        ButtonStyles.configure(
                            (binding as VoiceCallViewBinding).declineButton,
                            R.string.cancel,
                            R.drawable.ic_voip_decline,
                            0
                        )
                        listChoice = bindPeers(list)
                        break
                    }
                }
                listChoice ?: Choice.NONE
            }
        } else if (current is FilteredListResult) {
            val list = current.peers
            localChoice = if (list.isEmpty()) {
                Choice.NONE
            } else {
                var filteredChoice: Choice? = null
                for (item in list) {
                    if (item.status !is HudItem) {
                        ButtonStyles.configure(
                            (binding as VoiceCallViewBinding).declineButton,
                            0,
                            R.drawable.ic_voip_decline,
                            R.string.voip_hangup
                        )
                        filteredChoice = bindPeers(list)
                        break
                    }
                }
                filteredChoice ?: Choice.NONE
            }
        } else {
            throw NoWhenBranchMatchedException()
        }
        return localChoice
    }

    fun getCallView(): CallView {
        return callViewLazy.value as CallView
    }

    /**
     * Holds the highest Q seen on the container's layout params. Example: with Q at 3,
     * attachCallView sets max 3 and Q 3, the peer list then sets Q 0, and attaching the call view
     * again restores Q to max(3, 0) = 3.
     */
    var maxLayoutPriority = 0
    fun attachCallView() {
        // Runs only while the call view is detached. Clearing the peer list and its peerViews map
        // makes the next bindPeers inflate fresh rows instead of reusing detached ones.
        if (getCallView().root.parent == null) {
            val container: FrameLayout = (binding as VoiceCallViewBinding).contentFrame
            container.removeAllViews()
            if (peerListLazy.isInitialized()) {
                val peerListView = peerListLazy.value as PeerListView
                peerListView.binding.peerList.removeAllViews()
                peerListView.peerViews.clear()
            }
            // -1, -1 is MATCH_PARENT for width and height.
            container.addView(getCallView().root, -1, -1)
            val layoutParams = container.layoutParams as uj3
            maxLayoutPriority = maxLayoutPriority.coerceAtLeast(layoutParams.Q)
            layoutParams.Q = maxLayoutPriority
            container.layoutParams = layoutParams
        }
    }

    /**
     * Hides accept and shows the participants holder only for group calls. A one-to-one call shows
     * the first non-HudItem peer in the call view, or falls through to Choice.NONE. A group of one
     * also uses the call view, and larger groups fill the peer list.
     */
    fun bindPeers(list: List<ListItem>): Choice {
        val viewBinding = binding as VoiceCallViewBinding
        val container: FrameLayout = viewBinding.contentFrame
        viewBinding.acceptButton.visibility = View.GONE
        val holder = participantsHolder
        holder.root().visibility = if (callState.isGroupCall()) View.VISIBLE else View.GONE
        if (!callState.isGroupCall()) {
            val peer = list.firstOrNull { it.status !is HudItem }
            if (peer != null) {
                attachCallView()
                return Choice(MediaItem(peer, getCallView()), null)
            }
        } else if (list.isEmpty()) {
            return Choice.NONE
        } else {
            if (list.size == 1) {
                attachCallView()
                return Choice(
                        MediaItem(
                                list[0],
                                getCallView()
                        ), PeerListHelper(holder, null)
                )
            }
            // When the peer list is first attached, the call view's renderer is released, but only
            // if that view was ever created.
            val listRoot: View = (peerListLazy.value as PeerListView).binding.root as NestedScrollView
            if (listRoot.parent == null) {
                container.removeAllViews()
                if (callViewLazy.isInitialized()) {
                    getCallView().renderer.release()
                }
                val scrollView = (peerListLazy.value as PeerListView).binding.root as NestedScrollView
                container.addView(scrollView, -1, -1)
                val layoutParams = container.layoutParams as uj3
                maxLayoutPriority = maxLayoutPriority.coerceAtLeast(layoutParams.Q)
                layoutParams.Q = 0
                container.layoutParams = layoutParams
            }
            val peerListView = peerListLazy.value as PeerListView
            val peerListBinding = peerListView.binding
            val peerList: ViewGroup = peerListBinding.peerList
            peerList.removeAllViews()
            val context: Context = (peerListBinding.root as NestedScrollView).context
            val inflater = LayoutInflater.from(context)
            // Each peer takes its old row out of the previous map or inflates a new one. Rows of
            // peers no longer listed are dropped when the map is replaced. A repeated id finds
            // nothing left to take, gets a freshly inflated row, and the map keeps only that last
            // row.
            val peerViews = HashMap<Uuid, PeerView>()
            var index = 0
            while (index < list.size) {
                val peer = list[index]
                val previousViews = peerListView.peerViews
                val id = peer.id
                val existing = previousViews.remove(id)
                if (existing == null) {
                    val inflate = inflater.inflate(R.layout.voice_call_peer_item, peerList, false)
                    peerList.addView(inflate)
                    // The inflated row must contain subtitle, title and xavatar children, and a
                    // missing one throws with its resource name.
                    val subtitleView = xdf.a(inflate, R.id.subtitle) as TextView?
                        ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(R.id.subtitle)
                                )
                        )
                    val titleView = xdf.a(inflate, R.id.title) as TextView?
                        ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.title))
                        )
                    val xavatarView = xdf.a(inflate, R.id.xavatar) as XavatarView?
                        ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(R.id.xavatar)
                                )
                        )
                    val peerView =
                            PeerView(
                                    inflate as LinearLayout,
                                    subtitleView,
                                    titleView,
                                    xavatarView
                            )
                    peerViews[id] = peerView
                } else {
                    peerList.addView(existing.root)
                    peerViews[id] = existing
                }
                val current = peerViews[id]
                if (current != null) {
                    val root = current.root
                    if (root != null) {
                        // HudItem peers are dimmed to 0.75 alpha and the others are fully opaque.
                        root.alpha = if (peer.status is HudItem) 0.75f else 1.0f
                    }
                }
                index++
            }
            peerListView.peerViews = peerViews
            return Choice(MediaItem(list, peerListLazy.value as PeerListView), PeerListHelper(holder, null))
        }
        return Choice.NONE
    }



}
