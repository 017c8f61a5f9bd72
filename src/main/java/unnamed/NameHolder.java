/*
 * Args subclass that carries one name string and exposes it through getName.
 */
package unnamed;

public final class NameHolder extends Args {
    public final String name;

    public NameHolder(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
