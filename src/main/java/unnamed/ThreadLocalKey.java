/*
 * Key whose identity is the wrapped ThreadLocal. Keys are equal when Objects3.equals accepts the
 * two ThreadLocals and hash to that ThreadLocal's hashCode. ThreadLocal does not override equals,
 * so in practice this means the same instance.
 */
package unnamed;

public final class ThreadLocalKey implements KeyMarker {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadLocalKey)) {
            return false;
        }
        return Objects3.equals(this.threadLocal, ((ThreadLocalKey) other).threadLocal);
    }

    @Override
    public final int hashCode() {
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ')';
    }
}
