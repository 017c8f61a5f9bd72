package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

/**
 * The protobuf property of a Firebase-encoded field: its tag, with the default int encoding
 * (firebase-encoders-proto's AtProtobuf builds the same). Equal to any Protobuf of the same tag
 * and encoding, as annotations are.
 */
public final class AnnotationFactory implements Annotated {
    private final int tag;
    private final Protobuf.IntEncoding intEncoding;

    public AnnotationFactory(int tag) {
        this.tag = tag;
        this.intEncoding = Protobuf.IntEncoding.DEFAULT;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Protobuf.IntEncoding intEncoding() {
        return intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Protobuf)) {
            return false;
        }
        Protobuf protobuf = (Protobuf) other;
        return tag == protobuf.tag() && intEncoding.equals(protobuf.intEncoding());
    }

    @Override
    public int hashCode() {
        return ((127 * "tag".hashCode()) ^ tag) + ((127 * "intEncoding".hashCode()) ^ intEncoding.hashCode());
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + ", intEncoding=" + intEncoding + ")";
    }
}
