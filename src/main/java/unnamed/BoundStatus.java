/*
 * Enum with two constants, BoundReached and Finished, and no other members.
 */
package unnamed;

public enum BoundStatus {

    BoundReached,

    Finished

}
