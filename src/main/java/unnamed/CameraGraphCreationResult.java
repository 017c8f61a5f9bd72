/*
 * Immutable pair of a camera session config and a stream config map, with value equality over both
 * fields.
 */
package unnamed;

import java.util.Map;

/**
 * The result of creating a camera graph: its config and the stream config map.
 */
public final class CameraGraphCreationResult {
    public final CameraSessionConfig2 config;
    public final Map streamConfigMap;

    public CameraGraphCreationResult(CameraSessionConfig2 config,Map streamConfigMap) {
        this.config = config;
        this.streamConfigMap = streamConfigMap;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraGraphCreationResult)) return false;
        CameraGraphCreationResult result = (CameraGraphCreationResult) other;
        if (!config.equals(result.config)) return false;
        if (!streamConfigMap.equals(result.streamConfigMap)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is config hash * 31 + map hash, so results that are equal by equals share a
        // hash; a null field throws here and in equals.
        int result = config.hashCode() * 31;
        result += streamConfigMap.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "CameraGraphCreationResult(config=" + config + ", streamConfigMap=" + streamConfigMap + ")";
    }
}
