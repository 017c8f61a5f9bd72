/*
 * Value result carrying two maps. Equality compares both maps by content, and neither map may be
 * null for equals or hashCode to work.
 */
package unnamed;

import java.util.Map;

public final class SuccessResult2 implements SessionConfigResult {
    public final Map deferred;
    public final Map outputSurfaceMap;

    public SuccessResult2(Map map, Map map2) {
        this.deferred = map;
        this.outputSurfaceMap = map2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SuccessResult2) && this.deferred.equals(((SuccessResult2) obj).deferred) && this.outputSurfaceMap.equals(((SuccessResult2) obj).outputSurfaceMap);
    }

    @Override
    public final int hashCode() {
        // The deferred map hash times 31 plus the output map hash. For example, hashes 2 and 5
        // give 67.
        return this.outputSurfaceMap.hashCode() + (this.deferred.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(deferred=" + this.deferred + ", outputSurfaceMap=" + this.outputSurfaceMap + ")";
    }
}
