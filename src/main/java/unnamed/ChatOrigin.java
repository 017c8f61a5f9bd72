/*
 * Four chat origins, with ordinals 0 to 3 in declaration order.
 */
package unnamed;

public enum ChatOrigin {
    Chat,
    Call,
    Elsewhere,
    Stranger
}
