/*
 * Mutable holder for a start and an end endpoint, with no behavior.
 */
package unnamed;

public final class EndpointPair2 {
    public Endpoint start;
    public Endpoint end;
}
