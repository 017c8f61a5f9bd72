/*
 * Holds a read-only copy of a list of capture stages. The constructor rejects a null or empty list
 * through ThrowHelper with an illegal-argument message.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class CaptureStageConfig {
    public final List stages;

    public CaptureStageConfig(List list) {
        if (list != null && !list.isEmpty()) {
            this.stages = Collections.unmodifiableList(new ArrayList(list));
        } else {
            ThrowHelper.throwIllegalArgument("Cannot set an empty CaptureStage list.");
            throw null;
        }
    }
}
