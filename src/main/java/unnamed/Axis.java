/*
 * Names the two dimensions an item can be measured along, width and height.
 */
package unnamed;

public enum Axis {
    Width,
    Height
}
