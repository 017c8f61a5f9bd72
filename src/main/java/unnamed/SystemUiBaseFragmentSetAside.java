package unnamed;

/*
 * SystemUiBaseFragment's set-aside member. This file stays out of the build.
 * The field permissionLauncher and the three constructor lines that register it
 * (`a0(contract, callback)` is Fragment.registerForActivityResult): no file reads the field (grep of
 * "permissionLauncher" over src: the other hits are other classes' own fields), so nothing ever
 * launches it, and it needs hp5, ContractFactory and a one-argument ResultCallback(1), which no file
 * shows (the contract and what its result does are lost). The storage permission the attachment
 * screens ask for goes through the field storagePermission (CatalogResult), which stays.
 * The lines are SystemUiBaseFragment's own, unchanged.
 */
final class SystemUiBaseFragmentSetAside {
    private SystemUiBaseFragmentSetAside() {
    }

    public final hp5 permissionLauncher;

    // From the constructor SystemUiBaseFragment(Function3 bindingInflater), after this.viewModel = ...:
    static void setAside0(SystemUiBaseFragment fragment) {
        final ResultCallback resultCallback = new ResultCallback(1);
        final ContractFactory contractFactory = new ContractFactory(1, this);
        this.permissionLauncher = (hp5) this.a0(contractFactory, resultCallback);
    }
}
