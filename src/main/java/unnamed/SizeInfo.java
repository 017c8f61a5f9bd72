/*
 * A mutable holder of a width, a height and a density, with no checks on the values set.
 */
package unnamed;

public final class SizeInfo {
	public int width;
	public int height;
	public float density;
}
