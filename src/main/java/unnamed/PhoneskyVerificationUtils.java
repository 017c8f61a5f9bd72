/*
 * Holds only a shared static Logger tagged PhoneskyVerificationUtils.
 */
package unnamed;

public abstract class PhoneskyVerificationUtils {
    public static final Logger LOG = new Logger("PhoneskyVerificationUtils");
}
