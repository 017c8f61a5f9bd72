/*
 * Immutable pair of an AccountModel and a ProcessState, stored as given.
 */
package unnamed;

public final class ModelPair {
    public final AccountModel account;
    public final ProcessState session;

    public ModelPair(AccountModel account, ProcessState session) {
        this.account = account;
        this.session = session;
    }
}
