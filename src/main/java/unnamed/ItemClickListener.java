/*
 * Click handler that launches a SuspendTask5 on the scope with the repository, the list's first
 * item, the view model and the binding, after disabling the binding's button.
 */
package unnamed;

import android.view.View;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

public final class ItemClickListener implements View.OnClickListener {
    public final CallConfig viewModel;
    public final List items;
    public final ItemBinding binding;
    public final CoroutineScope scope;
    public final VoipHost repository;

    public ItemClickListener(CallConfig callConfig, List list, ItemBinding itemBinding, CoroutineScope coroutineScope, VoipHost voipHost) {
        this.viewModel = callConfig;
        this.items = list;
        this.binding = itemBinding;
        this.scope = coroutineScope;
        this.repository = voipHost;
    }

    @Override
    public final void onClick(View view) {
        // A busy view model ignores the click entirely.
        if (this.viewModel.isBusy()) {
            return;
        }
        // Only the first item is used; an empty list does nothing.
        ListItem listItem = (ListItem) CollectionsKt.firstOrNull(this.items);
        if (listItem == null) {
            return;
        }
        ItemBinding itemBinding = this.binding;
        itemBinding.button.setEnabled(false);

        SuspendTask5 suspendTask5 = new SuspendTask5(this.repository, listItem, this.viewModel, itemBinding, null, 8);

        CoroutineLauncher.launch(this.scope, null, null, suspendTask5, 3);
        return;
    }
}
