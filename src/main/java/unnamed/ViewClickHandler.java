/*
 * Serves as one click listener for several views, with kind choosing the action and target cast to
 * the type that action expects. Kind 1 takes the context from a disabled-account binding's root
 * view, creates a preferences store and launches a SetupRestart task on the IO dispatcher. Kind 9
 * sets a sliding pane's left slidable state to 0.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;

import com.garvivel.messenger.coreui.utils.TypedUri;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.media3.common.TrackGroup;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Its type must match what kind expects, or the cast fails with ClassCastException on click.
     */
    public final Object target;

    // Selects which of the click actions below runs
    public final int kind;

    public ViewClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // The disabled-account screen's "recreate account" (ActionCoroutine variant 1).
                Context context = ((MainAccountDisabledBinding) this.target).rootView.getContext();
                PreferencesStore preferencesStore = DeferredKt.createPreferences(context);
                CoroutineLauncher.launchDefault(IoDispatcher.INSTANCE, null, null, new SetupRestart(preferencesStore, null, 0), 3);
                return;
            }
            case 9:
                ((SlidingPaneState) this.target).leftSlidableState.setIntValue(0);
                return;
            default:
                // The constructor accepts any kind, so an unsupported kind only fails here, when
                // the view is clicked.
                throw new IllegalStateException("ViewClickHandler kind " + kind);
        }
    }
}
