/*
 * Builds two URL templates when the class is initialized, each with the CHILDREN placeholder
 * inserted between the braces of its query parameter.
 */
package unnamed;

public abstract class Endpoints {
    public static final String CONTACTS_URL;
    public static final String SEND_URL;

    static {
        Placeholder children = Placeholders.CHILDREN;
        CONTACTS_URL = ItemFactory.build("contacts/?children={", children, "}");
        SEND_URL = ItemFactory.build("send/?children={", children, "}");
    }
}
