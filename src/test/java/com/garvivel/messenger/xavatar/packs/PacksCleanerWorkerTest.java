/*
 * Checks that the legacy-pack cleanup job, built the way the app builds its workers, removes a
 * folder from the no-backup files directory when its name is a UUID and it holds index.json. The
 * test lays out three folders, makes a MapWorkerFactory whose map ties the worker's class name to
 * a provider of PacksCleanerWorkerFactory, asks it for the worker by that name and runs doWork
 * directly, then checks which folders are left.
 */
package com.garvivel.messenger.xavatar.packs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.MapWorkerFactory;
import unnamed.PacksCleanerWorkerFactory;
import unnamed.ProviderMap;
import unnamed.ValueSupplier;

/**
 * The legacy-pack cleanup job, created the way Messenger wires its workers: the worker class name
 * looked up in a MapWorkerFactory whose provider hands out PacksCleanerWorkerFactory.
 */
@RunWith(RobolectricTestRunner.class)
// The Application class Messenger is not in the build yet (its object graph still lacks classes).
@Config(application = android.app.Application.class)
public class PacksCleanerWorkerTest {

    @Test
    public void deletesOnlyUuidFoldersThatHoldAnIndex() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File root = context.getNoBackupFilesDir();
        // Only this folder meets both conditions; the next two each miss one, holding another file
        // or having a name that is not a UUID.
        File pack = folder(root, "0f8fad5b-d9cb-469f-a165-70867728950e", "index.json");
        File noIndex = folder(root, "7c9e6679-7425-40de-944b-e07fc1f90ae7", "other.json");
        File notUuid = folder(root, "fonts", "index.json");

        ValueSupplier provider = PacksCleanerWorkerFactory::new;
        MapWorkerFactory factory = new MapWorkerFactory(new ProviderMap(
                ImmutableMap.of(PacksCleanerWorker.class.getName(), provider)));
        // Runnable::run as the executor runs any queued task at once on the calling thread.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, EmptyCoroutineContext.INSTANCE,
                null, null, null, null);
        ListenableWorker worker = factory.createWorker(context, PacksCleanerWorker.class.getName(), params);
        assertTrue(worker instanceof PacksCleanerWorker);

        // From Java a suspend function takes its continuation as the last argument; the returned
        // object is the Result itself only when doWork ends without suspending.
        Object result = ((PacksCleanerWorker) worker).doWork(null);

        assertEquals(ListenableWorker.Result.success(), result);
        assertFalse(pack.exists());
        assertTrue(new File(noIndex, "other.json").exists());
        assertTrue(new File(notUuid, "index.json").exists());
    }

    private static File folder(File root, String name, String file) throws IOException {
        File dir = new File(root, name);
        // mkdirs returns false when the folder already exists, so each name can be used once per
        // test.
        assertTrue(dir.mkdirs());
        assertTrue(new File(dir, file).createNewFile());
        return dir;
    }
}
