package unnamed;

import kotlin.reflect.KClass;

public abstract class ClientContexts {
   public static final cw3 callContextKey = new cw3("call-context");
   public static final am0 clientConfigContext;

   static {
      KClass configClass = wla.a(ld6.class);
      b6d configType = null;
      try {
         // Resolving the type may throw; the context is then still built, with a null type.
         configType = wla.d(ld6.class, f27.c);
      } catch (Throwable ignored) {
         // the type stays null when it cannot be resolved
      }
      y5d typeInfo = new y5d(configClass, configType);
      clientConfigContext = new am0("client-config", typeInfo);
   }
}
