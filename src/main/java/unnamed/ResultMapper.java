/*
 * Single-method interface that maps one Object to another.
 */
package unnamed;

public interface ResultMapper {
    Object map(Object launchParams);
}
