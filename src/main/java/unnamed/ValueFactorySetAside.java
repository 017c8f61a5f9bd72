package unnamed;

/*
 * ValueFactory's set-aside kinds 7 and 18 and its StateInput[] constructor. This file stays out of
 * the build. ValueFactory is R8's merge of many small zero-argument value lambdas; app code creates
 * only kinds 15 and 16 (NavBackStackEntry), and the other kinds compile as they stand. Nothing
 * creates kind 7 or kind 18 (grep of "ValueFactory(" over src and stubs, Java and Kotlin; the
 * class's own KIND_7 and KIND_18 are read by no file) and no file calls the StateInput[]
 * constructor; each needs classes whose content nothing shows (PlaceholderState, QueueState,
 * StateInput). The lines below are ValueFactory's own, unchanged; ValueFactory throws for kinds 7
 * and 18.
 * Kinds 15 and 16: their only creator, NavBackStackEntry (R8's copy of the
 * navigation library's entry, which casts kind 15's value to ViewModelHolder), is itself created
 * by nothing; they need ListState and MapState, two screens (fragments, see NavTransitionLambda
 * kinds 4 and 5) whose content nothing shows. ValueFactory throws for kinds 15 and 16 too.
 * Kinds 14, 19 and 20: each builds a screen that only this kind
 * creates (PlaybackFragment, DualViewModelFragment, ViewModelBindingFragment: no other file names
 * their constructors, no resource names them), and no file reads KIND_14, KIND_19 or KIND_20 or
 * builds ValueFactory(14|19|20). The screens need more than small mends (PlaybackFragment: PlaybackSnapshot,
 * PlaybackViewModel, ViewModelSupplier, CoroutineTask9 and many R8-named classes; DualViewModelFragment: 21
 * errors; ViewModelBindingFragment: FlowBinding 26, whose body nothing shows). ValueFactory throws for kinds 14, 19 and 20 too.
 */
final class ValueFactorySetAside {
    private ValueFactorySetAside() {
    }

    // The array is ignored; this form always falls through to the default kind.
    public ValueFactory(final StateInput[] inputs) {
        // Kind 24 has no case of its own, so create() on this instance returns a fresh six-element
        // Object array each call.
        this.kind = 24;
    }

    static Object invokeSetAside(ValueFactory factory) {
        return switch (factory.kind) {
            case 7 -> new PlaceholderState();
            case 18 -> new QueueState();
            case 15 -> new ListState();
            case 16 -> new MapState();
            case 14 -> new PlaybackFragment();
            case 19 -> new DualViewModelFragment();
            case 20 -> new ViewModelBindingFragment();
            default -> throw new IllegalStateException("ValueFactory kind " + factory.kind);
        };
    }
}
