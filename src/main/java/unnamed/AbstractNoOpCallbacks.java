/*
 * Implements onStart and onStop as empty bodies, so a subclass may override either one or neither.
 */
package unnamed;

public abstract class AbstractNoOpCallbacks implements Callbacks {

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}
}
