/*
 * Packs one of several UI actions into a no-argument function object. The constructor stores a
 * kind code and three untyped arguments, and invoke() switches on the kind, casts the arguments to
 * the types that branch needs, runs it and returns Unit. The handled kinds launch a
 * connectivity-gated coroutine, start a video download, submit a password change, open the app's
 * system settings page, open the suggest-contacts screen for a child, and compose a support email.
 * Any other kind throws IllegalStateException, so the kind and argument types given at
 * construction must match one branch.
 */
package unnamed;

import androidx.navigation.NavController;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.collection.MutableLongSet;

import kotlinx.coroutines.CoroutineStart;
import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.material3.SheetValue;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.content.Intent;
import com.garvivel.messenger.parent.suggestions.SuggestContactToActivity;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.Editable;
import android.widget.EditText;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.uuid.Uuid;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.text.input.TextFieldState;
import com.garvivel.messenger.profile.account.PasswordDialog;
import accountui.ChangePasswordTask;
import com.garvivel.messenger.attachments.downloads.VideoDownloadManager;
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity;
import kotlin.jvm.functions.Function0;

public final class SuspendTask6 implements Function0 {
    // Selects which action execute() runs.
    public final int kind;
    /**
     * The meaning and type of each argument depend on kind. invoke() casts them only when it runs,
     * so a mismatched type fails there with ClassCastException, not at construction.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Fallback for the new password when the current field yields no text; only case 20 reads
        // it.
        String enteredText = "";
        CoroutineStart defaultStart = CoroutineStart.DEFAULT;
        LocalDate noDate = null;
        kotlin.Unit unit = Unit2.INSTANCE;
        switch (i) {
            case 1:
                {
                    ConnectivityGate connectivityGate = (ConnectivityGate) this.first;
                    CoroutineScope launchScope = (CoroutineScope) this.second;
                    MutableState mutableFlag = (MutableState) this.third;
                    // When the gate refuses, nothing launches and the flag keeps its value.
                    // Otherwise the runner coroutine starts in launchScope and the flag is cleared
                    // at once, without waiting for the coroutine.
                    if (connectivityGate.isAllowed()) {
                        CoroutineLauncher.launch$default(launchScope, null, null, new ContinuationRunner2(connectivityGate, null, 1), 3);
                        mutableFlag.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
            // Kind 15 (TypingFragment's phone save) stands in SuspendTask6SetAside.
            case 11:
                {
                    ContextMenuActivity contextMenuActivity = (ContextMenuActivity) this.first;
                    AttachmentEntry baseFragment2 = (AttachmentEntry) this.second;
                    ChatInfo2 chatInfo2 = (ChatInfo2) this.third;
                    VideoDownloadManager actionHandler = contextMenuActivity.videoManager;
                    // The throw null makes the branch exit even if throwUninitialized were to
                    // return.
                    if (actionHandler == null) {
                        ErrorHandler.throwUninitialized("videoManager");
                        throw null;
                    }
                    // The entry's attachment must be a DownloadRef, and the chat id is boxed to
                    // Long for handleDownload.
                    DownloadRef downloadRef = (DownloadRef) baseFragment2.attachment;
                    // getClass() throws NullPointerException if chatInfo2 is null, before the
                    // download is requested.
                    chatInfo2.getClass();
                    actionHandler.handleDownload(downloadRef, Long.valueOf(chatInfo2.chat.id));
                    return unit;
                }
            case 20:
                {
                    PasswordFragment passwordFragment = (PasswordFragment) this.first;
                    TextFieldState previousInput = (TextFieldState) this.second;
                    TextFieldState currentInput = (TextFieldState) this.third;
                    PasswordDialog.Model passwordState = (PasswordDialog.Model) passwordFragment.viewModelProvider.getValue();
                    String previousText;
                    // The previous-password text is trimmed, and a null field, null text or null
                    // trim result becomes an empty string; for example, "  old1 " gives "old1".
                    if (previousInput != null) {
                        CharSequence charSequence = previousInput.getText();
                        if (charSequence != null) {
                            CharSequence trim = StringUtil.trim(charSequence);
                            if (trim != null) {
                                previousText = trim.toString();
                            } else {
                                previousText = null;
                            }
                            if (previousText == null) {
                                previousText = "";
                            }
                        } else {
                            previousText = "";
                        }
                    } else {
                        previousText = "";
                    }
                    CharSequence charSequence2 = currentInput.getText();
                    CharSequence trim2;
                    String currentText;
                    // The new-password text is trimmed the same way and otherwise falls back to
                    // the empty enteredText.
                    if (charSequence2 != null && (trim2 = StringUtil.trim(charSequence2)) != null) {
                        currentText = trim2.toString();
                    } else {
                        currentText = null;
                    }
                    if (currentText != null) {
                        enteredText = currentText;
                    }
                    MutableStateFlow state = passwordState.state;
                    CoroutineScope scope = ScopeProvider.scopeFor(passwordState);
                    CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
                    CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                    // Guards against double submission: while the state is Loading, a repeated
                    // invoke does nothing. Loading is set before the launch, so a second call
                    // arriving before the task runs already sees it.
                    if (!((RequestState) state.getValue() instanceof Loading)) {
                        state.setValue(new Loading(enteredText));
                        // The task receives the state flow to report its outcome, the model, the
                        // trimmed previous text and the trimmed new text, which is passed twice.
                        CoroutineLauncher.launch(scope, context, defaultStart, new ChangePasswordTask(state, enteredText, null, passwordState, previousText, enteredText));
                    }
                    return unit;
                }
            case 21:
                {
                    ManagedActivityResultLauncher launcherDelegate = (ManagedActivityResultLauncher) this.first;
                    Context context = (Context) this.second;
                    MutableIntState dialogState = (MutableIntState) this.third;
                    try {
                        // Opens the system app-details page for this app; Uri.fromParts builds a
                        // URI of the form package:<packageName>.
                        launcherDelegate.launch(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.fromParts("package", context.getPackageName(), null)), null);
                    } catch (Throwable th) {
                        CrashReporter.report("permissions", th);
                    }
                    // Runs after a launch or a reported failure, so the dialog state returns to 0
                    // either way.
                    dialogState.setIntValue(0);
                    return unit;
                }
            // A child's suggest-contacts entry: the suggestions to that child (SuggestContactToActivity).
            case 7:
                {
                    androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.first;
                    Context context = (Context) this.second;
                    Uuid childId = ((ChildEntry) this.third).info.uuid;
                    // These getClass() calls throw NullPointerException for a null context or
                    // child id before the Intent is built.
                    context.getClass();
                    childId.getClass();
                    Intent intent = new Intent(context, SuggestContactToActivity.class);
                    // The child id travels to the activity under the extra key "child".
                    intent.putExtra("child", childId);
                    fragment.startActivity(intent);
                    return unit;
                }
            case 25:
                {
                    Context context = (Context) this.first;
                    Resources resources = (Resources) this.second;
                    MutableIntState dialogState = (MutableIntState) this.third;
                    try {
                        // The reset-id title becomes the email subject, with an empty body. Any
                        // failure here, including a missing resource, is reported under "parents"
                        // instead of propagating.
                        String string = resources.getString(R.string.parent_child_reset_id_title);
                        string.getClass();
                        Key.sendEmail(context, "support@messenger.example", string, "");
                    } catch (Throwable th) {
                        CrashReporter.report("parents", th);
                    }
                    dialogState.setIntValue(0);
                    return unit;
                }
            default:
                // Unhandled kinds fail loudly; for example, kind 2 throws with the message
                // "SuspendTask6 kind 2".
                throw new IllegalStateException("SuspendTask6 kind " + i);
        }
    }

    /**
     * The argument order differs from the field order: kind comes third, between the second and
     * third payload objects.
     */
    public SuspendTask6(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
