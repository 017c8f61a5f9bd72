/*
 * Interface that maps a Firebase ComponentRegistrar to a list of components and holds a shared
 * default instance.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentRegistrarProvider {
    public static final Preconditions defaultRegistrar = new Preconditions(15);

    List getComponents(ComponentRegistrar componentRegistrar);
}
