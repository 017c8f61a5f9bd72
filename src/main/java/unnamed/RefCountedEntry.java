/*
 * Record pairing a key with its own new ViewModelStore, a reference count that starts at 0 and a
 * disposable flag that starts false. equals and hashCode cover all four fields and compare the
 * store by identity. Because of this, changing refCount or isDisposable changes the hash, so an
 * entry must not be modified while it is used as a hash key.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public final class RefCountedEntry {
    public final Object key;
    public final ViewModelStore store;
    public int refCount;
    public boolean isDisposable;

    public RefCountedEntry(Object key) {
        ViewModelStore store = new ViewModelStore();
        this.key = key;
        this.store = store;
        this.refCount = 0;
        this.isDisposable = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RefCountedEntry)) return false;
            RefCountedEntry that = (RefCountedEntry) other;
            if (!Objects3.areEqual(this.key, that.key)) return false;
            // Stores are compared by reference, so two entries built separately never match, even
            // with equal keys, because each constructor makes its own store.
            if (this.store != that.store) return false;
            if (this.refCount != that.refCount) return false;
            return this.isDisposable == that.isDisposable;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object keyVal = this.key;
        int h = keyVal == null ? 0 : keyVal.hashCode();
        h = h * 31 + this.store.hashCode();
        h = h * 31 + this.refCount;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h = h * 31 + (this.isDisposable ? 1231 : 1237);
        return h;
    }

    @Override
    public final String toString() {
        Object k = this.key;
        ViewModelStore s = this.store;
        int rc = this.refCount;
        boolean disposed = this.isDisposable;
        return "Entry(key=" + k + ", store=" + s + ", refCount=" + rc + ", isDisposable=" + disposed + ")";
    }
}
