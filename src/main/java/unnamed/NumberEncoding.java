/*
 * Three encoding choices, DEFAULT, SIGNED and FIXED, with no behaviour attached.
 */
package unnamed;

public enum NumberEncoding {
	DEFAULT,
	SIGNED,
	FIXED
}
