/*
 * Holds one SecureRandom, created when the class loads, for the whole process to share.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomHolder2 {
    public static final SecureRandom secureRandom = new SecureRandom();
}
