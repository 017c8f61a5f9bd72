package unnamed;

import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavController;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.widget.EditText;

import androidx.compose.runtime.SnapshotStateKt;

import com.garvivel.messenger.onboarding.OnboardingActivity;
import androidx.core.app.TaskStackBuilder;
import com.garvivel.phonenumbers.Region;

import java.time.LocalDate;

import java.io.IOException;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of four captured actions, chosen by kind, when invoked with no argument. Kinds 8 and 24
 * pass the second value to a captured function. Kind 19 starts the screen stack that follows
 * onboarding, carrying an optional deep link. Kind 22 sends a stranger report built from a dialog
 * comment. Any throwable is rethrown unchanged, so checked exceptions escape though invoke
 * declares none, and unknown kinds throw IllegalStateException.
 */
public final class TaskRunner implements Function0 {
    /**
     * Only 8, 19, 22 and 24 are handled; first and second must have the types that branch casts
     * to.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            int index = 0;
            String text = null;
            Object result = null;
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 8:
                    {
                        ((Function1) first).invoke((ItemHolder) second);
                        return unit;
                    }
                case 19:
                    {
                        OnboardingActivity activity = (OnboardingActivity) first;
                        // Fails by name when the activity's deepLinks field has not been set yet.
                        if (activity.deepLinks == null) {
                            Preconditions.throwUninitialized("deepLinks");
                            throw null;
                        }
                        TaskStackBuilder stack = MultiRoleHelper.Companion.createDeepLink(activity, null, Routes.DEFAULT).createTaskStackBuilder();
                        DeepLink deepLink = (DeepLink) second;
                        if (deepLink != null) {
                            // Index 0 is the root intent of the stack; a null deep link leaves
                            // every intent unchanged.
                            Intent intent = stack.editIntentAt(0);
                            if (intent != null) {
                                intent.putExtra("com.garvivel.deeplink", deepLink.encode());
                            }
                        }
                        // A parent's account ends its setup on the parent welcome, above the main screen.
                        CallerIdentity account = Accounts.current(activity);
                        if (account != null && account.isParent) {
                            stack.addNextIntent(AppUiHelpers2.createWelcomeIntent(activity));
                        }
                        // Launches the whole stack at once, with the last intent added on top.
                        stack.startActivities();
                        return unit;
                    }
                case 22:
                    {
                        FriendRequestViewModel viewModel = (FriendRequestViewModel) ((ViewModelBindingFragment) first).viewModel.getValue();
                        EditText editText = ((ContactReportDialogStrangerBinding) second).comment.getEditText();
                        if (editText != null) {
                            Editable editable = editText.getText();
                            if (editable != null) {
                                // Trims surrounding whitespace, so "  hi " is sent as "hi", while
                                // "   " becomes empty and is replaced just below.
                                CharSequence trimmed = StringUtils.trim(editable);
                                if (trimmed != null) {
                                    text = trimmed.toString();
                                    result = text;
                                }
                            }
                        }
                        // A missing or blank comment is sent as "-", so the report never carries
                        // an empty string.
                        if (result == null || text.length() == 0) {
                            text = "-";
                            result = text;
                        }
                        // The report is always sent with reason Stranger, whatever the comment
                        // says.
                        viewModel.launchRequest(text, ReportReason.Stranger);
                        return unit;
                    }
                case 24:
                    {
                        ((Function1) first).invoke((AvatarItem) second);
                        return unit;
                    }
                default:
                    throw new IllegalStateException("TaskRunner kind " + this.kind);
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line
            // compile as a throw.
            throw sneakyThrow(undeclared);
        }
    }

    public TaskRunner(int kind, Object first, Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable passes out unwrapped and
        // with its type unchanged.
        throw (T) thrown;
    }
}
