package unnamed;

/*
 * DefaultValueFactory's set-aside parts: kind 1 and the Slot[] constructor. This file stays out of
 * the build. Nothing creates kind 1: only the class's own DEFAULT_COLOR field builds it, and no file
 * reads DefaultValueFactory.DEFAULT_COLOR (the one outside creator, RequestUtilsKt, builds kind 14).
 * It needs more than small mends: ColorStop has no DEFAULT_VALUE, and which colour is meant is shown
 * nowhere. DefaultValueFactory now throws for kind 1. No file calls the Slot[] constructor (kind
 * 13), and Slot is a missing class whose content nothing shows. The lines below stand as they stood
 * in DefaultValueFactory: the constructor in a holder of the same name, kind 1's branch in
 * kindOne.
 */
final class DefaultValueFactorySetAside {
    private DefaultValueFactorySetAside() {
    }

    static final class DefaultValueFactory {
        public final int kind;

    /**
     * This constructor ignores slots and sets kind 13, which falls to the default branch.
     */
    public DefaultValueFactory(Slot[] slots) {
        this.kind = 13;
    }
    }

    static Object kindOne(unnamed.DefaultValueFactory factory) {
                return ColorStop.box(ColorStop.DEFAULT_VALUE);
    }
}
