/*
 * Immutable Entry pairing a name string with an int count, both set once in the constructor and
 * exposed through getters.
 */
package unnamed;

public final class NameCount extends Entry {

    public final String name;

    public final int count;

    public NameCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public final String getName() {
        return this.name;
    }

    public final int getCount() {
        return this.count;
    }
}
