/*
 * Contract for fetching a long value for a target at an index.
 */
package unnamed;

public interface IndexedLongLookup {
    long lookup(LookupTarget target, int index);
}
