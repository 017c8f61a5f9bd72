/*
 * Enumerates three states: passing through, discarding after the next sample metadata, and
 * discarding.
 */
package unnamed;

public enum DiscardPolicy {
    PASS_THROUGH,
    DISCARD_AFTER_NEXT_SAMPLE_METADATA,
    DISCARDING,
}
