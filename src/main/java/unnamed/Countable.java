/*
 * Reports a single item count for whatever implements it.
 */
package unnamed;

public interface Countable {
   int getCount();
}
