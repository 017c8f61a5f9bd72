/*
 * Builds and binds the SQL that updates one FriendData row from a UuidTaggedItem, finding the row
 * by its uuid. Only kind 1 has a query. createQuery and bind both throw IllegalArgumentException
 * for any other kind, so an adapter of another kind fails whenever either method runs.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * Room's update adapter for the contact rows of the messages database. Kind 1 updates the
 * FriendData row of a contact (UuidTaggedItem), matched by its uuid; ContactRepository inserts the
 * row when this changes none.
 */
public final class ContactUpsertAdapter extends UpdateAdapterBase {
    public final int kind;

    public ContactUpsertAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 1:
                // OR ABORT makes a constraint conflict abort this statement with an error rather
                // than skip or replace the row. The SET of uuid writes the key back with the same
                // bytes used in WHERE.
                return "UPDATE OR ABORT `FriendData` SET `uuid` = ?,`birthday` = ?,`contactSince` = ?,`name` = ?,`blocked` = ?,`hidden` = ?,`isDeleted` = ?,`canReinvite` = ?,`hasAudio` = ?,`hasVideo` = ?,`isFamily` = ?,`hasGroupCall` = ?,`classroomState` = ? WHERE `uuid` = ?";
            default:
                throw new IllegalArgumentException("ContactUpsertAdapter: no table for kind " + this.kind);
        }
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 1: {
                UuidTaggedItem contact = (UuidTaggedItem) entity;
                // The uuid bytes are computed once and bound twice, to the SET uuid (1) and the
                // WHERE uuid (14), so both hold the same blob.
                byte[] uuid = contact.uuid.toByteArray();
                statement.bindBlob(1, uuid);
                statement.bindText(2, contact.label);
                statement.bindLong(3, contact.contactSince);
                statement.bindText(4, contact.name);
                // Booleans are stored as 1 or 0 in integer columns.
                statement.bindLong(5, contact.blocked ? 1 : 0);
                statement.bindLong(6, contact.hidden ? 1 : 0);
                statement.bindLong(7, contact.isDeleted ? 1 : 0);
                statement.bindLong(8, contact.canReinvite ? 1 : 0);
                statement.bindLong(9, contact.hasAudio ? 1 : 0);
                statement.bindLong(10, contact.hasVideo ? 1 : 0);
                statement.bindLong(11, contact.isFamily ? 1 : 0);
                statement.bindLong(12, contact.hasGroupCall ? 1 : 0);
                statement.bindText(13, contact.classroomState.value);
                statement.bindBlob(14, uuid);
                return;
            }
            default:
                throw new IllegalArgumentException("ContactUpsertAdapter: no table for kind " + this.kind);
        }
    }
}
