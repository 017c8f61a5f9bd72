package unnamed;

import com.squareup.moshi.Json;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Medal given for a quiz (com.garvivel.messenger.quiz.model.ApiQuizMedalType). The ordinal order
 * is gold, silver, bronze; value is the text stored in the database and sent by the server.
 */
public enum QuizMedal {
    @Json(name = "gold") Gold("gold"),
    @Json(name = "silver") Silver("silver"),
    @Json(name = "bronze") Bronze("bronze");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String value;

    QuizMedal(String value) {
        this.value = value;
    }
}
