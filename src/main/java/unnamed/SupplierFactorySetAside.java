package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import java.util.Collections;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Set aside from SupplierFactory; stays out of the build (not in build/sources.txt).
 * These are the bodies of all kinds of SupplierFactory.get() (0, 1 and the default), moved here
 * unchanged: nothing creates any kind (no file calls the 3-argument constructor; the screen that
 * wrote "new SupplierFactory(10, ...)" meant a viewModels() owner producer and now names
 * owners.OwnerProducer), and each needs classes whose content nothing shows: kind 0 is Firebase's
 * ComponentRuntime component factory (ComponentSpec, Dependency, QualifiedType, EventPublisher, and a
 * CallRegistry with type sets), kind 1 a ContextHolder(Context, String), the default Firebase's
 * DataCollectionConfigStorage (AppInstance, DataCollectionState). SupplierFactory throws
 * IllegalStateException for these kinds.
 */
final class SupplierFactorySetAside {
    public final int kind;
    public final Object first;
    public final Object second;

    SupplierFactorySetAside(SupplierFactory factory) {
        this.kind = factory.kind;
        this.first = factory.first;
        this.second = factory.second;
    }

    public final Object get() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                CatalogContext catalogContext = (CatalogContext) first;
                ComponentSpec component = (ComponentSpec) second;
                ComponentFactory factory = component.factory;
                CallRegistry registry = new CallRegistry(0);
                HashSet hashSet = new HashSet();
                HashSet hashSet2 = new HashSet();
                HashSet hashSet3 = new HashSet();
                HashSet hashSet4 = new HashSet();
                HashSet hashSet5 = new HashSet();
                Iterator it = component.dependencies.iterator();
                while (it.hasNext()) {
                    Dependency dependency = (Dependency) it.next();
                    int injection = dependency.injection;
                    int multiplicity = dependency.multiplicity;
                    boolean direct;
                    // Injection 0 is direct, 2 is deferred, and anything else is a provider.
                    // Multiplicity 2 sorts direct and provider types into the set variants.
                    if (injection == 0) {
                        direct = true;
                    } else {
                        direct = false;
                    }
                    QualifiedType type = dependency.anchor;
                    if (direct) {
                        if (multiplicity == 2) {
                            hashSet4.add(type);
                        } else {
                            hashSet.add(type);
                        }
                    } else if (injection == 2) {
                        hashSet3.add(type);
                    } else if (multiplicity == 2) {
                        hashSet5.add(type);
                    } else {
                        hashSet2.add(type);
                    }
                }
                Set set = component.events;
                // A component that declares events also receives an EventPublisher.
                if (!set.isEmpty()) {
                    hashSet.add(QualifiedType.of(EventPublisher.class));
                }
                registry.directTypes = Collections.unmodifiableSet(hashSet);
                registry.providerTypes = Collections.unmodifiableSet(hashSet2);
                registry.deferredTypes = Collections.unmodifiableSet(hashSet3);
                registry.setTypes = Collections.unmodifiableSet(hashSet4);
                Collections.unmodifiableSet(hashSet5);
                registry.delegate = catalogContext;
                return factory.create(registry);

            case 1:
                return new ContextHolder((Context) first, (String) second);

            default:
                AppInstance app = (AppInstance) first;
                Context context = (Context) second;
                String key = app.getKey();
                EventPublisher publisher = (EventPublisher) app.components.get(EventPublisher.class);
                DataCollectionState state = new DataCollectionState();
                if (Build.VERSION.SDK_INT >= 24) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        context = PlatformCompat.deviceProtectedContext(context);
                    } else {
                        context = null;
                    }
                }
                SharedPreferences sharedPreferences =
                        context.getSharedPreferences("com.google.firebase.common.prefs:".concat(key), 0);
                boolean enabled = true;
                // A value stored in preferences overrides the manifest metadata. Collection stays
                // enabled when neither source has the key or the package lookup fails.
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle bundle = applicationInfo.metaData;
                                if (bundle != null) {
                                    if (bundle.containsKey("firebase_data_collection_default_enabled")) {
                                        enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                    }
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                }
                state.enabled = enabled;
                return state;
        }
    }
}
