/*
 * Marker interface: an EventSource subtype that declares no members of its own.
 */
package unnamed;

public interface PointerEventSource extends EventSource {
}
