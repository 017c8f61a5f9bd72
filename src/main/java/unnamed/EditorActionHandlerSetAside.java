package unnamed;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

/*
 * EditorActionHandler's set-aside kinds 1, 2 and its default branch (kind 3). This file stays out
 * of the build; the lines are onEditorAction's own, unchanged, and EditorActionHandler now throws for
 * these kinds. EditorActionHandler is R8's merge of four small editor-action listeners. Each kind is
 * built only by its own screen, and nothing live creates the screen:
 * - Kind 0 (setAsideKind0 below): returns with its screen: EditTextFragment,
 *   which only DefaultFactory2.INSTANCE builds, and no file reads that (no XML names it either; the
 *   finding that set aside ActionCoroutine variant 2). Its submit request (CoroutineTask3's
 *   (state, text, null, ContextStateHolder, text, 6) form) is shown nowhere.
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

    static boolean setAsideKind0(EditorActionHandler self, TextView textView, int i, KeyEvent keyEvent) {
        int kind = self.kind;
        BaseFragment baseFragment = self.fragment;
        Object obj = self.target;
        switch (kind) {
            case 0:
                EditTextFragment editTextFragment = (EditTextFragment) baseFragment;
                EditText editText = (EditText) obj;
                // Only the done action (6) submits; returning false still lets the default
                // handling run.
                if (i != 6 && i != 0) {
                    return false;
                }
                EditTextFragment.submitText(editText, (ContextStateHolder) editTextFragment.viewModel.getValue());
                return false;
            default:
                throw new IllegalStateException("EditorActionHandler kind " + kind);
        }
    }
}
