/*
 * Fills in an unblock-contact dialog. invoke receives a string provider and a dialog binder. It
 * sets a title and a gender-aware message built from the contact's name, then adds unblock, report
 * and cancel buttons. The switchIndex fixed at construction picks the branch, and only 0 is
 * handled.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.NoteView;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ContactDialogLambda implements Function2 {
    public final int switchIndex;
    public final Args contact;

    public ContactDialogLambda(Args args, int i) {
        this.switchIndex = i;
        this.contact = args;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchIndex;
        Function0 cancelHandler = AppUiHelpers.sharedHolder;
        Gender gender = Gender.Boy;
        Args args = this.contact;
        kotlin.Unit unit2 = Unit2.UNIT;
        // Any switchIndex other than 0 reaches the default branch, which throws
        // IllegalStateException with the index in the message.
        switch (i) {
            case 0:
                StringProvider stringProvider = (StringProvider) obj;
                DialogViewBinder dialogViewBinder2 = (DialogViewBinder) obj2;
                String unblockTitle = stringProvider.y(R.string.unblock_contact_title, args.name());
                dialogViewBinder2.setTitle(unblockTitle);
                Gender gender2 = args.person.gender;
                Context context = dialogViewBinder2.context;
                // The pattern is filled from a map holding "name" and "gender", so the resource
                // text can vary with the contact's gender.
                String pattern = context.getString(R.string.msg_unblock_contact_message);
                MapBuilder mapBuilder = new MapBuilder(8);
                String name = args.name();
                mapBuilder.put("name", name);
                mapBuilder.put("gender", GenderNames.nameOf(gender2));
                Map map = mapBuilder.build();
                // The default locale is read on each call, so a changed locale applies the next
                // time the dialog is built.
                Locale locale = Locale.getDefault();
                StringBuffer buffer = TextBuffers.newBuffer(locale);
                new MessageFormatter(context, pattern, locale).format(0, null, null, map, new BufferAppender(buffer), null);
                String message = buffer.toString();
                dialogViewBinder2.setMessage(message);
                // The unblock button's state comes from the blocked flag currently held in
                // stringProvider.state. The two ShareUuidAction instances share the same provider
                // and contact and differ only by their last argument: 0 for unblock, 1 for report.
                dialogViewBinder2.addIconButtonRes(R.string.contact_unblock, false, Contacts.asRelation(((ContactState) stringProvider.state.getValue()).blocked), new ShareUuidAction(stringProvider, args, 0));
                dialogViewBinder2.addNeutralButton(R.string.contact_report, new ShareUuidAction(stringProvider, args, 1));
                dialogViewBinder2.addCancelButton();
                return unit2;
            default:
                throw new IllegalStateException("ContactDialogLambda kind " + i);
        }
    }
}
