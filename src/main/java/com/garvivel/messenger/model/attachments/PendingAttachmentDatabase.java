/*
 * Declares the abstract pending-attachment database with one DAO accessor, a static DatabaseHolder
 * and two SchemaMigration instances built from versions 7 and 8.
 */
package com.garvivel.messenger.model.attachments;

import config.DatabaseHolder;

import daos.PendingAttachmentDao;

import schema.MigrationKind;
import schema.MigrationTag;
import schema.SchemaMigration;

import storage.Database;

public abstract class PendingAttachmentDatabase extends Database {

    public abstract PendingAttachmentDao getDao();

    public final static DatabaseHolder Companion = new DatabaseHolder(2, 0);

    public final static SchemaMigration Migration7To8 = new SchemaMigration(7, (MigrationTag) null);

    public final static SchemaMigration Migration8To9 = new SchemaMigration(8, (MigrationKind) null);
}
