/*
 * Holds one shared PolicyProvider, built once when the class loads.
 */
package unnamed;

public abstract class RetryPolicyHolder {
   public static final PolicyProvider defaultPolicy = new PolicyProvider(new SyncFlagsLambda(9));
}
