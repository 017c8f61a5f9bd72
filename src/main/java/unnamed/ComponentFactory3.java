/*
 * A Function0 whose variant picks one of three jobs on a ComponentHost. Variants 0 and 1 run a
 * named stage, "dataBuilder" or "positioner", through the host's stageRunner and collect its
 * output in a CallTracker. Variant 1 uses a variant-2 instance as its stage. Variant 2, and any
 * other value, reads the current layout. If that layout is attached, it returns the resolver's
 * bounds for it, offset by the layout's root position, and otherwise Bounds2.EMPTY.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComponentFactory3 implements Function0 {
    public final int variant;
    public final ComponentHost component;
    public final PositionResolver factory;

    public ComponentFactory3(ComponentHost host, PositionResolver resolver, int i) {
        this.variant = i;
        this.component = host;
        this.factory = resolver;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = null;
        PositionResolver resolver = this.factory;
        ComponentHost host = this.component;
        switch (i) {
            case 0: {
                StageKey stageKey = host.dataBuilderKey;
                FactoryLambda factoryLambda = new FactoryLambda(3, resolver);
                CallTracker callTracker = new CallTracker();
                host.stageRunner.run("dataBuilder", stageKey, new DispatchTask(3, callTracker, factoryLambda));
                Object result = callTracker.value;
                // A stage that stored no value is reported through throwUninitializedProperty
                // under the name result.
                if (result == null) {
                    Objects3.throwUninitializedProperty("result");
                    throw null;
                }
                return (ComponentData) result;
            }
            case 1: {
                StageKey stageKey2 = host.positionerKey;
                ComponentFactory3 positioner = new ComponentFactory3(host, resolver, 2);
                CallTracker callTracker2 = new CallTracker();
                host.stageRunner.run("positioner", stageKey2, new DispatchTask(3, callTracker2, positioner));
                Object result2 = callTracker2.value;
                if (result2 != null) {
                    return (Bounds2) result2;
                }
                Objects3.throwUninitializedProperty("result");
                throw null;
            }
            default: {
                Object d = host.layoutProvider.get();
                // A layout that is not attached is handled the same way as no layout.
                Reader f = (Reader) (((Reader) d).isAttached() ? d : obj);
                return f == null ? Bounds2.EMPTY : resolver.forCoordinates(f).offsetBy(f.toRootPosition(0L));
            }
        }
    }
}
