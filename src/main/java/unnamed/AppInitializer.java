/*
 * When the class is first loaded, adds a listener to ConfigHolder's shared state through
 * DirectExecutor2. instance is volatile, so every thread sees its latest write.
 */
package unnamed;

public abstract class AppInitializer {
    public static volatile ComponentList instance;

    static {
        ConfigHolder configHolder = ConfigHolder.INSTANCE;
        DirectExecutor2 directExecutor = DirectExecutor2.getInstance();
        InitCallback action = new InitCallback(1);
        configHolder.state.addListener(directExecutor, new CallbackAdapter(1, action));
    }
}
