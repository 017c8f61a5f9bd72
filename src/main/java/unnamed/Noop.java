/*
 * Marker whose instances all equal one another regardless of name, share hash code -492562465 and
 * print as "Noop"; NOOP holds one with a null name.
 */
package unnamed;

public final class Noop extends NamedBase {
    public static final Noop NOOP = new Noop(null);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Noop;
    }

    @Override
    public final int hashCode() {
        return -492562465;
    }

    @Override
    public final String toString() {
        return "Noop";
    }

    public Noop(final String name) {
        super(name);
    }
}
