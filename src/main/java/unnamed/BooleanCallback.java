/*
 * Declares a callback that receives a single boolean flag.
 */
package unnamed;

public interface BooleanCallback {
    void setFlag(boolean z);
}
