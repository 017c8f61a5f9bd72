/*
 * Declares three policies, SUSPEND, DROP_OLDEST and DROP_LATEST, in that ordinal order.
 */
package unnamed;

public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

}
