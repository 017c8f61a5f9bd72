package unnamed;

import io.ktor.client.HttpClient;

/**
 * Installs a hook into a Ktor client's pipelines, running handler there (Ktor's ClientHook.install).
 */
public interface RequestHandler2 {
    void handle(HttpClient client, Object handler);
}
