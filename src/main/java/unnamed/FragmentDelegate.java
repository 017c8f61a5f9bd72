package unnamed;

public final class FragmentDelegate extends AbstractProvider implements Callback2 {
    public final int index;
    public final ChildContactsFragment fragment;

    public FragmentDelegate(ChildContactsFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Indexes 0 to 2 choose a value from fragment.b0(). Any other index returns the fragment
     * itself.
     */
    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return fragment.b0().i();
            case 1:
                return fragment.b0().f();
            case 2:
                return fragment.b0().e();
            default:
                return fragment;
        }
    }
}
