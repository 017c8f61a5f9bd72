package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * The plugin-generated serializer type under the scrambled name its serializers implement;
 * joined to kotlinx.serialization's {@link GeneratedSerializer}.
 */
public interface vw5 extends GeneratedSerializer {
}
