/*
 * Enumerates three modes, DEFAULT, SIGNED and FIXED, in that ordinal order.
 */
package unnamed;

public enum SignedMode {
	DEFAULT,

	SIGNED,

	FIXED,
}
