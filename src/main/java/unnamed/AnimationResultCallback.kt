package unnamed

import android.os.Bundle
import java.nio.ByteBuffer
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The handler of the animation picker's "animation" fragment result on the call screen
 * (VoipAnimationFragment.bindState registers it, kind 10, through FragmentResultAdapter kind 0),
 * holding the screen and the running one-to-one call's state (ConnectedCallState, whose session is
 * the call's CallContext). The result holds "slug", the animation's name, and "target", the
 * friend's Uuid (AnimationSelectionListener). The animation goes to the friend over the call's data
 * channel ("messenger.v1", DataChannelCreator) as the JSON object {"animation": name}, the form the
 * receiving side reads (CallContext's data message handler: optString("animation"), then looks the
 * animation up by name), UTF-8 encoded as the other version's VoIPConnection.send does. The send
 * runs in the screen's view lifecycle scope; a friend other than the call's peer, a missing channel
 * or a failed send drops the animation with a log line, as the receiving side drops one it has no
 * listener for.
 */
@OptIn(ExperimentalUuidApi::class)
class AnimationResultCallback(
    val kind: Int,
    val fragment: ScreenStateFragment,
    val state: CallState,
) : ResultCallback {

    override fun onResult(result: Any?) {
        when (kind) {
            10 -> {
                val bundle = result as Bundle
                val slug = bundle.getString("slug") ?: return
                val target = BundleValues.read(bundle, RequestContext("target", PickerArguments.SELECTION.type)) as Uuid?
                val callContext = (state as ConnectedCallState).session as CallContext
                if (target != null && target != callContext.peer) {
                    if (LogUtils.isLoggable(5, "VoIP+UI")) {
                        LogUtils.println(5, "VoIP+UI", "animation for $target is not for the call's peer ${callContext.peer} -> dropping", null)
                    }
                    return
                }
                val channel = callContext.connection.remoteStreams["messenger.v1"]
                if (channel == null) {
                    if (LogUtils.isLoggable(5, "VoIP+UI")) {
                        LogUtils.println(5, "VoIP+UI", "no data channel -> dropping animation $slug", null)
                    }
                    return
                }
                val payload = JSONObject().put("animation", slug).toString().toByteArray(kotlin.text.Charsets.UTF_8)
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                LifecycleScopes.scopeOf(lifecycle).launch {
                    if (!channel.send(ByteBuffer.wrap(payload)) && LogUtils.isLoggable(5, "VoIP+UI")) {
                        LogUtils.println(5, "VoIP+UI", "animation $slug not sent", null)
                    }
                }
            }
            else -> throw IllegalStateException("AnimationResultCallback kind $kind")
        }
    }
}
