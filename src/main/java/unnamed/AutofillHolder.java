/*
 * Binds an owner view and listener for autofill: the constructor marks the view important for
 * autofill and resolves its AutofillId, failing if no id can be resolved.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillHolder implements AutofillTarget {
    public final OwnerView view;
    public final AutofillListener listener;
    public final AutofillId autofillId;

    public AutofillHolder(OwnerView view, AutofillListener listener) {
        this.view = view;
        this.listener = listener;
        int autofillId = 1;
        view.setImportantForAutofill(autofillId);

        AutofillId id = null;
        AutofillResult resolved = AutofillIdResolver.resolve(view);
        // A null result and a null value both lead to the exception below, so autofillId is never
        // null after construction.
        if (resolved != null) id = (AutofillId) resolved.value;
        if (id == null)
            throw AnchorTypes.nullValueError("Required value was null.");
        this.autofillId = id;
    }
}
