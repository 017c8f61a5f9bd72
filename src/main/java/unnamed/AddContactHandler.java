/*
 * Callback whose behaviour is set by the kind fixed at construction. Kind 0 takes a
 * ConflictResponse, may show its text, and then finishes the fragment. Every other kind formats an
 * invitation message for an ItemList and starts a request on the chat view model. Both branches
 * return the Unit instance.
 */
package unnamed;

import android.content.Context;

import com.garvivel.android.messenger.R;

import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class AddContactHandler implements Function1 {
    public final int kind;
    public final AddContactFragment fragment;

    public AddContactHandler(AddContactFragment addContactFragment, int n) {
        this.kind = n;
        this.fragment = addContactFragment;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        AddContactFragment addContactFragment = this.fragment;
        switch (n) {
            default: {
                ItemList invited = (ItemList)object;
                PendingRequestStarter viewModel = (PendingRequestStarter)addContactFragment.chatViewModelProvider.getValue();
                Context context = viewModel.context;
                String pattern = context.getString(R.string.msg_chat_invited);
                // The count argument is the list size, so inviting 3 items formats
                // msg_chat_invited with count=3 in the default locale before the text goes to
                // startRequest.
                Catalog2 builder = new Catalog2(8);
                builder.put("count", invited.size);
                Map arguments = builder.build();
                Locale locale = Locale.getDefault();
                StringBuffer buffer = AnchorTypes.newStringBuffer(locale);
                new MessageFormatter(context, pattern, locale).format(0, null, null, arguments, new BufferOutput(buffer), null);
                String message = buffer.toString();
                viewModel.startRequest(message, new ItemSuspendLambda(viewModel, invited, null, 20), new ViewModelSuspendLambda(viewModel, null, 0));
                return unit;
            }
            // Kind 0 has no statements inside the switch, so control leaves it and runs the
            // conflict handling below.
            case 0: 
        }
        ConflictResponse conflictResponse = (ConflictResponse)object;
        String text = (String)conflictResponse.data;
        // If there is no text or no snackbar provider is found, nothing is shown, but the fragment
        // still finishes.
        if (text != null) {
            ErrorSnackbar networkMessage = MediaUtils2.findSnackbarProvider(addContactFragment);
            if (networkMessage != null) {
                networkMessage.showSnackbar(R.color.ok, text);
            }
        }
        Group2.finish(addContactFragment);
        return unit;
    }
}
