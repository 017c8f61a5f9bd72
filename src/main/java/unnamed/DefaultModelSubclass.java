/*
 * A final BaseModel subclass with no state and only a no-argument constructor.
 */
package unnamed;

public final class DefaultModelSubclass extends BaseModel {
    public DefaultModelSubclass() {
    }
}
