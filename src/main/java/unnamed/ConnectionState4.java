/*
 * Names five connection states, declared in the order pending, creating, created, closing, closed,
 * which ordinal() follows.
 */
package unnamed;

public enum ConnectionState4
{
    PENDING, 
    CREATING, 
    CREATED, 
    CLOSING, 
    CLOSED;
}
