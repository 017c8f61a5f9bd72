/*
 * Single-method callback that receives a Value through accept.
 */
package unnamed;

public interface ValueCallback {
    void accept(Value value);
}
