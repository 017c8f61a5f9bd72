/*
 * Implements one Function1 whose behaviour is picked by caseIndex, with three captured values
 * whose types depend on the case and are cast back inside invoke. One case registers a lifecycle
 * observer and returns a wrapper around it, and one attaches a long-click semantics action. One
 * runs a contact query that binds UUID parameters and pairs each contact row with its grouped
 * child rows. One handles a payment sheet activity result by calling a success callback or storing
 * an error message. Each constructor routes its arguments into different captured fields, so the
 * constructor, the case index and the casts in invoke must agree.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.collections.MapsKt;

import androidx.compose.ui.graphics.Brush;

import kotlin.reflect.KProperty;
import androidx.compose.foundation.gestures.Orientation;

import androidx.lifecycle.LifecycleOwner;

import androidx.room.util.ByteArrayWrapper;

import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.uuid.Uuid;

import org.webrtc.IceCandidate;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DispatchLambda3 implements Function1 {

    /**
     * Selects the branch in invoke; any value without a matching case reaches the default branch
     * and throws.
     */
    public final int caseIndex;

    /**
     * The meaning and type of each captured field depend on caseIndex; invoke casts them, so a
     * mismatched constructor call fails with ClassCastException only when invoked.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Matches case 17's casts: tag is read back as Resources, flag as the MutableState holding the
     * error text, and action as the success callback.
     */
    public DispatchLambda3(Function0 action, Object tag, MutableState flag, int i) {
        this.caseIndex = i;
        this.captured3 = action;
        this.captured1 = tag;
        this.captured2 = flag;
    }

    /**
     * Stores the arguments in order, which is the layout cases 3 and 8 read: for case 8, a query
     * string, a UUID list and a repository.
     */
    public DispatchLambda3(Object alignmentLines, Object horizontal, int i, Object containsAnalyticsKey) {
        this.caseIndex = i;
        this.captured1 = alignmentLines;
        this.captured2 = horizontal;
        this.captured3 = containsAnalyticsKey;
    }

    /**
     * Swaps the last two slots: the callback goes to captured2 and the second argument to
     * captured3, which is the layout case 0 reads (owner, observer callback, dispose action).
     */
    public DispatchLambda3(Object first, Object replayCacheSize, Function1 callback, int i) {
        this.caseIndex = i;
        this.captured1 = first;
        this.captured3 = replayCacheSize;
        this.captured2 = callback;
    }

    /**
     * Fixes the case index to 27 and stores the set, action and callback the same way as the third
     * constructor.
     */
    public DispatchLambda3(Set set, Function0 action, Function0 other, Function1 callback) {
        caseIndex = 27;
        captured1 = set;
        captured3 = action;
        captured2 = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0: {
                final LifecycleOwner source = (LifecycleOwner) captured1;
                final Function1 callback = (Function1) captured2;
                final Function0 onDispose = (Function0) captured3;
                final Unit scope = (Unit) obj;
                // The observer is added before the wrapper is built, so the wrapper receives an
                // adapter that is already registered on source's lifecycle.
                final ObserverAdapter observerAdapter = new ObserverAdapter(0, callback);
                source.getLifecycle().addObserver(observerAdapter);
                return new Wrapper(onDispose, source, 0, observerAdapter);
            }
            case 3: {
                // The task gets the captured scope and gate, and it becomes the action run on long
                // click with the captured string as its label.
                DispatchTask task = new DispatchTask(8, (CoroutineScope) captured2, (ConnectivityGate) captured3);
                SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.onLongClick(builder, (String) captured1, task);
                return Unit2.INSTANCE;
            }
            case 8: {
                String query = (String) captured1;
                List data = (List) captured2;
                ContactRepository repository = (ContactRepository) captured3;

                Database database = (Database) obj;
                // getClass() here, and on the other values below, serves as a null check: a null
                // throws NullPointerException before any work is done.
                database.getClass();
                Statement cursor = database.prepare(query);
                ArrayList items;
                try {
                    // SQL parameters are 1-based, so a list of three UUIDs binds positions 1, 2
                    // and 3, in the list's order.
                    int n = 1;
                    Iterator it = data.iterator();
                    while (it.hasNext()) {
                        Uuid uuid = (Uuid) it.next();
                        byte[] bytes;
                        if (uuid != null) {
                            // The most significant 64 bits fill bytes 0–7 and the least
                            // significant fill bytes 8–15, giving a 16-byte blob; a null list
                            // entry binds SQL NULL at its position instead.
                            bytes = new byte[16];
                            ByteArrays.writeLong(uuid.getMostSignificantBits(), 0, bytes);
                            ByteArrays.writeLong(uuid.getLeastSignificantBits(), 8, bytes);
                        } else {
                            bytes = null;
                        }
                        if (bytes == null) {
                            cursor.bindNull(n);
                        } else {
                            cursor.bindBlob(n, bytes);
                        }
                        n++;
                    }
                    int uuidIndex = CursorUtil.columnIndex(cursor, "uuid");
                    int usernameIndex = CursorUtil.columnIndex(cursor, "username");
                    int firstNameIndex = CursorUtil.columnIndex(cursor, "firstName");
                    int genderIndex = CursorUtil.columnIndex(cursor, "gender");
                    int birthDateIndex = CursorUtil.columnIndex(cursor, "birthDate");
                    int joinDateIndex = CursorUtil.columnIndex(cursor, "joinDate");
                    int profileFirstNameIndex = CursorUtil.columnIndex(cursor, "profile_firstName");
                    int profileLastNameIndex = CursorUtil.columnIndex(cursor, "profile_lastName");
                    int profileAvatarIndex = CursorUtil.columnIndex(cursor, "profile_xavatar");
                    int profileClassroomIndex = CursorUtil.columnIndex(cursor, "profile_classroom");
                    int nameIndex = CursorUtil.columnIndex(cursor, "name");
                    int blockedIndex = CursorUtil.columnIndex(cursor, "blocked");
                    int hiddenIndex = CursorUtil.columnIndex(cursor, "hidden");
                    int isDeletedIndex = CursorUtil.columnIndex(cursor, "isDeleted");
                    int canReinviteIndex = CursorUtil.columnIndex(cursor, "canReinvite");
                    int hasAudioIndex = CursorUtil.columnIndex(cursor, "hasAudio");
                    int hasVideoIndex = CursorUtil.columnIndex(cursor, "hasVideo");
                    int isFamilyIndex = CursorUtil.columnIndex(cursor, "isFamily");
                    int hasGroupCallIndex = CursorUtil.columnIndex(cursor, "hasGroupCall");
                    int classroomStateIndex = CursorUtil.columnIndex(cursor, "classroomState");
                    int contactSinceIndex = CursorUtil.columnIndex(cursor, "contactSince");
                    int birthdayIndex = CursorUtil.columnIndex(cursor, "birthday");

                    // The first pass over the rows collects each distinct uuid blob as a key with
                    // an empty list. ByteArrayWrapper is needed because raw byte[] keys compare by
                    // identity, so equal blobs would never match.
                    ArrayMap groups = new ArrayMap(0);
                    while (cursor.step()) {
                        ByteArrayWrapper key = new ByteArrayWrapper(cursor.getBlob(uuidIndex));
                        if (!groups.containsKey(key)) {
                            groups.put(key, new ArrayList<>());
                        }
                    }
                    // Rewinds so the same rows can be read again after loadChildrenRelation has
                    // filled the per-uuid lists from the database.
                    cursor.reset();
                    repository.loadChildrenRelation(database, groups);
                    items = new ArrayList<>();
                    while (cursor.step()) {
                        String birthday = cursor.getText(birthdayIndex);
                        byte[] uuidBytes = cursor.isNull(uuidIndex) ? null : cursor.getBlob(uuidIndex);
                        Uuid uuid = uuidBytes != null ? UuidUtils.fromBytes(uuidBytes) : null;
                        // A row with a NULL uuid aborts the whole query with this exception, and
                        // no partial list is returned.
                        if (uuid == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        String username = cursor.getText(usernameIndex);
                        username.getClass();
                        String firstName = cursor.getText(firstNameIndex);
                        String genderText = cursor.isNull(genderIndex) ? null : cursor.getText(genderIndex);
                        // Only the exact strings "male" and "female" map to a value; NULL or any
                        // other text gives a null gender.
                        Gender gender = Checks.areEqual(genderText, "male") ? Gender.Boy : Checks.areEqual(genderText, "female") ? Gender.Girl : null;
                        String birthDateText = cursor.getText(birthDateIndex);
                        birthDateText.getClass();
                        LocalDate localDate = null;
                        // LocalDate.parse expects ISO form such as "2015-03-02". An empty string
                        // skips parsing, and a parse failure is reported and treated as null. In
                        // both cases the check below throws.
                        if (birthDateText.length() != 0) {
                            try {
                                localDate = LocalDate.parse(birthDateText);
                            } catch (Throwable throwable) {
                                CrashReporter.report("model", throwable);
                                localDate = null;
                            }
                        }
                        if (localDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        long joinDate = cursor.getLong(joinDateIndex);
                        String profileFirstName = cursor.isNull(profileFirstNameIndex) ? null : cursor.getText(profileFirstNameIndex);
                        String profileLastName = cursor.isNull(profileLastNameIndex) ? null : cursor.getText(profileLastNameIndex);
                        byte[] avatar = cursor.isNull(profileAvatarIndex) ? null : cursor.getBlob(profileAvatarIndex);
                        byte[] classroomBytes = cursor.isNull(profileClassroomIndex) ? null : cursor.getBlob(profileClassroomIndex);
                        Uuid classroom = classroomBytes != null ? UuidUtils.fromBytes(classroomBytes) : null;
                        ChildInfo2 user = new ChildInfo2(uuid, username, firstName, gender, localDate, joinDate, new ProfileData(profileFirstName, profileLastName, avatar, classroom));
                        String name = cursor.getText(nameIndex);
                        // Each flag column is stored as an integer, and any nonzero value reads as
                        // true.
                        boolean blocked = ((int) cursor.getLong(blockedIndex)) != 0;
                        boolean hidden = ((int) cursor.getLong(hiddenIndex)) != 0;
                        boolean isDeleted = ((int) cursor.getLong(isDeletedIndex)) != 0;
                        boolean canReinvite = ((int) cursor.getLong(canReinviteIndex)) != 0;
                        boolean hasAudio = ((int) cursor.getLong(hasAudioIndex)) != 0;
                        boolean hasVideo = ((int) cursor.getLong(hasVideoIndex)) != 0;
                        boolean isFamily = ((int) cursor.getLong(isFamilyIndex)) != 0;
                        boolean hasGroupCall = ((int) cursor.getLong(hasGroupCallIndex)) != 0;
                        String stateText = cursor.getText(classroomStateIndex);
                        stateText.getClass();
                        ClassroomAccess[] values = ClassroomAccess.values();
                        int length = values.length;
                        ClassroomAccess state = null;
                        // Linear search over the enum constants, comparing their value field to
                        // the stored text exactly, with case mattering.
                        for (int index = 0; index < length; index++) {
                            if (values[index].value.equals(stateText)) {
                                state = values[index];
                                break;
                            }
                        }
                        // Unknown states fall back to Denied.
                        if (state == null) {
                            state = ClassroomAccess.Denied;
                        }
                        ContactInfoRecord info = new ContactInfoRecord(name, blocked, hidden, isDeleted, canReinvite, hasAudio, hasVideo, isFamily, hasGroupCall, state, cursor.getLong(contactSinceIndex));
                        CallTarget target = new CallTarget(user, info, birthday);

                        // Looks up the list the first pass created for this row's uuid;
                        // MapsKt.getValue throws instead of returning null if the key is absent.
                        Object group = MapsKt.getValue(groups, new ByteArrayWrapper(cursor.getBlob(uuidIndex)));
                        group.getClass();
                        items.add(new ContactWithChildren(target, (List) group));
                    }
                } finally {
                    // Closes the statement on every path, including the exceptions thrown for NULL
                    // uuid or birth date.
                    cursor.close();
                }
                return items;
            }
            case 17: {
                final Function0 onSuccess = (Function0) captured3;
                final Resources res = (Resources) captured1;
                final MutableState result = (MutableState) captured2;

                final ActivityResult activityResult = (ActivityResult) obj;
                activityResult.getClass();
                final Intent data = activityResult.getData();

                // The log call is guarded so the message string is built only when level 4 is
                // enabled for the "parents" tag.
                if (LogUtils.isLoggable(4, "parents"))
                    LogUtils.log(4, "parents", "Payment sheet result: " + activityResult, null);
                // Clears the previous error message.
                result.setValue("");

                // Any result code other than RESULT_OK, such as a cancel, leaves the error cleared
                // and does not call onSuccess.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // A missing Intent, or one without a true "success" extra, counts as failure.
                    if ((data != null ? data.getBooleanExtra("success", false) : false)) {
                        // Success.
                        onSuccess.invoke();
                    } else {
                        // The error text comes from the "error" extra when present; otherwise the
                        // parent_id_check_failed resource string is shown.
                        String error = (data != null) ? data.getStringExtra("error") : null;
                        if (error == null) {
                            error = res.getString(R.string.parent_id_check_failed);
                        }

                        result.setValue(error);
                    }
                }
                return Unit2.INSTANCE;
            }
            default:
                // Reached for every index with no case above, reporting the index in the message.
                throw new IllegalStateException("DispatchLambda3 kind " + caseIndex);
        }
    }

}
