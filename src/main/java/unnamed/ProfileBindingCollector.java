/*
 * Flow collector that applies one kind of emitted value to a contact dialog's profile section,
 * with the kind fixed by caseIndex at construction. Kinds 1 and 2 show an avatar state, kind 0
 * throws, and any other index treats the value as a count that toggles the action button. The
 * scope argument is accepted but not kept.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import com.garvivel.messenger.coreui.xavatar.XavatarView;

public final class ProfileBindingCollector implements FlowCollector {
    public final int caseIndex;
    public final ContactDialogBinding binding;

    public ProfileBindingCollector(CoroutineScope scope, ContactDialogBinding binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.binding = binding;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                // The bot card's body stands in ProfileBindingCollectorSetAside: nothing creates
                // this case.
                throw new IllegalStateException("ProfileBindingCollector kind " + this.caseIndex);

            case 1:
                // A null value clears the avatar; otherwise a new state with the same source and
                // gender and the third argument false is shown.
                ExpandedState html = (ExpandedState) value;
                ((XavatarView) this.binding.profileSection.avatarView).setXavatar((html != null) ?
                        new ExpandedState(html.source, html.gender, false) :
                        null);
                return VoidResult.INSTANCE;

            case 2:
                // Handled the same way as kind 1.
                ExpandedState html2 = (ExpandedState) value;
                ((XavatarView) this.binding.profileSection.avatarView).setXavatar((html2 != null) ?
                        new ExpandedState(html2.source, html2.gender, false) :
                        null);
                return VoidResult.INSTANCE;

            default:
                // The button is enabled only for counts of 2 or more: a count of 1 disables it and
                // 2 enables it.
                int count = ((Number) value).intValue();
                ((MessengerButton) this.binding.profileSection.actionButton).setEnabled(count > 1);
                return VoidResult.INSTANCE;
        }
    }
}
