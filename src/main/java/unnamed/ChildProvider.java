/*
 * Hilt component manager that also hands out the child's ChildSpec.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ChildProvider extends GeneratedComponentManager<Object> {

    ChildSpec getChildSpec();
}
