/*
 * Ties a call section, registered with the id "voip.call" and the number 10, to the call store.
 * createFlow turns the store's call flow into the section's data. createView inflates the
 * CallConfig2 layout. bindView starts a VoipCallCoroutine that fills that layout and keeps its Job
 * in binding. unbindView cancels that Job.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Job;

public final class CallManager extends SectionController {
    public final CallStore repository;
    public final ExportHandler lifecycleScope;
    public final ResourceHolder tools;
    /**
     * The coroutine currently filling the bound view, or null when no view is bound.
     */
    public Job binding;

    public CallManager(CallStore dmcRepository, ExportHandler lifecycleScope, ResourceHolder callTools) {
        super("voip.call", 10);
        this.repository = dmcRepository;
        this.lifecycleScope = lifecycleScope;
        this.tools = callTools;
    }

    @Override
    public final Flow createFlow() {
        return FlowTransforms.transform(this.repository.callsFlow(), new ObservedStateCollector(3, 3, null));
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup container) {
        return CallConfig2.inflate(layoutInflater, container).getRoot();
    }

    @Override
    public final void bindView(View view, CoroutineScope coroutineScope) {
        // A view can be bound again without an unbind in between, so the earlier coroutine is
        // cancelled first. Otherwise two coroutines would keep writing to views.
        Job job = this.binding;
        if (job != null) {
            job.cancel(null);
        }

        CallConfig2 managerAdapter = CallConfig2.bind(view);
        this.binding = CoroutineLauncher.launch(
                coroutineScope,
                null,
                null,
                new VoipCallCoroutine(this, managerAdapter, null, 15),
                3
        );
    }

    @Override
    public final void unbindView() {
        Job job = this.binding;
        if (job != null) {
            job.cancel(null);
        }
        // Clearing the field lets the next bindView skip the cancel and drops the reference to the
        // finished Job.
        this.binding = null;
    }
}
