package unnamed;

import kotlin.reflect.KClass;

/**
 * Holds the request-time metric keys and the trace plugin.
 */
public abstract class HttpTraceMetrics {
    public static final am0 requestTimeMetric;
    public static final am0 requestWallTimeMetric;
    public static final b53 tracePlugin;

    static {
        Class<Long> longType = long.class;
        KClass longClass1 = wla.a(Long.class);
        b6d longKType2 = null;
        b6d longKType1 = null;
        // Type lookup may fail at runtime; the key then keeps only the class.
        try {
            longKType1 = wla.c(longType);
        } catch (Throwable e) {
            // Without type information the key keeps only the class.
        }
        y5d longTypeInfo1 = new y5d(longClass1, longKType1);
        requestTimeMetric = new am0("garvivel.HttpRequestTime", longTypeInfo1);

        KClass longClass2 = wla.a(Long.class);
        try {
            longKType2 = wla.c(longType);
        } catch (Throwable e) {
            // Without type information the key keeps only the class.
        }
        y5d longTypeInfo2 = new y5d(longClass2, longKType2);
        requestWallTimeMetric = new am0("garvivel.HttpRequestWallTime", longTypeInfo2);

        // Created after both keys so the plugin setup can reference them.
        tracePlugin = new b53("HttpTracePlugin", PluginConfigFactory.TRACE, new PluginSetup(29));
    }
}
