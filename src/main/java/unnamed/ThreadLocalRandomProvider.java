/*
 * Hands out a Random per thread, read from a ThreadLocalHolder built with argument 1.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomBase {

    public final ThreadLocalHolder threadLocal = new ThreadLocalHolder(1);

    public ThreadLocalRandomProvider() {
        super(0);
    }

    @Override
    public final Random random() {
        Object obj = this.threadLocal.get();
        // A null value from the holder throws here, before the cast.
        obj.getClass();
        return (Random) obj;
    }
}
