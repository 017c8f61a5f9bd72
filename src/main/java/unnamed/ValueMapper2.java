/*
 * Single-method contract that maps one object to another.
 */
package unnamed;

public interface ValueMapper2 {
    Object map(Object obj);
}
