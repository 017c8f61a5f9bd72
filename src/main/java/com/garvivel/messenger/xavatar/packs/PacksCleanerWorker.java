/*
 * Runs as a background worker that removes pack folders from the app's no-backup files directory.
 * It logs the start at level 3 and lists the entries that PackFolderFilter accepts. It deletes
 * only those that hold an index.json. A failure on one folder is logged at level 6 and skipped,
 * and the work reports success in every case.
 */
package com.garvivel.messenger.xavatar.packs;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import java.io.File;

import kotlin.coroutines.Continuation;
import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.PackFolderFilter;
import androidx.work.ListenableWorker;

/**
 * Removes legacy pack folders from the no-backup files directory: every entry accepted by
 * {@link PackFolderFilter} that contains an {@code index.json} file is deleted recursively.
 */
public final class PacksCleanerWorker extends CoroutineWorker {

    public PacksCleanerWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Object doWork(Continuation $completion) {
        if (LogUtils.isLoggable(3, "xavatar")) {
            LogUtils.println(3, "xavatar", "cleanup legacy packs", null);
        }
        var flatFolder = getApplicationContext().getNoBackupFilesDir();
        File[] folders = flatFolder.listFiles(new PackFolderFilter());
        // listFiles gives null when the directory can't be listed, and an empty array keeps the
        // loop below a no-op.
        if (folders == null) {
            folders = new File[0];
        }
        for (var folder : folders) {
            // The try sits inside the loop, so one folder that can't be removed doesn't stop the
            // others.
            try {
                if (FileUtils.resolveChild(folder, "index.json").exists()) {
                    FileUtils.deleteRecursively(folder);
                }
            } catch (Throwable t) {
                if (LogUtils.isLoggable(6, "xavatar")) {
                    LogUtils.println(6, "xavatar", "failed to remove xavatar pack dir: " + folder, t);
                }
            }
        }
        // Success is returned even when some deletions failed, since those failures are only
        // logged.
        return ListenableWorker.Result.success();
    }
}
