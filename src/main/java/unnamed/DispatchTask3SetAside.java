package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import androidx.media3.muxer.MuxerException;
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase;
import java.time.LocalDate;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/*
 * DispatchTask3's set-aside kinds, set aside; their lines stand here unchanged,
 * and this file stays out of the build. DispatchTask3 is R8's merge of many small lambda classes.
 * Files create it with kinds 0 (CameraUseCases), 5 (CountryPickerComponents), 19 (ShareDialogs),
 * 20 (DispatchFunction2), 26 (HiltBaseFragment2) and 29 (HiltHostFragment, the default body); kinds
 * 1, 3, 4 and 24 compile and stay. Kind 17 is made only in ScreenContentLambda3's case 3, whose
 * constructor nothing calls (SectionKt makes its case 0), and kind 25 only in FriendRequestContentSetAside.
 * Nothing live creates the kinds below, and each needs more than small mends (missing classes
 * whose content nothing shows):
 *  2  LambdaFlow, DatabaseQueryTask (ClassroomManager's classroom lookup)
 *  6  Codec, LongConverter, Reader, DurationValue
 *  7  MenuItem2, ItemValue
 *  8  Tracker, MediaSample, Cursor, SampleTimer
 *  9  NameSource
 *  10 ProfileScreen, ProfileDraft, ChatViewState, Loaded, LaunchMode ...
 *  11 EnumHolder, EnumDescriptor
 *  12, 13 ValueRef, EqualityPolicy, CallSession, IntCell, Loaded, LaunchMode, Priority ...
 *  14, 15, 16 Http2Connection, Http2Stream, TaskLog, ErrorCode, ObjectTriple, TaskListener (OkHttp's
 *     HTTP/2 internals)
 *  17 ControllerHolder, ResultPayload, ResultEntry, Store
 *  18 TrackAdder, MuxerState, MuxerImpl, MuxerMediaFormats and media3's muxer (not on the class path)
 *  21 CounterState.count: no such member
 *  22 Subject, with details.value().text: missing
 *  23 TextSticky, LifecycleUtils, ContextSuspendTask
 *  25 IntCell, AnalyticsHelper
 *  27 ChildViewState, Loaded, LaunchMode, Priority; ChildParentRelation.child: no such member
 *  28 CatalogFragment, ItemSelection, CatalogFragmentCompanion, CatalogComponent
 * DispatchTask3.invoke now throws IllegalStateException for these kinds (its default body is kind 29,
 * which HiltHostFragment creates, so they are listed in one throwing case).
 * Kinds 0 and 29 set aside: kind 0 is made only in CameraUseCasesSetAside
 * (itself out of the build) and needs DetailState (detail.content.text), which no file declares;
 * kind 29, the default body, is made only by HiltHostFragment, which nothing creates, and needs
 * Subject and TextSink, which no file declares. Both bodies stand below unchanged (the default
 * body as it was); DispatchTask3's default branch now throws for them.
 * Kinds 3 and 4 (copy a text or link entry to the clipboard), set aside, are back
 * in DispatchTask3 with their screen: the message context menu (UiStateHandler kind 20,
 * as CopyAction) creates them.
 */
final class DispatchTask3SetAside {
    final int id;
    final Object first;
    final Object second;

    DispatchTask3SetAside(DispatchTask3 self) {
        this.id = self.id;
        this.first = self.first;
        this.second = self.second;
    }

    final Object invoke() {
        switch(this.id) {
            case 2: {
                ClassroomManager manager = (ClassroomManager) this.first;
                Uuid uuid = (Uuid) this.second;
                DbOpener database = manager.classroomsDatabase;
                // With the database already open the DAO query runs directly; otherwise a flow is
                // returned that performs the same lookup once the database is available.
                if (database.isOpen()) {
                    return ((ClassroomsDatabase) database.getDatabase()).classroomDao().observeClassroom(uuid);
                }
                return new LambdaFlow(11, new DatabaseQueryTask(database, null, uuid, 9));
            }
            case 6: {
                Codec codec = (Codec) this.first;
                long value = LongConverter.toLong(codec.decode((Reader) ((Function0) this.second).invoke()));
                return new DurationValue(value);
            }
            case 7: {
                MenuItem2 item = (MenuItem2) this.first;
                item.callback.onResult((ItemValue) this.second);
                return Unit.INSTANCE;
            }
            case 8: {
                Tracker tracker = (Tracker) this.first;
                MediaSample sample = (MediaSample) this.second;
                Cursor cursor = tracker.cursor;
                // True when the sample's time is more than 100 past the cursor's maximum time, for
                // example 1201 against a maximum of 1100.
                return ((Number) ((SampleTimer) cursor.sampleTimer).timeOf(sample)).longValue() > cursor.maxTime() + 100L;
            }
            case 9: {
                Function1 action = (Function1) this.first;
                action.invoke(new NameHolder(((NameSource) this.second).name));
                return Unit.INSTANCE;
            }
            case 10: {
                ProfileScreen screen = (ProfileScreen) this.first;
                ProfileDraft draft = (ProfileDraft) this.second;
                CharSequence displayName = draft.displayName();
                CharSequence trimmedName;
                String name;
                // Blank or whitespace-only names become null, so they fail the completeness check
                // below.
                if (displayName != null && (trimmedName = StringSplitter.trimToNull(displayName)) != null) {
                    name = trimmedName.toString();
                } else {
                    name = null;
                }
                CharSequence contactText = draft.contact.value().text;
                CharSequence trimmedContact;
                String contact;
                if (contactText != null && (trimmedContact = StringSplitter.trimToNull(contactText)) != null) {
                    contact = trimmedContact.toString();
                } else {
                    contact = null;
                }
                LocalDate birthday = draft.birthday();
                Gender gender = draft.gender();
                // The profile is only submitted when name, contact, birthday and gender are all
                // present and non-empty; otherwise nothing happens.
                if (name != null && name.length() != 0 && contact != null && contact.length() != 0 && birthday != null && gender != null) {
                    ChatViewState viewState = (ChatViewState) screen.state.getValue();
                    Uuid uuid = screen.currentUser().uuid;
                    MutableStateFlow flow = viewState.flow;
                    ScopedResource scope = ScopeUtils.scopeOf(viewState);
                    CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
                    // Skips launching while the flow already holds a Loaded marker.
                    if (!(((LoadState) flow.getValue()) instanceof Loaded)) {
                        flow.setValue(new Loaded(uuid));
                        CoroutineLauncher.launch(scope, LaunchMode.IMMEDIATE, Priority.DEFAULT,
                                new ProfileLoader(flow, uuid, null, viewState, uuid, name, contact, birthday, gender));
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                EnumHolder holder = (EnumHolder) this.first;
                String serialName = (String) this.second;
                PluginGeneratedSerialDescriptor descriptor = holder.descriptor;
                // A descriptor supplied by the holder takes precedence; otherwise one is built
                // from the enum constants in declaration order, each element marked as not
                // optional.
                if (descriptor == null) {
                    Enum[] values = holder.values;
                    int length = values.length;
                    descriptor = new EnumDescriptor(serialName, length);
                    for (Enum value : values) {
                        descriptor.addElement(value.name(), false);
                    }
                }
                return descriptor;
            }
            case 12:
                ((ValueRef) this.first).value = Checks.stateOf((ValueProvider) this.second, EqualityPolicy.INSTANCE);
                return Unit.INSTANCE;
            case 13: {
                ValueRef ref = (ValueRef) this.first;
                CallSession session = (CallSession) this.second;
                ((IntCell) ref.value).set(0);
                CallState state = session.state();
                MutableStateFlow flow = state.flow;
                Long startedAt = state.startedAt;
                ScopedResource scope = ScopeUtils.scopeOf(state);
                CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
                if (!(((LoadState) flow.getValue()) instanceof Loaded)) {
                    flow.setValue(new Loaded(startedAt));
                    CoroutineLauncher.launch(scope, LaunchMode.IMMEDIATE, Priority.DEFAULT,
                            new CallRecorder(flow, startedAt, null, state, 1));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Http2Connection connection = (Http2Connection) this.first;
                Http2Stream stream = (Http2Stream) this.second;
                try {
                    // The never-taken throw only lets the compiler accept the IOException catch
                    // below.
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.listener.onStream(stream);
                } catch (IOException e) {
                    TaskLog.INSTANCE.log(4, "Http2Connection.Listener failure for " + connection.connectionName, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException e2) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ObjectTriple reader = (ObjectTriple) this.first;
                IndexedValueSet peerSettings = (IndexedValueSet) this.second;
                ValueRef mergedRef = new ValueRef();
                Http2Connection connection = (Http2Connection) reader.third;
                Http2Stream[] streamsToNotify = null;
                long delta;
                // Locking the writer before the connection keeps the settings swap and the
                // acknowledgement in the same order as other writes and avoids lock-order
                // inversion.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        IndexedValueSet oldPeerSettings = connection.peerSettings;
                        IndexedValueSet mergedSettings = new IndexedValueSet();
                        // old values first, then the newly received ones override them
                        for (int i = 0; i < 10; i++) {
                            if (((1 << i) & oldPeerSettings.presentMask) != 0) {
                                mergedSettings.setValue(i, oldPeerSettings.values[i]);
                            }
                        }
                        // Only keys flagged in the present mask are copied, across indices 0
                        // through 9; values received later override the earlier ones.
                        for (int i = 0; i < 10; i++) {
                            if (((1 << i) & peerSettings.presentMask) != 0) {
                                mergedSettings.setValue(i, peerSettings.values[i]);
                            }
                        }
                        mergedRef.value = mergedSettings;
                        // The change in the default value shifts each open stream's write
                        // allowance; for example, going from 65535 to 131070 adds 65535 to every
                        // stream.
                        delta = (long) mergedSettings.getValueOrDefault() - oldPeerSettings.getValueOrDefault();
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            streamsToNotify = (Http2Stream[]) connection.streams.values().toArray(new Http2Stream[0]);
                        }
                        // The new settings are published before the listener callback is queued
                        // and before the acknowledgement is written.
                        connection.peerSettings = (IndexedValueSet) mergedRef.value;
                        TaskListener.schedule(connection.t0, connection.connectionName + " onSettings",
                                new DispatchTask3(16, connection, mergedRef));
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        connection.writer.applyAndAckSettings((IndexedValueSet) mergedRef.value);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        connection.close(errorCode, errorCode, e);
                    }
                }
                // Stream allowances are adjusted outside the connection locks; only a positive
                // delta wakes writers blocked waiting for window space.
                if (streamsToNotify != null) {
                    for (Http2Stream stream : streamsToNotify) {
                        synchronized (stream) {
                            stream.writeBytesMaximum += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Http2Connection connection = (Http2Connection) this.first;
                ValueRef mergedRef = (ValueRef) this.second;
                connection.listener.onSettings(connection, (IndexedValueSet) mergedRef.value);
                return Unit.INSTANCE;
            }
            case 17: {
                ControllerHolder holder = (ControllerHolder) this.first;
                ResultPayload result = (ResultPayload) this.second;
                ((Store) holder.controller.getValue()).dispatch(((ResultEntry) result).payload.value);
                return Unit.INSTANCE;
            }
            case 18: {
                TrackAdder adder = (TrackAdder) this.first;
                MediaFormat mediaFormat = (MediaFormat) this.second;
                MuxerState muxerState = (MuxerState) adder.muxerState;
                MuxerImpl muxerImpl = (MuxerImpl) muxerState.muxer;
                Checks.checkState(!muxerState.finished);
                int trackId;
                try {
                    if (false) {
                        throw (MuxerException) null;
                    }
                    // The lowest float value serves as the "key absent" sentinel, so the metadata
                    // entry is only written when a capture rate is actually present.
                    float captureFrameRate = MediaFormats.getFloat(mediaFormat, "capture-rate", -3.4028235E38f);
                    if (captureFrameRate != -3.4028235E38f) {
                        String info = MediaUtil.INFO;
                        int floatBits = Float.floatToIntBits(captureFrameRate);
                        // The capture rate is stored as the big-endian bytes of its IEEE-754 bit
                        // pattern.
                        byte[] bytes = {(byte) (floatBits >> 24), (byte) (floatBits >> 16),
                                (byte) (floatBits >> 8), (byte) floatBits};
                        muxerImpl.addMetadata(new MetadataEntry("com.android.capture.fps", bytes, 0, 23));
                    }
                    androidx.media3.common.Format format = MediaFormats.toFormat(mediaFormat);
                    TrackList trackList = muxerImpl.trackList;
                    // Track ids are handed out sequentially per muxer; the list is re-sorted after
                    // each addition.
                    trackId = muxerImpl.nextTrackId;
                    muxerImpl.nextTrackId = trackId + 1;
                    TrackInfo trackInfo = new TrackInfo(trackId, format);
                    ArrayList entries = trackList.entries;
                    entries.add(trackInfo);
                    Collections.sort(entries, new TrackComparator(13));
                    muxerImpl.addedTracks.add(trackInfo);
                } catch (MuxerException e) {
                    MediaLog.log(e);
                    // A muxer failure is logged and reported as a null track id instead of being
                    // thrown.
                    return null;
                }
                return trackId;
            }
            case 21:
                ((Function1) this.first).invoke(((CounterState) this.second).count < 2);
                return Unit.INSTANCE;
            case 22:
                ((Function1) this.first).invoke(((Subject) this.second).details.value().text.toString());
                return Unit.INSTANCE;
            case 23: {
                androidx.fragment.app.Fragment fragment = (TextSticky) this.first;
                Context context = (Context) this.second;
                CoroutineLauncher.launchDefault(LifecycleUtils.scopeOf(fragment.getLifecycle()), null, null, new ContextSuspendTask(context, fragment, null, 28), 3);
                return Unit.INSTANCE;
            }
            case 25: {
                ComposeOnboardingFragment fragment = (ComposeOnboardingFragment) this.first;
                IntCell step = (IntCell) this.second;
                Analytics analytics = fragment.analytics;
                AnalyticsHelper.trackDefault(analytics, "Setup", "enterCharInParentPage", true, 8);
                step.set(1);
                return Unit.INSTANCE;
            }
            case 27: {
                HiltBaseFragment2 fragment = (HiltBaseFragment2) this.first;
                ChildParentRelation relation = (ChildParentRelation) this.second;
                ChildViewState viewState = (ChildViewState) fragment.viewModelProvider.getValue();
                Uuid childUuid = relation.child.uuid;
                MutableStateFlow flow = viewState.flow;
                Uuid uuid = viewState.uuid;
                ScopedResource scope = ScopeUtils.scopeOf(viewState);
                CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
                if (!(((LoadState) flow.getValue()) instanceof Loaded)) {
                    flow.setValue(new Loaded(uuid));
                    CoroutineLauncher.launch(scope, LaunchMode.IMMEDIATE, Priority.DEFAULT,
                            new RemoteUserLoader(flow, uuid, null, viewState, childUuid, 10));
                }
                return Unit.INSTANCE;
            }
            case 28: {
                CatalogFragment catalogFragment = (CatalogFragment) this.first;
                ItemSelection selection = (ItemSelection) this.second;
                CatalogFragmentCompanion companion = CatalogFragment.COMPANION;
                CatalogComponent catalogComponent = catalogFragment.component();
                long itemId = selection.item.id;
                SharedRequestRepository repository = catalogComponent.sharedRequestRepository;
                // The cleanup runs in the app-wide scope, so it is not cancelled together with the
                // fragment.
                CoroutineLauncher.launchDefault(AppScope.INSTANCE, null, null, new CleanupTask(repository, itemId, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 0: {
                Function1 action = (Function1) this.first;
                DetailState state = (DetailState) this.second;
                action.invoke(state.detail.content.text);
                return Unit.INSTANCE;
            }
            default: {
                Subject subject = (Subject) this.first;
                TextSink sink = (TextSink) this.second;
                // An invalid subject leaves the sink untouched; blank text is passed on as null.
                if (subject.isValid()) {
                    String text = null;
                    CharSequence current = subject.details.value().text;
                    if (current != null) {
                        CharSequence trimmed = StringSplitter.trimToNull(current);
                        if (trimmed != null) {
                            text = trimmed.toString();
                        }
                    }
                    sink.setText(text);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
