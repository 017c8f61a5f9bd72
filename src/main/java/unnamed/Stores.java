/*
 * Holds one WebSocketExtensionsConfig and one ButtonTintPair, both created in the constructor and
 * never reassigned.
 */
package unnamed;

import io.ktor.websocket.WebSocketExtensionsConfig;

public final class Stores {
    public final WebSocketExtensionsConfig context;
    public final ButtonTintPair buttonTints;

    public Stores() {
        context = new WebSocketExtensionsConfig();
        buttonTints = new ButtonTintPair();
    }

}
