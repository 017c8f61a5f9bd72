/*
 * Wraps a string whose equality and hash depend only on that string, with the text form
 * ItemSlug(value=…). The static formatters give the same text for a bare string, so callers can
 * get it without making an instance.
 */
package unnamed;

@ComponentBinding
public class ItemKey2 {
    public static final Companion12 Companion = new Companion12();
    public final String value;

    public ItemKey2(String str) {
        this.value = str;
    }

    public static final ItemKey2 create(String str) {
        return new ItemKey2(str);
    }

    public static String describe(String str) {
        return ItemFactory.concatStrings("ItemSlug(value=", str, ")");
    }

    // The same text under the other names the callers use.
    public static String toStringImpl(String str) {
        return describe(str);
    }

    public static String format(String str) {
        return describe(str);
    }

    public static String toDisplayString(String str) {
        return describe(str);
    }

    public static String toKey(String str) {
        return describe(str);
    }

    public final boolean equals(Object obj) {
        // Because the check uses instanceof, a subclass instance with the same value also counts
        // as equal.
        if (!(obj instanceof ItemKey2) || !Objects3.isEqual(this.value, ((ItemKey2) obj).value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Consistent with equals: equal values give equal hashes.
        return this.value.hashCode();
    }

    public final String toString() {
        return describe(this.value);
    }
}
