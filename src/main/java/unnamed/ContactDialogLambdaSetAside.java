package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.NoteView;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

/**
 * Set aside from ContactDialogLambda; stays out of the build (not in build/sources.txt).
 * Kinds 1 (rename), 2 (delete) and the default branch (block), moved here unchanged with the locals
 * only they use: nothing creates them (DispatchFunction7 makes only kind 0, the unblock dialog), and
 * they need CallConfig2, NoteType, ContactDeleteAction and ContactFragment's obfuscated y()/d0(),
 * whose content nothing shows. ContactDialogLambda throws IllegalStateException for these kinds.
 */
final class ContactDialogLambdaSetAside {
    private ContactDialogLambdaSetAside() {
    }

    static Object invoke(ContactDialogLambda lambda, Object obj, Object obj2) {
        // The lambda's state, under the names the moved lines read.
        int i = lambda.switchIndex;
        Function0 cancelHandler = AppUiHelpers.sharedHolder;
        Gender gender = Gender.Boy;
        CallConfig2 of;
        TextView textView;
        NoteView noteView;
        Args args = lambda.contact;
        kotlin.Unit unit2 = Unit2.UNIT;
        switch (i) {
            case 1:
                androidx.fragment.app.Fragment fragment = (ContactFragment) obj;
                DialogViewBinder dialogViewBinder3 = (DialogViewBinder) obj2;
                String renameTitle = fragment.getString(R.string.contact_rename_title, args.person.name);
                dialogViewBinder3.setTitle(renameTitle);
                dialogViewBinder3.setMessageRes(R.string.contact_rename_message);
                // Set before the field is inflated so the dialog knows it holds a text input.
                dialogViewBinder3.fragment.hasTextInput = true;
                TextInputLayout textInputLayout = (TextInputLayout) dialogViewBinder3.inflateCustomView(R.layout.core_alert_dialog_field);
                TextView editText = textInputLayout.getEditText();
                // getEditText can return null, so the current name is only prefilled when an edit
                // field exists.
                if (editText != null) {
                    editText.setText(args.name());
                }
                textInputLayout.setHint(fragment.getString(R.string.contact_name_label));
                textInputLayout.setPlaceholderText(args.person.nickname.value);
                dialogViewBinder3.addPositiveButton(R.string.contact_rename_button, new Function0(textInputLayout, fragment, 10, args), false);
                dialogViewBinder3.addCancelButton();
                return unit2;
            case 2:
                ContactFragment fragment2 = (ContactFragment) obj;
                DialogViewBinder dialogViewBinder4 = (DialogViewBinder) obj2;
                dialogViewBinder4.showWarning(WarningIcons.of(64));
                String deleteTitle = fragment2.y(R.string.contact_delete_title, args.person.name);
                dialogViewBinder4.setTitle(deleteTitle);
                dialogViewBinder4.setMessageRes(R.string.contact_delete_message);
                of = CallConfig2.of(dialogViewBinder4.inflateCustomView(R.layout.contact_block_message));
                noteView = (NoteView) of.note;
                textView = (TextView) of.message;
                Gender deleteGender = args.person.gender;
                Object[] deleteArgs = {args.name()};
                Context deleteContext = fragment2.d0();
                Object[] deleteArgsCopy = Arrays.copyOf(deleteArgs, 1);
                // Any gender other than Boy uses the girl variant of the message.
                String deleteMessage = deleteContext.getString(deleteGender == gender ? R.string.contact_delete_messages_boy
                        : R.string.contact_delete_messages_girl, Arrays.copyOf(deleteArgsCopy, deleteArgsCopy.length));
                textView.setText(deleteMessage);
                noteView.setNoteType(NoteType.Important);
                noteView.setText(fragment2.y(R.string.contact_delete_note, args.name()));
                dialogViewBinder4.addIconButtonRes(R.string.contact_delete_button, true, Contacts.asRelation(fragment2.getChatState().target), new ContactDeleteAction(fragment2, args, 0));
                dialogViewBinder4.addNeutralButton(R.string.cancel, cancelHandler);
                return unit2;
            // Every index other than 0, 1 and 2 builds the block dialog.
            default:
                ContactFragment fragment3 = (ContactFragment) obj;
                DialogViewBinder dialogViewBinder5 = (DialogViewBinder) obj2;
                String blockTitle = fragment3.y(R.string.contact_block_title, args.person.name);
                dialogViewBinder5.setTitle(blockTitle);
                dialogViewBinder5.setMessageRes(R.string.contact_block_message);
                of = CallConfig2.of(dialogViewBinder5.inflateCustomView(R.layout.contact_block_message));
                noteView = (NoteView) of.note;
                textView = (TextView) of.message;
                Gender blockGender = args.person.gender;
                Object[] blockArgs = {args.name()};
                Context blockContext = fragment3.d0();
                Object[] blockArgsCopy = Arrays.copyOf(blockArgs, 1);
                // As in delete, only Boy selects the boy text, and the note below uses the same
                // gender test.
                String blockMessage = blockContext.getString(blockGender == gender ? R.string.contact_block_messages_boy
                        : R.string.contact_block_messages_girl, Arrays.copyOf(blockArgsCopy, blockArgsCopy.length));
                textView.setText(blockMessage);
                noteView.setNoteType(NoteType.Info);
                Object[] noteArgs = {args.name()};
                Context noteContext = fragment3.d0();
                Object[] noteArgsCopy = Arrays.copyOf(noteArgs, 1);
                String noteText = noteContext.getString(blockGender == gender ? R.string.contact_block_note_boy
                        : R.string.contact_block_note_girl, Arrays.copyOf(noteArgsCopy, noteArgsCopy.length));
                noteView.setText(noteText);
                dialogViewBinder5.addIconButtonRes(R.string.contact_block_button, false, Contacts.asRelation(fragment3.getChatState().hidden), new ContactDeleteAction(fragment3, args, 1));
                dialogViewBinder5.addNeutralButton(R.string.cancel, cancelHandler);
                return unit2;
        }
    }
}
