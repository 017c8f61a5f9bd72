/*
 * Single-method interface through which implementers hand out a SupportDatabase.
 */
package unnamed;

public interface MetadataProvider {
	SupportDatabase getMetadata();
}
