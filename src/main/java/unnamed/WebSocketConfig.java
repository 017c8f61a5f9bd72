/*
 * Holds a websocket extensions config and a codec pair, and defines an AttributeKey named
 * "Websocket" whose type info describes this class.
 */
package unnamed;

import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.websocket.WebSocketExtensionsConfig;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class WebSocketConfig {
    public final ButtonTintPair codec;
    public final WebSocketExtensionsConfig transport;
    public static final MultiRoleNodeFactory factory = new MultiRoleNodeFactory(22);
    public static final AttributeKey websocketKey;

    static {
        KClass kClass = KotlinReflection.createKClass(WebSocketConfig.class);
        KType kType = null;
        try {
            // If building the KType fails, the key is created with a null type so that class
            // initialization still succeeds.
            kType = KotlinReflection.createTypeNoArgs(WebSocketConfig.class);
        } catch (Throwable ignored) {
        }
        websocketKey = new AttributeKey("Websocket", new TypeInfo(kClass, kType));
    }

    public WebSocketConfig(WebSocketExtensionsConfig transport, ButtonTintPair codec) {
        this.transport = transport;
        this.codec = codec;
    }
}
