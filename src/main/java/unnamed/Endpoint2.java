/*
 * An endpoint value made of a name, a kind and a route number. equals and hashCode both use all
 * three fields, so two endpoints with the same three values are interchangeable as map keys.
 */
package unnamed;

public final class Endpoint2 implements EndpointInfo {

    /**
     * Holds the name passed to the constructor; getName returns it.
     */
    private final String type;
    private final EndpointKind endpointType;
    private final int route;

    public Endpoint2(String name, EndpointKind type, int i) {
        this.type = name;
        this.endpointType = type;
        this.route = i;
    }

    @Override
    public final CharSequence getName() {
        return this.type;
    }

    @Override
    public final EndpointKind getType() {
        return this.endpointType;
    }

    @Override
    public final int hashCode() {
        // Combined as 31 * (31 * name hash + kind hash) + route; a null name or kind throws here.
        return (((this.type.hashCode() * 31) + this.endpointType.hashCode()) * 31) + this.route;
    }

    @Override
    public final String toString() {
        return "Endpoint(name=" + this.type + ", type=" + this.endpointType + ", route=" + this.route + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Endpoint2)) {
            return false;
        }
        Endpoint2 endpoint = (Endpoint2) other;
        // The kinds are compared by reference and the names with String.equals.
        return this.type.equals(endpoint.type) && this.endpointType == endpoint.endpointType && this.route == endpoint.route;
    }
}
