/*
 * A stack step that exposes, through getInner, the step it wraps.
 */
package unnamed;

public interface DelegatingStep extends StackStep {
    StackStep getInner();
}
