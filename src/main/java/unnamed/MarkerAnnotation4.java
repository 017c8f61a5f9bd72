/*
 * Declares an annotation with no members and default class retention, so it serves only as a
 * marker.
 */
package unnamed;

public @interface MarkerAnnotation4 {
}
