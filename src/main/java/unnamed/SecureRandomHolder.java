/*
 * Holds one shared SecureRandom, created once when the class loads.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {
        public static final SecureRandom RANDOM;

        static {
            RANDOM = new SecureRandom();
        }
}
