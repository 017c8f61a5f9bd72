/*
 * Holds the client, the plugin config as key, a ring buffer created with size 5, and a list of
 * phase-handler pairs that install appends in call order. The plugin key is null-checked but not
 * stored.
 */
package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.util.AttributeKey;

import java.util.ArrayList;

public final class Repository {
   public final HttpClient client;
   public final Object key;
   public final ArrayList handlers;
   public final RingBuffer buffer;

   public Repository(AttributeKey plugin, HttpClient client, Object pluginConfig) {
      plugin.getClass();
      pluginConfig.getClass();
      this.client = client;
      this.key = pluginConfig;
      this.handlers = new ArrayList<>();
      this.buffer = new RingBuffer(5);
   }

   public final void install(RequestHandler2 phase, Object handler) {
      phase.getClass();
      SourcePair pair = new SourcePair(phase, handler);
      this.handlers.add(pair);
   }
}
