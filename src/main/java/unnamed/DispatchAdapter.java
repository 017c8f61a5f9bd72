/*
 * Turns a one-argument callback that receives a SupportDatabase into one of two operations on the
 * owning repository. The operation is picked by kind, and each is applied to the stored message.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchAdapter implements OneArgFunction {
    public final int kind;
    public final ServerBotRepository owner;
    public final ServerBotMessage arguments;

    public DispatchAdapter(ServerBotRepository owner, ServerBotMessage arguments, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ServerBotMessage serverBotMessage = this.arguments;
        ServerBotRepository serverBotRepository = this.owner;
        // A non-SupportDatabase argument throws ClassCastException here.
        SupportDatabase supportDatabase = (SupportDatabase) obj;
        // kind 0 runs attachmentLoader and yields Unit; every other value returns
        // attachmentWriter's result directly.
        switch (i) {
            case 0:
                serverBotRepository.attachmentLoader.load(supportDatabase, serverBotMessage);
                break;
            default:
                return serverBotRepository.attachmentWriter.write(supportDatabase, serverBotMessage);
        }
        return Unit.INSTANCE;
    }
}
