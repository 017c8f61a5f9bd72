/*
 * Key made of an id, version, name and byte payload whose equality and hash use only id and name,
 * so keys that differ only in version or payload are equal.
 */
package unnamed;

public final class CacheKey4 {


    public final long id;

    public final long version;

    public final String name;

    public final byte[] payload;


    public CacheKey4(long id, long version, String name, byte[] buffer) {
        this.id = id;
        this.version = version;
        this.name = name;
        this.payload = buffer;
    }


    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        final Class<?> clazz = o != null ? o.getClass() : null;
        final Class<?> cmp = CacheKey4.class;

        // Comparing exact classes means only a CacheKey4 can be equal; a null argument gives a
        // null class and returns false.
        if (!cmp.equals(clazz)) {
            return false;
        }

        final CacheKey4 other = (CacheKey4) o;

        //noinspection RedundantIfStatement
        if (this.id != other.id) {
            return false;
        }
        if (!Objects3.areEqual(this.name, other.name)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result;

        long id = this.id;

        // Folds the 64-bit id to 32 bits by XOR-ing its halves, e.g. id 0x1_00000002 gives 1 ^ 2 =
        // 3, then mixes in the name hash with factor 31.
        result = (int) (id ^ (id >>> 32));
        result = 31 * result + name.hashCode();
        return result;
    }
}
