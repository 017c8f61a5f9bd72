package json;

import com.garvivel.messenger.model.util.ISO8061;

import java.lang.annotation.Annotation;

/**
 * An instance of the ISO8061 date qualifier, as the generated adapters pass it to Moshi to get the
 * date adapter. index is the number the adapter gives its qualifier instance; every instance is
 * the same qualifier, equal to the annotation Moshi reads from the converter.
 */
public class DateQualifier implements ISO8061 {
    public final int index;

    public DateQualifier(int index) {
        this.index = index;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ISO8061.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ISO8061;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@com.garvivel.messenger.model.util.ISO8061()";
    }
}
