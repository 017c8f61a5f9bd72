/*
 * Class with no members except a shared instance in static INSTANCE.
 */
package unnamed;

public final class SingletonHolder {

    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
