/*
 * Applies a stored boolean to a FlagTarget, choosing which flag to set by mode.
 */
package unnamed;

public final class FlagSetter implements ValueConsumer {
    public final int mode;
    public final boolean enabled;
    public FlagSetter(boolean enabled, int mode) {
        this.mode = mode;
        this.enabled = enabled;
    }
    @Override
    public final void accept(Object element) {
        int mode = this.mode;
        boolean enabled = this.enabled;
        FlagTarget target = (FlagTarget)element;
        // Mode 0 sets the primary flag; every other mode, negative ones included, sets the
        // secondary flag.
        switch(mode) {
            case 0: 
                target.setPrimaryFlag(enabled);
                return;
            default: 
                target.setSecondaryFlag(enabled);
        }
    }
}
