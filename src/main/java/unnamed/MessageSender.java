/*
 * Posts each enabled flag to the owner's Handler as a message with what 1 and the boxed Boolean as
 * obj.
 */
package unnamed;

import android.os.Handler;

public final class MessageSender implements EnabledListener {
    public final MessageHost owner;

    public MessageSender(MessageHost host) {
        this.owner = host;
    }

    @Override
    public final void sendEnabled(boolean enabled) {
        Boolean valueOf = Boolean.valueOf(enabled);
        Handler handler = this.owner.handler;
        handler.sendMessage(handler.obtainMessage(1, valueOf));
    }
}
