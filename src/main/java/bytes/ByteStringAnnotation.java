package bytes;

import com.garvivel.messenger.model.messages.ByteString;

import java.lang.annotation.Annotation;

/**
 * An instance of the ByteString qualifier, as the classroom member adapter passes it to Moshi for
 * the xavatar bytes; equal to the annotation Moshi reads from the converter that carries it.
 */
public final class ByteStringAnnotation implements ByteString {
    @Override
    public Class<? extends Annotation> annotationType() {
        return ByteString.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@com.garvivel.messenger.model.messages.ByteString()";
    }
}
