/*
 * Returns the value for one LazySupplier kind by switching on supplier.kind. Most branches hand
 * back a singleton INSTANCE or a new object. Kinds 27 and 28 sort a registry list and convert each
 * entry, and kind 16 registers one handler and builds the result. Kind 6 assembles an
 * X509TrustManager from the platform's trusted issuers plus pinned certificates. A kind with no
 * branch throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.graphics.PathMeasure;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/*
 * LazySupplier's set-aside kinds 0-6, 8, 10, 14-16, 18-22, 27 and 28. This file stays out of the build.
 * LazySupplier is R8's merge of many small lazy-value lambdas (CompositionLocal defaults, lazy
 * singletons); app code creates only kinds 12, 13 (ComposeHost, material3's MaterialThemeKt), 17
 * (WindowEffects), 23 (DefaultsHolder2), 24 (ReceiverEffectHelper) and 26 (ThreadPoolHolder), and
 * kinds 7, 9, 11 and 25 compile as they stand (kind 8, EmptyState, a stateless ModifierNodeElement copy
 * whose node class EmptyStateNode no file shows, is set aside). Nothing creates the kinds below (grep of
 * "LazySupplier(" over src and stubs, Java and Kotlin), and each needs more than small mends:
 * missing classes whose content nothing shows (Registries, EntryComparator, HandlerEntry,
 * TypeEntry, PathMeasureWrapper, TaskQueue, DefaultSettings, EmptyConfig, WindowInfo, OverlayState,
 * LocalKeys, NoOpOwner, PinnedCertificates, CertificateLoader, Diagnostics, Node, ResourceWrappers,
 * ResourceSource, Holders, PrimaryDefault, SecondaryDefault, TertiaryDefault), abstract classes
 * instantiated (StateHolder, LayoutDefaults) and WindowLayoutCallback's register/build, which it
 * lacks. The lines below are LazySupplier's own invoke branches, unchanged; LazySupplier throws
 * for these kinds.
 */
final class LazySupplierSetAside {
    private LazySupplierSetAside() {
    }

    /**
     * Nothing here caches: each call runs the branch again, so kinds that build new objects return
     * a fresh one every time. Checked exceptions from kind 6's KeyStore and TrustManagerFactory
     * calls pass to the caller.
     */
    static Object invokeSetAside(LazySupplier supplier) throws Exception {
        switch (supplier.kind) {
                case 28: {
                    // Orders the handler entries with EntryComparator(15) first, so the returned
                    // list has one built object per entry, in that sorted order.
                    final List list = ListOps.sortedWith((List) Registries.handlerEntries.getValue(), new EntryComparator(15));
                    final ArrayList list2 = new ArrayList();
                    // The size is read once, so the sorted list must not change while entries are
                    // built.
                    for (int size = list.size(), i = 0; i < size; ++i) {
                        list2.add(((HandlerEntry) list.get(i)).build());
                    }
                    return list2;
                }
                case 27: {
                    // Same pattern as kind 28, with EntryComparator(14) over the type entries.
                    final List list3 = ListOps.sortedWith((List) Registries.typeEntries.getValue(), new EntryComparator(14));
                    final ArrayList list4 = new ArrayList();
                    for (int size2 = list3.size(), j = 0; j < size2; ++j) {
                        final TypeEntry entry = (TypeEntry) list3.get(j);
                        // getClass() throws NullPointerException for a null element, so a null
                        // entry fails here before key() is read.
                        entry.getClass();
                        // For example, two sorted entries give a two-element list of Argument(key,
                        // type) pairs in the same order.
                        list4.add(new Argument(entry.key(), entry.type()));
                    }
                    return list4;
                }
                case 22: {
                    return new PathMeasureWrapper(new PathMeasure());
                }
                case 21: {
                    return new StateHolder();
                }
                case 20: {
                    return new TaskQueue();
                }
                case 19: {
                    return DefaultSettings.INSTANCE;
                }
                case 18: {
                    return EmptyConfig.INSTANCE;
                }
                case 16: {
                    // The handler is registered for WindowInfo's KClass before build() is called
                    // on the same callback, and the built object is the value returned.
                    final WindowLayoutCallback windowLayoutCallback = new WindowLayoutCallback(23);
                    final SyncFlagsLambda handler = new SyncFlagsLambda(21);
                    windowLayoutCallback.register(KotlinReflection.createKClass(WindowInfo.class), handler);
                    return windowLayoutCallback.build();
                }
                case 15: {
                    return new OverlayState();
                }
                case 14: {
                    return new LayoutDefaults();
                }
                case 10: {
                    final ProvidableCompositionLocal local = LocalKeys.DEFAULT;
                    return NoOpOwner.INSTANCE;
                }
                case 6: {
                    // Stays null and is the result on both warning paths, so callers must handle a
                    // null trust manager.
                    X509TrustManager manager = null;
                    final KeyStore instance2 = KeyStore.getInstance(KeyStore.getDefaultType());
                    // Loading with a null stream creates an empty key store; without a load,
                    // setCertificateEntry would throw KeyStoreException for an uninitialized
                    // store.
                    instance2.load(null, new char[]{});
                    final TrustManagerFactory instance3 = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    // A null KeyStore makes the factory use the platform's default trust store, so
                    // these are the system trust managers.
                    instance3.init((KeyStore) null);
                    final TrustManager[] trustManagers = instance3.getTrustManagers();
                    trustManagers.getClass();
                    // Goes on only for exactly one manager that is an X509TrustManager; two
                    // managers, or one of another type, fall through to the warning below.
                    if (trustManagers.length == 1) {
                        final TrustManager trustManager = trustManagers[0];
                        if (trustManager instanceof X509TrustManager) {
                            // system issuers plus the bundled certificates go into one key store
                            X509Certificate[] acceptedIssuers = ((X509TrustManager) trustManager).getAcceptedIssuers();
                            // A null issuer array counts as empty, so only pinned certificates
                            // would enter the store.
                            if (acceptedIssuers == null) {
                                acceptedIssuers = new X509Certificate[0];
                            }
                            for (int i = 0, length = acceptedIssuers.length; i < length; ++i) {
                                // Each system issuer is stored under the alias
                                // ReflectionUtils.withIndex gives for its index; three issuers use
                                // indexes 0, 1 and 2.
                                instance2.setCertificateEntry(ReflectionUtils.withIndex(i, ""), acceptedIssuers[i]);
                            }
                            final Iterator iterator = PinnedCertificates.ENTRIES.entrySet().iterator();
                            while (iterator.hasNext()) {
                                final Map.Entry entry = (Map.Entry) iterator.next();
                                final String alias = (String) entry.getKey();
                                // Each pinned value comes from its CertificateLoader; a null
                                // result is skipped, and an alias already in the store is replaced
                                // by setCertificateEntry.
                                final X509Certificate x509Certificate = (X509Certificate) ((CertificateLoader) entry.getValue()).getValue();
                                if (x509Certificate != null) {
                                    instance2.setCertificateEntry(alias, x509Certificate);
                                }
                            }
                            final TrustManagerFactory instance4 = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                            // The second factory is initialised with the filled store, so its
                            // managers are built from it rather than from the platform default.
                            instance4.init(instance2);
                            final TrustManager[] trustManagers2 = instance4.getTrustManagers();
                            trustManagers2.getClass();
                            // Same single X509TrustManager check as above, now on the second
                            // factory's managers.
                            if (trustManagers2.length == 1) {
                                final TrustManager trustManager2 = trustManagers2[0];
                                if (trustManager2 instanceof X509TrustManager) {
                                    return (X509TrustManager) trustManager2;
                                }
                            }
                            final String arrays = Arrays.toString(trustManagers2);
                            arrays.getClass();
                            // Logs the unexpected managers and returns null rather than throwing.
                            Diagnostics.warn("Unexpected trust managers: ".concat(arrays));
                            return manager;
                        }
                    }
                    final String defaultArrays = Arrays.toString(trustManagers);
                    defaultArrays.getClass();
                    // Reached when the default factory did not give exactly one X509TrustManager;
                    // it logs and returns null.
                    Diagnostics.warn("Unexpected default trust managers: ".concat(defaultArrays));
                    return manager;
                }
                case 5: {
                    return new Node(3);
                }
                case 4: {
                    return ResourceWrappers.wrap(ResourceSource.current());
                }
                case 3: {
                    return Holders.INSTANCE.get();
                }
                case 2: {
                    return TertiaryDefault.INSTANCE;
                }
                case 1: {
                    return SecondaryDefault.INSTANCE;
                }
                case 0: {
                    return PrimaryDefault.INSTANCE;
                }
                case 8: {
                    return EmptyState.INSTANCE;
                }
                default:
                    // Any kind without a case here, such as 12, lands in this branch, and the
                    // exception names the kind.
                    throw new IllegalStateException("LazySupplier kind " + supplier.kind);
        }
    }
}
