package unnamed;

import coil3.request.CachePolicy;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.datastore.core.CorruptionException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.Unit;

/**
 * One function object whose behaviour is chosen by caseId; any throwable is rethrown unchanged.
 */
public final class SwitchFunction implements SuspendAction6 {
    public final int caseId;

    public SwitchFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (caseId) {
                case 0: {
                    // Text-processing activities that this app may launch
                    Context context = (Context) o;
                    // Lists activities that handle PROCESS_TEXT on plain text.
                    List<ResolveInfo> activities = context.getPackageManager()
                            .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain"), 0);
                    ArrayList launchable = new ArrayList<>(activities.size());
                    int size = activities.size();
                    for (int index = 0; index < size; index++) {
                        ResolveInfo info = activities.get(index);
                        // This app's own activities are always kept; others must be exported and,
                        // when guarded by a permission, that permission must be granted (0 means
                        // granted).
                        if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                            ActivityInfo activityInfo = info.activityInfo;
                            if (!activityInfo.exported) {
                                continue;
                            }
                            String permission = activityInfo.permission;
                            if (permission != null && context.checkSelfPermission(permission) != 0) {
                                continue;
                            }
                        }
                        launchable.add(info);
                    }
                    return launchable;
                }
                case 1:
                    return unit;
                case 2: {
                    LocalValueReader reader = (LocalValueReader) o;
                    LoaderService loader;
                    // In inspection mode a separate loader is built with caching off and an empty
                    // memory cache, so nothing is kept between renders.
                    if ((Boolean) reader.currentValueOf(InspectionLocals.inspectionMode)) {
                        LoaderOptions options = ImageLoaders.get((Context) reader.currentValueOf(ContextLocals.context)).options;
                        LoaderBuilder builder = new LoaderBuilder(options);
                        builder.setCachePolicy(CachePolicy.DISABLED);
                        builder.memoryCache = new LazyValue(null);
                        loader = builder.build();
                    } else {
                        loader = ImageLoaders.get((Context) reader.currentValueOf(ContextLocals.context));
                    }
                    return loader;
                }
                case 3: {
                    ModeConfig config = (ModeConfig) o;
                    config.outputMode = OutputMode.PRESET;
                    config.inputMode = InputMode.PRESET;
                    return unit;
                }
                case 4: {
                    SqlConnection connection = (SqlConnection) o;
                    SqlStatement statement = connection.prepare("SELECT * FROM QuizLocalState");
                    ArrayList states;
                    try {
                        int quizIdIndex = StatementUtils.columnIndexOrThrow(statement, "quizId");
                        int closedIndex = StatementUtils.columnIndexOrThrow(statement, "closed");
                        int startedIndex = StatementUtils.columnIndexOrThrow(statement, "isStarted");
                        int showResultIndex = StatementUtils.columnIndexOrThrow(statement, "showResult");
                        states = new ArrayList<>();
                        // A row with a null quizId fails the whole read; closed maps to null when
                        // null, otherwise to true for any nonzero value.
                        while (statement.step()) {
                            byte[] bytes = statement.isNull(quizIdIndex) ? null : statement.getBlob(quizIdIndex);
                            Uuid quizId = bytes != null ? UuidConverters.fromBytes(bytes) : null;
                            if (quizId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Integer closedValue = statement.isNull(closedIndex)
                                    ? null
                                    : Integer.valueOf((int) statement.getLong(closedIndex));
                            Boolean closed = closedValue != null ? Boolean.valueOf(closedValue.intValue() != 0) : null;
                            boolean started = (int) statement.getLong(startedIndex) != 0;
                            long showResult = statement.getLong(showResultIndex);
                            states.add(new QuizLocalState(quizId, closed, started, showResult));
                        }
                    } finally {
                        // The statement is closed even when a row fails to convert.
                        statement.close();
                    }
                    return states;
                }
                case 5:
                    return ((UserScore) o).id;
                case 6:
                    return "user-score";
                case 7:
                    return new String(Character.toChars(((Integer) o).intValue()));
                case 8:
                    SemanticsProperties.setRole((SemanticsScope) o, 3);
                    return unit;
                case 9: {
                    // Returns the state of the first REFRESH entry, or null when there is none.
                    Iterator iterator = ((LoadStateList) o).entries.iterator();
                    LoadStateEntry refresh = null;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((LoadStateEntry) next).type == LoadKind.REFRESH) {
                            refresh = (LoadStateEntry) next;
                            break;
                        }
                    }
                    return refresh != null ? refresh.state : null;
                }
                case 10:
                    return Boolean.TRUE;
                case 11: {
                    ValueHolder holder = (ValueHolder) o;
                    Registry registry = Registries.DEFAULT;
                    return Converters.convert(holder.value);
                }
                case 12: {
                    ActionScope scope = (ActionScope) o;
                    ActionPair pair = (ActionPair) scope.payload;
                    ActionHandler handler = pair.first;
                    ActionTarget target = pair.second;
                    scope.register(ActionKeys.DEFAULT, new ActionTask(target, scope, handler, null));
                    return unit;
                }
                case 13:
                    return Boolean.TRUE;
                case 14: {
                    CorruptionException exception = (CorruptionException) o;
                    CoreLog.error("core", exception);
                    return PreferenceMaps.of(Arrays.copyOf(new PreferenceEntry[0], 0));
                }
                case 15:
                    return ListBuilders.listOf(new ContextEntry((Context) o));
                case 16: {
                    AvatarBuilder avatar = (AvatarBuilder) o;
                    avatar.setPart("hair_7", null);
                    avatar.setPart("hat_3", null);
                    avatar.setPart("eyebrows_0", null);
                    avatar.setPart("shirt_7", null);
                    avatar.setPart("shorts_1", null);
                    avatar.setPart("shoes_0", null);
                    return unit;
                }
                case 17: {
                    Codec first = (Codec) ListAccess.first((List) o);
                    return new CodecWrapper(first, 0);
                }
                case 18: {
                    Codec first = (Codec) ListAccess.first((List) o);
                    return new CodecWrapper(first, 1);
                }
                case 19: {
                    List list = (List) o;
                    boolean enabled = (Boolean) list.get(0);
                    Object saved = list.get(1);
                    // A saved value of false or null means no box was stored; nothing here checks
                    // box for null before box.value is read.
                    boolean isFalse = Equality.areEqual(saved, Boolean.FALSE);
                    StateSaver saver = StateSavers.intBoxSaver;
                    IntBox box = null;
                    if (!isFalse && saved != null) {
                        box = (IntBox) ((SuspendAction6) saver.restore).invoke(saved);
                    }
                    return new IntFlagState(box.value, enabled);
                }
                case 20:
                    return new IntBox((Integer) o);
                case 21:
                    return new IntCode((Integer) o);
                case 22: {
                    List list = (List) o;
                    Object saved = list.get(0);
                    boolean isFalse = Equality.areEqual(saved, Boolean.FALSE);
                    StateSaver saver = StateSavers.intTokenSaver;
                    IntToken token;
                    if (isFalse || saved == null) {
                        token = null;
                    } else {
                        token = (IntToken) ((SuspendAction6) saver.restore).invoke(saved);
                    }
                    // As in case 19, a missing token leaves token null when token.value is read.
                    int tokenValue = token.value;
                    boolean enabled = (Boolean) list.get(1);
                    return new TokenFlagState(tokenValue, enabled);
                }
                case 23:
                    return new IntToken((Integer) o);
                case 24: {
                    // Groups the entries by category; a missing category becomes ""
                    ItemList entries = (ItemList) o;
                    ItemMap groups = new ItemMap();
                    Object[] items = entries.items;
                    int size = entries.size;
                    for (int index = 0; index < size; index++) {
                        Object item = items[index];
                        String category = ((SchoolEntry) item).category;
                        if (category == null) {
                            category = "";
                        }
                        Object group = groups.get(category);
                        if (group == null) {
                            group = new ItemList();
                            groups.put(category, group);
                        }
                        ((ItemList) group).add(item);
                    }
                    return groups;
                }
                case 25:
                    return ((SchoolEntry) o).id;
                case 26:
                    return "school";
                case 27:
                    return ((KeyedValue) o).key;
                case 28: {
                    Node node = (Node) o;
                    NodeValue value = node.getValue();
                    // Text values are quoted by their text, other nodes by their string form, e.g.
                    // 'abc'.
                    return value instanceof TextValue ? "'" + ((TextValue) value).getText() + "'" : "'" + node + "'";
                }
                default: {
                    RecordHolder holder = (RecordHolder) o;
                    // The record is replaced by a copy with its sixth field set to true; all other
                    // fields are kept.
                    StoredRecord record = holder.record;
                    holder.record = new StoredRecord(record.key, record.name, record.data, record.type,
                            record.value, true, record.uuid, record.enabled);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
