/*
 * A FlowCollector whose emit applies each collected value to a single target object. The integer
 * kind picks one of 21 branches: kinds 0 through 19, plus the default for every other value. Each
 * branch casts both target and value to the types it expects, so a collector must be built with a
 * kind that matches its target and the flow it collects. The branches update views, adapters,
 * view-model state, a socket request queue, a VoIP ICE monitor, a video player and a connection
 * holder; emit itself keeps no state between calls.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.ImageView;
import com.garvivel.messenger.xavatar.ui.XavatarHeadView;
import com.garvivel.messenger.parent.suggestions.SuggestContactActivity;
import com.garvivel.messenger.parent.suggestions.SuggestContactToActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.IceCandidate;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Collector shared by several screens; {@code kind} selects what a collected value updates.
 */
public final class StateCollector2 implements FlowCollector {
    /**
     * Selects the branch of emit; values outside 0–19 reach the default branch, which expects a
     * ContentViewModel target.
     */
    public final int kind;
    /**
     * Receiver of every update; its runtime type must match the branch chosen by kind.
     */
    public final Object target;

    public StateCollector2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int caseId = kind;
        // Locals shared by several branches: index is the running position in kind 10 and stays 0
        // elsewhere, and result records whether kinds 2, 11 and 12 produced a value.
        int index = 0;
        Integer color = null;
        String subtitle = null;
        List rows = null;
        Object result = null;
        switch (caseId) {
            case 0:
                {
                    // The value may be any Number; intValue truncates it before it is set as
                    // progress.
                    int progress = ((Number) value).intValue();
                    ((ProgressBinding) target).progressBar.setProgress(progress);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The pair's X is cast to the selection flag and Y to the item list; an id of
                    // 0 in selection means nothing is registered.
                    ic9 pair = (ic9) value;
                    boolean selected = (Boolean) pair.X;
                    List items = (List) pair.Y;
                    ListScreenState state = (ListScreenState) ((ListScreenViewModel) target).uiState.getValue();
                    long itemId = state.itemId;
                    Selection selection = state.selection;
                    if (selected) {
                        ItemStore store = selection.store;
                        long currentId = selection.currentId;
                        // Re-emitting selected for the item already registered changes nothing;
                        // with currentId 5 and itemId 7, item 5 is unregistered with its old list,
                        // 7 is registered with the new one, and both are recorded.
                        if (itemId != currentId) {
                            // Release the previous item before registering the new one.
                            if (currentId != 0L) {
                                ItemStores.unregister(store, currentId, selection.currentItems);
                            }
                            ItemStores.register(store, itemId, items);
                            selection.currentItems = items;
                            selection.currentId = itemId;
                        }
                    } else if (itemId == selection.currentId) {
                        ItemStores.unregister(selection.store, itemId, selection.currentItems);
                        selection.currentItems = CollectionsKt.emptyList();
                        selection.currentId = 0L;
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    NetworkStatus status = (NetworkStatus) value;
                    // InMaintenance gets the maintenance text with an orange tint; every other
                    // status shows the unavailable message on the theme's error color.
                    NetworkStatus maintenance = NetworkStatus.InMaintenance;
                    TextView view = (TextView) target;
                    if (status == maintenance) {
                        view.setText(R.string.network_maintenance);
                        Context context = view.getContext();
                        view.setBackgroundTintList(ThemeColors.colorStateList(context, R.color.orange));
                    } else {
                        view.setText(R.string.network_unavailable_message);
                        Context context = view.getContext();
                        TypedValue typedValue = new TypedValue();
                        // A failed lookup nulls typedValue so the fallback below applies.
                        if (!context.getTheme().resolveAttribute(R.attr.colorError, typedValue, true)) {
                            typedValue = null;
                        }
                        if (typedValue != null) {
                            int resourceId = typedValue.resourceId;
                            // A nonzero resourceId means the attribute points at a color resource,
                            // loaded with getColor; otherwise data holds the color value itself.
                            color = resourceId != 0 ? context.getColor(resourceId) : typedValue.data;
                            result = color;
                        }
                        // Falls back to red when the theme has no error color.
                        view.setBackgroundColor(result != null ? color.intValue() : -65536);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    CandidatePairChangeEvent event = (CandidatePairChangeEvent) value;
                    IceMonitor monitor = ((VoipSession) target).iceMonitor;
                    // The monitor is notified on every emission, null events included, before
                    // anything is logged.
                    if (monitor != null) {
                        monitor.onCandidatePairChanged();
                    }
                    if (event != null) {
                        int minPriority = LogSettings.minPriority;
                        // Priority 4 equals android.util.Log.INFO; the message string is built
                        // only when that level is loggable for the "VoIP" tag.
                        if (AppLog.isLoggable(4, "VoIP")) {
                            String reason = event.reason;
                            IceCandidate firstCandidate = event.a;
                            IceCandidate secondCandidate = event.b;
                            AppLog.log(4, "VoIP", "ICE candidates (" + reason + "): " + firstCandidate + " <-> " + secondCandidate, null);
                        }
                    } else {
                        int minPriority = LogSettings.minPriority;
                        if (AppLog.isLoggable(4, "VoIP")) {
                            AppLog.log(4, "VoIP", "No ICE candidates", null);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    kotlin.Unit unit = (kotlin.Unit) value;
                    ((EventRelay) target).dispatch(unit);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // The action view is disabled while the value is true and enabled when it is
                    // false.
                    boolean busy = (Boolean) value;
                    ((ActionViewBinding) target).actionView.setEnabled(!busy);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    AttachmentFragment fragment = (AttachmentFragment) target;
                    UiEvent event = (UiEvent) value;
                    // Values that are not a ResultEvent fall through and change nothing.
                    if (event instanceof ResultEvent) {
                        ResultEvent resultEvent = (ResultEvent) event;
                        // Each result is shown only once.
                        if (!resultEvent.consumed) {
                            resultEvent.consumed = true;
                            ActionResult actionResult = resultEvent.result;
                            if (actionResult instanceof ActionSuccess) {
                                // When no MessageBar is found for the fragment, the result is
                                // still marked consumed but nothing is shown.
                                MessageBar bar = MessageBars.find(fragment);
                                if (bar != null) {
                                    MessageBar.showSuccess(bar, R.string.attachment_save_success);
                                }
                            } else {
                                // A result that is neither ActionSuccess nor ActionFailure goes to
                                // Exhaustive.fail, and emit then returns result, which is still
                                // null here.
                                if (!(actionResult instanceof ActionFailure)) {
                                    Exhaustive.fail();
                                    return result;
                                }
                                MessageBar bar = MessageBars.find(fragment);
                                if (bar != null) {
                                    bar.showFailure(R.string.attachment_save_failure);
                                }
                            }
                        }
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            case 7:
                {
                    qb7 state = (qb7) value;
                    PopupSessionTracker tracker = (PopupSessionTracker) target;
                    if (state.compareTo(qb7.STARTED) < 0) {
                        if (AppLog.isLoggable(4, "popup")) {
                            AppLog.log(4, "popup", "session terminated. Clear session flag", null);
                        }
                        tracker.sessionActive.m(null, Boolean.FALSE);
                        vy6 job = tracker.sessionJob;
                        if (job != null) {
                            job.q(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Fragment fragment = (ReportContactFragment) target;
                    UiEvent event = (UiEvent) value;
                    if (event instanceof ResultEvent) {
                        ResultEvent resultEvent = (ResultEvent) event;
                        // Same one-shot consumption as kind 6; an unexpected result type also ends
                        // in Exhaustive.fail with a null return.
                        if (!resultEvent.consumed) {
                            resultEvent.consumed = true;
                            ActionResult actionResult = resultEvent.result;
                            if (actionResult instanceof ActionSuccess) {
                                // On success the message is shown through the bar found from
                                // fragment.getParentFragment(), and then the fragment is closed. A failure uses
                                // this fragment's own bar with the message carried by the failure.
                                Fragment parent = fragment.getParentFragment();
                                if (parent != null) {
                                    MessageBar bar = MessageBars.find(parent);
                                    if (bar != null) {
                                        MessageBar.showSuccess(bar, R.string.contact_reported);
                                    }
                                }
                                // The fragment closes after a success even when there is no parent
                                // or no bar to show the message.
                                Fragments.close(fragment);
                            } else {
                                if (!(actionResult instanceof ActionFailure)) {
                                    Exhaustive.fail();
                                    return result;
                                }
                                ActionFailure failure = (ActionFailure) actionResult;
                                MessageBar bar = MessageBars.find(fragment);
                                if (bar != null) {
                                    bar.showFailureMessage(failure.message);
                                }
                            }
                        }
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            case 9:
                // On disconnect, fail every pending request.
                if (!(Boolean) value) {
                    SocketRequestQueue queue = (SocketRequestQueue) target;
                    IOException error = new IOException("socket disconnected");
                    ArrayList pending = queue.pendingRequests;
                    // The loop runs over a copy, so changes made to pendingRequests while
                    // continuations resume do not disturb it; clear then empties the list,
                    // including anything added during the loop.
                    Iterator iterator = CollectionsKt.toList(pending).iterator();
                    while (iterator.hasNext()) {
                        ((PendingRequest) iterator.next()).continuation.h(new wta(error));
                    }
                    pending.clear();
                }
                return Unit.INSTANCE;
            case 10:
                {
                    Iterable contacts = (List) value;
                    BindingActivity activity = (SuggestContactActivity) target;
                    int stability = SuggestContactActivity.stability;
                    Toolbar toolbar = ((SuggestContactBinding) activity.getBinding()).toolbar;
                    StringBuilder builder = new StringBuilder();
                    for (Object item : contacts) {
                        int next = index + 1;
                        // Guards the int counter against overflow once more than Integer.MAX_VALUE
                        // items have been seen.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ContactItem contactItem = (ContactItem) item;
                        // Separates names with a comma and no space, so contacts Ann and Bo give
                        // the subtitle "Ann,Bo" and an empty list gives "".
                        if (index > 0) {
                            builder.append(",");
                        }
                        builder.append(contactItem.contact.profile.displayName);
                        index = next;
                    }
                    toolbar.setSubtitle(builder.toString());
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Resource resource = (Resource) value;
                    BindingActivity activity = (SuggestContactToActivity) target;
                    int stability = SuggestContactToActivity.stability;
                    Toolbar toolbar = ((SuggestContactBinding) activity.getBinding()).toolbar;
                    ContactDetails details = (ContactDetails) resource.getData();
                    // Without data, subtitle stays null and null is passed to setSubtitle.
                    if (details != null) {
                        subtitle = details.profile.displayName;
                        result = subtitle;
                    }
                    toolbar.setSubtitle(subtitle);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Resource resource = (Resource) value;
                    ih7 adapter = (SuggestionAdapter) target;
                    Iterable contacts = (List) resource.getData();
                    if (contacts != null) {
                        // collectionSizeOrDefault presizes the list to the collection's size, or
                        // to 10 when contacts is not a Collection.
                        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
                        rows = mapped;
                        result = rows;
                        for (ContactItem contactItem : (Iterable<ContactItem>) contacts) {
                            mapped.add(new SuggestionRow(contactItem.contact));
                        }
                    }
                    // A resource without data yields an empty list, so rows is never null when
                    // handed to the adapter.
                    if (result == null) {
                        rows = CollectionsKt.emptyList();
                        result = rows;
                    }
                    adapter.w(rows);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    List items = (List) value;
                    ((ItemAdapter) target).w(items);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    long millis = ((Number) value).longValue();
                    n4a state = (n4a) target;
                    nx4 companion = pv4.Y;
                    // The value is a millisecond count, passed to bef.p with MILLISECONDS before
                    // being wrapped in a new pv4 for the target.
                    long duration = bef.p(millis, uv4.MILLISECONDS);
                    state.setValue(new pv4(duration));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ScanResult scanResult = (ScanResult) value;
                    ScanResultBinding binding = (ScanResultBinding) target;
                    TextView titleText = binding.titleText;
                    ImageView iconView = binding.iconView;
                    TextView messageText = binding.messageText;
                    boolean isNew = scanResult.isNew;
                    ScannedItem item = scanResult.item;
                    // isNew chooses between the message for a newly scanned item and the message
                    // for an item that already exists.
                    messageText.setText(isNew ? R.string.change_room_scanned_item_message
                            : R.string.change_room_scanned_item_message_exists);
                    RoomEntry entry = item.entry;
                    Context context = binding.root.getContext();
                    Resources resources = context.getResources();
                    titleText.setText(entry.label.resolve(resources));
                    // 0 is View.VISIBLE; the icon is shown before its image loads, and its content
                    // description copies the title text.
                    iconView.setVisibility(0);
                    ImageLoading.load(iconView, item.image.source);
                    iconView.setContentDescription(titleText.getText());
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    CameraInfo cameraInfo = (CameraInfo) value;
                    ((VideoBinding) target).renderer.setMirror(cameraInfo.getFacing() == 0 ? true : index != 0);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    gw7 mediaItem = (gw7) value;
                    VideoPlayerController controller = (VideoPlayerController) target;
                    p75 player = controller.player;
                    if (player != null) {
                        gw7 current = player.j();
                        Uri currentUri;
                        dw7 currentConfig;
                        // When the player has no current item, or that item's b is null,
                        // currentUri is null; Intrinsics.areEqual treats two nulls as equal.
                        if (current != null && (currentConfig = current.b) != null) {
                            currentUri = currentConfig.a;
                        } else {
                            currentUri = null;
                        }
                        dw7 config = mediaItem.b;
                        // Only switch media when the item's uri changed.
                        if (!Intrinsics.areEqual(currentUri, config != null ? config.a : null)) {
                            if (AppLog.isLoggable(4, "video.downloads")) {
                                dw7 logConfig = mediaItem.b;
                                AppLog.log(4, "video.downloads",
                                        "Playing media item: " + String.valueOf(logConfig != null ? logConfig.a : null), null);
                            }
                            // Math.max takes the larger of player.m() and the stored startPosition
                            // as the position to play from.
                            long position = Math.max(player.m(), controller.startPosition);
                            ima items = gm6.z(mediaItem);
                            player.Z();
                            ArrayList sources = player.d(items);
                            player.Z();
                            player.O(sources, 0, position, false);
                            boolean playWhenReady = controller.playWhenReady;
                            player.Z();
                            player.W(1, playWhenReady);
                            player.F();
                            // startPosition and playWhenReady are reset after use, so they apply
                            // only to the first media switch after they are set.
                            controller.startPosition = 0L;
                            controller.playWhenReady = false;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ConnectionEvent event = (ConnectionEvent) value;
                    ConnectionStateHolder holder = (ConnectionStateHolder) target;
                    // Holding holder.lock makes the update of current and the publish one step for
                    // other code that locks the same object.
                    synchronized (holder.lock) {
                        if (event instanceof ConnectionReady) {
                            // A ready event is rewrapped: its raw connection becomes a
                            // TrackedConnection stored as current, and publish receives a new
                            // ConnectionReady carrying that wrapper instead of the original event.
                            TrackedConnection connection = holder.current = new TrackedConnection((RawConnection) ((ConnectionReady) event).connection);
                            holder.publish(new ConnectionReady(connection));
                        } else {
                            holder.publish(event);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    XavatarData xavatar = (XavatarData) value;
                    ((XavatarHeadView) ((HeaderBinding) target).avatarView).setXavatar(xavatar);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ContentState state = (ContentState) value;
                    ((jzb) ((ContentViewModel) target).contentState).setValue(state);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes kind as the last argument, unlike the two-argument constructor; marker is not stored.
     */
    public StateCollector2(CoroutineScope marker, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
