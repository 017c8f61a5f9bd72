package unnamed;

import kotlin.Unit;

/**
 * Ktor's ResponseObserver client plugin (ktor-client-core 3.1.3: createClientPlugin("ResponseObserver",
 * ::ResponseObserverConfig) { on(AfterReceiveHook) { ... } }) as the app's own {@link PluginSetup}.
 * Its configuration is a {@link CallbackHolder2}: callback is the filter, connection the response
 * handler. The body installs the AfterReceiveHook copy with a {@link ResponseObserverHandler}.
 */
public final class ResponseObserverPlugin {
    /** The AfterReceiveHook copy; its handle() is the same for every kind. */
    private static final ColorIconFactory afterReceiveHook = new ColorIconFactory(0);
    private static final PluginSetup plugin =
            new PluginSetup("ResponseObserver", CallbackHolder2::new, ResponseObserverPlugin::setUp);

    private ResponseObserverPlugin() {
    }

    /** The plugin itself (Ktor's ResponseObserverKt.getResponseObserver()). */
    public static PluginSetup current() {
        return plugin;
    }

    private static Object setUp(Object scope) {
        Repository builder = (Repository) scope;
        CallbackHolder2 config = (CallbackHolder2) builder.key;
        builder.install(afterReceiveHook, new ResponseObserverHandler(config.connection, config.callback, builder.client));
        return Unit.INSTANCE;
    }
}
