/*
 * One Function1 class serves two callbacks, chosen by which. Case 0 treats the argument as a
 * ConflictResponse and navigates the owner's chat component to "parent/otp/". Any other value
 * treats the argument as a ResponseWrapperResult and shows it through the owner's snackbar
 * provider. Both cases return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParentAction implements Function1 {
    public final int which;
    public final ParentScreen owner;

    public ParentAction(ParentScreen owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.which;
        final ParentScreen owner = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                ConflictResponse it = (ConflictResponse) p1;
                // This only rejects null; the response content is not used.
                it.getClass();

                ChatComponent chatComponent = ChatHostAccessor.chatComponentOf(owner);
                chatComponent.getClass();

                String uri = "parent/otp/";
                ActionDispatcher2 caller = new ActionDispatcher2(4);
                Group2.navigate(chatComponent, uri, null, caller, 2);
                return unit;
            }
            default: {
                ResponseWrapperResult it = (ResponseWrapperResult) p1;
                it.getClass();
                ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(owner);
                // When no snackbar provider is found, nothing is shown.
                if (snackbar != null) {
                    snackbar.showErrorFrom(it);
                }
                return unit;
            }
        }
    }
}
