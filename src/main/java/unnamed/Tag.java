/*
 * Empty marker interface declaring no methods; it carries no behavior of its own.
 */
package unnamed;

public interface Tag {
}
