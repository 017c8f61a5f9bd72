package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.activity.BackEventCompat
import androidx.appcompat.widget.Toolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.garvivel.android.messenger.R
import com.garvivel.messenger.camera.CameraActivity
import com.garvivel.messenger.coreui.utils.TypedUri
import com.garvivel.messenger.coreui.xavatar.XavatarView
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.parent.children.ChildrenActivity
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit
import kotlin.Triple


/*
 * UiStateUpdater's kinds 0-3, 6-9, 11-13, 15, 16, 18-28 and the else kind, set aside: this file stays out of the
 * build (not in build/sources.txt). Their emit branches are moved here unchanged, as a function
 * taking UiStateUpdater as receiver, with forward() (only kind 8 calls it) and the VoipHost
 * constructor (only kind 12 is built with it; kept below as comment lines, since a constructor
 * cannot stand outside its class). UiStateUpdater throws IllegalStateException for these kinds.
 * The app builds kind 14 (ChatViewModel's read tracking, ActionCoroutine2 kind 14, as CryptoImpl)
 * Kind 17 is back in UiStateUpdater with its screen, ChildrenActivity.
 * Kinds 4 and 5 are back in UiStateUpdater (G6: BlockedContactsAdapter's row xavatar and
 * BlockedContactsFragment's list). Nothing creates the others (no UiStateUpdater, CryptoImpl or VoipHost
 * form builds them), and each needs more than small mends (classes or members whose content
 * nothing shows): 0 XavatarRowHolder; 1 QueryFragment; 2 FormBinding; 3 ConfirmDialogHost,
 * ButtonKind; 6 ComposerBinding; 7 ViewStore.snapTo, BezierEasing; 8 PendingEvent, EventForwarder,
 * EventStore, EventSink; 9 UiEvent*, UiEventDispatcher; (10 is back in UiStateUpdater with
 * its screen, CameraActivity); 11 FlashControls; 12 VoipHost.send in Java form;
 * 13 HostFragment, ResultEvent, Snackbars; 15 AppContext.selectionState; 16 ChildHeaderBinding;
 * 18 MemberHeaderBinding; 19 XavatarCellHolder; 20 CursorOwner,
 * PagingSourceHandle; 21 ResultFragment, FragmentNavigation, ChatRoute, RouteNavigation;
 * 22 ChatComponent; 23 DownloadState, ProgressHolder, DownloadDone/Failed/Queued/Progress;
 * 24 RefreshHolder; 25-26 ImageInfo, ImageViewHolder/ImageHolder; 27 GroupAdapter; 28 SendingScope,
 * NullValue; else ContactRowHolder.
 */

//     constructor(voipHost: VoipHost) {
//         // Fixed kind 12 routes every emitted value to VoipHost.send.
//         kind = 12
//         target = voipHost
//     }

    /**
     * Saves the event before sending it, so a failed send still leaves the stored copy.
     */
    internal suspend fun UiStateUpdater.forward(event: PendingEvent): Any? {
        val forwarder = target as EventForwarder
        (forwarder.store as EventStore).save(event)
        (forwarder.sink as EventSink).send(event)
        return Unit
    }

internal suspend fun UiStateUpdater.emitSetAside(value: Any?) {
        when (kind) {
            0 -> {
                val xavatar = value as Option?
                ((target as XavatarRowHolder).binding.xavatar as XavatarView).setXavatar(xavatar)
            }
            1 -> {
                val sequence = value as CharSequence?
                val query = (target as QueryFragment).viewModel().query
                // Surrounding whitespace is dropped and a null sequence becomes an empty query, so
                // the query value is never null.
                val text = sequence?.trim()?.toString()
                query.value = text ?: ""
            }
            2 -> {
                // Expects two texts and a busy flag; the button enables only when both texts are
                // non-empty and no request is running.
                val fields = value as Triple<*, *, *>
                val first = fields.first as CharSequence
                val second = fields.second as CharSequence
                val busy = fields.third as Boolean
                (target as FormBinding).submitButton.isEnabled = first.length > 0 && second.length > 0 && !busy
            }
            3 -> {
                val flags = value as Pair<*, *>
                val allowed = flags.first as Boolean
                val busy = flags.second as Boolean
                (target as ConfirmDialogHost).dialog.setButtonEnabled(ButtonKind.Positive, allowed && !busy)
            }
            6 -> {
                val busy = value as Boolean
                (target as ComposerBinding).sendButton.isEnabled = !busy
            }
            7 -> {
                val event = value as BackEventCompat
                val viewStore = target as ViewStore
                // Back gesture progress is eased before snapping, so the view moves non-linearly
                // with the finger.
                val eased = EasingDefaults.defaultEasing.transform(event.progress)
                viewStore.snapTo(eased)
            }
            8 -> {
                forward(value as PendingEvent)
            }
            9 -> {
                val event = value as UiEvent
                val dispatcher = target as UiEventDispatcher
                val state = dispatcher.state
                // Open and update events share one state flow, while a reset goes to the separate
                // resets flow as Unit; any other event type is ignored.
                if (event is UiEventOpen) {
                    state.emit(event)
                } else if (event is UiEventUpdate) {
                    state.emit(event)
                } else if (event is UiEventReset) {
                    dispatcher.resets.emit(Unit)
                }
            }
            11 -> {
                val mode = (value as Number).toInt()
                // Mode 0 shows auto, 1 on, and every other value, negatives included, shows off.
                val icon = when (mode) { 0 -> R.drawable.ic_flash_auto; 1 -> R.drawable.ic_flash_on; else -> R.drawable.ic_flash_off }
                (target as FlashControls).flashButton.setImageResource(icon)
            }
            12 -> {
                (target as VoipHost).send(value)
            }
            13 -> {
                val fragment = target as HostFragment
                val event = value as ResultEvent
                // Setting handled before acting makes a replayed event run at most once.
                if (event is MessageResult && !event.handled) {
                    event.handled = true
                    val result = event.result
                    if (result is ServerResponse) {
                        // A message in the response is shown as a snackbar; a null message closes
                        // the screen instead.
                        val message = result.value as String?
                        if (message != null) {
                            Snackbars.find(fragment)?.show(R.color.ok, message)
                        } else {
                            fragment.controller().close()
                        }
                    } else if (result is ConflictResponse) {
                        Snackbars.find(fragment)?.showError(result)
                    }
                }
            }
            15 -> {
                val count = (value as Number).toInt()
                val selection = (target as AppContext).selectionState()
                // Any positive count selects the first item; zero or negative clears the selection
                // to -1, for example count 3 gives position 0.
                val position = if (count <= 0) -1 else 0
                selection.position = position
                selection.listener?.onPositionChanged(position)
            }
            16 -> {
                (target as ChildHeaderBinding).xavatar.setXavatar(value as Option?)
            }
            18 -> {
                (target as MemberHeaderBinding).xavatar.setXavatar(value as Option?)
            }
            19 -> {
                val xavatar = value as Option?
                ((target as XavatarCellHolder).binding.xavatar as XavatarView).setXavatar(xavatar)
            }
            20 -> {
                val owner = target as CursorOwner
                val source = owner.source as PagingSourceHandle
                // An invalid source ends collection by throwing CancellationException; a valid one
                // is invalidated only while observing is set.
                if (source.state.invalid) {
                    throw CancellationException("PagingSource is invalid")
                } else if ((owner.observing as AtomicBoolean).get()) {
                    source.invalidate()
                }
            }
            21 -> {
                val event = value as ResultEvent
                val fragment = target as ResultFragment
                if (event is MessageResult && !event.handled) {
                    event.handled = true
                    val result = event.result
                    if (result is ServerResponse) {
                        val navigator = FragmentNavigation.navigatorOf(fragment)
                        val id = (result.value as Number).toLong()
                        val route = ChatRoute.ROUTE
                        // The server response value is taken as the new room id and opened in the
                        // chat route.
                        val arguments = RoomQueryTask(id, 12)
                        RouteNavigation.navigate(navigator, route, arguments, NavigationCallback(25, navigator))
                    } else if (result is ConflictResponse) {
                        fragment.messageBar().showError(result)
                    }
                }
            }
            22 -> {
                val text = value as String?
                (target as ChatComponent).dialog.setButtonEnabled(ButtonKind.Positive, text != null && text.length > 0)
            }
            23 -> {
                val state = value as DownloadState
                val holder = target as ProgressHolder
                val root: View = holder.root
                val progress: CircularProgressIndicator = holder.progress
                val status: ImageView = holder.status
                // 8 and 0 are View.GONE and View.VISIBLE; the spinner is hidden first and shown
                // again only for the progress state.
                progress.setVisibility(8)
                // Done hides both indicators; failed and queued show a tinted icon with a spoken
                // description.
                if (state == DownloadDone) {
                    status.setVisibility(8)
                } else if (state is DownloadFailed) {
                    status.setVisibility(0)
                    status.setContentDescription("failed")
                    status.setImageResource(R.drawable.ic_download_error)
                    val context: Context = root.context
                    status.setImageTintList(ColorResources.stateList(context, R.color.error))
                } else if (state is DownloadQueued) {
                    status.setVisibility(0)
                    status.setContentDescription("queued")
                    status.setImageResource(R.drawable.ic_download_queued)
                    val context: Context = root.context
                    status.setImageTintList(ColorResources.stateList(context, R.color.text_tertiary))
                } else if (state is DownloadProgress) {
                    status.setVisibility(8)
                    progress.setVisibility(0)
                    // Fractional progress becomes a percentage, for example 0.426 gives 43.
                    progress.setProgress(MathUtil.round(state.progress * 100.0f))
                }
            }
            24 -> {
                val refreshing = value as Boolean
                (target as RefreshHolder).refreshLayout.setRefreshing(refreshing)
            }
            25 -> {
                val info = value as ImageInfo
                val holder = target as ImageViewHolder
                // The two image branches differ only in the third loadImage flag and in which view
                // gets the description.
                MediaUiKt.loadImage(holder.image, info, false, true)
                holder.root.setContentDescription(info.description)
            }
            26 -> {
                val info = value as ImageInfo
                val image = (target as ImageHolder).image
                MediaUiKt.loadImage(image, info, true, true)
                image.setContentDescription(info.description)
            }
            27 -> {
                (target as GroupAdapter).submitList(value as List<*>)
            }
            28 -> {
                // null values travel through the channel as a marker object
                (target as SendingScope).channel.send(value ?: NullValue.MARKER)
            }
            else -> {
                (target as ContactRowHolder).xavatar.setXavatar(value as Option?)
            }
        }
}
