/*
 * Lists product kinds; the only constant is InApp.
 */
package unnamed;

public enum ProductType {
	InApp,
}
