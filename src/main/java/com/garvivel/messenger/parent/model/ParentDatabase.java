package com.garvivel.messenger.parent.model;

import unnamed.BotDatabase;
import unnamed.ChildContactRepository;
import unnamed.ChildParentDao;
import unnamed.RequestSyncCleaner;

/**
 * Getter names do not match their return types; the implementation binds each to a provider by
 * index.
 */
public abstract class ParentDatabase extends BotDatabase {
    public abstract ChildParentDao getChildDao();

    public abstract ChildContactRepository getParentDao();

    public abstract RequestSyncCleaner getSharedRequestDao();

    /** The children DAO under the name the workers call. */
    public final ChildParentDao childDao() {
        return getChildDao();
    }

    /** The shared requests DAO under the name the workers call. */
    public final RequestSyncCleaner sharedRequestDao() {
        return getSharedRequestDao();
    }
}
