/*
 * Tests SampleValue samples and reports whether the test is currently active.
 */
package unnamed;

public interface Predicate2 {
    boolean accepts(SampleValue sample);
    boolean isActive();
}
