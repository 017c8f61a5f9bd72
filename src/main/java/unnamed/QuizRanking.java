package unnamed;

/**
 * A member's standing in their classroom's quiz ranking, as the quizRanking column of
 * ClassroomMemberCrossRef stores it (value is the column's text). In ordinal order as the
 * classroom screens show it: 0 the "buff" title, 1 the "champion" title
 * (msg_classrooms_quiz_ranking_buff / _champion).
 */
public enum QuizRanking {
    BUFF("buff"),
    CHAMPION("champion");

    public final String value;

    QuizRanking(String value) {
        this.value = value;
    }
}
