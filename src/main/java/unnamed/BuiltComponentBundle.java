package unnamed;

public final class BuiltComponentBundle {
    public final SettingsSnapshot owner;
    public final ComponentStyle style;
    public final ComponentHandler handler;

    /**
     * Each field is cast from the builder, so a value of the wrong type fails here with a
     * ClassCastException.
     */
    public BuiltComponentBundle(ComponentBuilder builder) {
        SettingsSnapshot settingsSnapshot;
        ComponentStyle componentStyle;
        ComponentHandler componentHandler;
        settingsSnapshot = (SettingsSnapshot) builder.owner;
        this.owner = settingsSnapshot;
        componentStyle = (ComponentStyle) builder.style;
        this.style = componentStyle;
        componentHandler = (ComponentHandler) builder.handler;
        this.handler = componentHandler;
    }
}
