/*
 * Supplies the shared QUIZ_MEDAL instance, which passes the name "ApiQuizMedalType", the QuizMedal
 * entries and a null default value to ApiGenderBase.
 */
package unnamed;

public final class QuizMedalType extends ApiGenderBase {
    public static final QuizMedalType QUIZ_MEDAL = new QuizMedalType("ApiQuizMedalType", QuizMedal.entries, null);

    public QuizMedalType(String str, kotlin.enums.EnumEntries entries, Enum defaultValue) {
        super(str, entries, defaultValue);
    }
}
