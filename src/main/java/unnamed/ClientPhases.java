package unnamed;

import io.ktor.client.request.HttpSendPipeline;
import io.ktor.util.pipeline.PipelinePhase;

/**
 * The Ktor client pipeline phases the hooks are put into: SEND is the state phase of the client's
 * send pipeline, where a request about to go out can still be looked at and changed.
 */
public final class ClientPhases {
    public static final PipelinePhase SEND = HttpSendPipeline.Phases.getState();

    private ClientPhases() {
    }
}
