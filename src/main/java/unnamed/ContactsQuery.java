/*
 * Immutable set of display and configuration values for a contacts query, copied from a
 * ContactsQueryBuilder when it is constructed. The fields are public and final, and the boxed
 * Boolean and Integer fields may be null.
 */
package unnamed;

public final class ContactsQuery {

    public final String label;
    public final String subtitle;
    public final String iconUrl;
    public final String description;
    public final ContactsStatus status;
    public final String actionText;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean optional;
    public final Integer maxCount;
    public final Integer priority;

    /**
     * Reads each builder field once, so reassigning a builder field later does not change this
     * object. A builder field holding the wrong type throws ClassCastException here.
     */
    public ContactsQuery(ContactsQueryBuilder builder) {
        this.label = (String) builder.label;
        this.subtitle = (String) builder.subtitle;
        this.iconUrl = (String) builder.iconUrl;
        this.description = (String) builder.description;
        this.status = (ContactsStatus) builder.status;
        this.actionText = (String) builder.actionText;
        this.enabled = (Boolean) builder.enabled;
        this.visible = (Boolean) builder.visible;
        this.optional = (Boolean) builder.optional;
        this.priority = (Integer) builder.priority;
        this.maxCount = (Integer) builder.maxCount;
    }
}
