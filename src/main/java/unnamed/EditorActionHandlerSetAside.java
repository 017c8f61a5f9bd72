package unnamed;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

/*
 * EditorActionHandler's set-aside kinds 1, 2 and its default branch (kind 3). This file stays out
 * of the build; the lines are onEditorAction's own, unchanged, and EditorActionHandler now throws for
 * these kinds. EditorActionHandler is R8's merge of four small editor-action listeners. Each kind is
 * built only by its own screen, and nothing live creates the screen:
 * - Kind 0: back in EditorActionHandler with its screen EditTextFragment (the settings' last-name
 *   screen, which the profile's name opens).
 * - Kind 1: back in EditorActionHandler (PhoneVerificationFragment is declared by
 *   GraphFactories.signup; PhoneNumberInput -> PhoneVerificationBinding; the fragment field is typed
 *   androidx Fragment, as PhoneVerificationFragment does not extend BaseFragment).
 * - Kind 2: returns with its screen: ClassicNameOnboardingFragment (no constructor call, no class
 *   reference, no navigation declaration); it needs NameInput (missing) and the fragment (~32
 *   errors).
 * - Kind 3 (default): returns with its screen: BotChatFragment, whose only creator,
 *   BotChatSupport.newBotChatFragment, is called only by PaneFactories, which only
 *   MainSetupCoroutineSetAside.kt builds; it needs ChatInput (missing) and the fragment.
 */
final class EditorActionHandlerSetAside {
    private EditorActionHandlerSetAside() {
    }

    static boolean setAside(EditorActionHandler self, TextView textView, int i, KeyEvent keyEvent) {
        int kind = self.kind;
        BaseFragment baseFragment = self.fragment;
        Object obj = self.target;
        switch (kind) {
            case 2:
                ClassicNameOnboardingFragment classicNameOnboardingFragment = (ClassicNameOnboardingFragment) baseFragment;
                NameInput nameInput = (NameInput) obj;
                if (i != 6 && i != 0) {
                    return false;
                }
                // The result comes from the fragment, so it decides whether the event is consumed.
                return classicNameOnboardingFragment.submitFirstName(nameInput);
            default:
                BotChatFragment botChatFragment = (BotChatFragment) baseFragment;
                ChatInput chatInput = (ChatInput) obj;
                if (i != 6 && i != 0) {
                    return false;
                }
                // The event is consumed when sanitizing returns false.
                return !botChatFragment.sanitizeInput(chatInput);
        }
    }
}
