package unnamed;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;

/*
 * ComponentFactory2's set-aside application-scope bindings, set aside by G5 (session 11); their
 * lines stand here unchanged, and this file stays out of the build. ComponentFactory2.get() has no
 * case for these indexes now, so its AssertionError(idx) covers them until they return; their
 * AppComponent.VIEW_MODELS entries (below) stand as null there meanwhile.
 *
 * Index 16, ContinuationOwner5 (AppComponent.VIEW_MODELS[16] "unnamed.ContinuationOwner5").
 * Returns with its screen: BotChoicesFragment. The only screen that asks for it (its
 * BotMessagesViewModel, whose botsRepository/chatIdValue/loadingHolder ContinuationOwner5 holds) is
 * BotChoicesFragment, and nothing creates BotChoicesFragment (no route, no constructor call, no
 * class literal). ContinuationOwner5.kt itself still fails: it needs the bots facade its
 * botsRepository is read as (BotManager vs BotAvatarRepository vs SyncCoordinator), ChatHeaderFlow,
 * ServerChatFlow, ChatPairing, ChatFeedProducer, BotEntry, RenderedItem, RenderState,
 * MessageCollector, FlowReaders.awaitFirst and the suspend RefreshTask, whose content nothing shows.
 */
final class ComponentFactory2SetAside {
    static final String VIEW_MODEL_16 = "unnamed.ContinuationOwner5";

    static Object get(ComponentFactory2 factory) {
        ServiceContainer svc = factory.components;
        AppComponent scope = (AppComponent) factory.param;
        switch (factory.index) {
                case 16: {
                    SavedStateHandle msgCtx = scope.appContext;
                    MessageSyncRepository msgSync = svc.messageSyncRepository.get();
                    BotManager msgSessions = (BotManager) svc.botManagerProvider.get();
                    ResourceHolder msgResource = svc.resourceHolder.get();
                    Context msgContext = svc.contextHolder.context;
                    return new ContinuationOwner5(msgCtx, msgSync, msgSessions, msgResource, msgContext);
                }
        }
        throw new AssertionError(factory.index);
    }
}
