/*
 * Marker interface that adds no members to kotlin.Function and only gives it a named type.
 */
package unnamed;

public interface ContentBinding extends kotlin.Function {
}
