/*
 * Reads the timeout, retry count and policy from one ArgsParser at construction, in that order,
 * and keeps them as final fields.
 */
package unnamed;

public final class ParsedArgs {
    public final TimeoutValue timeout;
    public final Integer retryCount;
    public final PolicyValue policy;

    public ParsedArgs(ArgsParser p) {
        this.timeout = ArgsParser.readTimeout(p);
        this.retryCount = ArgsParser.readRetryCount(p);
        this.policy = ArgsParser.readPolicy(p);
    }
}
