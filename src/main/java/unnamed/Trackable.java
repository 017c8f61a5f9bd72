/*
 * Exposes an item's kind, payload and numeric id.
 */
package unnamed;

public interface Trackable {
    int getKind();

    ItemPayload getPayload();

    long getId();
}
