/*
 * Holds a payload, its item descriptor and an int count, each set once by the constructor.
 */
package unnamed;

public final class ItemHolder2 {
    public final Payload payload;
    public final int count;
    public final ItemDescriptor descriptor;

    public ItemHolder2(Payload payload, ItemDescriptor itemDescriptor, int count, long extra) {
        this.payload = payload;
        this.descriptor = itemDescriptor;
        this.count = count;
    }
}
