package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import androidx.navigation.NavController;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.qrcode.QRCodePickerFragment;
import com.garvivel.phonenumbers.Region;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.uuid.Uuid;
import androidx.compose.runtime.MutableState;

/**
 * Single-method dispatcher: kind picks which body of apply runs and target is cast to the receiver
 * type that body expects, so a kind paired with the wrong target fails with ClassCastException on
 * the first cast.
 */
public final class WebRtcRoomRequest implements Invokable {
    public final int kind;
    public final Object target;

    public WebRtcRoomRequest(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            int i = kind;
            boolean matches = true;
            Uri uri = null;
            Object result = null;
            kotlin.Unit unit = UnitValue.INSTANCE;
            Object receiver = target;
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
                case 1:
                    {
                        BaseBundle bundle = (Bundle) receiver;
                        String s = (String) arg;
                        s.getClass();
                        // True only when the bundle has no entry for the key; a key present with a
                        // null value still counts as present and yields false.
                        return !bundle.containsKey(s);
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
                case 23:
                    {
                        PendingCall pendingCall = (PendingCall) receiver;
                        Throwable error = (Throwable) arg;
                        // As above, any failure still completes the pending call normally.
                        pendingCall.completion.complete(unit);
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
                case 27:
                    {
                        LocalDate date = (LocalDate) receiver;
                        DbConnection connection = (DbConnection) arg;
                        connection.getClass();
                        // Both placeholders take the same ISO date (for example "2024-03-05"), so
                        // a quiz is listed when started or when the date lies within its start and
                        // end range; a NULL end date means open-ended.
                        DbStatement statement = connection.prepare("SELECT uuid, closed, (completionDate > 0 AND showResult == 0) AS completed, endDate FROM QuizWithLocalState WHERE isStarted OR (startDate <= ? AND (endDate IS NULL OR ? <= endDate)) ORDER BY startDate ASC");
                        ArrayList list;
                        try {
                            DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
                            String s = date.format(formatter);
                            s.getClass();
                            statement.bindText(1, s);
                            String s1 = date.format(formatter);
                            s1.getClass();
                            statement.bindText(2, s1);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                byte[] bs;
                                if (statement.isNull(0)) {
                                    bs = null;
                                } else {
                                    bs = statement.getBlob(0);
                                }
                                Uuid uuid;
                                if (bs != null) {
                                    uuid = UuidConverter.fromBytes(bs);
                                } else {
                                    uuid = null;
                                }
                                if (uuid == null) {
                                    // A row without a uuid breaks the query's contract, so this
                                    // stops the whole read instead of skipping the row.
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                }
                                // SQLite keeps booleans as integers; any nonzero value counts as
                                // true.
                                boolean closed = (int) statement.getLong(1) != 0;
                                boolean completed = (int) statement.getLong(2) != 0;
                                String endDateText;
                                if (statement.isNull(3)) {
                                    endDateText = null;
                                } else {
                                    endDateText = statement.getText(3);
                                }
                                LocalDate endDate;
                                if (endDateText != null && endDateText.length() != 0) {
                                    try {
                                        // An unparseable end date is logged and treated as absent,
                                        // so one bad row does not fail the whole list.
                                        endDate = LocalDate.parse(endDateText);
                                    } catch (Throwable e) {
                                        AppLog.warn("model", e);
                                        endDate = null;
                                    }
                                } else {
                                    endDate = null;
                                }
                                list.add(new PaddingValues(uuid, closed, completed, endDate));
                            }
                        } finally {
                            // The statement is closed even when a row throws, so the connection is
                            // never left holding an open statement.
                            statement.close();
                        }
                        return list;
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
        } catch (Throwable thrown) {
            // Rethrows anything thrown, checked exceptions included, without wrapping it, so
            // callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
