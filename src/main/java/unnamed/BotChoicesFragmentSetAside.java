package unnamed;

import androidx.lifecycle.LifecycleOwner;

/*
 * BotChoicesFragment's set-aside lines: the collector of the chats screen's events
 * (EventCollector kind 8 over WorkerInitializer.events), the first lines of onBindingReady. This file
 * stays out of the build. The chats screen's shared view model (WorkerInitializer, the twin of
 * chats.ChatsViewModel) has no event stream that anything emits into (ChatsViewModel's
 * publishbehaviorsubject takes no value in any file), and what kind 8 does with an event is shown
 * nowhere (EventCollector is in no file). The lines are BotChoicesFragment's own, unchanged.
 */
final class BotChoicesFragmentSetAside {
    private BotChoicesFragmentSetAside() {
    }

    static void onBindingReady(BotChoicesFragment self, BotChoicesBinding vb) {
        FlowSource eventFlow = ((WorkerInitializer) self.chatsViewModel.getValue()).events;

        // Every collector is launched in the view lifecycle scope, so they stop when the view is
        // destroyed and restart on the next binding.
        LifecycleOwner provider = self.getViewLifecycleOwner();
        EventCollector consumer = new EventCollector(eventFlow, null, vb, self, 8);
        // Initializes the view lifecycle owner before reading its lifecycle.
        provider.getLifecycle();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(provider.getLifecycle()), null, null, new SuspendBlock(provider, consumer, null, 2), 3);
    }
}
