package data;

import com.garvivel.messenger.model.serverside.UserAnswerValue;

import java.lang.annotation.Annotation;

/**
 * An instance of the UserAnswerValue qualifier, as JsonUserAnswerJsonAdapter passes it to Moshi;
 * equal to the annotation Moshi reads from the converter that carries it.
 */
public final class AnswerQualifier implements UserAnswerValue {
    @Override
    public Class<? extends Annotation> annotationType() {
        return UserAnswerValue.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserAnswerValue;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@com.garvivel.messenger.model.serverside.UserAnswerValue()";
    }
}
