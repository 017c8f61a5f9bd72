/*
 * Implements a one-argument callback whose branch is picked by an integer kind fixed at
 * construction, with a captured object as context. Only kind 2 has a body: it casts the context to
 * a Fragment and the argument to an ActivityResult. When the result is OK and carries a "message"
 * extra, it passes that text to the ErrorSnackbar from MediaUtils2.findSnackbarProvider. Any other
 * kind throws.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.room.util.ByteArrayWrapper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.datastore.core.CorruptionException;

import com.garvivel.android.messenger.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.uuid.Uuid;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several small callback bodies, chosen by {@code kind}, against the captured {@code state}.
 */
public final class DispatchLambda2 implements Function1 {
    public final int kind;
    /**
     * For kind 2 this must be a Fragment, or the cast in invoke throws ClassCastException.
     */
    public final Object state;

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 2: {
                androidx.fragment.app.Fragment activity = (androidx.fragment.app.Fragment)this.state;
                ActivityResult result = (ActivityResult)arg0;
                // -1 equals Activity.RESULT_OK, so cancelled results show nothing.
                if(result.getResultCode() == -1) {
                    Intent data = result.getData();
                    String message = null;
                    if(data != null) {
                        message = data.getStringExtra("message");
                    }
                    if(message != null) {
                        // A null lookup drops the message without showing anything.
                        ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(activity);
                        if(snackbar != null) {
                            snackbar.showSnackbar(R.color.ok, message);
                        }
                    }
                }
                return Unit2.INSTANCE;
            }
            default:
                // An unsupported kind fails only when invoked, since the constructor accepts any
                // value.
                throw new IllegalStateException("DispatchLambda2 kind " + kind);
        }
    }

    public DispatchLambda2(int arg1, Object arg2) {
        this.kind = arg1;
        this.state = arg2;
    }
}
