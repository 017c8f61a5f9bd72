/*
 * Packs many unrelated one-argument functions into one class: caseId, fixed at construction, picks
 * the branch, and invoke casts its argument to whatever that branch needs. Branches range from
 * constant results to a package-manager query, a database read of quiz states, serializer
 * construction and a profile update. Every throwable, checked or not, leaves invoke unchanged
 * through sneakyThrow.
 */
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

import kotlin.collections.CollectionsKt;
import kotlin.uuid.Uuid;
import kotlin.Unit;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {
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
                    List<ResolveInfo> activities = context.getPackageManager()
                            .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain"), 0);
                    ArrayList launchable = new ArrayList<>(activities.size());
                    int size = activities.size();
                    for (int index = 0; index < size; index++) {
                        ResolveInfo info = activities.get(index);
                        // Entries from this app's own package are always kept; others must be
                        // exported and either need no permission or one this app holds, 0 being
                        // PackageManager.PERMISSION_GRANTED.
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
                // Ignores its argument and returns Unit.
                case 1:
                    return unit;
                case 4: {
                    SqlConnection connection = (SqlConnection) o;
                    SqlStatement statement = connection.prepare("SELECT * FROM QuizLocalState");
                    ArrayList states;
                    try {
                        // Each columnIndexOrThrow fails if its column is absent, before any row is
                        // read.
                        int quizIdIndex = StatementUtils.columnIndexOrThrow(statement, "quizId");
                        int closedIndex = StatementUtils.columnIndexOrThrow(statement, "closed");
                        int startedIndex = StatementUtils.columnIndexOrThrow(statement, "isStarted");
                        int showResultIndex = StatementUtils.columnIndexOrThrow(statement, "showResult");
                        states = new ArrayList<>();
                        while (statement.step()) {
                            // A null quizId aborts the whole read with IllegalStateException.
                            byte[] bytes = statement.isNull(quizIdIndex) ? null : statement.getBlob(quizIdIndex);
                            Uuid quizId = bytes != null ? UuidUtils.fromByteArray(bytes) : null;
                            if (quizId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            // closed stays nullable: NULL gives null, 0 gives false, and any other
                            // value, say 2, gives true; isStarted is read the same way but with no
                            // null check.
                            Integer closedValue = statement.isNull(closedIndex)
                                    ? null
                                    : Integer.valueOf((int) statement.getLong(closedIndex));
                            Boolean closed = closedValue != null ? Boolean.valueOf(closedValue.intValue() != 0) : null;
                            boolean started = (int) statement.getLong(startedIndex) != 0;
                            long showResult = statement.getLong(showResultIndex);
                            states.add(new QuizLocalState(quizId, closed, started, showResult));
                        }
                    } finally {
                        // finally closes the statement even when a row fails to decode.
                        statement.close();
                    }
                    return states;
                }
                case 6:
                    return "user-score";
                case 7:
                    // Builds a string from one Unicode code point: 65 gives "A", a code point
                    // above 0xFFFF gives a surrogate pair, and an invalid one throws
                    // IllegalArgumentException.
                    return new String(Character.toChars(((Integer) o).intValue()));
                case 10:
                    return Boolean.TRUE;
                case 13:
                    return Boolean.TRUE;
                case 14: {
                    CorruptionException exception = (CorruptionException) o;
                    // Logs the corruption and answers with a map built from zero entries.
                    CoreLog.error("core", exception);
                    return TugState.mapOf(Arrays.copyOf(new ConfigEntry[0], 0));
                }
                case 15:
                    return CollectionsKt.listOf(new VibrationSettingsResolver((Context) o));
                case 17: {
                    // Both branches take the first serializer in the list and differ only in the
                    // second constructor argument, 0 or 1.
                    KSerializer first = (KSerializer) ListAccess.first((List) o);
                    return new SparseArraySerializer(first, 0);
                }
                case 18: {
                    KSerializer first = (KSerializer) ListAccess.first((List) o);
                    return new SparseArraySerializer(first, 1);
                }
                case 26:
                    return "school";
                case 2:
                case 3:
                case 5:
                case 8:
                case 9:
                case 11:
                case 12:
                case 16:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 27:
                case 28:
                    // These kinds stand in SwitchFunctionSetAside, out of the build: nothing creates them.
                    throw new IllegalStateException("SwitchFunction kind " + caseId);
                default: {
                    // Any other caseId, including negative ones and ones above 28, replaces the
                    // holder's profile with a copy whose sixth field is true and whose other
                    // fields are kept.
                    ApiParentInfoBuilder holder = (ApiParentInfoBuilder) o;
                    BlobData record = holder.profile;
                    holder.profile = new BlobData(record.firstName, record.lastName, record.xavatar, record.locale,
                            record.timezone, true, record.classroom, record.disableQuizzes);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // A ClassCastException from a wrong argument type also passes through here unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the original throwable is thrown as
        // it is.
        throw (T) thrown;
    }
}
