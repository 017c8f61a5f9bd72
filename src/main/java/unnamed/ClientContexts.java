/*
 * Defines two shared keys for an HTTP client: a coroutine name for call contexts and an attribute
 * key for the client configuration. The static block builds that key with a TypeInfo for
 * HttpClientConfig.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import io.ktor.client.HttpClientConfig;
import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlinx.coroutines.CoroutineName;

import kotlin.reflect.KClass;

public abstract class ClientContexts {
   public static final CoroutineName callContextKey = new CoroutineName("call-context");
   public static final AttributeKey clientConfigContext;

   static {
      KClass configClass = Reflection.getOrCreateKotlinClass(HttpClientConfig.class);
      KType configType = null;
      try {
         configType = Reflection.typeOf(HttpClientConfig.class, KTypeProjection.star);
      } catch (Throwable ignored) {
         // the type stays null when it cannot be resolved
      }
      // The TypeInfo is built from the KClass even when configType is null, so the key still
      // exists after a failed type lookup.
      TypeInfo typeInfo = new TypeInfo(configClass, configType);
      clientConfigContext = new AttributeKey("client-config", typeInfo);
   }
}
