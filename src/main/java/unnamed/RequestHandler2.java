package unnamed;

/**
 * Handles a request within its context and may fail with HandlerException.
 */
public interface RequestHandler2 {
    void handle(RequestContext scope, RequestPayload req) throws HandlerException;
}
