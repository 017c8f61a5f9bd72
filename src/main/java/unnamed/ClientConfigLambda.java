package unnamed;

import io.ktor.client.plugins.logging.LoggingConfig;
import kotlin.jvm.functions.Function1;

/**
 * The configuration blocks of the image client that ContextActionHandler's kind 0 sets up: kind 8 is
 * its engine block, kind 9 the Logging plugin's block (installed only in debuggable builds).
 */
public final class ClientConfigLambda implements Function1 {
    public final int kind;

    public ClientConfigLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 8:
                // FunctionDispatcher's kind 19 is the CIO engine block that takes the engine's
                // defaults as they are.
                return new FunctionDispatcher(19).invoke(obj);
            case 9: {
                LoggingConfig config = (LoggingConfig) obj;
                config.getClass();
                // The Authorization header is logged as "***" (FunctionDispatcher's kind 22
                // matches that name only).
                config.sanitizeHeader("***", new FunctionDispatcher(22));
                return unit;
            }
            default:
                throw new IllegalStateException("ClientConfigLambda kind " + this.kind);
        }
    }
}
