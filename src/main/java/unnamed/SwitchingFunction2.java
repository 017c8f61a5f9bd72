/*
 * Packs unrelated one-argument functions into one class, with kind choosing the branch in invoke.
 * The branches unwrap a context, convert small numbers, read resources or night mode from a
 * composition source, load ItemArchive rows from a database connection, and register a database
 * migration. Kinds named in the throwing case are rejected.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import com.garvivel.messenger.bots.model.BotsDatabase;

import coil3.compose.AsyncImagePainter;

import java.util.ArrayList;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class SwitchingFunction2 implements Function1 {
    /**
     * Kinds 2, 3, 5, 6, 10, 12, 14 to 19, 22 and 26 have branches. Kinds 0, 1, 4, 7 to 9, 11, 13,
     * 20, 21, 23 to 25, 27 and 28 throw. Any other value reaches the migration branch.
     */
    public final int kind;

    public SwitchingFunction2(int i) {
        this.kind = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 2:
                Context context = (Context) obj;
                context.getClass();
                // Returns the base context one level down, or null when the context is not a
                // ContextWrapper.
                if (!(context instanceof ContextWrapper)) {
                    return null;
                }
                return ((ContextWrapper) context).getBaseContext();
            case 3:
                // Halves the input, so 10f gives 5f.
                return Float.valueOf(((Float) obj).floatValue() / 2.0f);
            case 5:
                ((Integer) obj).getClass();
                // Only checks that the Integer is non-null, then returns NaN regardless of its
                // value.
                return Float.valueOf(Float.NaN);
            case 6:
                return true;
            case 10:
                ComposeContentSource composeContentSource = (ComposeContentSource) obj;
                // Reads the configuration entry first without using it, then returns the resources
                // of the context entry.
                composeContentSource.getContent(ResourcesKey.CONFIGURATION);
                return ((Context) composeContentSource.getContent(ResourcesKey.CONTEXT)).getResources();
            case 12:
                ((Long) obj).getClass();
                return Unit2.INSTANCE;
            case 14:
                ItemSource2 chatEvent = (ItemSource2) obj;
                chatEvent.getClass();
                TitleFormatter titleFormatter = TitleFormatter.INSTANCE;
                return TitleFormatter.getAuthToken(chatEvent);
            case 15:
                ComposeContentSource composeContentSource2 = (ComposeContentSource) obj;
                composeContentSource2.getClass();
                // uiMode & 48 isolates Configuration.UI_MODE_NIGHT_MASK and 32 is
                // UI_MODE_NIGHT_YES, so the result is true only in night mode.
                return Boolean.valueOf((((Configuration) composeContentSource2.getContent(ResourcesKey.CONFIGURATION)).uiMode & 48) == 32);
            case 16:
                DbConnection connection = (DbConnection) obj;
                connection.getClass();
                // Kind 16 reads every ItemArchive row, oldest date first. Kind 17 runs the same
                // read with no ordering.
                Statement query = connection.prepare("SELECT * FROM ItemArchive ORDER BY date ASC");
                try {
                    int columnIndex = CursorUtil.getColumnIndex(query, "uuid");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "date");
                    ArrayList arrayList = new ArrayList();
                    while (query.step()) {
                        // A NULL uuid column, or a parse that yields null, aborts the whole read
                        // with IllegalStateException.
                        byte[] blob = query.isNull(columnIndex) ? null : query.getBlob(columnIndex);
                        Uuid uuid = blob != null ? UuidUtils.parse(blob) : null;
                        if (uuid == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        long j = query.getLong(columnIndex2);
                        arrayList.add(new ItemArchive2(j, uuid));
                    }
                    return arrayList;
                } finally {
                    // The statement is closed whether the rows load or an exception escapes.
                    query.close();
                }
            case 17:
                DbConnection connection2 = (DbConnection) obj;
                connection2.getClass();
                Statement query2 = connection2.prepare("SELECT * FROM ItemArchive");
                try {
                    int columnIndex3 = CursorUtil.getColumnIndex(query2, "uuid");
                    int columnIndex4 = CursorUtil.getColumnIndex(query2, "date");
                    ArrayList arrayList2 = new ArrayList();
                    while (query2.step()) {
                        byte[] blob2 = query2.isNull(columnIndex3) ? null : query2.getBlob(columnIndex3);
                        Uuid uuid2 = blob2 != null ? UuidUtils.parse(blob2) : null;
                        if (uuid2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        long j2 = query2.getLong(columnIndex4);
                        arrayList2.add(new ItemArchive2(j2, uuid2));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                }
            case 18:
                CharSequence charSequence = (CharSequence) obj;
                charSequence.getClass();
                // Maps text to its character count, so "abc" gives 3.
                return Integer.valueOf(charSequence.length());
            case 19:
                // Returns the argument unchanged after the cast to AsyncImagePainter.State.
                return (AsyncImagePainter.State) obj;
            case 22:
                ((Statement) obj).getClass();
                return Unit2.INSTANCE;
            case 26:
                Long boxedLong = (Long) obj;
                // Unboxing throws on null, and the same boxed Long is returned.
                boxedLong.longValue();
                return boxedLong;
            case 0: case 1: case 4: case 7: case 8: case 9: case 11: case 13: case 20: case 21: case 23: case 24: case 25: case 27: case 28:
                // These kinds have no function and fail with the kind in the message.
                throw new IllegalStateException("SwitchingFunction2 kind " + this.kind);
            default:
                DatabaseBuilder migrationRunner = (DatabaseBuilder) obj;
                migrationRunner.getClass();
                // Adds BotsDatabase.MIGRATION_1_2 to the builder and returns Unit2.INSTANCE.
                migrationRunner.addMigrations(BotsDatabase.MIGRATION_1_2);
                return Unit2.INSTANCE;
        }
    }
}
