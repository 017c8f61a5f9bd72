package model;

import com.garvivel.messenger.model.messages.MessageState;

import java.lang.annotation.Annotation;

/**
 * An instance of the MessageState qualifier, as JsonMessageJsonAdapter passes it to Moshi for "state"; equal to the annotation
 * Moshi reads from the converter that carries it.
 */
public final class StateQualifier implements MessageState {
    @Override
    public Class<? extends Annotation> annotationType() {
        return MessageState.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MessageState;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@com.garvivel.messenger.model.messages.MessageState()";
    }
}
