/*
 * Marker annotation with no elements; with no retention declared, Java keeps it at class
 * retention.
 */
package unnamed;

public @interface ApiBotTipAnnotation {
}
