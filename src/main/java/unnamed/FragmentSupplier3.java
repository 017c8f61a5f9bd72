package unnamed;

/**
 * Provider that always returns the activity it was built with, whatever the index.
 */
public final class FragmentSupplier3 extends AbstractProvider implements Callback2 {

    public final int index;
    public final androidx.fragment.app.Fragment fragmentActivity;

    public FragmentSupplier3(int index, androidx.fragment.app.Fragment fragmentActivity) {

        super(0);

        this.index = index;
        this.fragmentActivity = fragmentActivity;
    }

    @Override public Object invoke() {

        switch (index) {

            case 0:
            default:
                return fragmentActivity;

        }

    }

}
