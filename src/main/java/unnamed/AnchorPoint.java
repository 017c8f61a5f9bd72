/*
 * Lists four anchor kinds, one marking positions not set by the user.
 */
package unnamed;

public enum AnchorPoint {
    Start,
    End,
    Inner,
    NotByUser;
}
