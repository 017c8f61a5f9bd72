/*
 * Holds a shared set containing the Kotlin class for InputStream.
 */
package unnamed;

import java.io.InputStream;
import java.util.Set;

public abstract class StreamTypes {
    public static final Set streamClasses = StoreWorkUtils.linkedSetOf(KotlinReflection.createKClass(InputStream.class));
}
