/*
 * Enum of three lock states: Off, Locked and On.
 */
package unnamed;

public enum LockMode {
    Off,
    Locked,
    On
}
