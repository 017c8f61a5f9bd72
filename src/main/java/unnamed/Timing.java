/*
 * Three relative positions, before, on and after, in that declared order.
 */
package unnamed;

public enum Timing {
	BEFORE,
	ON,
	AFTER;

	Timing() {
	}
}
