package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * The find-contacts screen's ComposeView content (ContactsSearchFragment), in the form of the other
 * screens' content lambdas (ContentLambda5): kind 1 draws kind 0 inside the app theme
 * (ComposeUtils.supportedRegions); kind 0 is the screen's frame, AppScaffold, whose content is
 * the contact list (ListContentLambda's list kind).
 */
public final class ContactsSearchContent implements SuspendFunction2 {
    public final ContactsSearchFragment fragment;
    public final int kind;

    public ContactsSearchContent(ContactsSearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.kind == 0) {
                AppScaffoldKt.AppScaffold(0L, 0L, null, null, ComposeLambdaFactory.create(-1353036690, new ListContentLambda(this.fragment, 1), composer), composer, 24576, 15);
            } else {
                ComposeUtils.supportedRegions(null, ComposeLambdaFactory.create(-1353036691, new ContactsSearchContent(this.fragment, 0), composer), composer, 384, 2);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
