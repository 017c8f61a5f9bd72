/*
 * Implements one Function1 whose behaviour is chosen by an integer branch code fixed at
 * construction, together with two captured objects whose types depend on that code. invoke casts
 * the captured pair and its argument to the types for the chosen branch. It then does one of
 * several things: sets up a disposable effect, handles a password-update result, fills a writer
 * with room data, inserts an attachment, registers a lifecycle observer, looks up a bonded
 * Bluetooth device by name, or queries a quiz by uuid. An unhandled code throws, and mismatched
 * object types fail with ClassCastException at the casts.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.SurfaceView;

import androidx.activity.result.ActivityResult;
import androidx.room.util.ByteArrayWrapper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.garvivel.android.messenger.R;
import com.garvivel.phonenumbers.Region;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.uuid.Uuid;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class SwitchInvokable implements Function1 {
    /**
     * Selects the case run by invoke: 0, 9, 16, 17, 20, 25 and 27 are handled, and any other value
     * is rejected only when invoke is called, not here.
     */
    public final int branch;
    public final Object first;
    public final Object second;

    /**
     * Stores the code and both objects without checking them, so a wrong combination surfaces only
     * later, at the casts inside invoke.
     */
    public SwitchInvokable(int i, Object objectArg, Object objectArg2) {
        this.branch = i;
        this.first = objectArg;
        this.second = objectArg2;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.branch) {
            case 0: {
                ContactsPermissionRequester holder = (ContactsPermissionRequester) this.first;
                ManagedActivityResultLauncher uiState = (ManagedActivityResultLauncher) this.second;
                ((DisposableEffectScope) object).getClass();
                // Each time the effect runs it replaces any launcher stored earlier, so the
                // requester always uses the launcher from the latest composition.
                holder.launcher = uiState;
                // The returned Handle, built with code 5 over the requester, serves as the
                // effect's disposal result.
                return new Handle(5, holder);
            }
            case 16: {
                PasswordFragment passwordFragment = (PasswordFragment) this.first;
                Completion callback = (Completion) this.second;
                ConflictResponse it6 = (ConflictResponse) object;
                // getClass works only as a null check, throwing NullPointerException if no
                // response was passed.
                it6.getClass();
                androidx.fragment.app.Fragment p2 = passwordFragment.getParentFragment();
                // The success snackbar is shown only when the fragment has a parent and a snackbar
                // is found for that parent; otherwise it is skipped without error.
                if (p2 != null) {
                    ErrorSnackbar k2 = MediaUtils2.snackbarFor(p2);
                    if (k2 != null) {
                        ErrorSnackbar.showSuccess(k2, R.string.settings_password_updated);
                    }
                }
                // The callback is optional, and its action runs before the dialog is dismissed.
                if (callback != null) {
                    ((CompletionImpl) callback).action.run();
                }
                // Dismissal happens whether or not a snackbar was shown or a callback was given.
                passwordFragment.dismiss();
                return UnitValue.INSTANCE;
            }
            case 9: {
                RoomInfo session = (RoomInfo) this.first;
                SessionDescription sdp = (SessionDescription) this.second;
                ContentValuesWriter withRoomId = (ContentValuesWriter) object;
                withRoomId.getClass();
                Uuid roomId = session.roomUuid;
                // A missing room uuid is written as null; the conditional yields roomId in both
                // branches.
                withRoomId.putUuid("room_id", roomId == null ? null : roomId);
                withRoomId.putString("sdp", sdp.description);
                return UnitValue.INSTANCE;
            }
            case 17: {
                PendingAttachmentDao attachmentDao = (PendingAttachmentDao) this.first;
                AttachmentRecord record = (AttachmentRecord) this.second;
                SupportDatabase it7 = (SupportDatabase) object;
                it7.getClass();
                // The result is the id that the adapter reports for the inserted record on the
                // given connection.
                return attachmentDao.attachmentAdapter.insertAndReturnId(it7, record);
            }
            case 20: {
                Lifecycle lifecycle = (Lifecycle) this.first;
                LifecycleObserver observer = (LifecycleObserver) this.second;
                ((DisposableEffectScope) object).getClass();
                // The observer is added when the effect starts; the ObserverRemoval returned with
                // code 1 keeps both lifecycle and observer as the effect's disposal result.
                lifecycle.addObserver(observer);
                return new ObserverRemoval(1, lifecycle, observer);
            }
            case 25: {
                ContextHolder holder = (ContextHolder) this.first;
                BluetoothAdapter adapter = (BluetoothAdapter) this.second;
                Endpoint it10 = (Endpoint) object;
                it10.getClass();
                Context keep = holder.context;
                String tag = LogTags.TAG;
                // Without the Bluetooth connect permission this returns null before reading bonded
                // devices, since Android restricts that call to holders of the permission on
                // recent versions.
                if (!BluetoothRouteUtils.hasBluetoothConnectPermission(keep)) {
                    return null;
                }
                Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                bondedDevices.getClass();
                Iterator iterator = ((Iterable) bondedDevices).iterator();
                Object match;
                // Linear scan that returns the first bonded device whose name equals the endpoint
                // name, or null when none matches; for example, with bonded devices named "Car"
                // and "Buds" and an endpoint named "Buds", the second device is returned.
                while (true) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    BluetoothDevice bluetoothDevice = (BluetoothDevice) match;
                    if (Objects3.areEqual(bluetoothDevice.getName(), it10.name)) {
                        break;
                    }
                }
                return (BluetoothDevice) match;
            }
            case 27: {
                Uuid quizId = (Uuid) this.first;
                QuizDao quizDao = (QuizDao) this.second;
                SupportDatabase connection = (SupportDatabase) object;
                connection.getClass();
                // The prepared statement is closed in the finally block, both on success and when
                // any step below throws.
                SqlStatement statement = connection.prepare("SELECT * FROM QuizWithLocalState WHERE uuid = ?");
                QuizWithLocalState result;
                try {
                    // The uuid is bound as a 16-byte blob, with the most significant 64 bits
                    // written at offset 0 and the least significant at offset 8.
                    byte[] idBytes = new byte[16];
                    ByteBufferUtils.writeLong(quizId.getMostSignificantBits(), 0, idBytes);
                    ByteBufferUtils.writeLong(quizId.getLeastSignificantBits(), 8, idBytes);
                    statement.bindBlob(1, idBytes);
                    // Column positions are looked up once by name, before any row is read.
                    int uuidColumn = Columns.indexOf(statement, "uuid");
                    int startDateColumn = Columns.indexOf(statement, "startDate");
                    int endDateColumn = Columns.indexOf(statement, "endDate");
                    int closedColumn = Columns.indexOf(statement, "closed");
                    int successColumn = Columns.indexOf(statement, "success");
                    int correctAnswersColumn = Columns.indexOf(statement, "countOfCorrectAnswers");
                    int completionDateColumn = Columns.indexOf(statement, "completionDate");
                    int prizeTypeColumn = Columns.indexOf(statement, "prizeType");
                    int prizeValueColumn = Columns.indexOf(statement, "prizeValue");
                    int medalColumn = Columns.indexOf(statement, "medal");
                    int isStartedColumn = Columns.indexOf(statement, "isStarted");
                    int showResultColumn = Columns.indexOf(statement, "showResult");
                    // Keys are wrapped byte arrays, so two blobs with equal contents map to the
                    // same question list.
                    BlobKeyMap questions = new BlobKeyMap(0);
                    // First pass: collect the keys whose questions are loaded in bulk.
                    while (statement.step()) {
                        ByteArrayWrapper key = new ByteArrayWrapper(statement.getBlob(uuidColumn));
                        // A uuid seen on several rows gets only one list.
                        if (!questions.containsKey(key)) {
                            questions.put(key, new ArrayList<>());
                        }
                    }
                    // Rewinds the statement so the same query can be stepped again from its first
                    // row after the questions are loaded.
                    statement.reset();
                    // Fills the collected lists in bulk; this must run after the first pass has
                    // gathered every key and before the row is mapped.
                    quizDao.loadQuestions(connection, questions);
                    // Only the first row is mapped, and an empty result gives null.
                    if (statement.step()) {
                        // Integer flags read as true for any non-zero value.
                        boolean isStarted = (int) statement.getLong(isStartedColumn) != 0;
                        long showResult = statement.getLong(showResultColumn);
                        byte[] uuidBytes = statement.isNull(uuidColumn) ? null : statement.getBlob(uuidColumn);
                        Uuid uuid = uuidBytes != null ? UuidUtils.fromBytes(uuidBytes) : null;
                        // A null uuid column is treated as corrupt data and throws.
                        if (uuid == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        String startText = statement.getText(startDateColumn);
                        startText.getClass();
                        LocalDate startDate = null;
                        // Empty text skips parsing; a parse failure is reported under "model".
                        // Either way startDate stays null and the check below throws.
                        if (startText.length() != 0) {
                            try {
                                startDate = LocalDate.parse(startText);
                            } catch (Throwable e) {
                                ErrorLog.report("model", e);
                            }
                        }
                        if (startDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        // endDate is optional: a null, empty or unparseable value all yield null,
                        // and only a parse failure is reported.
                        String endText = statement.isNull(endDateColumn) ? null : statement.getText(endDateColumn);
                        LocalDate endDate = null;
                        if (endText != null && endText.length() != 0) {
                            try {
                                endDate = LocalDate.parse(endText);
                            } catch (Throwable e) {
                                ErrorLog.report("model", e);
                                endDate = null;
                            }
                        }
                        boolean closed = (int) statement.getLong(closedColumn) != 0;
                        boolean success = (int) statement.getLong(successColumn) != 0;
                        int correctAnswers = (int) statement.getLong(correctAnswersColumn);
                        long completionDate = statement.getLong(completionDateColumn);
                        String prizeTypeText = statement.isNull(prizeTypeColumn) ? null : statement.getText(prizeTypeColumn);
                        PrizeType prizeType = null;
                        // The prize type is matched against each constant's key; text matching no
                        // key leaves prizeType null instead of failing.
                        if (prizeTypeText != null) {
                            for (PrizeType candidate : PrizeType.values()) {
                                if (candidate.key.equals(prizeTypeText)) {
                                    prizeType = candidate;
                                    break;
                                }
                            }
                        }
                        String prizeValue = statement.isNull(prizeValueColumn) ? null : statement.getText(prizeValueColumn);
                        String medalText = statement.isNull(medalColumn) ? null : statement.getText(medalColumn);
                        QuizMedal medal = null;
                        // The medal is matched the same way through each constant's value, with
                        // unknown text giving null.
                        if (medalText != null) {
                            for (QuizMedal candidate : QuizMedal.values()) {
                                if (candidate.value.equals(medalText)) {
                                    medal = candidate;
                                    break;
                                }
                            }
                        }
                        QuizResult quiz = new QuizResult(uuid, startDate, endDate, closed, success, correctAnswers, completionDate, prizeType, prizeValue, medal);
                        // The list is looked up again by this row's uuid blob; the getClass call
                        // throws if no entry exists for it.
                        Object quizQuestions = MapUtils.valueFor(new ByteArrayWrapper(statement.getBlob(uuidColumn)), questions);
                        quizQuestions.getClass();
                        result = new QuizWithLocalState(quiz, isStarted, showResult, (List) quizQuestions);
                    } else {
                        result = null;
                    }
                } finally {
                    // Closing here releases the statement even when a required column check
                    // throws.
                    statement.close();
                }
                return result;
            }
            default:
                // The message names the unhandled code to show which construction was wrong.
                throw new IllegalStateException("SwitchInvokable branch " + this.branch);
        }
    }
}
