/*
 * Provides static factories that wire media storage and networking. createInternalDatabaseProvider
 * opens the internal database helper, which createDownloadCache passes to a MediaCache in the
 * exoplayer folder of the app cache directory. createDataSourceFactory reads through that cache
 * and falls back upstream to a DefaultDataSource, whose HTTP requests go through a Ktor client
 * built by createImageLoader. createDownloadsDatabase separately builds the downloads database.
 * createImageLoader derives the user agent from the app's label, its version name and the detected
 * device type.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;

import com.garvivel.messenger.attachments.downloads.DownloadsDatabase;

import java.io.File;
import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.engine.cio.CIO;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.UserAgentKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class MediaModule implements Provider2 {

    /**
     * The helper receives the application context rather than the passed context, and opens
     * exoplayer_internal.db at version 1.
     */
    public static InternalDatabaseHelper createInternalDatabaseProvider(Context context) {
        Context appContext = context.getApplicationContext();
        return new InternalDatabaseHelper(appContext, "exoplayer_internal.db", null, 1);
    }

    public static DbOpener createDownloadsDatabase(Context context) {
        DownloadsDatabaseConstructor callback = DownloadsDatabaseConstructor.INSTANCE;
        // The opening message is printed only when level 4 logging is enabled for the "model" tag.
        if (LogUtils.isLoggable(4, "model")) {
            LogUtils.println(4, "model", "Opening Database: downloads.db", null);
        }
        if (!StringSplitter.isBlank("downloads.db")) {
            // The builder gets its defaults before the shared dispatcher is set; DbOpener then
            // receives the configured builder together with the database name and a true flag.
            Object builder = new MigrationRunner(KotlinReflection.createKClass(DownloadsDatabase.class), "downloads.db", callback, context);
            ((MigrationRunner)builder).applyDefaults();
            MainCoroutineDispatcher dispatcher = MainDispatcherHolder.MAIN;
            ((MigrationRunner)builder).setDispatcher(MainDispatchers2.SHARED);
            return new DbOpener(context, "downloads.db", true, (MigrationRunner)builder);
        }
        ThrowHelper.throwIllegalArgument("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
        return null;
    }

    public static MediaCache createDownloadCache(Context context, InternalDatabaseHelper databaseProvider) {
        databaseProvider.getClass();
        // Cached media is kept under cacheDir/exoplayer, with eviction decided by EvictionPolicy.
        File directory = new File(context.getCacheDir(), "exoplayer");
        EvictionPolicy evictor = new EvictionPolicy();
        MediaCache cache = new MediaCache(directory, evictor, databaseProvider);
        return cache;
    }

    public static CacheDataSource.Factory createDataSourceFactory(Context context, MediaCache downloadCache) {
        // Each call builds a fresh HTTP client through createImageLoader for the upstream source.
        DefaultDataSource.Factory source = new DefaultDataSource.Factory(context, new HttpSourceFactory(createImageLoader(context)));
        CacheDataSource.Factory cachedSource = new CacheDataSource.Factory().setCache(downloadCache).setUpstreamDataSourceFactory(source);
        return cachedSource;
    }

    public static HttpClient createImageLoader(Context context) {
        HttpClientEngineFactory engineFactory;

        // The defaults stand when a lookup fails or returns null: version "N/A" and name "app".
        // Both lookups swallow every throwable.
        String appVersion = "N/A";
        String appName = "app";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = null;
            if (pm != null) {
                packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            }
            if (packageInfo != null) {
                String versionName = packageInfo.versionName;
                appVersion = versionName != null ? versionName : "N/A";
            }
        } catch (Throwable ignored) {
        }
        try {
            PackageItemInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {

                CharSequence label = applicationInfo.loadLabel(context.getPackageManager());
                if (label != null) {
                    // Accents are stripped from the label before it goes into the user agent.
                    appName = SearchIcon.stripAccents(label.toString());
                }
            }
        } catch (Throwable ignored) {
        }
        String propertyUserAgent = System.getProperty("http.agent");
        String deviceType;

        // UI mode type 4 maps to television, 6 to watch, 3 to car, 2 to desk and 5 to appliance.
        // Mode 1 splits on smallest width: below 600 dp is mobile, and 600 dp or more is tablet,
        // so 720 dp gives tablet. Any other mode is unknown.
        if (DeviceTypes.getUiModeType(context) == 4) {
            deviceType = "television";
        } else if (DeviceTypes.getUiModeType(context) == 6) {
            deviceType = "watch";
        } else if (DeviceTypes.getUiModeType(context) == 3) {
            deviceType = "car";
        } else if (DeviceTypes.getUiModeType(context) == 2) {
            deviceType = "desk";
        } else if (DeviceTypes.getUiModeType(context) == 5) {
            deviceType = "appliance";
        } else {
            int smallestScreenWidthDp = context.getResources().getConfiguration().smallestScreenWidthDp;
            if ((DeviceTypes.getUiModeType(context) != 1 || smallestScreenWidthDp >= 600)) {
                int smallestScreenWidthDp1 = context.getResources().getConfiguration().smallestScreenWidthDp;
                if (DeviceTypes.getUiModeType(context) == 1 && smallestScreenWidthDp1 >= 600) {
                    deviceType = "tablet";
                } else {
                    deviceType = "unknown";
                }
            } else {
                deviceType = "mobile";
            }
        }

        // Debug builds on API 26 and above use a TaggedLogger engine factory; all other builds use
        // the CIO engine.
        if (PlatformCompat.isDebugBuild(context)) {
            if (Build.VERSION.SDK_INT >= 26) {
                engineFactory = new TaggedLogger(40960);
            } else {
                engineFactory = CIO.INSTANCE;
            }
        } else {
            engineFactory = CIO.INSTANCE;
        }
        // Plugins and default request settings are installed on the config before the engine is
        // created from it; the same config then builds the client.
        HttpClientConfig coilClient = new HttpClientConfig();
        coilClient.install(UserAgentKt.getUserAgent(), new ChangeRoomActionLambda(appName,
                appVersion, 10,
                propertyUserAgent,
                deviceType));
        coilClient.install(HttpTraceMetrics.tracePlugin, new FunctionDispatcher(18));
        DefaultRequestKt.defaultRequest(coilClient, new SyncFlagsLambda(18, context));
        new ContextActionHandler(context, 0).invoke(coilClient);
        HttpClientEngine httpEngine = engineFactory.create(coilClient.getEngineConfig$ktor_client_core());
        return new HttpClient(httpEngine, coilClient);
    }
}
