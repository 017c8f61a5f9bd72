/*
 * Maps a list of contacts to their ids and launches a StoreTask on AppScope.INSTANCE that hands
 * the ids to the view model's ContactStore. Both kind branches run the same steps, and invoke
 * returns Unit without waiting for the launched work.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CopyListTask implements Function0 {
    public final int kind;

    public final ContactsListFragment fragment;
    public final ItemList items;

    public CopyListTask(ContactsListFragment fragment, ItemList items, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.items = items;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = Unit2.INSTANCE;
        int index = 0;
        ItemList list = this.items;
        ContactsListFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                ContactsListViewModel viewModel = fragment.getViewModel();
                ItemList copy;
                // An empty input reuses the shared ItemLists.EMPTY instead of allocating a list.
                if (list.isEmpty()) {
                    copy = ItemLists.EMPTY;
                } else {
                    copy = new ItemList(list.size);
                    // copy.size is still 0 here, so required equals list.size; storage grows only
                    // if the constructor's capacity falls short of it.
                    int required = copy.size + list.size;
                    Object[] current = copy.items;
                    if (current.length < required) {
                        copy.resizeStorage(required, current);
                    }
                    Object[] source = list.items;
                    int count = list.size;
                    // The loop is bounded by list.size rather than by the backing array's length;
                    // for three contacts it adds their three ids in list order.
                    for (; index < count; index++) {
                        copy.add(((ContactEntry) source[index]).getId());
                    }
                }
                ContactStore store = viewModel.store;
                // The task goes to AppScope.INSTANCE rather than a fragment scope, and it carries
                // the id copy, not the contact list.
                CoroutineLauncher.launch(AppScope.INSTANCE, null, null, new StoreTask(store, copy, null, 21), 3);
                return unit;
            }
            default: {
                ContactsListViewModel viewModel = fragment.getViewModel();
                ItemList copy;
                if (list.isEmpty()) {
                    copy = ItemLists.EMPTY;
                } else {
                    copy = new ItemList(list.size);
                    int required = copy.size + list.size;
                    Object[] current = copy.items;
                    if (current.length < required) {
                        copy.resizeStorage(required, current);
                    }
                    Object[] source = list.items;
                    int count = list.size;
                    for (; index < count; index++) {
                        copy.add(((ContactEntry) source[index]).getId());
                    }
                }
                ContactStore store = viewModel.store;
                CoroutineLauncher.launch(AppScope.INSTANCE, null, null, new StoreTask(store, copy, null, 21), 3);
                return unit;
            }
        }
    }
}
