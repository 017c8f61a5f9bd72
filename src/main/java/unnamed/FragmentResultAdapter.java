package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/**
 * A fragment result listener that hands each result bundle to the callback it holds (kind 0, the
 * one VoipAnimationFragment registers for the animation picker's "animation" result; kind 2, the
 * one the bot chat, BotChoicesFragment, registers for the same result).
 */
public final class FragmentResultAdapter implements FragmentResultListener {
    public final int kind;
    public final ResultCallback callback;

    public FragmentResultAdapter(int kind, ResultCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        requestKey.getClass();
        result.getClass();
        switch (this.kind) {
            case 0:
            case 2:
                this.callback.onResult(result);
                return;
            default:
                throw new IllegalStateException("FragmentResultAdapter kind " + this.kind);
        }
    }
}
