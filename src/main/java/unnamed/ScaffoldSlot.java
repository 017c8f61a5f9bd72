package unnamed;

/** Slots of a scaffold layout. */
public enum ScaffoldSlot {
    /**
     * Constants keep declaration order, and ordinal() follows that order.
     */
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
