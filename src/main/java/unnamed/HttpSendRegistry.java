/*
 * Gives each instance a mutable item list and builds shared static state: a factory and an
 * attribute key named "HttpSend" whose type info describes this class.
 */
package unnamed;

import io.ktor.util.AttributeKey;

import java.util.ArrayList;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KType;

public final class HttpSendRegistry {

  public static final TomComponentFactory factory;

  public static final AttributeKey key;
  public final ArrayList items = new ArrayList();

  static {
    factory = new TomComponentFactory(15);
    ClassReference kClass = KotlinReflection.createKClass(HttpSendRegistry.class);
    KType kType;
    // Building the KType can throw; in that case the key carries only the KClass, with a null
    // type.
    try {
      kType = KotlinReflection.createTypeNoArgs(HttpSendRegistry.class);
    } catch (Throwable unused) {
      kType = null;
    }
    key = new AttributeKey(
            "HttpSend", new TypeInfo(kClass, kType));
  }
}
