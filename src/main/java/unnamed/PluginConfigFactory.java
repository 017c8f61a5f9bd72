package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Configuration factories of the app's Ktor client plugins. TRACE is that of the trace plugin,
 * which takes no configuration: as Ktor's createClientPlugin(name, body) does for such a plugin,
 * every configuration it makes is Unit.
 */
public final class PluginConfigFactory {
    public static final Function0 TRACE = () -> Unit.INSTANCE;

    private PluginConfigFactory() {
    }
}
