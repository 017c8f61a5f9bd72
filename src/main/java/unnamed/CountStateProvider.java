/*
 * Runs one of two actions against a ChatComponent: mode 0 updates the resource manager's enabled
 * flag, and any other mode builds a ChatSnapshot from the component's owner and its current
 * settings value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CountStateProvider implements Function0 {
    public final ChatComponent this$0;
    public final int mode;

    public CountStateProvider(final ChatComponent chatComponent, final int mode) {
        this.mode = mode;
        this.this$0 = chatComponent;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        boolean enabled = false;
        final ChatComponent chatComponent = this.this$0;
        ResourceManager resourceManager;
        switch (mode) {
            case 0: {
                resourceManager = chatComponent.resourceManager;
                // Enabling needs both an active component and more than one item, so a count of 1
                // disables the manager.
                if (chatComponent.active && chatComponent.count() > 1) {
                    enabled = true;
                }
                resourceManager.setEnabled(enabled);
                return Unit.INSTANCE;
            }
            default: {
                return new ChatSnapshot(chatComponent.owner, chatComponent.settings.value);
            }
        }
    }
}
