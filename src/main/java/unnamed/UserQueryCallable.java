/*
 * Resolves one keyed lookup or write for a caller that hands in a database or builder, picking the
 * branch from kind. Kinds 1 and 2 and every kind not named in the switch prepare a query whose id
 * parameter is bound to key. Each query runs over the same statement twice. The first pass gathers
 * related-user blobs into maps, the payload's loaders fill those maps, and a reset second pass
 * builds the entity and its wrapper from the first row. Kind 4 copies key and the payload's Uuid
 * list into an InsertBuilder, and any throwable leaves invoke unchanged through rethrow.
 */
package unnamed;

import androidx.collection.MutableLongSet;
import androidx.room.util.ByteArrayWrapper;

import kotlin.jvm.functions.Function1;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.uuid.Uuid;

public final class UserQueryCallable implements Function1 {
    /**
     * Picks the branch in invoke: 1, 2 and 4 have their own code, 0, 3, 5 and 6 throw, and any
     * other value, negatives included, runs the Suggestion lookup.
     */
    public final int kind;
    /**
     * Bound as the query's only parameter in the lookup branches, and stored under
     * ChatRouteArgs.CHAT_ID in kind 4.
     */
    public final long key;
    /**
     * Its expected type depends on kind: RequestSyncCleaner for 1, MessagesRepository for 2, an
     * ArrayList of Uuid for 4, and SuggestionDao otherwise; a mismatch fails with a
     * ClassCastException in invoke.
     */
    public final Object payload;

    /**
     * Both constructors set the same three fields and differ only in argument order, so callers
     * may pass key or payload first.
     */
    public UserQueryCallable(long key, Object payload, int kind) {
        this.kind = kind;
        this.key = key;
        this.payload = payload;
    }

    public UserQueryCallable(Object payload, long key, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.key = key;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            switch (kind) {
                case 1: {
                    RequestSyncCleaner requestSyncCleaner = (RequestSyncCleaner) payload;
                    SupportDatabase supportDatabase = (SupportDatabase) p0;
                    // The NOT declined filter makes a declined request look the same as a missing
                    // one, so the result is null.
                    SqlStatement sqlStatementO = supportDatabase.prepare("SELECT * FROM PendingChildRequest WHERE id = ? AND NOT declined");
                    Object objB = null;
                    try {
                        sqlStatementO.bindLong(1, key);
                        int iD = CursorUtil.columnIndex(sqlStatementO, "id");
                        int iD2 = CursorUtil.columnIndex(sqlStatementO, "displayName");
                        int iD3 = CursorUtil.columnIndex(sqlStatementO, "date");
                        int iD4 = CursorUtil.columnIndex(sqlStatementO, "ownerId");
                        int iD5 = CursorUtil.columnIndex(sqlStatementO, "school");
                        int iD6 = CursorUtil.columnIndex(sqlStatementO, "classroom");
                        int iD7 = CursorUtil.columnIndex(sqlStatementO, "parentId");
                        int iD8 = CursorUtil.columnIndex(sqlStatementO, "parentPhone");
                        int iD9 = CursorUtil.columnIndex(sqlStatementO, "parentRelation");
                        int iD10 = CursorUtil.columnIndex(sqlStatementO, "declined");
                        // Keys go in with null values so each loader sees which users to fetch.
                        // ByteArrayWrapper makes equal blobs count as one key, so repeated ids are
                        // fetched once.
                        LookupMap arrayMap = new LookupMap(0);
                        LookupMap arrayMap2 = new LookupMap(0);
                        // The first pass only collects keys; a null parentId is skipped, so the
                        // parent map holds only real ids.
                        while (sqlStatementO.step()) {
                            arrayMap.put(new ByteArrayWrapper(sqlStatementO.getBlob(iD4)), null);
                            if (!sqlStatementO.isNull(iD7)) {
                                arrayMap2.put(new ByteArrayWrapper(sqlStatementO.getBlob(iD7)), null);
                            }
                        }
                        // Without this rewind the next step would already be past the last row and
                        // return false, and the result would always be null.
                        sqlStatementO.reset();
                        // The loaders run between the two passes, so the maps are filled before
                        // any lookup below reads them.
                        requestSyncCleaner.fillUsersByUuid(supportDatabase, arrayMap);
                        requestSyncCleaner.fillUsersById(supportDatabase, arrayMap2);
                        // Only the first row is read; with no row objB stays null and null is
                        // returned after the statement closes.
                        if (sqlStatementO.step()) {
                            long id = sqlStatementO.getLong(iD);
                            String displayName = sqlStatementO.isNull(iD2) ? null : sqlStatementO.getText(iD2);
                            long date = sqlStatementO.getLong(iD3);
                            byte[] ownerBytes = sqlStatementO.isNull(iD4) ? null : sqlStatementO.getBlob(iD4);
                            Uuid ownerId = ownerBytes != null ? UuidUtils.fromBytes(ownerBytes) : null;
                            // A null ownerId column is rejected here, before any map lookup is
                            // tried.
                            if (ownerId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            String school = sqlStatementO.isNull(iD5) ? null : sqlStatementO.getText(iD5);
                            String classroom = sqlStatementO.isNull(iD6) ? null : sqlStatementO.getText(iD6);
                            byte[] parentBytes = sqlStatementO.isNull(iD7) ? null : sqlStatementO.getBlob(iD7);
                            Uuid parentId = parentBytes != null ? UuidUtils.fromBytes(parentBytes) : null;
                            String parentPhone = sqlStatementO.isNull(iD8) ? null : sqlStatementO.getText(iD8);
                            String relationValue = sqlStatementO.isNull(iD9) ? null : sqlStatementO.getText(iD9);
                            ParentRelation parentRelation = null;
                            if (relationValue != null) {
                                // A linear scan over the enum's key strings; a stored value with
                                // no match leaves parentRelation null instead of throwing.
                                for (ParentRelation candidate : ParentRelation.values()) {
                                    if (candidate.key.equals(relationValue)) {
                                        parentRelation = candidate;
                                        break;
                                    }
                                }
                            }
                            // The column holds an integer flag; any nonzero value, for example 1
                            // or -1, reads as true.
                            boolean declined = (int) sqlStatementO.getLong(iD10) != 0;
                            PendingChildRequest request = new PendingChildRequest(id, displayName, date, ownerId, school, classroom, parentId, parentPhone, parentRelation, declined);
                            // A fresh wrapper around the same blob finds the entry the first pass
                            // added, because the lookup compares content. A null value means the
                            // loader left the owner unresolved, and that is treated as an error.
                            ChildInfo2 owner = (ChildInfo2) arrayMap.get(new ByteArrayWrapper(sqlStatementO.getBlob(iD4)));
                            if (owner == null) {
                                throw new IllegalStateException("Relationship item 'owner' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'ownerId' and entityColumn named 'uuid'.");
                            }
                            ChildInfo2 parent = null;
                            // The parent is optional: a null parentId column or a key the loader
                            // left null both give a null parent without an error.
                            if (!sqlStatementO.isNull(iD7)) {
                                parent = (ChildInfo2) arrayMap2.get(new ByteArrayWrapper(sqlStatementO.getBlob(iD7)));
                            }
                            objB = new PendingChildRequestWithUsers(request, owner, parent);
                        }
                    } finally {
                        // Closing in finally releases the statement on the null-result path and
                        // when any of the checks above throws.
                        sqlStatementO.close();
                    }
                    return objB;
                }
                case 2: {
                    MessagesRepository messagesRepository = (MessagesRepository) payload;
                    SupportDatabase supportDatabase2 = (SupportDatabase) p0;
                    SqlStatement sqlStatementO2 = supportDatabase2.prepare("SELECT * FROM FriendRequestData WHERE id = ?");
                    Object objB2 = null;
                    try {
                        // Same two-pass shape as kind 1, but with one map keyed by the request's
                        // uuid column.
                        sqlStatementO2.bindLong(1, key);
                        int iD11 = CursorUtil.columnIndex(sqlStatementO2, "id");
                        int iD12 = CursorUtil.columnIndex(sqlStatementO2, "uuid");
                        int iD13 = CursorUtil.columnIndex(sqlStatementO2, "owned");
                        int iD14 = CursorUtil.columnIndex(sqlStatementO2, "date");
                        int iD15 = CursorUtil.columnIndex(sqlStatementO2, "displayName");
                        int iD16 = CursorUtil.columnIndex(sqlStatementO2, "origin");
                        int iD17 = CursorUtil.columnIndex(sqlStatementO2, "byPhone");
                        LookupMap arrayMap3 = new LookupMap(0);
                        while (sqlStatementO2.step()) {
                            arrayMap3.put(new ByteArrayWrapper(sqlStatementO2.getBlob(iD12)), null);
                        }
                        sqlStatementO2.reset();
                        messagesRepository.loadUsers(supportDatabase2, arrayMap3);
                        // Only the first matching row becomes the result; no row returns null.
                        if (sqlStatementO2.step()) {
                            long id = sqlStatementO2.getLong(iD11);
                            byte[] uuidBytes = sqlStatementO2.isNull(iD12) ? null : sqlStatementO2.getBlob(iD12);
                            Uuid uuid = uuidBytes != null ? UuidUtils.fromBytes(uuidBytes) : null;
                            if (uuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            boolean owned = (int) sqlStatementO2.getLong(iD13) != 0;
                            long date = sqlStatementO2.getLong(iD14);
                            String displayName = sqlStatementO2.isNull(iD15) ? null : sqlStatementO2.getText(iD15);
                            String originValue = sqlStatementO2.isNull(iD16) ? null : sqlStatementO2.getText(iD16);
                            ItemSlugValue origin = null;
                            if (originValue != null) {
                                // origin is found by its slug string; an unknown or null value
                                // leaves origin null.
                                for (ItemSlugValue candidate : ItemSlugValue.values()) {
                                    if (candidate.slug.equals(originValue)) {
                                        origin = candidate;
                                        break;
                                    }
                                }
                            }
                            // byPhone has three states: a null column gives null, 0 gives false,
                            // and any other integer gives true.
                            Boolean byPhone = sqlStatementO2.isNull(iD17) ? null : Boolean.valueOf((int) sqlStatementO2.getLong(iD17) != 0);
                            FriendRequestData _initializers_ = new FriendRequestData(id, uuid, owned, date, displayName, origin, byPhone);
                            // The related user is required here; if the loader did not fill the
                            // entry for this uuid, the call fails instead of returning a partial
                            // FriendRequestWithUser.
                            ChildInfo2 senderOrTarget = (ChildInfo2) arrayMap3.get(new ByteArrayWrapper(sqlStatementO2.getBlob(iD12)));
                            if (senderOrTarget == null) {
                                throw new IllegalStateException("Relationship item 'senderOrTarget' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'uuid' and entityColumn named 'uuid'.");
                            }
                            objB2 = new FriendRequestWithUser(_initializers_, senderOrTarget);
                        }
                    } finally {
                        sqlStatementO2.close();
                    }
                    return objB2;
                }
                case 4: {
                    ArrayList arrayList = (ArrayList) payload;
                    InsertBuilder insertBuilder = (InsertBuilder) p0;
                    // Kind 4 runs no query: it writes the chat id and the exclusion list into the
                    // builder given as p0.
                    insertBuilder.putLong(ChatRouteArgs.CHAT_ID, key);
                    // toArray with an empty Uuid array returns a new Uuid array of the list's
                    // size, for example three entries give a length-3 array; a non-Uuid element
                    // throws ArrayStoreException.
                    insertBuilder.putUuids(ChatRouteArgs.EXCLUDES, (Uuid[]) arrayList.toArray(new Uuid[0]));
                    // Returning the Unit instance fulfils Function1's contract for a call made
                    // only for its side effects.
                    return UnitValue.INSTANCE;
                }
                // The message carries the kind, so kind 3 fails with "UserQueryCallable kind 3".
                case 0: case 3: case 5: case 6:
                    // These kinds stand in UserQueryCallableSetAside.java, out of the build: nothing creates them.
                    throw new IllegalStateException("UserQueryCallable kind " + kind);
                // Reached for every kind not listed above, for example 7 or -1, so all of them are
                // treated as Suggestion lookups.
                default: {
                    SuggestionDao suggestion = (SuggestionDao) payload;
                    SupportDatabase supportDatabase3 = (SupportDatabase) p0;
                    SqlStatement sqlStatementO3 = supportDatabase3.prepare("SELECT * from Suggestion WHERE id = ?");
                    Object objB = null;
                    try {
                        sqlStatementO3.bindLong(1, key);
                        int iD18 = CursorUtil.columnIndex(sqlStatementO3, "id");
                        int iD19 = CursorUtil.columnIndex(sqlStatementO3, "userId");
                        int iD20 = CursorUtil.columnIndex(sqlStatementO3, "phone");
                        int iD21 = CursorUtil.columnIndex(sqlStatementO3, "displayName");
                        int iD22 = CursorUtil.columnIndex(sqlStatementO3, "senderId");
                        int iD23 = CursorUtil.columnIndex(sqlStatementO3, "date");
                        int iD24 = CursorUtil.columnIndex(sqlStatementO3, "suggested");
                        LookupMap arrayMap4 = new LookupMap(0);
                        LookupMap arrayMap5 = new LookupMap(0);
                        // Both userId and senderId may be null, so each is added to its own map
                        // only when present.
                        while (sqlStatementO3.step()) {
                            if (!sqlStatementO3.isNull(iD19)) {
                                arrayMap4.put(new ByteArrayWrapper(sqlStatementO3.getBlob(iD19)), null);
                            }
                            if (!sqlStatementO3.isNull(iD22)) {
                                arrayMap5.put(new ByteArrayWrapper(sqlStatementO3.getBlob(iD22)), null);
                            }
                        }
                        sqlStatementO3.reset();
                        // The raw Map casts only change the static type; the objects passed are
                        // the same two maps filled above.
                        suggestion.loadUsers(supportDatabase3, (Map) arrayMap4);
                        suggestion.loadUsersWithContactInfo(supportDatabase3, (Map) arrayMap5);
                        // As in the other lookups, only the first row is turned into a result, and
                        // no row returns null.
                        if (sqlStatementO3.step()) {
                            long id = sqlStatementO3.getLong(iD18);
                            byte[] userBytes = sqlStatementO3.isNull(iD19) ? null : sqlStatementO3.getBlob(iD19);
                            Uuid userId = userBytes != null ? UuidUtils.fromBytes(userBytes) : null;
                            String phone = sqlStatementO3.isNull(iD20) ? null : sqlStatementO3.getText(iD20);
                            String displayName = sqlStatementO3.isNull(iD21) ? null : sqlStatementO3.getText(iD21);
                            byte[] senderBytes = sqlStatementO3.isNull(iD22) ? null : sqlStatementO3.getBlob(iD22);
                            Uuid senderId = senderBytes != null ? UuidUtils.fromBytes(senderBytes) : null;
                            long date = sqlStatementO3.getLong(iD23);
                            String suggested = sqlStatementO3.getText(iD24);
                            Suggestion entity = new Suggestion(id, userId, phone, displayName, senderId, date, suggested);
                            // Unlike the owner in kind 1, a missing user is not an error: a null
                            // column or an unfilled map entry both give null.
                            ChildInfo2 user = sqlStatementO3.isNull(iD19) ? null : (ChildInfo2) arrayMap4.get(new ByteArrayWrapper(sqlStatementO3.getBlob(iD19)));
                            ContentHolder2 sender = null;
                            if (!sqlStatementO3.isNull(iD22)) {
                                // The sender comes from the second map, which
                                // loadUsersWithContactInfo fills, so it is a ContentHolder2 and
                                // not a ChildInfo2.
                                sender = (ContentHolder2) arrayMap5.get(new ByteArrayWrapper(sqlStatementO3.getBlob(iD22)));
                            }
                            objB = new SuggestionWithSender(entity, user, sender);
                        }
                    } finally {
                        sqlStatementO3.close();
                    }
                    return objB;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, leaves invoke as the same object, because
            // rethrow throws it without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked, so the original throwable is thrown
        // as is. At the call site T is inferred as RuntimeException, which lets the compiler
        // accept the unchecked throw; the return type only allows the throw rethrow(...) form, and
        // the method never returns.
        throw (T) thrown;
    }
}
