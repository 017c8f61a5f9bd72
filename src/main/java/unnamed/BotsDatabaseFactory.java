/*
 * Function reference to the BotsDatabase_Impl no-argument constructor, and each invoke builds a
 * new database instance. INSTANCE records the constructor as "<init>" with the signature "()V".
 */
package unnamed;

import com.garvivel.messenger.bots.model.BotsDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class BotsDatabaseFactory extends FunctionRef implements Function0 {
  public static final BotsDatabaseFactory INSTANCE = new BotsDatabaseFactory(0, BotsDatabase_Impl.class, "<init>", "<init>()V", 0);

  public BotsDatabaseFactory(int i, Class klass, String str, String str2, int i2) {
    super(i, klass, str, str2, i2);
  }

  @Override
  public final Object invoke() {
    return new BotsDatabase_Impl();
  }
}
