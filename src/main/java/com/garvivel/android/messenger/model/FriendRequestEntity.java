package com.garvivel.android.messenger.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of the FriendRequestEntity table that FriendRequestDatabase_Impl creates: the request id,
 * whether the current user sent it, the other user, the request date and the bot it came through.
 */
@Entity(tableName = "FriendRequestEntity")
public final class FriendRequestEntity {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public final String id;

    @ColumnInfo(name = "is_owned")
    public final boolean isOwned;

    @ColumnInfo(name = "user")
    public final String user;

    @ColumnInfo(name = "date_request")
    public final String dateRequest;

    @ColumnInfo(name = "bot")
    public final String bot;

    public FriendRequestEntity(String id, boolean isOwned, String user, String dateRequest, String bot) {
        this.id = id;
        this.isOwned = isOwned;
        this.user = user;
        this.dateRequest = dateRequest;
        this.bot = bot;
    }
}
