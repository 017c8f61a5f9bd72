package com.garvivel.messenger.model.util;

import com.garvivel.messenger.model.messages.BytesAndUUIDAdapter;
import com.garvivel.messenger.model.messages.ColorAdapter;
import com.garvivel.messenger.model.messages.ModelAdapter;
import com.garvivel.messenger.model.serverside.UserAnswerValueAdapter;
import com.garvivel.messenger.onboarding.OnboardingAdapter;
import com.garvivel.messenger.quiz.model.QuizConverters;
import com.garvivel.messenger.webservices.StringOrListAdapter;
import com.squareup.moshi.Moshi;

/**
 * The app's Moshi for the server models: the generated adapters (found through @JsonClass) ask
 * it for their qualified fields, so every qualifier converter is registered here: ISO8061 dates
 * and LocalDate (DateAdapter), ByteString and UUID (BytesAndUUIDAdapter), HexColor (ColorAdapter),
 * MessageState, Gender and ParentRelation (ModelAdapter), StringOrList (StringOrListAdapter),
 * UserAnswerValue (UserAnswerValueAdapter), the reset enums (OnboardingAdapter) and PrizeType
 * (QuizConverters).
 */
public final class JsonConverters {
    private JsonConverters() {
    }

    /** Adds every converter to builder, which goes on with the caller's own additions. */
    public static Moshi.Builder register(Moshi.Builder builder) {
        return builder
                .add(DateAdapter.INSTANCE)
                .add(BytesAndUUIDAdapter.INSTANCE)
                .add(ColorAdapter.INSTANCE)
                .add(ModelAdapter.INSTANCE)
                .add(StringOrListAdapter.INSTANCE)
                .add(UserAnswerValueAdapter.INSTANCE)
                .add(new OnboardingAdapter())
                .add(new QuizConverters());
    }

    /** A Moshi with every converter. */
    public static Moshi create() {
        return register(new Moshi.Builder()).build();
    }
}
