/*
 * ArgsHolder subclass that passes its schema and iterator array straight to the parent.
 */
package unnamed;

public final class QueryArgs extends ArgsHolder {
    public QueryArgs(ArgsSchema base, ArrayIterator[] iterators) {
        super(base, iterators);
    }
}
