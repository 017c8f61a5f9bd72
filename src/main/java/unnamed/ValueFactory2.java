/*
 * Single-method factory that creates a StateMachineOwner from a FunctionRef.
 */
package unnamed;

public interface ValueFactory2 {
    StateMachineOwner create(FunctionRef fn);
}
