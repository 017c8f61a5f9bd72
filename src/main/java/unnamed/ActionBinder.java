/*
 * Final subclass of ActionBinderBase that only forwards its output options and callback.
 */
package unnamed;

public final class ActionBinder extends ActionBinderBase {
    public ActionBinder(OutputOptions outputOptions, BinderCallback binderCallback) {
        super(outputOptions, binderCallback);
    }
}
