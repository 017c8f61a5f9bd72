/*
 * Setup done entirely in the constructor. It initializes PlayServicesInit, creates the shared Key
 * instance once, and sets the channel name to "common". It then submits two tasks through Bridge
 * and loads the optional module mapped to "common" when OPTIONAL_MODULES has that key.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import java.util.HashMap;

public final class ModuleInitializer3 {
    public static final ImmutableMapFactory OPTIONAL_MODULES =
            ImmutableMapFactory.create(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
    public final String channelName;

    public ModuleInitializer3(Context context, Source remote) {
        new HashMap<>();
        new HashMap<>();
        context.getPackageName();
        PlayServicesInit.init(context);
        // Locking on Key.class keeps two constructors running at once from both creating
        // Key.instance.
        synchronized (Key.class) {
            if (Key.instance == null) {
                Key.instance = new Key(0);
            }
        }

        channelName = "common";

        Bridge.getInstance();
        Bridge.submitTask(new BackgroundTask2(7, this));
        Bridge.getInstance();
        // A null remote fails here, before the task wrapping it is submitted.
        Objects.requireNonNull(remote);
        Bridge.submitTask(new DelegatingCallable(remote, 1));
        ImmutableMapFactory modules = OPTIONAL_MODULES;
        if (modules.containsKey("common")) {
            ModuleLoader.load(context, (String) modules.get("common"), false);
        }
    }
}
