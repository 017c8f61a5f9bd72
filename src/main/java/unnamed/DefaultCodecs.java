/*
 * Builds shared adapter singletons once, at class load. The text and time adapters wrap their
 * default lambdas, and the list adapter is a CompositionLocal built from
 * CompositionLocalCreator(26).
 */
package unnamed;

public abstract class DefaultCodecs {
    public static final CompositionLocal listAdapter;
    public static final BaseWrapper textAdapter;
    public static final PassthroughCallback timeAdapter;

    static {
        textAdapter = new BaseWrapper(DefaultTextLambda.INSTANCE);
        timeAdapter = new PassthroughCallback(DefaultTimeLambda.INSTANCE);
        CompositionLocalCreator creator0 = new CompositionLocalCreator(10);
        new BindingHolder(creator0);
        CompositionLocalCreator creator1 = new CompositionLocalCreator(26);
        listAdapter = new CompositionLocal(1, creator1);
    }
}
