package unnamed;

public final class NavigationBuilder {
    public final NavOptionsBuilder optionsBuilder = new NavOptionsBuilder();
    /** Whether the destination is reused when it is already on top of the back stack. */
    public boolean launchSingleTop;
    public String popUpToRoute;
    public int popUpToId = -1;
    public boolean inclusive;
    public boolean saveState;

    /**
     * A null route does nothing; a blank route throws instead of being stored.
     */
    public final void popUpTo(String route) {
        if (route != null) {
            if (!StringSplitter.isBlank(route)) {
                this.popUpToRoute = route;
                return;
            }
            ThrowHelper.throwIllegalArgument("Cannot pop up to an empty route");
        }
    }
}
