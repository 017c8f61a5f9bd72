/*
 * Acts as a single Kotlin one-argument function whose behaviour is picked by an integer kind fixed
 * at construction. Some kinds map an item to a key or a constant label. Some run one SQL statement
 * on a Database and read the rows into objects, a count, a date or a list of ids. Others delete
 * rows or create an EGL context. Every branch closes its Statement before returning or throwing,
 * and any failure leaves invoke unchanged through rethrow.
 */
package unnamed;

import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.work.WorkInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.webrtc.DataChannel;
import kotlin.jvm.functions.Function1;

public final class FlushEventsAction implements Function1 {
    /**
     * Chosen once in the constructor and read on each invoke. Kinds not listed in the switch, such
     * as 2, 3 or 6, reach the default branch and fail.
     */
    public final int classId;

    public FlushEventsAction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The outer catch lets both database errors and ClassCastException from a wrong argument
        // type leave unchanged.
        try {
            // Holds the result of kind 26. It stays 0 when the count query returns no row.
            int i = 0;
            switch (this.classId) {
                case 0:
                    // The cast still checks the argument type even though the returned label never
                    // uses the item.
                    UserItemWithInfo userItemWithInfo = (UserItemWithInfo) obj;
                    return "user-item";
                case 1:
                    return ((UserPickerEntry) obj).uuid;
                case 4:
                    return ((DownloadItem) obj).id;
                case 5:
                    return ((DownloadItem) obj).id;
                case 7:
                    Database db = (Database) obj;
                    // Rows come back newest date first, and column positions are looked up once
                    // before the loop.
                    Statement execSQL = db.query("SELECT * FROM WardrobeHistoryItem ORDER BY date DESC");
                    try {
                        int d = CursorUtils.columnIndex(execSQL, "id");
                        int d2 = CursorUtils.columnIndex(execSQL, "date");
                        int d3 = CursorUtils.columnIndex(execSQL, "checksumV1");
                        int d4 = CursorUtils.columnIndex(execSQL, "xavatar");
                        ArrayList arrayList = new ArrayList();
                        while (execSQL.step()) {
                            long j = execSQL.getLong(d);
                            long j2 = execSQL.getLong(d2);
                            String checksum = execSQL.getText(d3);
                            byte[] blob = execSQL.getBlob(d4);
                            arrayList.add(new WardrobeHistoryItem(j, j2, checksum, blob));
                        }
                        return arrayList;
                    } finally {
                        execSQL.close();
                    }
                case 8:
                    Database db2 = (Database) obj;
                    Statement execSQL2 = db2.query("SELECT * FROM WardrobeItem WHERE xavatar IS NOT NULL ORDER BY date DESC");
                    try {
                        int d5 = CursorUtils.columnIndex(execSQL2, "xavatar");
                        int d6 = CursorUtils.columnIndex(execSQL2, "id");
                        int d7 = CursorUtils.columnIndex(execSQL2, "date");
                        int d8 = CursorUtils.columnIndex(execSQL2, "checksumV1");
                        int d9 = CursorUtils.columnIndex(execSQL2, "remoteChecksum");
                        ArrayList arrayList2 = new ArrayList();
                        while (execSQL2.step()) {
                            // Only xavatar and remoteChecksum are checked with isNull. Both may
                            // reach WardrobeEntry as null, while the other columns are read
                            // directly.
                            byte[] blob2 = execSQL2.isNull(d5) ? null : execSQL2.getBlob(d5);
                            long j3 = execSQL2.getLong(d6);
                            long j4 = execSQL2.getLong(d7);
                            String checksum2 = execSQL2.getText(d8);
                            String remoteChecksum = execSQL2.isNull(d9) ? null : execSQL2.getText(d9);
                            arrayList2.add(new WardrobeEntry(j3, j4, checksum2, remoteChecksum, blob2));
                        }
                        return arrayList2;
                    } finally {
                        execSQL2.close();
                    }
                case 9:
                    Database db3 = (Database) obj;
                    // A negative LIMIT with an OFFSET selects every id after the 12 highest, so
                    // only the newest 12 rows by id survive. For example, with ids 1 to 15, ids 1,
                    // 2 and 3 are deleted.
                    Statement execSQL3 = db3.query("DELETE FROM WardrobeHistoryItem WHERE id IN (SELECT id FROM WardrobeHistoryItem ORDER BY id DESC LIMIT -1 OFFSET ?)");
                    try {
                        // Binds the single placeholder, the OFFSET, to 12.
                        execSQL3.bindLong(1, 12L);
                        execSQL3.step();
                        return Unit2.INSTANCE;
                    } finally {
                        execSQL3.close();
                    }
                case 12:
                    int[] iArr = (int[]) obj;
                    // Passes no shared context, only the caller's int array of config attributes.
                    return org.webrtc.EglBase.create(null, iArr);
                case 13:
                    DataChannel.Init init = (DataChannel.Init) obj;
                    // Ignores the init object and only reports completion.
                    return Unit2.INSTANCE;
                case 15:
                    WishlistItem wishlistItem = (WishlistItem) obj;
                    return wishlistItem.catalog.id;
                case 16:
                    WishlistItem wishlistItem2 = (WishlistItem) obj;
                    return "catalog.item";
                case 18:
                    Database db4 = (Database) obj;
                    // The LEFT JOIN keeps wishlist rows whose slug has no UserItem, because those
                    // rows get a NULL UserItem.slug.
                    Statement execSQL4 = db4.query("SELECT WishlistItem.* FROM WishlistItem LEFT JOIN UserItem USING(slug) WHERE UserItem.slug IS NULL");
                    try {
                        int d10 = CursorUtils.columnIndex(execSQL4, "slug");
                        int d11 = CursorUtils.columnIndex(execSQL4, "date");
                        int d12 = CursorUtils.columnIndex(execSQL4, "position");
                        ArrayList arrayList3 = new ArrayList();
                        while (execSQL4.step()) {
                            String slug = execSQL4.getText(d10);
                            // The position column is read as a long and narrowed to int.
                            WishlistRow wishlistRow = new WishlistRow(slug, execSQL4.getLong(d11), (int) execSQL4.getLong(d12));
                            arrayList3.add(wishlistRow);
                        }
                        // Closes on the success path here and in the catch on failure, matching
                        // the finally blocks used elsewhere.
                        execSQL4.close();
                        return arrayList3;
                    } catch (Throwable th) {
                        execSQL4.close();
                        throw th;
                    }
                case 19:
                    Database db5 = (Database) obj;
                    Statement execSQL5 = db5.query("SELECT MAX(date) FROM WishlistItem");
                    try {
                        // MAX over an empty table still yields one row holding NULL, so both
                        // checks map it to a null result rather than 0.
                        return (!execSQL5.step() || execSQL5.isNull(0)) ? null : Long.valueOf(execSQL5.getLong(0));
                    } finally {
                        execSQL5.close();
                    }
                case 20:
                    Database db6 = (Database) obj;
                    Statement execSQL6 = db6.query("DELETE FROM WishlistItem");
                    try {
                        execSQL6.step();
                        return Unit2.INSTANCE;
                    } finally {
                        execSQL6.close();
                    }
                case 21:
                    WishlistItem wishlistItem3 = (WishlistItem) obj;
                    return wishlistItem3.catalog.id;
                case 22:
                    WishlistItem wishlistItem4 = (WishlistItem) obj;
                    return "wishlist.item";
                case 25:
                    Database db8 = (Database) obj;
                    // Returns the id text of each workspec whose state is none of 2, 3 or 5.
                    Statement execSQL8 = db8.query("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5)");
                    try {
                        ArrayList arrayList8 = new ArrayList();
                        while (execSQL8.step()) {
                            arrayList8.add(execSQL8.getText(0));
                        }
                        return arrayList8;
                    } finally {
                        execSQL8.close();
                    }
                case 26:
                    Database db9 = (Database) obj;
                    // Counts the same state filter, limited to rows whose content_uri_triggers
                    // value is non-empty.
                    Statement execSQL9 = db9.query("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                    try {
                        if (execSQL9.step()) {
                            i = (int) execSQL9.getLong(0);
                        }
                        return Integer.valueOf(i);
                    } finally {
                        execSQL9.close();
                    }
                case 27:
                    Database db10 = (Database) obj;
                    // Ascending internalId with LIMIT 1 yields the single oldest queued event. An
                    // empty table gives null.
                    Statement execSQL10 = db10.query("SELECT * FROM WysistatEvent ORDER BY internalId ASC LIMIT 1");
                    try {
                        int d46 = CursorUtils.columnIndex(execSQL10, "internalId");
                        int d47 = CursorUtils.columnIndex(execSQL10, "timestamp");
                        int d48 = CursorUtils.columnIndex(execSQL10, "account");
                        int d49 = CursorUtils.columnIndex(execSQL10, "widthSize");
                        int d50 = CursorUtils.columnIndex(execSQL10, "page");
                        int d51 = CursorUtils.columnIndex(execSQL10, "frame");
                        int d52 = CursorUtils.columnIndex(execSQL10, "counterSpecial");
                        int d53 = CursorUtils.columnIndex(execSQL10, "counterExtranet");
                        int d54 = CursorUtils.columnIndex(execSQL10, "roi");
                        int d55 = CursorUtils.columnIndex(execSQL10, "profil");
                        int d56 = CursorUtils.columnIndex(execSQL10, "paraCompte");
                        int d57 = CursorUtils.columnIndex(execSQL10, "time");
                        int d58 = CursorUtils.columnIndex(execSQL10, "dejaId");
                        int d59 = CursorUtils.columnIndex(execSQL10, "diffView");
                        int d60 = CursorUtils.columnIndex(execSQL10, "subAccounts");
                        int d61 = CursorUtils.columnIndex(execSQL10, "cookie_id");
                        int d62 = CursorUtils.columnIndex(execSQL10, "cookie_counterDay");
                        int d63 = CursorUtils.columnIndex(execSQL10, "cookie_counterMonth");
                        int d64 = CursorUtils.columnIndex(execSQL10, "cookie_idIntCookie");
                        int d65 = CursorUtils.columnIndex(execSQL10, "cookie_updateTime");
                        // The five cookie_ columns are folded into one Cookie built in constructor
                        // order, which differs from the lookup order above. Several integer
                        // columns are narrowed from long to int.
                        WysistatEvent wysistatEvent = execSQL10.step() ? new WysistatEvent(execSQL10.getLong(d46), execSQL10.getLong(d47), execSQL10.getText(d48), (int) execSQL10.getLong(d49), new Cookie((int) execSQL10.getLong(d62), (int) execSQL10.getLong(d63), execSQL10.getLong(d65), execSQL10.getText(d61), execSQL10.getText(d64)), execSQL10.getText(d50), execSQL10.getText(d51), execSQL10.getText(d52), execSQL10.getText(d53), execSQL10.getText(d54), execSQL10.getText(d55), execSQL10.getText(d56), execSQL10.getText(d57), (int) execSQL10.getLong(d58), (int) execSQL10.getLong(d59), execSQL10.getText(d60)) : null;
                        execSQL10.close();
                        return wysistatEvent;
                    } catch (Throwable th3) {
                        execSQL10.close();
                        throw th3;
                    }
                default:
                    throw new IllegalStateException("FlushEventsAction kind " + this.classId);
            }
        } catch (Throwable th4) {
            throw rethrow(th4);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(t), so T is inferred as an unchecked type and a checked
        // throwable passes undeclared. The throw keyword at the call site tells the compiler the
        // branch ends.
        throw (T) thrown;
    }
}
