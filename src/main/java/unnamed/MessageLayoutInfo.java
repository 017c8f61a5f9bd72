/*
 * Reads the flags at the start of a layout structure string, keeps them with the default instance
 * and the object table, and maps the flags to a format number.
 */
package unnamed;

public final class MessageLayoutInfo {
    public final int flags;
    public final androidx.datastore.preferences.protobuf.a defaultInstance;
    public final String structure;
    public final Object[] objects;

    public MessageLayoutInfo(androidx.datastore.preferences.protobuf.e defaultInstance, String structure, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.structure = structure;
        this.objects = objects;
        int charAt = structure.charAt(0);
        // A first char below 0xD800 is the whole flags value by itself.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // The flags are packed 13 bits per char until a char below 0xD800 ends them.
        int i = charAt & 0x1fff;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2;
            if ((charAt2 = structure.charAt(i3)) < '\ud800') {
                // Example: the chars 0xD805 and 0x0002 give 5 | (2 << 13) = 16389.
                this.flags = i | (charAt2 << i2);
                return;
            }
            i |= (charAt2 & 0x1fff) << i2;
            i2 += 13;
            i3 = i4;
        }
    }

    public final int getFormat() {
        int i = this.flags;
        // If bit 0 is set the result is 1; otherwise bit 2 gives 3, and anything else gives 2. For
        // example, flags 5 give 1 and flags 4 give 3.
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }
}
