package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

/**
 * The Firebase encoders' protobuf field property under this name: the encoders key a field's
 * properties by Annotated.class and hold an AnnotationFactory for it.
 */
public interface Annotated extends Protobuf {
}
