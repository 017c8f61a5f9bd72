package unnamed;

/**
 * Case numbers of the quiz-done switch on a medal, indexed by ordinal: silver 1, bronze 2, gold 3.
 */
public final class QuizMedalSwitchMap {
    public static final int[] $SwitchMap$unnamed$QuizMedal;

    static {
        int[] map = new int[QuizMedal.values().length];
        map[QuizMedal.Silver.ordinal()] = 1;
        map[QuizMedal.Bronze.ordinal()] = 2;
        map[QuizMedal.Gold.ordinal()] = 3;
        $SwitchMap$unnamed$QuizMedal = map;
    }
}
