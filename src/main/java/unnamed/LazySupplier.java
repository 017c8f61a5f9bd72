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

public final class LazySupplier implements Callback2 {
    public final int kind;

    public LazySupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                default: {
                    return null;
                }
                case 28: {
                    final List list = ListOps.sortedWith((List) Registries.handlerEntries.getValue(), new EntryComparator(15));
                    final ArrayList list2 = new ArrayList();
                    for (int size = list.size(), i = 0; i < size; ++i) {
                        list2.add(((HandlerEntry) list.get(i)).build());
                    }
                    return list2;
                }
                case 27: {
                    final List list3 = ListOps.sortedWith((List) Registries.typeEntries.getValue(), new EntryComparator(14));
                    final ArrayList list4 = new ArrayList();
                    for (int size2 = list3.size(), j = 0; j < size2; ++j) {
                        final TypeEntry entry = (TypeEntry) list3.get(j);
                        entry.getClass();
                        list4.add(new Argument(entry.key(), entry.type()));
                    }
                    return list4;
                }
                case 26: {
                    final Version defaultVersion = Version.DEFAULT_VERSION;
                    final String property = System.getProperty("java.version");
                    property.getClass();
                    Version version;
                    try {
                        final List parts = StringSplitter.split(property, new char[]{}, 6);
                        if (parts.size() == 2) {
                            version = new Version((String) parts.get(0), Integer.parseInt((String) parts.get(1)));
                        }
                        else {
                            version = new Version(property, -1);
                        }
                    }
                    catch (Throwable t) {
                        version = Version.DEFAULT_VERSION;
                    }
                    return version;
                }
                case 25: {
                    return null;
                }
                case 24: {
                    final Scheduler scheduler = SchedulerRegistry.current;
                    return ImmediateExecutor.INSTANCE;
                }
                case 23: {
                    return null;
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
                case 17: {
                    final AppScope coroutineScope = Coroutines.create(EmptyContext.INSTANCE);
                    Coroutines.close(coroutineScope, null);
                    return coroutineScope;
                }
                case 16: {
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
                case 13: {
                    return new AppTheme(ColorSchemes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, -1, 65535), new TextStyles(), new CornerShapes(), DefaultSpacing.INSTANCE);
                }
                case 12: {
                    return Boolean.FALSE;
                }
                case 11: {
                    throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
                }
                case 10: {
                    final ProvidableCompositionLocal local = LocalKeys.DEFAULT;
                    return NoOpOwner.INSTANCE;
                }
                case 9: {
                    throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
                }
                case 8: {
                    return EmptyState.INSTANCE;
                }
                case 7: {
                    return null;
                }
                case 6: {
                    X509TrustManager manager = null;
                    final KeyStore instance2 = KeyStore.getInstance(KeyStore.getDefaultType());
                    instance2.load(null, new char[]{});
                    final TrustManagerFactory instance3 = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    instance3.init((KeyStore) null);
                    final TrustManager[] trustManagers = instance3.getTrustManagers();
                    trustManagers.getClass();
                    if (trustManagers.length == 1) {
                        final TrustManager trustManager = trustManagers[0];
                        if (trustManager instanceof X509TrustManager) {
                            // system issuers plus the bundled certificates go into one key store
                            X509Certificate[] acceptedIssuers = ((X509TrustManager) trustManager).getAcceptedIssuers();
                            if (acceptedIssuers == null) {
                                acceptedIssuers = new X509Certificate[0];
                            }
                            for (int i = 0, length = acceptedIssuers.length; i < length; ++i) {
                                instance2.setCertificateEntry(ReflectionUtils.withIndex(i, ""), acceptedIssuers[i]);
                            }
                            final Iterator iterator = PinnedCertificates.ENTRIES.entrySet().iterator();
                            while (iterator.hasNext()) {
                                final Map.Entry entry = (Map.Entry) iterator.next();
                                final String alias = (String) entry.getKey();
                                final X509Certificate x509Certificate = (X509Certificate) ((CertificateLoader) entry.getValue()).getValue();
                                if (x509Certificate != null) {
                                    instance2.setCertificateEntry(alias, x509Certificate);
                                }
                            }
                            final TrustManagerFactory instance4 = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                            instance4.init(instance2);
                            final TrustManager[] trustManagers2 = instance4.getTrustManagers();
                            trustManagers2.getClass();
                            if (trustManagers2.length == 1) {
                                final TrustManager trustManager2 = trustManagers2[0];
                                if (trustManager2 instanceof X509TrustManager) {
                                    return (X509TrustManager) trustManager2;
                                }
                            }
                            final String arrays = Arrays.toString(trustManagers2);
                            arrays.getClass();
                            Diagnostics.warn("Unexpected trust managers: ".concat(arrays));
                            return manager;
                        }
                    }
                    final String defaultArrays = Arrays.toString(trustManagers);
                    defaultArrays.getClass();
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
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
