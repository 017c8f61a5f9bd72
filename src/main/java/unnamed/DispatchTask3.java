/*
 * A Function0 whose behaviour is picked by the integer id, with first and second as the two inputs
 * of that case. Most cases cast the inputs, perform one action, such as calling a callback,
 * copying to the clipboard or opening a settings screen, and return Unit. Case 26 instead returns
 * a new snapshot MutableState. Every id without its own case throws IllegalStateException naming
 * the id. A caller must pair each id with objects of the types its case casts to, or invoke fails
 * with ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.text.input.TextFieldState;


import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity;
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase;

import java.time.LocalDate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DispatchTask3 implements Function0 {
    /**
     * Selects the branch of invoke; first and second are read as different types depending on this
     * value.
     */
    public final int id;
    public final Object first;
    public final Object second;

    public DispatchTask3(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 1: {
                Function1 action = (Function1) this.first;
                // The second input is a String and reaches the callback wrapped in a UserCode.
                action.invoke(new UserCode((String) this.second));
                return Unit.INSTANCE;
            }
            case 3: {
                TextEntry entry = (TextEntry) this.first;
                ClipboardManager clipboard = (ClipboardManager) this.second;
                int initFlag = ContextMenuActivity.NO_ACTION;
                // Copies the entry's text to the clipboard as plain text under the label
                // "message".
                clipboard.setPrimaryClip(ClipData.newPlainText("message", entry.text));
                return Unit.INSTANCE;
            }
            case 4: {
                LinkEntry entry = (LinkEntry) this.first;
                ClipboardManager clipboard = (ClipboardManager) this.second;
                int initFlag = ContextMenuActivity.NO_ACTION;
                // Copies the link as a raw Uri clip under the label "link", not as plain text.
                clipboard.setPrimaryClip(ClipData.newRawUri("link", entry.link.url));
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 action = (Function1) this.first;
                // Only the region of the phone number is passed on to the callback.
                action.invoke(((NormalizedPhoneNumber) this.second).region);
                return Unit.INSTANCE;
            }
            case 19: {
                Function1 action = (Function1) this.first;
                CharSequence text = ((TextFieldState) this.second).getText();
                // The callback receives null when the field's text is null or when
                // StringSplitter.trimToNull returns null, and otherwise the trimmed text as a
                // String.
                String trimmed = null;
                if (text != null) {
                    CharSequence trimmedText = StringSplitter.trimToNull(text);
                    if (trimmedText != null) {
                        trimmed = trimmedText.toString();
                    }
                }
                action.invoke(trimmed);
                return Unit.INSTANCE;
            }
            case 20: {
                CatalogResult catalogResult = (CatalogResult) this.first;
                androidx.fragment.app.Fragment bVar = (androidx.fragment.app.Fragment) this.second;
                try {
                    // The launcher that opens the settings screen comes from the fourth component
                    // of the CatalogResult.
                    ActivityResultLauncher activityLauncher = (ActivityResultLauncher) catalogResult.getFourth();
                    Context context = bVar.requireContext();
                    Intent intent;
                    // On API level 26 and above this opens the app's notification settings and
                    // names the package in an extra. Older versions open the app details screen
                    // instead, addressed by a "package:" URI.
                    if (Build.VERSION.SDK_INT >= 26) {
                        intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    } else {
                        intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
                    }
                    activityLauncher.launch(intent, null);
                } catch (Throwable t) {
                    Log2.error("coreui.notifications", t);
                }
                return Unit.INSTANCE;
            }
            case 24:
                ((Function1) this.first).invoke((Uri) this.second);
                return Unit.INSTANCE;
            case 26: {
                ChildParentRelation relation = (ChildParentRelation) this.first;
                State identityState = (MutableState) this.second;
                ParentRelation parent = relation.parentRelation;
                // A parent already set on the relation wins. Without one, a Boy gender gives
                // Father, and any other gender or a null identity gives Mother.
                if (parent == null) {
                    CallerIdentity identity = (CallerIdentity) identityState.getValue();
                    if ((identity != null ? identity.gender : null) == ApiUserCodeValue.Boy) {
                        parent = ParentRelation.Father;
                    } else {
                        parent = ParentRelation.Mother;
                    }
                }
                // Structural equality means writing an equal ParentRelation back to this state
                // does not count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(parent, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            // These ids fail in the same way as the default branch.
            case 2: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 18: case 21: case 22: case 23: case 27: case 28: case 17: case 25: {
                throw new IllegalStateException("DispatchTask3 kind " + this.id);
            }
            default:
                throw new IllegalStateException("DispatchTask3 kind " + this.id);
        }
    }
}
