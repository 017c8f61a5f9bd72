/*
 * A single Function1 callback that runs one of several unrelated bodies, chosen by the case number
 * fixed at construction, against the captured object and the invoke argument. Two cases read a
 * database statement in two passes, turning archived chats or visible contacts into item lists
 * after related rows are loaded into key maps. Other cases navigate from a fragment, complete a
 * future or cancel a signal or job when a throwable arrives, copy an attachment into a stream,
 * write a UUID list as strings, or show a dialog. Each case casts captured and arg to the types it
 * expects, and every throwable leaves through rethrow.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlinx.coroutines.sync.Mutex;

import kotlinx.coroutines.Job;
import androidx.room.util.ByteArrayWrapper;
import androidx.collection.ArrayMap;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.changeroom.legacy.colorpicker.ColorPickerView;

import java.time.LocalDate;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;
import androidx.lifecycle.LifecycleOwnerKt;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Callback whose behaviour is selected by {@link #caseId}; {@link #captured} is the object it acts on.
 */
public final class CoroutineTask2 implements Function1 {
    /**
     * Branch selector read once per invoke; only 0, 1, 3, 5, 6, 7, 8, 9, 10, 17, 25 and 27 have
     * bodies, and any other value throws IllegalStateException naming the number.
     */
    public final int caseId;

    /**
     * No check ties the case number to the captured type here; a mismatch only shows up as a
     * ClassCastException when invoke casts captured.
     */
    public CoroutineTask2(int i, Object obj) {
        this.caseId = i;
        this.captured = obj;
    }

    /**
     * Receiver of the chosen case, cast on each call to what that case needs, for example ChatDao
     * for case 0 or CancellationSignal for case 6.
     */
    public final Object captured;

    /**
     * The whole switch sits inside one try so that any failure, checked or not, is passed to
     * rethrow and leaves this method undeclared.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            int i = caseId;
            // Values used by case 10 only; building the privacy policy Uri needs both the lookup
            // and the path type.
            PathType privacyPolicy = PathType.PrivacyPolicy;
            PathLookup uriFactory = PathType.LOOKUP;
            boolean fallback = true;
            Unit outcome = null;
            // Loop counter for case 25, which copies source elements from index 0 upward.
            int size = 0;
            // Returned by the cases that act only by side effect, so callers always receive a
            // non-null result from them.
            Unit unit = Unit.INSTANCE;
            switch (i) {
                case 0:
                    ChatDao chatDao = (ChatDao) captured;
                    SupportDatabase db = (SupportDatabase) arg;
                    db.getClass();
                    // Only archived chats with a positive last message id are read, newest last
                    // message first, so the returned list keeps that order.
                    SqlStatement statement = db.query("SELECT Chat.*, ChatMeta.lastMessageId FROM Chat INNER JOIN ChatMeta ON ChatMeta.id = Chat.id WHERE Chat.isArchived AND ChatMeta.lastMessageId > 0 ORDER BY ChatMeta.lastMessageId DESC");
                    try {
                        // Column positions are resolved by name once, before either pass, and
                        // reused for every row.
                        int columnIndexOfId = CursorUtil.getColumnIndex(statement, "id");
                        int columnIndexOfName = CursorUtil.getColumnIndex(statement, "name");
                        int columnIndexOfUnread = CursorUtil.getColumnIndex(statement, "unread");
                        int columnIndexOfAdmin = CursorUtil.getColumnIndex(statement, "admin");
                        int columnIndexOfMuted = CursorUtil.getColumnIndex(statement, "isMuted");
                        int columnIndexOfIsPrivate = CursorUtil.getColumnIndex(statement, "isPrivate");
                        int columnIndexOfIsArchived = CursorUtil.getColumnIndex(statement, "isArchived");
                        int columnIndexOfIsActive = CursorUtil.getColumnIndex(statement, "isActive");
                        int columnIndexOfIsAccepted = CursorUtil.getColumnIndex(statement, "isAccepted");
                        int columnIndexOfIsManagedChat = CursorUtil.getColumnIndex(statement, "isManagedChat");
                        int columnIndexOfLastMessageId = CursorUtil.getColumnIndex(statement, "lastMessageId");
                        // The first map goes from chat id to that chat's user list; the second
                        // goes from last message id to its message and starts with null values.
                        LongKeyMap map = new LongKeyMap(null);
                        LongKeyMap messages = new LongKeyMap(null);
                        // First pass collects keys only; containsKey stops a repeated chat id from
                        // replacing the list already stored for it.
                        while (statement.moveToNext()) {
                            long j = statement.getLong(columnIndexOfId);
                            if (!map.containsKey(j)) {
                                map.put(j, new ArrayList<>());
                            }
                            messages.put(statement.getLong(columnIndexOfLastMessageId), null);
                        }
                        // Rewinds the statement so the second loop sees every row again; without
                        // it that loop would start past the end and return an empty list.
                        statement.reset();
                        // Both loaders get the filled key maps before the second pass reads values
                        // back out of them, so these calls must come between the two loops.
                        chatDao.loadChatUsersInto(db, map);
                        chatDao.loadMessagesInto(db, messages);
                        ArrayList<ChatItem> list = new ArrayList<>();
                        while (statement.moveToNext()) {
                            long id = statement.getLong(columnIndexOfId);
                            String name = statement.isNull(columnIndexOfName) ? null : statement.getString(columnIndexOfName);
                            int unread = (int) statement.getLong(columnIndexOfUnread);
                            // A null admin column gives a null Uuid, while any stored blob is
                            // parsed into one.
                            byte[] blob = statement.isNull(columnIndexOfAdmin) ? null : statement.getBlob(columnIndexOfAdmin);
                            Uuid adminUuid = blob != null ? UuidUtils.parse(blob) : null;
                            // Flags are stored as integers; any non-zero value reads as true and 0
                            // as false.
                            boolean isMuted = ((int) statement.getLong(columnIndexOfMuted)) != 0;
                            boolean isPrivate = ((int) statement.getLong(columnIndexOfIsPrivate)) != 0;
                            boolean isArchived = ((int) statement.getLong(columnIndexOfIsArchived)) != 0;
                            boolean isActive = ((int) statement.getLong(columnIndexOfIsActive)) != 0;
                            boolean isAccepted = ((int) statement.getLong(columnIndexOfIsAccepted)) != 0;
                            boolean isManagedChat = ((int) statement.getLong(columnIndexOfIsManagedChat)) != 0;
                            long lastMessageId = statement.getLong(columnIndexOfLastMessageId);
                            ChatRecord2 chat = new ChatRecord2(id, name, unread, adminUuid, isMuted, isPrivate, isArchived, isActive, isAccepted, isManagedChat, lastMessageId);
                            // Every id seen here was given a list in the first pass, so a missing
                            // entry means the loader removed it, and the row fails instead of
                            // carrying a null user list.
                            Object orNull = map.get(statement.getLong(columnIndexOfId));
                            if (orNull == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List chatUsers = (List) orNull;
                            // Unlike the user list, the message can stay null when the loader left
                            // its placeholder unset, and it is passed on as null.
                            ChatMessage chatMessage = (ChatMessage) messages.get(statement.getLong(columnIndexOfLastMessageId));
                            list.add(new ChatItem(chat, chatUsers, chatMessage));
                        }
                        return list;
                    } finally {
                        // Runs on return and on any throw, so the statement is closed exactly once
                        // whichever way the case ends.
                        statement.close();
                    }
                case 1:
                    ChatFragment chatFragment = (ChatFragment) captured;
                    Uuid chatId = (Uuid) arg;
                    // Calling getClass on a null reference throws NullPointerException, which
                    // serves as the non-null check on the argument.
                    chatId.getClass();
                    NavController lifecycleScope = NavControllers.find(chatFragment);
                    lifecycleScope.getClass();
                    // The chat id reaches the report destination wrapped in a BotDatabaseTask
                    // built with case number 4.
                    Group2.navigateWith(lifecycleScope, ReportRoutes.REPORT, new BotDatabaseTask(4, chatId));
                    return unit;
                case 3:
                    androidx.fragment.app.Fragment holder = (androidx.fragment.app.Fragment) captured;
                    ConflictResponse deleteResult = (ConflictResponse) arg;
                    deleteResult.getClass();
                    // The snackbar is optional; when none is found the message is skipped but the
                    // fragment is still closed below.
                    ErrorSnackbar successSnackbar = MediaUtils2.findSnackbarProvider(holder);
                    if (successSnackbar != null) {
                        // The response data is formatted into the success string as its format
                        // argument.
                        String successText = holder.getString(R.string.parent_child_delete_account_success, deleteResult.data);
                        successText.getClass();
                        successSnackbar.showSnackbar(R.color.ok, successText);
                    }
                    Group2.closeFragment(holder);
                    return unit;
                case 5:
                    StateListener pickerItem = (StateListener) captured;
                    StateListener item = (StateListener) arg;
                    int defaultColor = ColorPickerView.DEFAULT_INDEX;
                    item.getClass();
                    // Identity comparison, so the result is true only when arg is the same
                    // instance as the captured item, not an equal copy.
                    return Boolean.valueOf(item == pickerItem);
                case 6:
                    CancellationSignal cancellationSignal = (CancellationSignal) captured;
                    // A null throwable means normal completion and leaves the signal untouched;
                    // any failure cancels it.
                    if (((Throwable) arg) != null) {
                        cancellationSignal.cancel();
                    }
                    return unit;
                case 7:
                    ContactRepository contactRepository = (ContactRepository) captured;
                    SupportDatabase contactDb = (SupportDatabase) arg;
                    contactDb.getClass();
                    // Blocked and hidden contacts are filtered out by the query itself rather than
                    // while reading rows.
                    SqlStatement contactStatement = contactDb.query("SELECT * FROM Contact WHERE NOT blocked AND NOT hidden");
                    try {
                        int columnIndexOfValue = CursorUtil.getColumnIndex(contactStatement, "uuid");
                        int columnIndexOfUsername = CursorUtil.getColumnIndex(contactStatement, "username");
                        int columnIndexOfFirstName = CursorUtil.getColumnIndex(contactStatement, "firstName");
                        int columnIndexOfGender = CursorUtil.getColumnIndex(contactStatement, "gender");
                        int columnIndexOfBirthDate = CursorUtil.getColumnIndex(contactStatement, "birthDate");
                        int columnIndexOfJoinDate = CursorUtil.getColumnIndex(contactStatement, "joinDate");
                        int columnIndexOfProfileFirstName = CursorUtil.getColumnIndex(contactStatement, "profile_firstName");
                        int columnIndexOfProfileLastName = CursorUtil.getColumnIndex(contactStatement, "profile_lastName");
                        int columnIndexOfProfileXavatar = CursorUtil.getColumnIndex(contactStatement, "profile_xavatar");
                        int columnIndexOfProfileClassroom = CursorUtil.getColumnIndex(contactStatement, "profile_classroom");
                        int columnIndexOfName = CursorUtil.getColumnIndex(contactStatement, "name");
                        int columnIndexOfBlocked = CursorUtil.getColumnIndex(contactStatement, "blocked");
                        int columnIndexOfHidden = CursorUtil.getColumnIndex(contactStatement, "hidden");
                        int columnIndexOfIsDeleted = CursorUtil.getColumnIndex(contactStatement, "isDeleted");
                        int columnIndexOfCanReinvite = CursorUtil.getColumnIndex(contactStatement, "canReinvite");
                        int columnIndexOfHasAudio = CursorUtil.getColumnIndex(contactStatement, "hasAudio");
                        int columnIndexOfHasVideo = CursorUtil.getColumnIndex(contactStatement, "hasVideo");
                        int columnIndexOfIsFamily = CursorUtil.getColumnIndex(contactStatement, "isFamily");
                        int columnIndexOfHasGroupCall = CursorUtil.getColumnIndex(contactStatement, "hasGroupCall");
                        int columnIndexOfClassroomState = CursorUtil.getColumnIndex(contactStatement, "classroomState");
                        int columnIndexOfContactSince = CursorUtil.getColumnIndex(contactStatement, "contactSince");
                        int columnIndexOfBirthday = CursorUtil.getColumnIndex(contactStatement, "birthday");
                        // Keys are ByteArrayWrapper values so that two copies of the same UUID
                        // blob find the same entry; bare byte arrays would match only by
                        // reference.
                        ArrayMap parentsByUser = new ArrayMap(0);
                        while (contactStatement.moveToNext()) {
                            ByteArrayWrapper userKey = new ByteArrayWrapper(contactStatement.getBlob(columnIndexOfValue));
                            if (!parentsByUser.containsKey(userKey)) {
                                parentsByUser.put(userKey, new ArrayList());
                            }
                        }
                        // Rewind as in case 0, so the relation loader runs between the key pass
                        // and the reading pass.
                        contactStatement.reset();
                        contactRepository.loadChildrenRelation(contactDb, parentsByUser);
                        ArrayList contacts = new ArrayList();
                        while (contactStatement.moveToNext()) {
                            // The birthday column is read with no null check and handed to the
                            // call target as is.
                            String birthday = contactStatement.getString(columnIndexOfBirthday);
                            byte[] uuidBytes = contactStatement.isNull(columnIndexOfValue) ? null : contactStatement.getBlob(columnIndexOfValue);
                            Uuid value = uuidBytes != null ? UuidUtils.parse(uuidBytes) : null;
                            // The uuid column must hold a blob; a null there aborts the whole read
                            // with this exception.
                            if (value == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            String username = contactStatement.getString(columnIndexOfUsername);
                            username.getClass();
                            String firstName = contactStatement.getString(columnIndexOfFirstName);
                            String genderString = contactStatement.isNull(columnIndexOfGender) ? null : contactStatement.getString(columnIndexOfGender);
                            // The gender text maps by exact match: "male" gives Boy, "female"
                            // gives Girl, and null or any other text, such as "Male", gives null.
                            Gender gender = Objects3.equal(genderString, "male") ? Gender.Boy : Objects3.equal(genderString, "female") ? Gender.Girl : null;
                            String birthDateString = contactStatement.getString(columnIndexOfBirthDate);
                            birthDateString.getClass();
                            LocalDate localDate;
                            // An empty birth date skips parsing; a non-empty one must be in the
                            // ISO form LocalDate.parse accepts, and a parse error is logged before
                            // falling through to null.
                            if (birthDateString.length() != 0) {
                                try {
                                    localDate = LocalDate.parse(birthDateString);
                                } catch (Throwable e) {
                                    ErrorLogger.log("model", e);
                                    localDate = null;
                                }
                            } else {
                                localDate = null;
                            }
                            // Both the empty and the unparseable case end here, so a row without a
                            // valid birth date stops the read rather than being skipped.
                            if (localDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            long joinDate = contactStatement.getLong(columnIndexOfJoinDate);
                            String profileFirstName = contactStatement.isNull(columnIndexOfProfileFirstName) ? null : contactStatement.getString(columnIndexOfProfileFirstName);
                            String profileLastName = contactStatement.isNull(columnIndexOfProfileLastName) ? null : contactStatement.getString(columnIndexOfProfileLastName);
                            byte[] avatar = contactStatement.isNull(columnIndexOfProfileXavatar) ? null : contactStatement.getBlob(columnIndexOfProfileXavatar);
                            byte[] classroomBytes = contactStatement.isNull(columnIndexOfProfileClassroom) ? null : contactStatement.getBlob(columnIndexOfProfileClassroom);
                            // The profile classroom blob becomes a Uuid only when present, so a
                            // contact with no classroom gets null in its profile.
                            ChildInfo2 child = new ChildInfo2(value, username, firstName, gender, localDate, joinDate, new ProfileData(profileFirstName, profileLastName, avatar, classroomBytes != null ? UuidUtils.parse(classroomBytes) : null));
                            String contactParentName = contactStatement.getString(columnIndexOfName);
                            boolean isBlocked = ((int) contactStatement.getLong(columnIndexOfBlocked)) != 0;
                            boolean isHidden = ((int) contactStatement.getLong(columnIndexOfHidden)) != 0;
                            boolean isDeletedByOtherParent = ((int) contactStatement.getLong(columnIndexOfIsDeleted)) != 0;
                            boolean canBeReinvited = ((int) contactStatement.getLong(columnIndexOfCanReinvite)) != 0;
                            boolean canAudioCall = ((int) contactStatement.getLong(columnIndexOfHasAudio)) != 0;
                            boolean canVideoCall = ((int) contactStatement.getLong(columnIndexOfHasVideo)) != 0;
                            boolean isFamilyContact = ((int) contactStatement.getLong(columnIndexOfIsFamily)) != 0;
                            boolean canGroupCall = ((int) contactStatement.getLong(columnIndexOfHasGroupCall)) != 0;
                            String classroomStateString = contactStatement.getString(columnIndexOfClassroomState);
                            classroomStateString.getClass();
                            // Linear search over the enum for the entry whose value string equals
                            // the stored text; when none matches, for example an unrecognised
                            // text, the state falls back to Denied.
                            ClassroomAccess[] values = ClassroomAccess.values();
                            int length = values.length;
                            int stateIndex = 0;
                            ClassroomAccess classroomState2;
                            while (true) {
                                if (stateIndex >= length) {
                                    classroomState2 = null;
                                    break;
                                }
                                classroomState2 = values[stateIndex];
                                if (classroomState2.value.equals(classroomStateString)) {
                                    break;
                                }
                                stateIndex++;
                            }
                            if (classroomState2 == null) {
                                classroomState2 = ClassroomAccess.Denied;
                            }
                            ContactInfoRecord contactInfoRecord = new ContactInfoRecord(contactParentName, isBlocked, isHidden, isDeletedByOtherParent, canBeReinvited, canAudioCall, canVideoCall, isFamilyContact, canGroupCall, classroomState2, contactStatement.getLong(columnIndexOfContactSince));
                            CallTarget callTarget = new CallTarget(child, contactInfoRecord, birthday);
                            // A new wrapper around the same blob finds the first-pass entry by
                            // content; getClass turns a missing entry into a NullPointerException.
                            Object parentsOrNull = parentsByUser.get(new ByteArrayWrapper(contactStatement.getBlob(columnIndexOfValue)));
                            parentsOrNull.getClass();
                            List parents = (List) parentsOrNull;
                            contacts.add(new ContactWithChildren(callTarget, parents));
                        }
                        return contacts;
                    } finally {
                        contactStatement.close();
                    }
                case 8:
                    MediaFile file = (MediaFile) captured;
                    OutputStream stream = (OutputStream) arg;
                    stream.getClass();
                    // The descriptor is opened from the captured file's payload and must be closed
                    // on both the success and the failure path below.
                    AssetFileDescriptor openDescriptor = ((AttachmentSource) file.payload).openDescriptor();
                    try {
                        FileInputStream input = openDescriptor.createInputStream();
                        input.getClass();
                        // Copies the whole input into the caller's stream in chunks of the
                        // kotlin.io default buffer size; the caller's stream is left open.
                        kotlin.io.ByteStreamsKt.copyTo(input, stream, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                    } catch (Throwable e) {
                        // Close the descriptor while keeping the original failure as the thrown error.
                        try {
                            throw e;
                        } finally {
                            // Closes the descriptor while the copy failure stays the error that
                            // propagates, so a close failure does not replace it.
                            Closeables.closeFinally(openDescriptor, e);
                        }
                    }
                    // Reached only when the copy succeeded; the failure path has already closed
                    // the descriptor and rethrown.
                    openDescriptor.close();
                    return unit;
                case 9:
                    CallbackToFutureAdapter.Completer emitter = (CallbackToFutureAdapter.Completer) captured;
                    Throwable failure = (Throwable) arg;
                    // Null means success and completes the future with null; a
                    // CancellationException marks it cancelled, and any other throwable fails it
                    // with that throwable.
                    if (failure != null) {
                        if (failure instanceof CancellationException) {
                            emitter.setCancelled();
                        } else {
                            emitter.setException(failure);
                        }
                    } else {
                        emitter.set(null);
                    }
                    return unit;
                case 10:
                    androidx.fragment.app.Fragment privacyScreen = (androidx.fragment.app.Fragment) captured;
                    ((View) arg).getClass();
                    NavController privacyScope = NavControllers.find(privacyScreen);
                    Uri privacyUri = PathLookup.buildUri(uriFactory, privacyScreen, privacyPolicy);
                    privacyScope.getClass();
                    // Opens the web view destination with the privacy policy Uri built from the
                    // fragment and the PrivacyPolicy path type.
                    Group2.navigate(privacyScope, WebViewRoutes.WEBVIEW_URI, new UriAction(privacyUri, 0), new ActionDispatcher2(false, 5));
                    return unit;
                case 17:
                    Job job = (ErrorReportingJob) captured;
                    Throwable completionError = (Throwable) arg;
                    // The job is cancelled with no cause whatever throwable arrives, including
                    // null.
                    job.cancel(null);
                    return unit;
                case 25:
                    ItemList items = (ItemList) captured;
                    ContentValuesWriter writer = (ContentValuesWriter) arg;
                    writer.getClass();
                    ItemList itemList;
                    // An empty source writes the shared EMPTY list instead of allocating a new
                    // one.
                    if (items.isEmpty()) {
                        itemList = ItemLists.EMPTY;
                        itemList.getClass();
                    } else {
                        itemList = new ItemList(items.size);
                        int capacity = itemList.size + items.size;
                        Object[] elements = itemList.elements;
                        // Storage is grown once before the copy when it is shorter than the
                        // required capacity, so the loop's adds need no further resizing.
                        if (elements.length < capacity) {
                            itemList.resizeStorage(capacity, elements);
                        }
                        Object[] sourceElements = items.elements;
                        int count = items.size;
                        // Each Uuid becomes its string form in source order; three UUIDs give a
                        // list of three strings at indexes 0, 1 and 2.
                        while (size < count) {
                            itemList.add(((Uuid) sourceElements[size]).toString());
                            size++;
                        }
                    }
                    // The string list is written under the key "uuids", in both the empty and the
                    // non-empty case.
                    writer.putList("uuids", itemList);
                    return unit;
                case 27:
                    Dialog dialog = (Dialog) captured;
                    DisposableEffectScope dialogArg = (DisposableEffectScope) arg;
                    // The dialog is shown as soon as the effect runs, and the returned Handle,
                    // built with case 4 and the dialog, is the effect's result.
                    dialog.show();
                    return new Handle(4, dialog);
                default:
                    throw new IllegalStateException("CoroutineTask2 kind " + i);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so callers see the real exception type
            // and not a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
