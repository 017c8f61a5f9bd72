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

/**
 * One lambda-like class for many unrelated callbacks: branch selects the body, and first/second
 * are the two captured values whose types depend on branch. A new case needs a distinct branch
 * number; any value not listed reaches the default body.
 */
public final class SwitchInvokable implements SuspendAction6 {
    public final int branch;
    public final Object first;
    public final Object second;

    public SwitchInvokable(int i, Object objectArg, Object objectArg2) {
        this.branch = i;
        this.first = objectArg;
        this.second = objectArg2;
    }

    @Override
    public final Object invoke(Object object) {
        // Every case casts first, second and the argument to fixed types. A mismatched branch and
        // constructor arguments fail here with ClassCastException, not at construction.
        switch (this.branch) {
            case 0: {
                ContactsPermissionRequester holder = (ContactsPermissionRequester) this.first;
                ManagedActivityResultLauncher uiState = (ManagedActivityResultLauncher) this.second;
                ((DisposableEffectScope) object).getClass();
                holder.launcher = uiState;
                return new Handle(5, holder);
            }
            case 4: {
                ViewModelHolder holder = (ViewModelHolder) this.first;
                Argument args = (Argument) this.second;
                String at = (String) object;
                UiState iterator = (UiState) holder.viewModel.getValue();
                ItemList shutdown = (ItemList) args.item;
                shutdown.getClass();
                MutableStateFlow coroutineExceptionHandler = iterator.loadState;
                CoroutineScope pop = ViewModelScopes.of(iterator);
                MainCoroutineDispatcher invoke = MainDispatcherHolder.MAIN;
                EmptyCoroutineContext surface = EmptyCoroutineContext.INSTANCE;
                // The LoadingValue check keeps a second tap from starting a parallel request while
                // one is in flight. The state is set to loading before the launch, so the
                // coroutine always starts from a loading state.
                if (!(((FlowValue) coroutineExceptionHandler.getValue()) instanceof LoadingValue)) {
                    coroutineExceptionHandler.update(null, new LoadingValue(UnitValue.INSTANCE));
                    CoroutineLauncher.launch(pop, surface, CoroutineStart.DEFAULT, new CoroutineTask6(coroutineExceptionHandler, null, iterator, shutdown, at, 2));
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                DsBuffer buffer = (DsBuffer) this.first;
                byte[] image = (byte[]) this.second;
                XavatarWriter writer = (XavatarWriter) object;
                writer.getClass();
                writer.add(ProfileFields.of(buffer));
                if (image != null) {
                    writer.set("xavatar", StringHelpers.bytesToString(image));
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                Uuid orderId = (Uuid) this.first;
                OrderFlagsDao dao = (OrderFlagsDao) this.second;
                SupportDatabase connection = (SupportDatabase) object;
                connection.getClass();
                SqlStatement statement = connection.prepare("SELECT * FROM `OrderWithFlags` WHERE uuid = ?");
                OrderWithFlags result;
                try {
                    // The UUID is bound as 16 bytes: X fills offsets 0 to 7 and Y fills 8 to 15.
                    // The stored blob key must use the same layout, or the WHERE clause never
                    // matches.
                    byte[] idBytes = new byte[16];
                    ByteWriter.writeLong(orderId.getMostSignificantBits(), 0, idBytes);
                    ByteWriter.writeLong(orderId.getLeastSignificantBits(), 8, idBytes);
                    statement.bindBlob(1, idBytes);
                    int uuidColumn = Columns.indexOf(statement, "uuid");
                    int statusColumn = Columns.indexOf(statement, "status");
                    int creationDateColumn = Columns.indexOf(statement, "creationDate");
                    int updateDateColumn = Columns.indexOf(statement, "updateDate");
                    int userColumn = Columns.indexOf(statement, "user");
                    int stateColumn = Columns.indexOf(statement, "state");
                    UuidListMap flags = new UuidListMap(0);
                    // First pass: collect the keys whose flags are loaded in bulk.
                    while (statement.step()) {
                        BlobKey key = new BlobKey(statement.getBlob(uuidColumn));
                        if (!flags.containsKey(key)) {
                            flags.put(key, new ArrayList<>());
                        }
                    }
                    statement.reset();
                    dao.loadFlags(connection, flags);
                    // Only the first row is read, because uuid is expected to be unique. With no
                    // row the result is null and no exception is thrown.
                    if (statement.step()) {
                        byte[] uuidBytes = statement.isNull(uuidColumn) ? null : statement.getBlob(uuidColumn);
                        Uuid uuid = uuidBytes != null ? UuidBytes.toUuid(uuidBytes) : null;
                        // A NULL or missing uuid blob breaks the non-null contract of the entity,
                        // so an exception is thrown instead of building a partial record.
                        if (uuid == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        String statusText = statement.isNull(statusColumn) ? null : statement.getText(statusColumn);
                        // If the status text matches no enum key, status stays null without an
                        // error, the same as a NULL column.
                        OrderStatus status = null;
                        if (statusText != null) {
                            for (OrderStatus candidate : OrderStatus.values()) {
                                if (candidate.key.equals(statusText)) {
                                    status = candidate;
                                    break;
                                }
                            }
                        }
                        long creationDate = statement.getLong(creationDateColumn);
                        long updateDate = statement.getLong(updateDateColumn);
                        byte[] userBytes = statement.isNull(userColumn) ? null : statement.getBlob(userColumn);
                        Uuid user = userBytes != null ? UuidBytes.toUuid(userBytes) : null;
                        if (user == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        int state = (int) statement.getLong(stateColumn);
                        OrderRecord record = new OrderRecord(uuid, status, creationDate, updateDate, user, state);
                        // The flags list is taken again by the raw blob key. The first pass put an
                        // entry for every key, so this list is present, and it is empty when no
                        // flags exist.
                        Object orderFlags = MapUtils.valueFor(new BlobKey(statement.getBlob(uuidColumn)), flags);
                        orderFlags.getClass();
                        result = new OrderWithFlags(record, (List) orderFlags);
                    } else {
                        result = null;
                    }
                } finally {
                    // The statement is closed on every path, including the IllegalStateException
                    // throws above.
                    statement.close();
                }
                return result;
            }
            case 9: {
                RoomInfo session = (RoomInfo) this.first;
                SessionDescription sdp = (SessionDescription) this.second;
                ContentValuesWriter withRoomId = (ContentValuesWriter) object;
                withRoomId.getClass();
                Uuid roomId = session.roomUuid;
                // The null check only returns roomId again, so a null room id is passed to putUuid
                // as it is.
                withRoomId.putUuid("room_id", roomId == null ? null : roomId);
                withRoomId.putString("sdp", sdp.description);
                return UnitValue.INSTANCE;
            }
            case 17: {
                PendingAttachmentDao attachmentDao = (PendingAttachmentDao) this.first;
                AttachmentRecord record = (AttachmentRecord) this.second;
                SupportDatabase it7 = (SupportDatabase) object;
                it7.getClass();
                return attachmentDao.attachmentAdapter.insertAndReturnId(it7, record);
            }
            case 19: {
                ConditionHolder condition = (ConditionHolder) this.first;
                Callback2 act = (Callback2) this.second;
                ((ActivityResult) object).getClass();
                if (condition.isSatisfied()) {
                    act.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                LifecycleSource lifecycle = (LifecycleSource) this.first;
                LifecycleListener observer = (LifecycleListener) this.second;
                ((DisposableEffectScope) object).getClass();
                lifecycle.addObserver(observer);
                // The returned handle removes the observer when the scope is disposed. The
                // observer is added before the handle is created, so disposal always has something
                // to undo.
                return new ObserverRemoval(1, lifecycle, observer);
            }
            case 21: {
                OwnerRef owner = (OwnerRef) this.first;
                String this_escapeNonStructure = (String) this.second;
                ((Boolean) object).getClass();
                StoreHolder ctx = owner.viewModel();
                MutableStateFlow coroutineExceptionHandler4 = ctx.saveState;
                CoroutineScope pop4 = ViewModelScopes.of(ctx);
                MainCoroutineDispatcher invoke4 = MainDispatcherHolder.MAIN;
                EmptyCoroutineContext surface4 = EmptyCoroutineContext.INSTANCE;
                if (!(((FlowValue) coroutineExceptionHandler4.getValue()) instanceof LoadingValue)) {
                    coroutineExceptionHandler4.update(null, new LoadingValue(UnitValue.INSTANCE));
                    CoroutineLauncher.launch(pop4, surface4, CoroutineStart.DEFAULT, new StoreUpdater(coroutineExceptionHandler4, null, ctx, this_escapeNonStructure, 0));
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                UiScope scope = (UiScope) this.first;
                State screen2 = (State) this.second;
                SurfaceView view = (SurfaceView) object;
                view.getClass();
                // The surface refresh runs only on API 34 and not under Robolectric. Other
                // versions skip it.
                if (Build.VERSION.SDK_INT == 34 && !StringHelpers.contains(Build.FINGERPRINT, "robolectric", true)) {
                    MainCoroutineDispatcher invoke5 = MainDispatcherHolder.MAIN;
                    CoroutineLauncher.launchDefault(scope, Dispatchers5.main, null, new SurfaceRefreshTask(view, screen2, null), 2);
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                ContextHolder holder = (ContextHolder) this.first;
                BluetoothAdapter adapter = (BluetoothAdapter) this.second;
                Endpoint it10 = (Endpoint) object;
                it10.getClass();
                Context keep = holder.context;
                String tag = LogTags.BLUETOOTH;
                // Reading bonded devices needs the Bluetooth connect permission. Without it, null
                // is returned, the same result as no match.
                if (!BluetoothRouteUtils.hasBluetoothConnectPermission(keep)) {
                    return null;
                }
                Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                bondedDevices.getClass();
                Iterator iterator = ((Iterable) bondedDevices).iterator();
                Object match;
                // The first bonded device whose name equals the endpoint name is returned.
                // Duplicate names resolve to whichever device the set's iteration gives first, and
                // null means no match.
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
                SqlStatement statement = connection.prepare("SELECT * FROM QuizWithLocalState WHERE uuid = ?");
                QuizWithLocalState result;
                try {
                    byte[] idBytes = new byte[16];
                    ByteWriter.writeLong(quizId.getMostSignificantBits(), 0, idBytes);
                    ByteWriter.writeLong(quizId.getLeastSignificantBits(), 8, idBytes);
                    statement.bindBlob(1, idBytes);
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
                    UuidListMap questions = new UuidListMap(0);
                    // First pass: collect the keys whose questions are loaded in bulk.
                    while (statement.step()) {
                        BlobKey key = new BlobKey(statement.getBlob(uuidColumn));
                        if (!questions.containsKey(key)) {
                            questions.put(key, new ArrayList<>());
                        }
                    }
                    statement.reset();
                    quizDao.loadQuestions(connection, questions);
                    if (statement.step()) {
                        // Integer columns are read as longs and compared with zero to get
                        // booleans. Any non-zero value counts as true.
                        boolean isStarted = (int) statement.getLong(isStartedColumn) != 0;
                        long showResult = statement.getLong(showResultColumn);
                        byte[] uuidBytes = statement.isNull(uuidColumn) ? null : statement.getBlob(uuidColumn);
                        Uuid uuid = uuidBytes != null ? UuidBytes.toUuid(uuidBytes) : null;
                        if (uuid == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        String startText = statement.getText(startDateColumn);
                        startText.getClass();
                        LocalDate startDate = null;
                        // An empty or unparsable start date is logged and left null, and the check
                        // below then throws. It is a required field.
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
                        String endText = statement.isNull(endDateColumn) ? null : statement.getText(endDateColumn);
                        LocalDate endDate = null;
                        // The end date is optional. NULL, empty or unparsable text gives null, and
                        // a parse failure is only logged.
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
                        if (medalText != null) {
                            for (QuizMedal candidate : QuizMedal.values()) {
                                if (candidate.value.equals(medalText)) {
                                    medal = candidate;
                                    break;
                                }
                            }
                        }
                        QuizResult quiz = new QuizResult(uuid, startDate, endDate, closed, success, correctAnswers, completionDate, prizeType, prizeValue, medal);
                        // The quiz's question list comes from the first pass. It is present for
                        // every key and empty when the quiz has no questions.
                        Object quizQuestions = MapUtils.valueFor(new BlobKey(statement.getBlob(uuidColumn)), questions);
                        quizQuestions.getClass();
                        result = new QuizWithLocalState(quiz, isStarted, showResult, (List) quizQuestions);
                    } else {
                        result = null;
                    }
                } finally {
                    statement.close();
                }
                return result;
            }
            default:
                throw new IllegalStateException("SwitchInvokable branch " + this.branch);
        }
    }
}
