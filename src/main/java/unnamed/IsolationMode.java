/*
 * Enum with the two constants auto and isolate, in that ordinal order.
 */
package unnamed;

public enum IsolationMode {
	auto,
	isolate;

	IsolationMode() {
	}
}
