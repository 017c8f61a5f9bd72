package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * The click listener AudioMessageAdapter.onIdChanged sets on a message's reaction badge
 * (ReactionBadgeBinder hands it the message's id), kind 1: opens the reactions dialog of that
 * message (MessagesFragment, whose ReactionsViewModel reads the message id from its arguments)
 * over the chat.
 */
public final class CallableGroup implements View.OnClickListener {
    public final AudioMessageAdapter adapter;
    public final long messageId;
    public final int kind;

    public CallableGroup(AudioMessageAdapter adapter, long messageId, int kind) {
        this.adapter = adapter;
        this.messageId = messageId;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 1) {
            throw new IllegalStateException("CallableGroup kind " + this.kind);
        }
        androidx.fragment.app.Fragment ownerFragment = this.adapter.activity;
        MessagesFragment dialog = new MessagesFragment();
        Bundle bundle = new Bundle();
        WorkScheduler.putBundleValue(bundle, MessageIdentifiers.messageIdKey, this.messageId);
        dialog.setArguments(bundle);
        dialog.show(ownerFragment.getChildFragmentManager(), null);
    }
}
