package unnamed;

/**
 * The animations of a navigation (anim resource ids); -1 leaves the transition without one.
 */
public class NavAnimOptions {
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}
