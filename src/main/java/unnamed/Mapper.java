/*
 * Single-method callback that turns an Updater into any result object.
 */
package unnamed;

public interface Mapper {
   Object map(Updater updater);
}
