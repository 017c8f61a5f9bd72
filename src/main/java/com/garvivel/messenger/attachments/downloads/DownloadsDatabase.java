/*
 * Abstract database type whose one member hands out the downloads DAO.
 */
package com.garvivel.messenger.attachments.downloads;

import unnamed.BaseDatabase;
import unnamed.DownloadsDao;

public abstract class DownloadsDatabase extends BaseDatabase {

  public abstract DownloadsDao downloadsDao();
}
