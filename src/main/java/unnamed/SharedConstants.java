/*
 * Holds one ContactsQueryBuilder, built with argument 1 at class initialization.
 */
package unnamed;

/** @noinspection ALL*/
public abstract class SharedConstants {
    public static final ContactsQueryBuilder sharedValue;

    static {
        sharedValue = new ContactsQueryBuilder(1);
    }
}
