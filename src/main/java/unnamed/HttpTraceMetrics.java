/*
 * Builds, once at class load, two Ktor attribute keys typed as Long for request time and request
 * wall time, and the setup object of a plugin named HttpTracePlugin.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.reflect.KType;

import kotlin.reflect.KClass;

public abstract class HttpTraceMetrics {
    public static final AttributeKey requestTimeMetric;
    public static final AttributeKey requestWallTimeMetric;
    public static final PluginSetup tracePlugin;

    static {
        // Reflection.typeOf is tried for the primitive long class; if it throws, the TypeInfo is
        // built with a null KType and only the KClass.
        Class<Long> longType = long.class;
        KClass longClass1 = Reflection.getOrCreateKotlinClass(Long.class);
        KType longKType2 = null;
        KType longKType1 = null;
        try {
            longKType1 = Reflection.typeOf(longType);
        } catch (Throwable e) {
            // Without type information the key keeps only the class.
        }
        TypeInfo longTypeInfo1 = new TypeInfo(longClass1, longKType1);
        requestTimeMetric = new AttributeKey("garvivel.HttpRequestTime", longTypeInfo1);

        KClass longClass2 = Reflection.getOrCreateKotlinClass(Long.class);
        try {
            longKType2 = Reflection.typeOf(longType);
        } catch (Throwable e) {
            // Without type information the key keeps only the class.
        }
        TypeInfo longTypeInfo2 = new TypeInfo(longClass2, longKType2);
        // The second key repeats the same steps, differing only in its name.
        requestWallTimeMetric = new AttributeKey("garvivel.HttpRequestWallTime", longTypeInfo2);

        tracePlugin = new PluginSetup("HttpTracePlugin", PluginConfigFactory.TRACE, new FunctionDispatcher(29));
    }
}
