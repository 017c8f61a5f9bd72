package unnamed;

import com.garvivel.messenger.quiz.model.QuizDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class QuizDatabaseFactory extends FunctionRef implements Function0 {
  /**
   * Single shared instance that builds the quiz database through its no-argument constructor.
   */
  public static final QuizDatabaseFactory INSTANCE = new QuizDatabaseFactory(0, QuizDatabase_Impl.class, "<init>", "<init>()V", 0);

  public QuizDatabaseFactory(int i, Class klass, String str, String str2, int i2) {
    super(i, klass, str, str2, i2);
  }

  @Override
  public final Object invoke() {
    return new QuizDatabase_Impl();
  }
}
