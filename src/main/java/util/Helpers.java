package util;

import app.messenger.core.ui.BotMessagesKt;
import app.messenger.core.ui.ToolbarsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import toolbar.ToolbarBinding;

import unnamed.BotMessageBinding;

/**
 * The view helpers the onboarding steps call: the toolbar's back and menu (privacy policy)
 * actions, the bot's messages and a null-safe equality test.
 */
public final class Helpers {
    private Helpers() {
    }

    /** Shows the toolbar's back button and runs the action when it is pressed. */
    public static void setNavigationAction(ToolbarBinding toolbar, Function0 action) {
        ToolbarsKt.onNavigationClick(toolbar, action);
    }

    /** Adds the privacy policy item to the toolbar's menu and runs the action when it is picked. */
    public static void setMenuAction(ToolbarBinding toolbar, Function0 action) {
        ToolbarsKt.onPrivacyClick(toolbar, action);
    }

    /** Shows the bot's messages, one bubble per string resource. */
    public static void setMessages(BotMessageBinding binding, int... messages) {
        BotMessagesKt.setMessages(binding, messages);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
