/*
 * Base entity whose four Filter styles all start as the shared ImmutableLists.EMPTY instance,
 * while holder and label start null.
 */
package unnamed;

public abstract class StyledNodeBase extends BaseEntity {
    public FloatRect holder;
    public String label;
    public Filter style0;
    public Filter style1;
    public Filter style2;
    public Filter style3;

    public StyledNodeBase() {
        Filter empty = ImmutableLists.EMPTY;
        // getClass throws NullPointerException if EMPTY is null.
        empty.getClass();
        this.style0 = empty;
        empty.getClass();
        this.style1 = empty;
        empty.getClass();
        this.style2 = empty;
        empty.getClass();
        this.style3 = empty;
    }
}
