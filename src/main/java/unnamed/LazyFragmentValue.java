package unnamed;

public final class LazyFragmentValue extends FunctionBase implements Producer {
    public final int classId;
    public final HostFragment owner;

    public LazyFragmentValue(HostFragment fragment, int i) {
        super(0);
        this.classId = i;
        this.owner = fragment;
    }

    @Override
    public final Object produce() {
        int id = this.classId;
        // The value is read on each call, not cached.
        androidx.fragment.app.Fragment fragment = this.owner;
        switch (id) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
