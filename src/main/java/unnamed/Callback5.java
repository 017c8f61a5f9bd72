/*
 * A callback with no arguments and no result, fired through call().
 */
package unnamed;

public interface Callback5 {
    void call();
}
