/*
 * Immutable copy of the eleven fields of a SettingsSnapshotBuilder, each cast to its declared
 * type. Boolean and Integer fields are boxed, so a null in the builder stays null. A builder value
 * of the wrong type throws ClassCastException in the constructor.
 */
package unnamed;

public final class SettingsSnapshot {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String url;
    public final SettingsType type;
    public final String label;
    public final Boolean isEnabled;
    public final Boolean isVisible;
    public final Boolean isDefault;
    public final Integer sortOrder;
    public final Integer limit;

    public SettingsSnapshot(SettingsSnapshotBuilder builder) {
        this.title = (String) builder.title;
        this.subtitle = (String) builder.subtitle;
        this.description = (String) builder.description;
        this.url = (String) builder.url;
        this.type = (SettingsType) builder.type;
        this.label = (String) builder.label;
        this.isEnabled = (Boolean) builder.isEnabled;
        this.isVisible = (Boolean) builder.isVisible;
        this.isDefault = (Boolean) builder.isDefault;
        this.sortOrder = (Integer) builder.sortOrder;
        this.limit = (Integer) builder.limit;
    }
}
