/*
 * Value object pairing a stream id with a surface and a graph, with equality, hashing and a
 * readable string.
 */
package unnamed;

public final class ConfiguredOutput {
    public final int streamId;
    public final SurfaceHandle deferrableSurface;
    public final CameraSessionProvider graph;

    public ConfiguredOutput(int streamId, SurfaceHandle deferrableSurface,
                     CameraSessionProvider graph) {
        this.streamId = streamId;
        this.deferrableSurface = deferrableSurface;
        this.graph = graph;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ConfiguredOutput)) {
            return false;
        }

        ConfiguredOutput that = (ConfiguredOutput) o;
        // Graph is compared by identity, the surface through Objects3.areEqual.
        return this.streamId == that.streamId
                && Objects3.areEqual(this.deferrableSurface, that.deferrableSurface)
                && this.graph == that.graph;
    }

    @Override
    public int hashCode() {
        // Both object fields must be non-null here; streamId 2, surface hash 5 and graph hash 7
        // give (2*31+5)*31+7 = 2084.
        int result = streamId;
        result = 31 * result + deferrableSurface.hashCode();
        result = 31 * result + graph.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The stream id is printed through StreamIds.describe rather than as a raw int.
        return "ConfiguredOutput(streamId=" + StreamIds.describe(streamId) + ", "
                + "deferrableSurface=" + deferrableSurface + ", "
                + "graph=" + graph
                + ")";
    }
}
