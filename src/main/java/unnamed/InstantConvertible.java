/*
 * Contract for values that can produce an InstantValue on request.
 */
package unnamed;

public interface InstantConvertible {
   InstantValue toInstant();
}
