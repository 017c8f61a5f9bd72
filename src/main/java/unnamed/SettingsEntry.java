/*
 * Abstract base whose subclasses supply a label, a numeric id and a summary.
 */
package unnamed;

public abstract class SettingsEntry {
    public abstract String getLabel();

    public abstract long getId();

    public abstract String getSummary();
}
