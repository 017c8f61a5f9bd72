/*
 * Runs one of three fixed database operations on the SupportDatabase passed to invoke, chosen by
 * the kind given at construction. Kind 21 reads WardrobeItem rows that lack a remote checksum or
 * avatar into WardrobeEntry objects. Kind 24 clears WorkProgress. Kind 27 reports whether any
 * workspec row has a state other than 2, 3 or 5. Each branch closes its statement in a finally
 * block, and any failure, including an unknown kind, is rethrown unchecked.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.work.NetworkType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.uuid.Uuid;
import kotlin.collections.EmptySet;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function1;

public final class WorkDbOperation implements Function1 {
    /**
     * Selects the branch in invoke; only 21, 24 and 27 are handled, and any other value fails when
     * invoke is called.
     */
    public final int kind;

    public WorkDbOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            int operation = kind;
            kotlin.Unit done = kotlin.Unit.INSTANCE;
            boolean trueValue = true;
            boolean falseValue = false;
            switch (operation) {
                case 21:
                    {
                        SupportDatabase db = (SupportDatabase) p;
                        // Dereferences db so that a null argument fails with a
                        // NullPointerException before any query runs.
                        db.getClass();
                        SqlStatement statement = db.query(
                                "SELECT * FROM WardrobeItem WHERE remoteChecksum IS NULL OR xavatar IS NULL");
                        ArrayList list;
                        try {
                            // Column indexes are looked up by name once, before the loop, so each
                            // row is then read by position.
                            int avatarIndex = CursorUtil.getColumnIndex(statement, "xavatar");
                            int idIndex = CursorUtil.getColumnIndex(statement, "id");
                            int dateIndex = CursorUtil.getColumnIndex(statement, "date");
                            int checksumIndex = CursorUtil.getColumnIndex(statement, "checksumV1");
                            int remoteChecksumIndex = CursorUtil.getColumnIndex(statement, "remoteChecksum");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                // xavatar and remoteChecksum can be null, as the WHERE clause
                                // allows, so both are null-checked; checksumV1 is read directly.
                                byte[] avatar = statement.isNull(avatarIndex) ? null : statement.getBlob(avatarIndex);
                                long id = statement.getLong(idIndex);
                                long date = statement.getLong(dateIndex);
                                String checksum = statement.getText(checksumIndex);
                                String remoteChecksum = statement.isNull(remoteChecksumIndex) ? null
                                        : statement.getText(remoteChecksumIndex);
                                list.add(new WardrobeEntry(id, date, checksum, remoteChecksum, avatar));
                            }
                        } finally {
                            // Closing in finally releases the statement even when a row read
                            // throws, so the list is returned only after a complete scan.
                            statement.close();
                        }
                        return list;
                    }
                case 24:
                    {
                        SupportDatabase db = (SupportDatabase) p;
                        db.getClass();
                        SqlStatement statement = db.query("DELETE FROM WorkProgress");
                        try {
                            // One step executes the DELETE; no rows are read back.
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return done;
                    }
                case 27:
                    {
                        SupportDatabase db = (SupportDatabase) p;
                        db.getClass();
                        SqlStatement statement = db.query(
                                "SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1");
                        boolean hasUnfinishedWork;
                        try {
                            // COUNT(*) > 0 yields one row holding 0 or 1; for example, two rows in
                            // state 1 give 1 and so true, and if step returns no row the result is
                            // false.
                            hasUnfinishedWork = statement.step()
                                    ? (int) statement.getLong(0) == 0 ? false : trueValue
                                    : falseValue;
                        } finally {
                            statement.close();
                        }
                        return hasUnfinishedWork;
                    }
                default:
                    throw new IllegalStateException("WorkDbOperation kind " + operation);
            }
        } catch (Throwable thrown) {
            // Sends every throwable, including the IllegalStateException from default, through
            // sneakyThrow, so checked exceptions leave invoke undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
