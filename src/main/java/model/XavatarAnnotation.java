package model;

import com.garvivel.messenger.model.messages.ByteString;

import java.lang.annotation.Annotation;

/**
 * An instance of the ByteString qualifier, as the bot user adapter passes it to Moshi for the
 * xavatar bytes. index is the number the adapter gives its qualifier instance; every instance is
 * the same qualifier, equal to the annotation Moshi reads from the converter.
 */
public final class XavatarAnnotation implements ByteString {
    public final int index;

    public XavatarAnnotation(int index) {
        this.index = index;
    }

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
