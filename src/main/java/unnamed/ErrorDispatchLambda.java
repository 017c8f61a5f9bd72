package unnamed;

import android.content.res.Resources;
import androidx.compose.runtime.MutableState;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The member dialog's success handler on the participants screen (ChatFragment, kind 5): once the
 * friend request to the shown member has gone out (the request state's success answer), the dialog
 * closes, as no member is selected any more, and the screen's snackbar says the invitation was
 * sent, in the text of the screen's resources. The kind field tells R8's merged lambdas apart; the
 * screen builds kind 5 only.
 */
public final class ErrorDispatchLambda implements Function1 {
    public final MutableState selected;
    public final ChatFragment fragment;
    public final int kind;
    public final Resources resources;

    public ErrorDispatchLambda(MutableState selected, ChatFragment fragment, int kind, Resources resources) {
        this.selected = selected;
        this.fragment = fragment;
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object response) {
        switch (this.kind) {
            case 5:
                ((ConflictResponse) response).getClass();
                this.selected.setValue(null);
                this.fragment.errorSnackbar().showSnackbar(R.color.ok, this.resources.getString(R.string.invitation_sent));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ErrorDispatchLambda kind " + this.kind);
        }
    }
}
