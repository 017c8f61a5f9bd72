/*
 * Collects three offload flags and builds OffloadAttributes from this builder.
 */
package unnamed;

public final class OffloadAttributesBuilder {
    public boolean primaryFormatSupported;
    public boolean secondaryAttributeFlag;
    public boolean secondaryOffloadSupported;

    public OffloadAttributesBuilder() {
    }

    public OffloadAttributes build() {
        // Rejects either secondary flag being set while the primary flag is false. Example:
        // primary false with secondaryOffloadSupported true fails, while all three false passes.
        if (!this.primaryFormatSupported && (this.secondaryAttributeFlag || this.secondaryOffloadSupported)) {
            Preconditions2.fail("Secondary offload attribute fields are true but primary isFormatSupported is false");
            return null;
        }
        return new OffloadAttributes(this);
    }
}
