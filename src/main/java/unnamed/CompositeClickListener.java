/*
 * Single click listener whose kind chooses the action, with target, payload and extra cast to the
 * types that kind expects. Kind 2 launches a ringtone picker for a contact. Kinds 3 and 4 open a
 * message link or a download unless the adapter consumes the tap. Kind 11 toggles call muting. Any
 * other kind throws IllegalStateException on click.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.garvivel.messenger.chats.messages.MessageField;

import java.time.LocalDate;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CompositeClickListener implements View.OnClickListener {
    /**
     * Must be 2, 3, 4 or 11 when clicked; the meaning of target, payload and extra depends on it.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public CompositeClickListener(Object target, Object payload, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 2: {
                VoipHost hostScope = (VoipHost) target;
                View root = ((ContactDialogBinding) payload).root;
                String contactKey = (String) extra;
                Uri contactUri;
                // Without a contact key no current ringtone is passed to the picker, so contactUri
                // stays null in the request.
                if (contactKey != null) {
                    Context context = root.getContext();
                    context.getClass();
                    contactUri = RingtoneUris.INSTANCE.resolve(context, contactKey);
                } else {
                    contactUri = null;
                }
                try {
                    ActivityResultLauncher launcher = hostScope.ringtoneLauncher;
                    AudioManagerHelper intents = AudioManagerHelper.INSTANCE;
                    Context context = root.getContext();
                    context.getClass();
                    intents.getClass();
                    Uri pickUri = AudioManagerHelper.getVoipRingtoneUri(context);
                    launcher.launch(new ContactRequest(pickUri, contactUri), null);
                } catch (SecurityException err) {
                    ErrorReporter.report("contacts", err);
                }
                return;
            }
            case 3: {
                AudioMessageAdapter actions = (AudioMessageAdapter) target;
                ChatMessage item = (ChatMessage) payload;
                Uri message = (Uri) extra;
                // When the adapter consumes the tap on the message (a pending message in a chat the
                // user moderates), the link is not opened.
                if (!actions.handleLongPress(item)) {
                    try {
                        Fragment fragment = actions.activity;
                        // getClass raises a NullPointerException for a null link URI before any
                        // intent is built, and the catch below reports it.
                        message.getClass();
                        fragment.startActivity(new Intent("android.intent.action.VIEW", message));
                    } catch (Throwable e) {
                        ErrorReporter.report("messages", e);
                    }
                }
                return;
            }
            case 4: {
                AudioMessageAdapter actions = (AudioMessageAdapter) target;
                ChatMessage item = (ChatMessage) payload;
                DownloadItem download = (DownloadItem) extra;
                boolean handled = actions.handleLongPress(item);
                Fragment fragment = actions.activity;
                if (!handled) {
                    // Only DownloadRef items carry a date; every other download goes straight to
                    // the general intent below.
                    if (download instanceof DownloadRef) {
                        // DownloadRef's second date is the attachment's expiration date (RoomQueryTask).
                        LocalDate validUntil = ((DownloadRef) download).dateOfBirth;
                        if (validUntil != null && validUntil.isBefore(LocalDate.now())) {
                            fragment.startActivity(DownloadIntents.createIntent(fragment.requireContext(), download));
                            return;
                        }
                    }
                    // Reached for non-DownloadRef items and for those whose date is null or not
                    // before today.
                    fragment.startActivity(DownloadIntents.createIntent(fragment.requireContext(), download));
                }
                return;
            }
            case 11: {
                PeerRepository holder = (PeerRepository) target;
                ButtonHolder binding = (ButtonHolder) payload;
                CallSessionController listener = (CallSessionController) extra;
                holder.rearmControlsTimer();
                // Requests the opposite of the button's current activated state (activated while the
                // microphone is on): z is the microphone's new state.
                boolean z = !((MaterialButton) binding.controls.toggleButton).isActivated();
                listener.setMuted(!z);
                return;
            }
            default:
                // Reached only for a kind outside 2, 3, 4 and 11.
                throw new IllegalStateException("CompositeClickListener kind " + kind);
        }
    }
}
