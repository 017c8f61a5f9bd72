/*
 * Base for classes that create a Provider4. Class loading constructs four startup hooks once, and
 * each constructor wraps the new instance in a CallbackBinding given to a BindingHolder.
 */
package unnamed;

public abstract class AbstractProvider2 {
    static {
        new StartupHookOne();
        new StartupHookTwo();
        new StartupHookThree();
        new StartupHookFour();
    }

    public AbstractProvider2() {
        CallbackBinding callbackBinding = new CallbackBinding(23, this);
        new BindingHolder(callbackBinding);
    }

    public boolean accepts(RequestInfo requestInfo, SessionInfo compositeKey) {
        return true;
    }

    public abstract Provider4 createProvider();
}
