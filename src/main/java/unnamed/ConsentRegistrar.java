/*
 * Opens a route on the host obtained from the registration context, and the kind picks the target.
 * Kind 0 opens the consent key with no extra action. Kind 1 and any other kind open the message
 * key with an ActionTask4 of kind 1, which writes "parent_consent" or "phone_verify" as the
 * section key. Every branch passes a TaskDispatcher(25, host).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConsentRegistrar implements Function0 {
    public final AppContext registrationContext;
    public final int kind;

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                RouteHost host = ChatHostAccessor.from(this.registrationContext);
                Group2.open(host, Default.consentKey, null, new TaskDispatcher(25, host));
                return Unit.INSTANCE;
            }
            case 1: {
                RouteHost host = ChatHostAccessor.from(this.registrationContext);
                Group2.open(host, Default.messageKey, new ActionTask4("parent_consent", 1), new TaskDispatcher(25, host));
                return Unit.INSTANCE;
            }
            default: {
                RouteHost host = ChatHostAccessor.from(this.registrationContext);
                Group2.open(host, Default.messageKey, new ActionTask4("phone_verify", 1), new TaskDispatcher(25, host));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The context comes first and the kind second. Any kind other than 0 or 1 takes the
     * phone-verify branch.
     */
    public ConsentRegistrar(AppContext appContext, int i) {
        this.kind = i;
        this.registrationContext = appContext;
    }
}
