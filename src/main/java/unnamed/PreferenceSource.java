/*
 * A contract for looking up a SupportDatabase by provider id and reporting whether the source is
 * active.
 */
package unnamed;

public interface PreferenceSource {
    public SupportDatabase lookupEntry(String resultProviderId);
    public boolean isActive();
}
