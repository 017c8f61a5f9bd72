/*
 * Focus listener shared by two fragments. Kind 0 serves ClassicNameOnboardingFragment with a Scope
 * binding, and any other kind serves BotChatFragment with a ChatInputScope binding. Only a loss of
 * focus calls the fragment's handler; gaining focus does nothing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final int kind;
    public final BaseFragment2 target;
    public final ViewBinding item;

    public FocusChangeListener(BaseFragment2 target, ViewBinding item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                // target and item must match the kind, or these casts throw ClassCastException on
                // the first focus change.
                ClassicNameOnboardingFragment fragment = (ClassicNameOnboardingFragment) target;
                Scope scope = (Scope) item;
                if (!hasFocus) {
                    fragment.onFieldFocusLost(scope);
                }
                return;
            }
            default: {
                BotChatFragment fragment = (BotChatFragment) target;
                ChatInputScope scope = (ChatInputScope) item;
                if (!hasFocus) {
                    fragment.sanitizeInput(scope);
                }
                return;
            }
        }
    }
}
