package servermodel;

import com.garvivel.messenger.model.messages.HexColor;

import java.lang.annotation.Annotation;

/**
 * An instance of the HexColor qualifier, as HappeningDataUriJsonAdapter passes it to Moshi for "bgColor"; equal to the annotation
 * Moshi reads from the converter that carries it.
 */
public final class ColorQualifier implements HexColor {
    @Override
    public Class<? extends Annotation> annotationType() {
        return HexColor.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HexColor;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@com.garvivel.messenger.model.messages.HexColor()";
    }
}
