/*
 * Declares the abstract bot database on top of c0_2, with three abstract DAO accessors for chats,
 * messages and requests and two shared static configuration objects.
 */
package com.garvivel.messenger.model.bots;

import unnamed.BotChatDao;
import unnamed.BotMessageDao;
import unnamed.BotRequestDao;

import dbmigration.MigrationSet;

import dbsupport.ConstructorMarker;
import dbsupport.DatabasePolicy;

import k5.c0_2;

public abstract class BotsDatabase extends c0_2 {
    public static final MigrationSet MIGRATION_SET
            = new MigrationSet(3, 0);
    public static final DatabasePolicy DEFAULT_POLICY = new DatabasePolicy(9, (ConstructorMarker) null);

    public abstract BotChatDao botChatDao();
    public abstract BotMessageDao botMessageDao();
    public abstract BotRequestDao botRequestDao();
}
