/*
 * Immutable record of an id, a flag, a byte array and a string key. Its hashCode mixes the same
 * three fields that equals compares, so equal instances always hash alike.
 */
package unnamed;

public final class KeyedBlob {
    public final long id;
    public final boolean flag;
    public final byte[] data;
    public final String key;

    public KeyedBlob(long id, boolean flag, byte[] data, String key) {
        // The getClass calls reject a null data array or a null key with a NullPointerException
        // before any field is assigned.
        data.getClass();
        key.getClass();
        this.id = id;
        this.flag = flag;
        this.data = data;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The byte content is not part of equality
        return ((obj != null ? obj.getClass() : null) == KeyedBlob.class && this.id == ((KeyedBlob) obj).id && this.flag == ((KeyedBlob) obj).flag && Objects3.equals(this.key, ((KeyedBlob) obj).key)) ? true : false;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // Booleans hash as 1231 or 1237, as Boolean.hashCode does. For id 5 with flag true this
        // gives (5*31+1231)*31 = 42966 before the key hash is added.
        int hash = ((int) (j ^ (j >>> 32)) * 31 + (this.flag ? 1231 : 1237)) * 31;
        return hash + this.key.hashCode();
    }
}
