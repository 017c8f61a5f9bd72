/*
 * Holds a single tagged logger, created at class load.
 */
package unnamed;

public abstract class VerificationUtils {
    public static final TaggedLogger logger;

    static {
        logger = new TaggedLogger("PhoneskyVerificationUtils");
    }
}
