package unnamed;

/**
 * Supplier whose result depends on caseIndex, and which reads the lazy state source each time it
 * is invoked.
 */
public final class LazyValueSupplier extends AbstractProvider implements Callback2 {
    public final int caseIndex;
    public final StatefulValue lazyState;

    public LazyValueSupplier(StatefulValue lazyValue, int lockMode) {
        super(0);
        this.caseIndex = lockMode;
        this.lazyState = lazyValue;
    }

    @Override
    public final Object invoke() {
        ResolvableStateSource resolvable = null;
        ResolvableStateSource resolvable2 = null;
        ResolvableStateSource resolvable3 = null;
        ResolvableStateSource resolvable4 = null;
        ResolvableStateSource resolvable5 = null;
        // Even cases return the source's current value directly. Odd cases, and any index above
        // 28, resolve the source instead.
        int i = this.caseIndex;
        StatefulValue statefulValue = this.lazyState;
        switch (i) {
            case 0:
                // The cast fails if the lazy value holds something other than a StateSource,
                // whatever the case.
                return ((StateSource) statefulValue.getValue()).getCurrent();
            case 1:
                StateSource state = (StateSource) statefulValue.getValue();
                // A source that cannot be resolved is not an error; the shared NullResultResolver
                // instance is returned in its place.
                if (state instanceof ResolvableStateSource) {
                    resolvable5 = (ResolvableStateSource) state;
                }
                return resolvable5 != null ? resolvable5.resolve() : NullResultResolver.instance;
            case 2:
                return ((StateSource) statefulValue.getValue()).getCurrent();
            case 3:
                StateSource state2 = (StateSource) statefulValue.getValue();
                if (state2 instanceof ResolvableStateSource) {
                    resolvable4 = (ResolvableStateSource) state2;
                }
                return resolvable4 != null ? resolvable4.resolve() : NullResultResolver.instance;
            case 4:
                return ((StateSource) statefulValue.getValue()).getCurrent();
            case 5:
                StateSource state3 = (StateSource) statefulValue.getValue();
                if (state3 instanceof ResolvableStateSource) {
                    resolvable3 = (ResolvableStateSource) state3;
                }
                return resolvable3 != null ? resolvable3.resolve() : NullResultResolver.instance;
            case 6:
                return ((StateSource) statefulValue.getValue()).getCurrent();
            case 7:
                StateSource state4 = (StateSource) statefulValue.getValue();
                if (state4 instanceof ResolvableStateSource) {
                    resolvable2 = (ResolvableStateSource) state4;
                }
                return resolvable2 != null ? resolvable2.resolve() : NullResultResolver.instance;
            case 8:
                return ((StateSource) statefulValue.getValue()).getCurrent();
            case 9:
                StateSource state5 = (StateSource) statefulValue.getValue();
                if (state5 instanceof ResolvableStateSource) {
                    resolvable = (ResolvableStateSource) state5;
                }
                return resolvable != null ? resolvable.resolve() : NullResultResolver.instance;
            case 10:
                return ((StateSource) statefulValue.getValue()).getCurrent();
            case 11:
                StateSource state6 = (StateSource) statefulValue.getValue();
                // Same rule as the odd cases above: resolve when resolvable, otherwise return
                // NullResultResolver.instance.
                return (state6 instanceof ResolvableStateSource ? (ResolvableStateSource) state6 : null) != null ? ((ResolvableStateSource) state6).resolve() : NullResultResolver.instance;
            case 12:
                return ((StateSource) statefulValue.getValue()).getCurrent();
            case 13:
                StateSource state7 = (StateSource) statefulValue.getValue();
                return (state7 instanceof ResolvableStateSource ? (ResolvableStateSource) state7 : null) != null ? ((ResolvableStateSource) state7).resolve() : NullResultResolver.instance;
            case 14:
                return ((StateSource) statefulValue.getValue()).getCurrent();
            case 15:
                StateSource state8 = (StateSource) statefulValue.getValue();
                return (state8 instanceof ResolvableStateSource ? (ResolvableStateSource) state8 : null) != null ? ((ResolvableStateSource) state8).resolve() : NullResultResolver.instance;
            case 16:
                return ((StateSource) statefulValue.getValue()).getCurrent();
            case 17:
                StateSource state9 = (StateSource) statefulValue.getValue();
                return (state9 instanceof ResolvableStateSource ? (ResolvableStateSource) state9 : null) != null ? ((ResolvableStateSource) state9).resolve() : NullResultResolver.instance;
            case 18:
                return ((StateSource) statefulValue.getValue()).getCurrent();
            case 19:
                StateSource state10 = (StateSource) statefulValue.getValue();
                return (state10 instanceof ResolvableStateSource ? (ResolvableStateSource) state10 : null) != null ? ((ResolvableStateSource) state10).resolve() : NullResultResolver.instance;
            case 20:
                return ((StateSource) statefulValue.getValue()).getCurrent();
            case 21:
                StateSource state11 = (StateSource) statefulValue.getValue();
                return (state11 instanceof ResolvableStateSource ? (ResolvableStateSource) state11 : null) != null ? ((ResolvableStateSource) state11).resolve() : NullResultResolver.instance;
            case 22:
                return ((StateSource) statefulValue.getValue()).getCurrent();
            case 23:
                StateSource state12 = (StateSource) statefulValue.getValue();
                return (state12 instanceof ResolvableStateSource ? (ResolvableStateSource) state12 : null) != null ? ((ResolvableStateSource) state12).resolve() : NullResultResolver.instance;
            case 24:
                return ((StateSource) statefulValue.getValue()).getCurrent();
            case 25:
                StateSource state13 = (StateSource) statefulValue.getValue();
                return (state13 instanceof ResolvableStateSource ? (ResolvableStateSource) state13 : null) != null ? ((ResolvableStateSource) state13).resolve() : NullResultResolver.instance;
            case 26:
                return ((StateSource) statefulValue.getValue()).getCurrent();
            case 27:
                StateSource state14 = (StateSource) statefulValue.getValue();
                return (state14 instanceof ResolvableStateSource ? (ResolvableStateSource) state14 : null) != null ? ((ResolvableStateSource) state14).resolve() : NullResultResolver.instance;
            case 28:
                return ((StateSource) statefulValue.getValue()).getCurrent();
            // Any caseIndex outside 0 to 28, including negative values, lands here and takes the
            // resolve path.
            default:
                StateSource state15 = (StateSource) statefulValue.getValue();
                return (state15 instanceof ResolvableStateSource ? (ResolvableStateSource) state15 : null) != null ? ((ResolvableStateSource) state15).resolve() : NullResultResolver.instance;
        }
    }
}
