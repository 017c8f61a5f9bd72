/*
 * A value object that pairs the required use cases text with the provider that needs them.
 * Equality, hash and text all derive from these two fields.
 */
package unnamed;

public final class UseCaseMissing implements UseCase {
    public final AbstractProvider2 featureRequiring;
    public final String requiredUseCases;

    public UseCaseMissing(String requiredUseCases, AbstractProvider2 featureRequiring) {
        this.requiredUseCases = requiredUseCases;
        this.featureRequiring = featureRequiring;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UseCaseMissing)) {
            return false;
        }
        UseCaseMissing useCaseMissing = (UseCaseMissing) obj;
        // requiredUseCases is compared with equals, so it must be non-null; featureRequiring goes
        // through Objects3.areEqual.
        return this.requiredUseCases.equals(useCaseMissing.requiredUseCases) && Objects3.areEqual(this.featureRequiring, useCaseMissing.featureRequiring);
    }

    public final int hashCode() {
        // Both fields must be non-null here. Worked example: string hash 2 and provider hash 5
        // give 2 * 31 + 5 = 67.
        return this.featureRequiring.hashCode() + (this.requiredUseCases.hashCode() * 31);
    }

    public final String toString() {
        return "UseCaseMissing(requiredUseCases=" + this.requiredUseCases + ", featureRequiring=" + this.featureRequiring + ")";
    }
}
