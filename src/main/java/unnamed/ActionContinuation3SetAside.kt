package unnamed

import android.content.Context
import android.util.Log
import android.view.Menu
import com.garvivel.android.messenger.R
import com.garvivel.messenger.parent.children.ChildrenActivity
import com.garvivel.messenger.parent.model.ParentDatabase
import java.io.ByteArrayOutputStream
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.Unit
import androidx.lifecycle.Lifecycle


/*
 * ActionContinuation3's kinds 0-12, 14-22, 25-28 and the else kind, set aside: this file stays out
 * of the build (not in build/sources.txt). Their invoke branches are moved here unchanged, as a
 * function taking ActionContinuation3 as receiver; ActionContinuation3 throws
 * IllegalStateException for them. The app creates kinds 23 (ChatViewModel), 24 (DispatchFunction7
 * selector 2, MessageComposeFragment.removeAttachment); kind 13 compiles and stays. Kind 8 returns with its screen: XavatarFragment (DispatchAction kind 29; it needs
 * ChatScreen.settingsModel().sessionStream(), ChatSession and PayloadSendTask, none shown). The
 * other creators are set aside or created by nothing: 9 ChangeRoomMenuCallback (only
 * AvatarUpdateHandler, created by nothing), 12 AbstractChannelFlowWrapper (its only subclass,
 * ConnectionListener, is created by nothing), 11 and 21 only in ChangeRoomActionLambdaSetAside and
 * DispatchFunction3SetAside, 28 only by the else branch. Each needs more than small mends
 * (classes or members whose content nothing shows): 0 TrackedTask, TaskRegistry; 1 TorchStateFixer,
 * CaptureRequests, TorchControl (camera-camera2-pipe internals); 2 OffsetAnimatable, SlideState,
 * PackedOffset, AnimationSpecs; 3 SettingsPayload; 4-7, 14-20, 25 LifecycleRepeater, LifecycleScreen,
 * ChatScreen and the Chat/State/List/Children observers; 9 RoomCodeFeature, ChatMenuHost; 10
 * ChatMenuHost, SettingsPayloadDecoder; 11 JsonStreams, SettingsSync, ByteArrayUpdate, SyncTrigger;
 * 12 IncomingEvent; 21 CallScreen, CallRequest, CallTask; 22 MessageActions; 26 DatabaseHolder's
 * connection/instance(); 27 SignalMessage, ChannelBridge, SignalSink; 28 ForwardingTask,
 * ItemHandler; else EventSource, EventStreams.
 */

/*
 * Kind 23: ActionContinuation3 runs ChatViewModel's start-up task again, written
 * from ChatViewModel (its creator and its onCleared) and CacheEvictionAction; the lines below keep
 * the first commit's form of it, whose names (ConversationLoader, LoadedState, WorkScope,
 * ContentTask) no file declares.
 * Kind 23 set aside, lines unchanged. Returns with its screen:
 * ChatMessagesFragment. Its only creator is unnamed.ChatViewModel (its start-up task), and
 * ChatViewModel is built only by ComponentFactory2 index 27, set aside on the same ground (the
 * screens that ask for it, ChatMessagesFragment and MessageComposeFragment, are created by
 * nothing). It needs ConversationLoader (with player and state), LoadedState, WorkScope and
 * ContentTask, which no file declares.
 */

@OptIn(ExperimentalUuidApi::class)
internal suspend fun ActionContinuation3.invokeSetAside(caseId: Int, argument: Any?, receiver: Any?, parameter: Any?): Any? {
        return when (caseId) {
            0 -> {
                val list = argument as TrackedTask
                // The task is only removed from the registry after its completion resolves, so it
                // stays listed while it is still running.
                list.completion.await()
                val kJsMessenger = receiver as TaskRegistry
                kJsMessenger.tasks.remove(list)
                Unit
            }

            1 -> {
                val webView = receiver as TorchStateFixer
                // The list may be null, and it is passed on to submit without a check.
                val nullableList = argument as List<Any?>?
                CaptureRequests.submit(nullableList)
                if (DebugLog.isEnabled("CXCP")) Log.d("CXCP", "Re-enable Torch to correct the Torch state")
                // Torch is first requested in mode 0 and then in mode 2, awaiting each, so the
                // second request only starts once the first has completed. Reordering them or
                // dropping an await could leave the torch in the wrong state.
                TorchControl.requestMode(webView.torchControl, 0, 6).await()
                TorchControl.requestMode(webView.torchControl, 2, 6).await()
                if (DebugLog.isEnabled("CXCP")) Log.d("CXCP", "Re-enable Torch to correct the Torch state, done")
                Unit
            }

            2 -> {
                val lambda = argument as OffsetAnimatable
                val state = receiver as SlideState
                // The xor flips the sign bit of both packed halves.
                val target = (state.anchor.value as AnchorPoint)
                    .shiftedBy((state.offset.value as PackedOffset).packed xor -0x7fffffff80000000L)
                // The animation target depends on the anchor and offset values read at the moment
                // this branch runs. Later changes to either do not retarget the running animation.
                lambda.animateTo(target, AnimationSpecs.tween(800, 6, null))
                Unit
            }

            3 -> {
                val player = (argument as SettingsHolder).repository
                player.update(receiver as SettingsPayload, true)
                Unit
            }

            4 -> {
                LifecycleRepeater.repeatOnState(argument as ChatScreen, Lifecycle.State.STARTED, receiver as ChatObserver)
                Unit
            }

            5 -> {
                LifecycleRepeater.repeatOnState(argument as LifecycleScreen, Lifecycle.State.STARTED, receiver as ChatObserver)
                Unit
            }

            6, 7 -> {
                LifecycleRepeater.repeatOnState(argument as LifecycleScreen, Lifecycle.State.STARTED, receiver as StateObserver)
                Unit
            }

            8 -> {
                val ctx =
                    StreamUtils.first((argument as ChatScreen).settingsModel().sessionStream()) as ChatSession
                val offerPending = receiver as ByteArray
                ScopeLauncher.launch(
                    ctx.scope,
                    null,
                    null,
                    PayloadSendTask(offerPending, ctx, null, 12),
                    3
                )
                Unit
            }

            9 -> {
                // When the feature is enabled nothing changes. Otherwise the room QR code item is
                // hidden, and if the menu has no such item the safe call skips it.
                val hasCameraFeature = RoomCodeFeature.isEnabled((argument as ChatMenuHost).view.context) as Boolean
                if (hasCameraFeature) {
                    Unit
                } else {
                    val toMute = (receiver as Menu).findItem(R.id.change_room_qrcode)
                    toMute?.setVisible(false)
                    Unit
                }
            }

            10 -> {
                val chatScreen = receiver as ChatScreen
                val activityCtx = (argument as ChatMenuHost).view.context
                val account = AccountStore.current(activityCtx)
                if (account != null) {
                    val key = account.identity.currentKey()
                    // Settings are only registered for a key the model does not already hold, so
                    // running this again with the same key does nothing. A missing account or key
                    // also skips the whole step.
                    if (key != null && !chatScreen.settingsModel().knownKeys.containsKey(key)) {
                        val encoded = account.settings.encoded
                        // A missing or undecodable payload gives null settings. The draft is then
                        // left untouched, but the key is still registered, with null.
                        val settings = if (encoded != null) SettingsPayloadDecoder.decode(encoded) else null
                        if (settings != null) {
                            // Selected and original are both set to the same decoded settings, so
                            // the draft starts with no pending difference.
                            chatScreen.draftState().selected = settings
                            chatScreen.draftState().original = settings
                        }
                        chatScreen.settingsModel().register(key, settings)
                    }
                }
                Unit
            }

            11 -> {
                val c = JsonConfig.json
                val contextWrapper = receiver as ServiceHolder
                val baseCtx = contextWrapper.host as Context
                val service = argument as SettingsPayload
                val bs = ByteArrayOutputStream()
                // The payload is serialised to JSON in memory first, and its bytes are then pushed
                // as update 1.
                JsonStreams.encodeToStream(c, SettingsPayload.serializer(), service, bs)
                SettingsSync.push(baseCtx, ByteArrayUpdate(1, bs.toByteArray()))
                // The sync is triggered only after the update has been pushed, so the trigger sees
                // it.
                SyncTrigger.trigger(baseCtx)
                Unit
            }

            12 -> {
                // This branch reads the invoke parameter rather than the constructor argument.
                val stub = parameter as IncomingEvent
                (receiver as EventHandler).handle(stub)
                Unit
            }

            14 -> {
                LifecycleRepeater.repeatOnState(argument as LifecycleScreen, Lifecycle.State.STARTED, receiver as StateObserver)
                Unit
            }

            15 -> {
                LifecycleRepeater.repeatOnState(argument as LifecycleScreen, Lifecycle.State.STARTED, receiver as ChildrenObserver)
                Unit
            }

            16 -> {
                LifecycleRepeater.repeatOnState(argument as LifecycleScreen, Lifecycle.State.STARTED, receiver as ListObserver)
                Unit
            }

            17 -> {
                LifecycleRepeater.repeatOnState(argument as LifecycleScreen, Lifecycle.State.STARTED, receiver as ListObserver)
                Unit
            }

            18 -> {
                LifecycleRepeater.repeatOnState(argument as LifecycleScreen, Lifecycle.State.STARTED, receiver as StateObserver)
                Unit
            }

            19 -> {
                LifecycleRepeater.repeatOnState(argument as LifecycleScreen, Lifecycle.State.STARTED, receiver as StateObserver)
                Unit
            }

            20 -> {
                LifecycleRepeater.repeatOnState(argument as LifecycleScreen, Lifecycle.State.STARTED, receiver as ListObserver)
                Unit
            }

            21 -> {
                val dc = (argument as CallScreen).voipHelper
                val request = receiver as CallRequest
                dc.runWithCall(request.callId(), CallTask(request, null, 16))
                Unit
            }

            22 -> {
                val b = (argument as MessageActions).store
                b.update(receiver as Uuid, true)
                Unit
            }

            23 -> {
                val vl = receiver as ConversationLoader
                val player = vl.player
                val ctx = StreamUtils.first(vl.state) as LoadedState
                ScopeLauncher.launch(
                    player.scope as WorkScope,
                    null,
                    null,
                    ContentTask(player, ctx.content, null, 9),
                    3
                )
                Unit
            }

            25 -> {
                val activity = argument as ChildrenActivity
                LifecycleRepeater.repeatOnState(activity, Lifecycle.State.STARTED, receiver as ChildrenObserver)
                Unit
            }

            26 -> {
                val connection = (receiver as DatabaseHolder).connection
                // The connection is opened only when it is not ready yet, so resetData always runs
                // on an open connection.
                if (!connection.isReady) {
                    connection.open()
                }
                (connection.instance() as ParentDatabase).resetData()
                Unit
            }

            27 -> {
                val message = parameter as SignalMessage
                ChannelBridge.forward(message.channel, receiver as SignalSink)
                Unit
            }

            28 -> {
                val remoteParent = parameter
                // Each item collected by the else branch arrives here as the parameter and is
                // wrapped in its own forwarding task.
                val promise = ForwardingTask(remoteParent, null, receiver as ItemHandler, 3)
                ScopeRunner.run(promise)
                Unit
            }

            else -> {
                // Any caseId not listed above, including negative ones, lands here. The stream is
                // collected with a case 28 continuation, which forwards every item to the same
                // handler.
                val session = argument as EventSource
                EventStreams.collectEach(
                    session,
                    ActionContinuation3(28, null, receiver as ItemHandler)
                )
                Unit
            }
        }
}
