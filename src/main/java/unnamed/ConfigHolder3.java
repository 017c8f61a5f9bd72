package unnamed;

/**
 * Implements RouteChange by carrying a single Session2 in the public settings field.
 */
public final class ConfigHolder3 implements RouteChange {
    public final Session2 settings;

    public ConfigHolder3(Session2 session2) {
        this.settings = session2;
    }
}
