/*
 * Pushes values collected from flows into the report-contact views, with kind choosing the target.
 * The targets are the report switch's visibility and label, the submit button's enabled or loading
 * state, and the avatar.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReportContactBinder implements FlowCollector {
    public final CollectorFactory binding;
    public final int kind;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CollectorFactory views = this.binding;
        switch(kind) {
            case 0: {
                ContentHolder2 contact = (ContentHolder2)value;
                SwitchMaterial reportSwitch = views.reportContactSwitch;
                // Visible (0) only for a contact that has an account and for which isSelf() is
                // false. Otherwise GONE (8), which includes a null contact.
                reportSwitch.setVisibility((contact != null ? contact.account : null) != null && !contact.isSelf() ? 0 : 8);
                Context context = views.root.getContext();
                // Forces a NullPointerException if the root view has no context.
                context.getClass();
                // The label is set even while the switch is hidden. With a null contact, the
                // display-name argument is null.
                reportSwitch.setText(context.getString(R.string.message_report_contact_too, contact != null ? contact.getDisplayName() : null));
                return unit;
            }
            case 1: {
                views.submitButton.setEnabled(((Boolean)value).booleanValue());
                return unit;
            }
            case 2: {
                views.submitButton.setLoading(((Boolean)value).booleanValue(), false);
                return unit;
            }
            // Any kind other than 0 to 2 updates the avatar.
            default: {
                views.avatarView.setXavatar(((ExpandedState)value));
                return unit;
            }
        }
    }

    public ReportContactBinder(ReportContactHost host, CollectorFactory binding, int kind) {
        super();
        this.kind = kind;
        this.binding = binding;
    }
}
