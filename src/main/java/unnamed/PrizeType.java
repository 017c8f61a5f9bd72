package unnamed;

import com.squareup.moshi.Json;

/**
 * Kind of prize a quiz gives (com.garvivel.messenger.quiz.model.ApiQuizPrizeType); key is the text
 * stored in the database and sent by the server.
 */
public enum PrizeType {
    @Json(name = "item") Item("item");

    public final String key;

    PrizeType(String key) {
        this.key = key;
    }
}
