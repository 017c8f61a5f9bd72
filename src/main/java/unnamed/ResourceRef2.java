/*
 * Copies the name and path of a ResourceInfo at construction, so later reassignment of those
 * fields on the info is not seen.
 */
package unnamed;

public final class ResourceRef2 {
    public final String name;
    public final String path;

    public ResourceRef2(ResourceInfo info) {
        super();
        this.name = info.name;
        this.path = info.path;
    }
}
