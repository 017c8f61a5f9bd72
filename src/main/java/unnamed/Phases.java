package unnamed;

import io.ktor.client.statement.HttpReceivePipeline;
import io.ktor.client.statement.HttpResponsePipeline;
import io.ktor.client.request.HttpRequestPipeline;
import io.ktor.util.pipeline.PipelinePhase;

/**
 * The Ktor client pipeline phases FunctionDispatcher's plugins intercept: before is the first phase
 * of the receive pipeline (a response before anything reads it), render the request pipeline's
 * phase where a body becomes outgoing content, parse the response pipeline's phase where a body is
 * read as the asked type.
 */
public final class Phases {
    public static final PipelinePhase before = HttpReceivePipeline.Phases.getBefore();
    public static final PipelinePhase render = HttpRequestPipeline.Phases.getRender();
    public static final PipelinePhase parse = HttpResponsePipeline.Phases.getParse();

    private Phases() {
    }
}
