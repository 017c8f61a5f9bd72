/*
 * A stateless class exposed only through its single shared INSTANCE.
 */
package unnamed;

public final class SingletonHolder2 {

    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
