/*
 * Holds shared static values and two helpers. The helpers show the account notifications dialog
 * from a fragment and wrap a Google Play services Status in the matching exception type. The two
 * lane fields are built once, when the class loads, from the values 0 and 1 with a null second
 * argument. The two image vector fields are plain mutable statics that any caller can read or
 * assign.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
import androidx.fragment.app.DialogFragment;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.firebase.encoders.EncodingException;
import com.garvivel.android.messenger.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class MemberCardIcons {

    public static final FloatLaneTransform laneZero = new FloatLaneTransform(0, null);
    public static final FloatLaneTransform laneOne = new FloatLaneTransform(1, null);
    public static ImageVector icon;
    /** The member card row's icon (SettingsSectionsContent kind 2), built on first use and kept here. */
    public static ImageVector memberCardIcon;

    /**
     * Calling getClass on the fragment makes a null argument fail at once with a
     * NullPointerException, before any dialog is created.
     */
    public static final void showAccountNotificationsDialog(androidx.fragment.app.Fragment activity) {
        activity.getClass();

        DialogFragment var1 = new AccountNotificationsDialog();
        // Using the child fragment manager ties the dialog to this fragment's lifecycle rather
        // than to the activity's.
        androidx.fragment.app.FragmentManager var2 = activity.getChildFragmentManager();
        var2.getClass();

        // The tag lets other code find this dialog later through findFragmentByTag on the same
        // child manager.
        var1.show(var2, "account.notifications");
    }

    /**
     * A status that carries a resolution becomes a ResolvableApiException, so callers can catch it
     * and start the resolution; any other status becomes a plain ApiException.
     */
    public static ApiException toApiException(Status status) {
        if (status.getResolution() != null) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }
}
