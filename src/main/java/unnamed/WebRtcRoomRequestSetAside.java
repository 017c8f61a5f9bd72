package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import androidx.navigation.NavController;
import android.os.Bundle;
import android.view.View;
import androidx.media3.exoplayer.ExoPlayer;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.qrcode.QRCodePickerFragment;
import com.garvivel.phonenumbers.Region;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.uuid.Uuid;
import androidx.compose.runtime.MutableState;

/**
 * WebRtcRoomRequest's set-aside kinds: 0, 2-22, 24, 25, 26, 28 and the default branch (29 on).
 * This file stays out of the build: its lines are WebRtcRoomRequest.invoke's branches for these
 * kinds as they stood (they read `receiver`, `arg`, `unit` as invoke's locals; put them back into
 * its switch to restore a kind).
 *
 * Nothing creates these kinds: the only WebRtcRoomRequest made anywhere is kind 27
 * (TableObserverContinuation index 2, the current-quizzes Room query); kinds 1 and 23 stay as they
 * compile. Each kind here needs more than small mends, classes missing whose content nothing shows:
 *  0 KeyRegistry; 2 ObservableValue; 3 MainRoute, RouteBuilder, RouteHandler; 4 SelectionModel,
 *  SelectionSnapshot, HistoryChecks, ListBuilder.grow; 5 ItemOwner, OwnedItem; 6 Navigator,
 *  NavigationHelpers, DetailRoute, LongArgument, NavigationSourceFragment; 7 SelfAwareCollection;
 *  8 JsonBuilder, JsonPrimitives, RoomCall, Participant; 9 JsonBuilder, PeerCall; 10 and 14
 *  SessionViewModel, ConfirmEvent, ViewModelFragment, AccountActionFragment / AccountSettingsFragment;
 *  11 Navigator, AccountVerifyRoute, MessageBar(s); 12 ParentValidationFragment, MessageBar(s);
 *  13 ValidationFragment, MessageBar(s); 15 PrivacyInfoFragment; 16 ClosableFragment, FragmentConfig;
 *  17 PhoneNumberModel, FormatterFactory, RegionFormatter; 18 StatusModel, StatusSource, StatusChecks;
 *  19, 20 Descriptor, DescriptorBuilder, PolymorphicSerializerImpl (kotlinx-serialization internals);
 *  21, 25 ArrayQueue, QueueOwner, Dispatcher; 22 Completable, CompletableSignal; 24 RequestQueue's
 *  Dispatcher, EventChannel, RequestEvent; 26 QRCodePickerFragment (not compiled), PickerAction,
 *  Dialogs; 28 VideoPlayerFragment, PlayerConfigBuilder, DataSourceProvider, SourceFactory;
 *  default VideoItem, ClipSettings(Builder), LiveSettings(Builder), EmptySeq, ImmutableSeq (ExoPlayer
 *  MediaItem internals).
 * WebRtcRoomRequest's switch now throws for these kinds.
 */
final class WebRtcRoomRequestSetAside {
    static Object invokeSetAside(WebRtcRoomRequest self, Object arg) {
            int i = self.kind;
            boolean matches = true;
            Uri uri = null;
            Object result = null;
            kotlin.Unit unit = UnitValue.INSTANCE;
            Object receiver = self.target;
            switch (i) {
                case 0:
                    {
                        KeyRegistry registry = (KeyRegistry) receiver;
                        String s = (String) arg;
                        s.getClass();
                        // Returns true when the key is absent from the registry, so the function
                        // acts as a "not yet taken" filter rather than a membership test.
                        return !registry.keys().contains(s);
                    }
                case 2:
                    {
                        StateHolder holder = (StateHolder) receiver;
                        ScreenState state = (ScreenState) arg;
                        ((ObservableValue) holder.state).setValue(state);
                        return unit;
                    }
                case 3:
                    {
                        RouteHandler handler = (RouteHandler) receiver;
                        RouteBuilder builder = (RouteBuilder) arg;
                        builder.getClass();
                        // Registers the captured handler under MainRoute.ROUTE on whatever builder
                        // is passed in; calling it twice on one builder registers the route twice.
                        builder.register(MainRoute.ROUTE, handler);
                        return unit;
                    }
                case 4:
                    {
                        SelectionModel model = (SelectionModel) receiver;
                        Set set = (Set) arg;
                        set.getClass();
                        // The history must be writable before a snapshot is appended; the check
                        // runs first so a rejected call leaves the history unchanged.
                        HistoryChecks.ensureWritable(model.history);
                        Object companion = SelectionSnapshot.Companion;
                        Collection collection = (Collection) set;
                        int size = collection.size();
                        ListBuilder builder = new ListBuilder(size);
                        int currentSize = builder.size;
                        int required = collection.size() + currentSize;
                        Object[] contents = builder.contents;
                        // Grows the backing array once to fit every element, so the loop below
                        // never reallocates; an empty set leaves required equal to the current
                        // size and skips the grow.
                        if (contents.length < required) {
                            builder.grow(required, contents);
                        }
                        for (Object element : collection) {
                            builder.add(element);
                        }
                        // The snapshot wraps a fresh list copied from the set, so later changes to
                        // the set do not alter the recorded history entry.
                        SelectionSnapshot snapshot = new SelectionSnapshot(builder);
                        model.history.entries.add(snapshot);
                        return unit;
                    }
                case 5:
                    {
                        ItemOwner owner = (ItemOwner) receiver;
                        // Reference comparison: true only when the item's owner is this exact
                        // owner instance, not merely an equal one.
                        return ((OwnedItem) arg).owner != owner ? false : matches;
                    }
                case 6:
                    {
                        NavigationSourceFragment fragment = (NavigationSourceFragment) receiver;
                        SuccessResult success = (SuccessResult) arg;
                        success.getClass();
                        Navigator navigator = NavigatorLookup.find(fragment);
                        // The success value must be a Number; its long value becomes the detail
                        // route argument, and a non-numeric value throws ClassCastException here.
                        long longValue = ((Number) success.value).longValue();
                        navigator.getClass();
                        String route = DetailRoute.ROUTE;
                        LongArgument argument = new LongArgument(longValue, 12);
                        route.getClass();
                        NavigationHelpers.navigate(navigator, route, argument, new NavigatorCallback(25, navigator));
                        return unit;
                    }
                case 7:
                    // Avoids infinite recursion when a collection contains itself
                    return arg == (SelfAwareCollection) receiver ? "(this)" : String.valueOf(arg);
                case 8:
                    {
                        RoomCall call = (RoomCall) receiver;
                        JsonBuilder json = (JsonBuilder) arg;
                        json.getClass();
                        Uuid roomId = call.roomId;
                        CallSettings settings = call.settings;
                        json.putUuid("room", roomId);
                        Map content = json.content;
                        json.format.getClass();
                        ArrayList list = new ArrayList<>();
                        // Each participant id is written as a string in list order; an empty
                        // participant list still emits "users" as an empty array.
                        for (Participant participant : (List<Participant>) call.session().participants.state.getValue()) {
                            JsonPrimitiveValue value = JsonPrimitives.of(participant.id.toString());
                            value.getClass();
                            list.add(value);
                        }
                        content.put("users", new JsonListValue(list));
                        json.putBoolean("video", settings.video);
                        long chatId = settings.chatId;
                        // A chat id of 0 means no chat, so "chat_id" is left out of the payload
                        // entirely rather than sent as 0.
                        if (chatId != 0L) {
                            json.putLong(chatId, "chat_id");
                        }
                        json.putString("name", settings.name);
                        return unit;
                    }
                case 9:
                    {
                        PeerCall call = (PeerCall) receiver;
                        JsonBuilder json = (JsonBuilder) arg;
                        json.getClass();
                        json.putUuid("user_id", call.peer.id);
                        json.putBoolean("has_video", call.settings.video);
                        return unit;
                    }
                case 10:
                    {
                        ViewModelFragment fragment = (AccountActionFragment) receiver;
                        ((ConfirmEvent) arg).getClass();
                        SessionViewModel viewModel = fragment.viewModel();
                        // Launched on the application-wide scope so the task keeps running after
                        // this fragment is destroyed.
                        Coroutines.launch(AppScope.INSTANCE, null, null, new ViewModelTask(viewModel, null, 0), 3);
                        return unit;
                    }
                case 11:
                    {
                        VerificationFragment fragment = (VerificationFragment) receiver;
                        FailureResult failure = (FailureResult) arg;
                        failure.getClass();
                        // A failure that requires verification sends the user to the
                        // account-verify screen; every other failure is only shown in the message
                        // bar, if one is found.
                        if (Failures.isVerificationRequired(failure)) {
                            Navigator navigator = NavigatorLookup.find(fragment);
                            navigator.getClass();
                            NavigationHelpers.navigateTo(navigator, AccountVerifyRoute.ROUTE, new RouteArgument("account-verify", 27), null, 4);
                        } else {
                            MessageBar messageBar = MessageBars.find(fragment);
                            if (messageBar != null) {
                                messageBar.showFailure(failure);
                            }
                        }
                        return unit;
                    }
                case 12:
                    {
                        ParentValidationFragment fragment = (ParentValidationFragment) receiver;
                        ((SuccessResult) arg).getClass();
                        // The success message is shown only when a host is attached and has a
                        // message bar; the dialog is dismissed in every case.
                        androidx.fragment.app.Fragment host = fragment.host;
                        if (host != null) {
                            MessageBar messageBar = MessageBars.find(host);
                            if (messageBar != null) {
                                MessageBar.showMessage(messageBar, R.string.settings_parent_validation_success);
                            }
                        }
                        fragment.dismiss();
                        return unit;
                    }
                case 13:
                    {
                        ValidationFragment fragment = (ValidationFragment) receiver;
                        FailureResult failure = (FailureResult) arg;
                        failure.getClass();
                        MessageBar messageBar = MessageBars.find(fragment);
                        if (messageBar != null) {
                            messageBar.showFailure(failure);
                        }
                        return unit;
                    }
                case 14:
                    {
                        ViewModelFragment fragment = (AccountSettingsFragment) receiver;
                        ((ConfirmEvent) arg).getClass();
                        SessionViewModel viewModel = fragment.viewModel();
                        Coroutines.launch(AppScope.INSTANCE, null, null, new ViewModelTask(viewModel, null, 2), 3);
                        return unit;
                    }
                case 15:
                    {
                        PrivacyInfoFragment fragment = (PrivacyInfoFragment) receiver;
                        ((View) arg).getClass();
                        NavController navigator = NavControllers.find(fragment);
                        Uri link = PathLookup.buildUri(PathType.LOOKUP, fragment, PathType.PrivacyPolicy);
                        navigator.getClass();
                        Group2.navigate(navigator, WebViewRoutes.WEBVIEW_URI, new UriAction(link, 0), new ActionDispatcher2(false, 5));
                        return unit;
                    }
                case 16:
                    {
                        ClosableFragment fragment = (ClosableFragment) receiver;
                        SuccessResult success = (SuccessResult) arg;
                        FragmentConfig config = ClosableFragment.CONFIG;
                        success.getClass();
                        NavigationHelpers.dismiss(fragment);
                        return unit;
                    }
                case 17:
                    {
                        PhoneNumberModel model = (PhoneNumberModel) receiver;
                        Region region = (Region) arg;
                        region.getClass();
                        model.getClass();
                        MutableState formatterState = model.formatterState;
                        // Selecting the region already in use does nothing, which keeps the
                        // current formatter and the user's input as they are.
                        if (!Checks.equal(model.selectedRegion(), region)) {
                            RegionFormatter value = (RegionFormatter) ((ObservableValue) formatterState).getValue();
                            if (value != null) {
                                // The old formatter is flagged as cancelled before it is replaced,
                                // so work it still has in flight can tell it is stale.
                                value.cancelled = true;
                            }
                            FormatterFactory factory = model.formatterFactory;
                            RegionFormatter formatter = new RegionFormatter(factory, region);
                            ((ObservableValue) formatterState).setValue(formatter);
                            ((ObservableValue) model.regionState).setValue(region);
                            // Reformats the current text with the new region so the displayed
                            // number matches the region just picked.
                            model.reformat(model.input.current().text);
                        }
                        return unit;
                    }
                case 18:
                    {
                        StatusModel model = (StatusModel) receiver;
                        ((StatusSource) arg).getClass();
                        // The argument is only null-checked; both flags are read from the model's
                        // own source, not from the passed value.
                        StatusSource source = model.source;
                        boolean available = StatusChecks.isAvailable(source);
                        MutableState availableState = model.availableState;
                        Boolean availableValue = available;
                        ((ObservableValue) availableState).setValue(availableValue);
                        boolean enabled = StatusChecks.isEnabled(source, true);
                        MutableState enabledState = model.enabledState;
                        Boolean enabledValue = enabled;
                        ((ObservableValue) enabledState).setValue(enabledValue);
                        return unit;
                    }
                case 19:
                    {
                        Descriptor descriptor = (Descriptor) receiver;
                        int intValue = (Integer) arg;
                        // Builds a label such as "name: kotlin.String" for element intValue; an
                        // index out of range fails in the descriptor calls.
                        return descriptor.elementName(intValue) + ": " + descriptor.elementDescriptor(intValue).serialName();
                    }
                case 20:
                    {
                        PolymorphicSerializerImpl serializer = (PolymorphicSerializerImpl) receiver;
                        DescriptorBuilder builder = (DescriptorBuilder) arg;
                        builder.getClass();
                        DescriptorBuilder.element(builder, "type", StringDescriptors.DESCRIPTOR);
                        DescriptorBuilder.element(builder, "value",
                                DescriptorFactory.buildDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.qualifiedName() + ">", ContextualKind.INSTANCE, new Descriptor[0]));
                        builder.annotations = EmptyListValue.INSTANCE;
                        return unit;
                    }
                case 21:
                    ((ArrayQueue) ((QueueOwner) receiver).pending).addLast(arg);
                    return unit;
                case 22:
                    {
                        Completable completable = (CompletableSignal) receiver;
                        Throwable error = (Throwable) arg;
                        // The error is ignored: completion is signalled with the unit value
                        // whether the work failed or not.
                        completable.complete(unit);
                        return unit;
                    }
                case 24:
                    {
                        RequestQueue queue = (RequestQueue) receiver;
                        Request request = (Request) arg;
                        request.getClass();
                        Dispatcher dispatcher = queue.dispatcher;
                        RequestEvent event = new RequestEvent(request);
                        ((EventChannel) dispatcher.channel).offer(event);
                        return unit;
                    }
                case 25:
                    ((ArrayQueue) ((Dispatcher) receiver).queue).addLast(arg);
                    return unit;
                case 26:
                    {
                        QRCodePickerFragment fragment = (QRCodePickerFragment) receiver;
                        PickerAction action = (PickerAction) arg;
                        action.getClass();
                        int ordinal = action.ordinal();
                        // Ordinal 0 starts the scanner, 1 cancels and closes the activity, 2 shows
                        // an alert; any other value hits Unreachable.fail.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Unreachable.fail();
                                    return result;
                                }
                                Dialogs.show(fragment, "messenger.alert", new AlertDialogFragment(2, (byte) 0));
                            } else {
                                Activity activity = fragment.getActivity();
                                if (activity != null) {
                                    // Result 0 is Activity.RESULT_CANCELED, so the caller receives
                                    // no QR code.
                                    activity.setResult(0);
                                }
                                Activity activity1 = fragment.getActivity();
                                if (activity1 != null) {
                                    activity1.finish();
                                }
                            }
                        } else {
                            Context context = fragment.getContext();
                            if (context != null) {
                                fragment.startScanner(context);
                            }
                        }
                        result = unit;
                        return result;
                    }
                case 28:
                    {
                        VideoPlayerFragment fragment = (VideoPlayerFragment) receiver;
                        PlayerConfigBuilder builder = (PlayerConfigBuilder) arg;
                        builder.getClass();
                        DataSourceProvider dataSource = fragment.dataSource;
                        // dataSource is set later in the fragment's lifecycle; building the player
                        // before that throws instead of creating a source factory with no data
                        // source.
                        if (dataSource == null) {
                            Checks.uninitialized("dataSource");
                            throw null;
                        }
                        builder.setSourceFactory(new SourceFactory(dataSource));
                        return unit;
                    }
                default:
                    {
                        MediaHolder holder = (VideoItem) receiver;
                        ExoPlayer player = (ExoPlayer) arg;
                        player.getClass();
                        String url = holder.url;
                        int version = MediaEntry.version;
                        ClipSettingsBuilder clipBuilder = new ClipSettingsBuilder();
                        SeqIterator iterator = ImmutableSeq.EMPTY_ITERATOR;
                        EmptySeq emptySeq = EmptySeq.INSTANCE;
                        List list = Collections.EMPTY_LIST;
                        SeqIterator iterator1 = ImmutableSeq.EMPTY_ITERATOR;
                        EmptySeq emptySeq1 = EmptySeq.INSTANCE;
                        LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
                        RequestInfo requestInfo = RequestInfo.EMPTY;
                        // A null url produces an entry with no local media info, so prepare runs
                        // with nothing to play.
                        if (url != null) {
                            uri = Uri.parse(url);
                            result = uri;
                        }
                        // Long.MIN_VALUE + 1 is the ExoPlayer C.TIME_UNSET marker, meaning no
                        // image duration is set.
                        LocalMediaInfo localInfo = uri != null ? new LocalMediaInfo(uri, null, null, list, null, emptySeq1, -9223372036854775807L) : null;
                        ClipSettings clip = new ClipSettings(clipBuilder);
                        LiveSettings live = new LiveSettings(liveBuilder);
                        MediaMetadataInfo metadata = MediaMetadataInfo.EMPTY;
                        MediaEntry entry = new MediaEntry("", clip, localInfo, live, metadata, requestInfo);
                        PlayerImpl playerImpl = (PlayerImpl) player;
                        playerImpl.setMedia(entry);
                        playerImpl.prepare();
                        return unit;
                    }
            }
    }
}
