/*
 * Runs one of many unrelated one-argument jobs, picked by the branch number given at construction.
 * invoke casts first, second and its argument to the types that branch expects, so a mismatched
 * branch and values fails with ClassCastException. The jobs include inserts and raw queries run on
 * a Database argument, and passing a finished Deferred's outcome on to a CompletableDeferred or a
 * future Completer. Others fill content-value writers and a serial descriptor, choose the
 * locked-flow screen, or read a contacts permission result. Branches 11, 22, 26 and 27 return a
 * value; the rest return Unit2.INSTANCE or throw.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;
import kotlin.collections.CollectionsKt;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.room.RoomRawQuery;
import androidx.compose.runtime.MutableIntState;
import androidx.core.app.ActivityCompat;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.main.locked.LockedActivity;
import fragmenthost.FragmentSwitcher;
import com.garvivel.phonenumbers.Region;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.uuid.Uuid;

import org.webrtc.SessionDescription;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Shared callback whose behaviour is chosen by {@code branch}; {@code first} and
 * {@code second} hold the values captured for that branch.
 */
public final class MultiBranchCallback implements Function1 {

    public final Object second;

    public final Object first;

    /**
     * Chooses the case in invoke. A number with no case of its own that is not in the throwing
     * list, such as 14 or any negative value, reaches default and is handled as a contacts
     * permission result.
     */
    public final int branch;

    /**
     * Nothing is checked here; first and second are only cast when invoke runs the branch.
     */
    public MultiBranchCallback(int branch, Object first, Object second) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument's type depends on branch: a Database, a Throwable or null, a Region, a scope,
     * an Offset, a writer, a descriptor builder, a LockedStep or a Boolean.
     */
    @Override
    public final Object invoke(Object value) {
        switch(branch){
            case 0: {
                // Inserts the captured cross-reference through the repository's update adapter on
                // the Database passed in.
                ContactRepository repository = (ContactRepository) first;
                ContactChildrenCrossRef crossRef = (ContactChildrenCrossRef) second;
                Database database = (Database) value;
                repository.getUpdateAdapter().insert(database, crossRef);
                return Unit2.INSTANCE;
            }
            case 2: {
                // Copies a finished source's outcome into deferred. A CancellationException
                // cancels it, any other throwable completes it exceptionally, and null completes
                // it with the source's value. getCompleted is read only on the null path, so this
                // must run after source has completed without error.
                Deferred source = (Deferred) first;
                CompletableDeferred deferred = (CompletableDeferred) second;
                Throwable it = (Throwable) value;
                if (it != null) {
                    if (it instanceof CancellationException) {
                        deferred.cancel((CancellationException) it);
                    } else {
                        deferred.completeExceptionally(it);
                    }
                } else {
                    deferred.complete(source.getCompleted());
                }
                return Unit2.INSTANCE;
            }
            case 3: {
                // Uses the same outcome mapping as branch 2, but onto a future Completer:
                // cancellation calls setCancelled, other throwables call setException, and null
                // sets the deferred's completed value.
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) first;
                Deferred deferred = (Deferred) second;
                Throwable it = (Throwable) value;
                if (it != null) {
                    if (it instanceof CancellationException) {
                        completer.setCancelled();
                    } else {
                        completer.setException(it);
                    }
                } else {
                    completer.set(deferred.getCompleted());
                }
                return Unit2.INSTANCE;
            }
            case 4: {
                // The chosen region reaches resultCallback before the int state is reset to 0, so
                // the callback still sees the old value.
                Function1 resultCallback = (Function1) first;
                MutableIntState controller = (MutableIntState) second;
                Region it = (Region) value;
                resultCallback.invoke(it);
                controller.setIntValue(0);
                return Unit2.INSTANCE;
            }
            case 11: {
                // The scope argument is unused. The Handle wrapping a new ListenerRegistration for
                // target and listener is returned to the caller in place of Unit.
                View target = (View) first;
                Function0 listener = (Function0) second;
                DisposableEffectScope scope = (DisposableEffectScope) value;
                ListenerRegistration listenerToRemove = new ListenerRegistration(target, listener);
                return new Handle(3, listenerToRemove);
            }
            case 12: {
                // Writes the captured email under "email" and the origin under "origin".
                String email = (String) first;
                ItemSlugValue origin = (ItemSlugValue) second;
                ContentValuesWriter fields = (ContentValuesWriter) value;
                fields.putString("email", email);
                fields.putObject("origin", origin);
                return Unit2.INSTANCE;
            }
            case 13: {
                // Inserts the captured preference key through the repository cache on the given
                // Database.
                MessagesRepository repository = (MessagesRepository) first;
                Preferences.Key result = (Preferences.Key) second;
                Database database = (Database) value;
                repository.getCache().insert(database, result);
                return Unit2.INSTANCE;
            }
            case 16: {
                ColorPickerState state = (ColorPickerState) first;
                PointerInputScope scope = (PointerInputScope) second;
                // A tap on the colour wheel (PointerHandlerWrapper) picks the colour under the
                // tapped point.
                ColorPickerTaps.pickColorAt(state, scope, ((Offset) value).getPackedValue());
                return Unit2.INSTANCE;
            }
            case 22: {
                // Returns whatever insertAndReturnId yields for the pending download, so the
                // caller receives that id instead of Unit.
                DownloadSource repository = (DownloadSource) first;
                DownloadEntry pendingDownload = (DownloadEntry) second;
                Database database = (Database) value;
                return repository.limiter.insertAndReturnId(database, pendingDownload);
            }
            case 24: {
                // Declares two required elements, "key" then "value", in that order, each using
                // its serializer's descriptor with no annotations; false marks them as not
                // optional.
                KSerializer keySerializer = (KSerializer) first;
                KSerializer valueSerializer = (KSerializer) second;
                ClassSerialDescriptorBuilder json = (ClassSerialDescriptorBuilder) value;
                json.element("key", keySerializer.getDescriptor(), CollectionsKt.emptyList(), false);
                json.element("value", valueSerializer.getDescriptor(), CollectionsKt.emptyList(), false);
                return Unit2.INSTANCE;
            }
            case 25: {
                // Adds "name" only when it is non-null and non-empty, but always writes "users",
                // which is empty when ids is empty.
                String name = (String) first;
                ItemList ids = (ItemList) second;
                ContentValuesWriter it = (ContentValuesWriter) value;
                if (name != null && name.length() > 0) {
                    it.putString("name", name);
                }
                ItemList uuids;
                // An empty ids list reuses the shared ItemLists.EMPTY instead of allocating a new
                // list.
                if (ids.isEmpty()) {
                    uuids = ItemLists.EMPTY;
                } else {
                    // Reserves room for every id before adding. required is the new list's size
                    // plus ids.size, and resizeStorage runs only when the backing array is shorter
                    // than that.
                    int initialSize = ids.size;
                    uuids = new ItemList(initialSize);
                    int required = uuids.size + ids.size;
                    Object[] storage = uuids.items;
                    if (storage.length < required) {
                        uuids.resizeStorage(required, storage);
                    }
                    Object[] source = ids.items;
                    int count = ids.size;
                    // Walks the backing array up to ids.size rather than its length, turning each
                    // Uuid into its string form; an entry that is not a Uuid throws
                    // ClassCastException.
                    for (int index = 0; index < count; index++) {
                        uuids.add(((Uuid) source[index]).toString());
                    }
                }
                it.putArray("users", uuids);
                return Unit2.INSTANCE;
            }
            case 26: {
                // Returns the first column of the first row, narrowed from long to int, or 0 when
                // the query yields no row; a row holding 42 gives 42.
                String sql = (String) first;
                RoomRawQuery query = (RoomRawQuery) second;
                Database database = (Database) value;
                SqlStatement stmt = database.prepare(sql);
                int count;
                // Binding happens inside try, so the statement is closed even when binding or
                // stepping throws.
                try {
                    query.getBindingFunction().invoke(stmt);
                    count = stmt.step() ? (int) stmt.getLong(0) : 0;
                } finally {
                    stmt.close();
                }
                return count;
            }
            case 27: {
                // Loads messages with their reply target, reactions and threads in two passes over
                // one statement, returning one DualListHolder per row in query order.
                RoomRawQuery query = (RoomRawQuery) first;
                ReactionDao dao = (ReactionDao) second;
                Database database = (Database) value;
                SqlStatement stmt = database.prepare(query.getSql());
                query.getBindingFunction().invoke(stmt);
                ArrayList result;
                try {
                    // Column positions are resolved by name once, before stepping, so the query
                    // may select these columns in any order.
                    int columnIndexOfId = StatementColumns.indexOf(stmt, "id");
                    int columnIndexOfSender = StatementColumns.indexOf(stmt, "sender");
                    int columnIndexOfSenderName = StatementColumns.indexOf(stmt, "senderName");
                    int columnIndexOfText = StatementColumns.indexOf(stmt, "text");
                    int columnIndexOfEvent = StatementColumns.indexOf(stmt, "event");
                    int columnIndexOfReplyTo = StatementColumns.indexOf(stmt, "replyTo");
                    int columnIndexOfSentDate = StatementColumns.indexOf(stmt, "sentDate");
                    int columnIndexOfUpdateDate = StatementColumns.indexOf(stmt, "updateDate");
                    int columnIndexOfReadDate = StatementColumns.indexOf(stmt, "readDate");
                    int columnIndexOfChat = StatementColumns.indexOf(stmt, "chat");
                    int columnIndexOfState = StatementColumns.indexOf(stmt, "state");
                    int columnIndexOfReported = StatementColumns.indexOf(stmt, "reported");
                    int columnIndexOfDeleted = StatementColumns.indexOf(stmt, "deleted");
                    int columnIndexOfDeleteReason = StatementColumns.indexOf(stmt, "deleteReason");
                    int columnIndexOfIsSelf = StatementColumns.indexOf(stmt, "isSelf");
                    int columnIndexOfIsScheduledForDeletion = StatementColumns.indexOf(stmt, "isScheduledForDeletion");
                    // The first map collects reply-target ids with no value yet, and the other two
                    // get an empty list per message id. All three are handed to the dao loads
                    // below and read back in the second pass.
                    LongKeyMap _tmpMessagesMap = new LongKeyMap(null);
                    LongKeyMap _tmpReactionsMap = new LongKeyMap(null);
                    LongKeyMap _tmpThreadsMap = new LongKeyMap(null);
                    // First pass: collect the keys of all related rows.
                    while (stmt.step()) {
                        Long replyTo;
                        if (stmt.isNull(columnIndexOfReplyTo)) {
                            replyTo = null;
                        } else {
                            replyTo = stmt.getLong(columnIndexOfReplyTo);
                        }
                        // A null replyTo adds no key, so messages without a reply target cause no
                        // lookup.
                        if (replyTo != null) {
                            _tmpMessagesMap.put(replyTo, null);
                        }
                        long reactionsKey = stmt.getLong(columnIndexOfId);
                        // A repeated id keeps the list made for its first row, so duplicate rows
                        // share one list.
                        if (!_tmpReactionsMap.containsKey(reactionsKey)) {
                            _tmpReactionsMap.put(reactionsKey, new ArrayList<>());
                        }
                        long threadsKey = stmt.getLong(columnIndexOfId);
                        if (!_tmpThreadsMap.containsKey(threadsKey)) {
                            _tmpThreadsMap.put(threadsKey, new ArrayList<>());
                        }
                    }
                    // Rewinds the statement so the second loop steps over the same rows again.
                    stmt.reset();
                    // The three loads run once between the passes, each given a whole map of keys.
                    // The second loop then reads related rows from the maps instead of querying
                    // per row.
                    dao.loadReplyTargets(database, _tmpMessagesMap);
                    dao.loadFirstLists(database, _tmpReactionsMap);
                    dao.loadSecondLists(database, _tmpThreadsMap);
                    result = new ArrayList<>();
                    // Second pass: build each message together with its related rows.
                    while (stmt.step()) {
                        long id = stmt.getLong(columnIndexOfId);
                        // Nullable columns are tested with isNull first, since getLong and getText
                        // on a SQL NULL do not give back a Java null.
                        byte[] senderBytes;
                        if (stmt.isNull(columnIndexOfSender)) {
                            senderBytes = null;
                        } else {
                            senderBytes = stmt.getBlob(columnIndexOfSender);
                        }
                        Uuid sender = senderBytes != null ? UuidUtils.fromBytes(senderBytes) : null;
                        String senderName = stmt.isNull(columnIndexOfSenderName) ? null : stmt.getText(columnIndexOfSenderName);
                        String text = stmt.isNull(columnIndexOfText) ? null : stmt.getText(columnIndexOfText);
                        String event = stmt.isNull(columnIndexOfEvent) ? null : stmt.getText(columnIndexOfEvent);
                        Long replyTo = stmt.isNull(columnIndexOfReplyTo) ? null : Long.valueOf(stmt.getLong(columnIndexOfReplyTo));
                        long sentDate = stmt.getLong(columnIndexOfSentDate);
                        Long updateDate = stmt.isNull(columnIndexOfUpdateDate) ? null : Long.valueOf(stmt.getLong(columnIndexOfUpdateDate));
                        Long readDate = stmt.isNull(columnIndexOfReadDate) ? null : Long.valueOf(stmt.getLong(columnIndexOfReadDate));
                        Long chat = stmt.isNull(columnIndexOfChat) ? null : Long.valueOf(stmt.getLong(columnIndexOfChat));
                        // Integer columns come back as long; flags are true for any nonzero value,
                        // so 2 reads as true.
                        int state = (int) stmt.getLong(columnIndexOfState);
                        boolean reported = (int) stmt.getLong(columnIndexOfReported) != 0;
                        boolean deleted = (int) stmt.getLong(columnIndexOfDeleted) != 0;
                        String deleteReason = stmt.isNull(columnIndexOfDeleteReason) ? null : stmt.getText(columnIndexOfDeleteReason);
                        boolean isSelf = (int) stmt.getLong(columnIndexOfIsSelf) != 0;
                        boolean isScheduledForDeletion = (int) stmt.getLong(columnIndexOfIsScheduledForDeletion) != 0;
                        ChatMessage message = new ChatMessage(id, sender, senderName, text, event, replyTo, sentDate, updateDate, readDate, chat, state, reported, deleted, deleteReason, isSelf, isScheduledForDeletion);
                        Long replyToKey;
                        if (stmt.isNull(columnIndexOfReplyTo)) {
                            replyToKey = null;
                        } else {
                            replyToKey = stmt.getLong(columnIndexOfReplyTo);
                        }
                        ChatMessage replyMessage;
                        // The reply message is whatever the first map now holds for replyTo, which
                        // stays null if the load put nothing there.
                        if (replyToKey != null) {
                            replyMessage = (ChatMessage) _tmpMessagesMap.get(replyToKey);
                        } else {
                            replyMessage = null;
                        }
                        Object reactions = _tmpReactionsMap.get(stmt.getLong(columnIndexOfId));
                        // A missing list for an id seen in the first pass is treated as a broken
                        // invariant and thrown, rather than passed on as null.
                        if (reactions == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List reactionList = (List) reactions;
                        Object threads = _tmpThreadsMap.get(stmt.getLong(columnIndexOfId));
                        if (threads == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List threadList = (List) threads;
                        result.add(new DualListHolder(message, replyMessage, reactionList, threadList));
                    }
                } finally {
                    stmt.close();
                }
                return result;
            }
            case 23: {
                LockedActivity activity = (LockedActivity) first;
                FragmentContainerView b = ((LockedBinding) second).fragmentContainer;
                LockedStep lockedStep = (LockedStep)value;
                int stableFlags = LockedActivity.DEFAULT_FLAG;
                // Each locked step shows its own fragment, keyed by a tag. A null or unmapped step
                // leaves the locked flow, opens the messenger, and finishes this activity.
                // The name check (1) is set aside (MultiBranchCallbackSetAside): its screen does not
                // compile yet, so that step opens the messenger too, as MainActivity does.
                switch (lockedStep == null ? -1 : LockedStepMappings.$SwitchMap$unnamed$LockedStep[lockedStep.ordinal()]) {
                    case 2: {
                        // Each screen is shown under its own tag with its own IndexedAction: 22
                        // for lastname, 23 for disabled and 24 for deleted.
                        FragmentSwitcher.show(b, activity.getSupportFragmentManager(), "lastname", LastNameFragment.FACTORY, true, new IndexedAction(22));
                        break;
                    }
                    case 3: {
                        FragmentSwitcher.show(b, activity.getSupportFragmentManager(), "disabled", DisabledFragment.FACTORY, true, new IndexedAction(23));
                        break;
                    }
                    case 4: {
                        FragmentSwitcher.show(b, activity.getSupportFragmentManager(), "deleted", DeletedFragment.FACTORY, true, new IndexedAction(24));
                        break;
                    }
                    default: {
                        // Calling finish after startActivity drops the locked screen, so backing
                        // out of the messenger does not return to it.
                        Intent intent = new Intent(activity, MainActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
                return Unit2.INSTANCE;
            }
            // The thrown message names the branch, for example "MultiBranchCallback branch 5".
            case 1: case 5: case 6: case 7: case 8: case 9: case 10: case 15: case 17: case 18: case 19:
            case 20: case 21: case 28:
                // These branches are set aside (MultiBranchCallbackSetAside): nothing creates them.
                throw new IllegalStateException("MultiBranchCallback branch " + branch);
            default: {
                // Maps a contacts permission result to one of three outcomes handed to
                // resultCallback.
                Function1 resultCallback = (Function1) first;
                ContactsPermissionRequester request = (ContactsPermissionRequester) second;
                boolean isGranted = ((Boolean)value).booleanValue();
                if (LogUtils.isLoggable(4, "permissions")) {
                    LogUtils.log(4,"permissions", "on activity result: " + isGranted, null);
                }
                // A result arriving well after the request started means the system dialog was shown.
                boolean dialogWasShown =
                        request.requestTime > 0L &&
                                SystemClock.elapsedRealtime() - request.requestTime > 500L;
                if (LogUtils.isLoggable(4, "permissions")) {
                    LogUtils.log(4, "permissions", TextConcat.join("Assuming permission was ", dialogWasShown ? "" : "NOT ", "requested"), null);
                }
                // A grant wins regardless of timing; otherwise the 500 ms threshold decides. With
                // requestTime 10000 and a result at 10300 the gap is 300, so the denial counts as
                // not requested. At 10700 it counts as a shown dialog and becomes Denied. A
                // requestTime of 0 or below always reads as not shown.
                Object permissionResult;
                if (isGranted) {
                    permissionResult = PermissionGranted.INSTANCE;
                } else if (dialogWasShown) {
                    // The rationale flag is asked only for READ_CONTACTS, and only after a denial
                    // judged to have shown the dialog.
                    boolean rationale = ActivityCompat.shouldShowRequestPermissionRationale(request.activity, "android.permission.READ_CONTACTS");
                    permissionResult = new Denied(rationale);
                } else {
                    permissionResult = PermissionNotRequested.INSTANCE;
                }
                resultCallback.invoke(permissionResult);
                return Unit2.INSTANCE;
            }

        }
    }
}
