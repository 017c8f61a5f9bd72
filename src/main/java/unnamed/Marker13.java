/*
 * Empty marker interface that declares no members, so implementing it adds no behavior.
 */
package unnamed;

public interface Marker13 {
}
