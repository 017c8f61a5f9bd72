/*
 * A final task type that passes its source and server config unchanged to BaseContextTask.
 */
package unnamed;

public final class ContextBoundTask extends BaseContextTask {
    public ContextBoundTask(TaskSource source, ServerConfig serverConfig) {
        super(source, serverConfig);
    }
}
