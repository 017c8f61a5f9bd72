package unnamed;

/**
 * How one quiz answer is shown: not chosen, chosen before the check, and after the check a chosen
 * right answer, a chosen wrong answer, or a right answer that was not chosen. QuizUiKt.answerColor
 * picks the badge colour by this order (background, content colour, primary, accent, primary).
 */
public enum AnswerState {
    Default,
    Selected,
    RightAnswer,
    WrongAnswer,
    MissingAnswer
}
