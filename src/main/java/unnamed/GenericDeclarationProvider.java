/*
 * Source of a GenericDeclaration whose lookup may fail with an IOException.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.GenericDeclaration;

public interface GenericDeclarationProvider {
    GenericDeclaration getDeclaration() throws IOException;
}
