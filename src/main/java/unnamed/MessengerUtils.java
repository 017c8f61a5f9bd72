/*
 * Helpers for deep links, background message sending and a phone-number dialog. parseUriString
 * wraps app-scheme strings directly and otherwise parses and delegates to parseDeepLink, which
 * maps recognized hosts and path shapes to a DeepLink subtype or returns null. enqueueSendMessage
 * builds a network-constrained one-time request for SendMessageWorker carrying the chat id and
 * enqueues it as unique work. showPhoneDialog shows MyPhoneNumberDialog through a fragment's child
 * manager.
 */
package unnamed;

import com.garvivel.messenger.profile.account.MyPhoneNumberDialog;
import kotlin.collections.CollectionsKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.DragEvent;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.NetworkRequestCompat;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.messages.SendMessageWorker;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;




public abstract class MessengerUtils {

    /**
     * Returns null for any scheme other than exampleapp, http or https, and for web links whose
     * host or path matches none of the shapes below.
     */
    public static DeepLink parseDeepLink(Uri uri) {
        if (Intrinsics.areEqual(uri.getScheme(), "exampleapp")) {
            String uriStr = uri.toString();
            return (DeepLink)new AppLink((String)Objects.requireNonNull(uriStr));
        }

        if (!Intrinsics.areEqual(uri.getScheme(), "http") && !Intrinsics.areEqual(uri.getScheme(), "https")) {
            return null;
        }

        if (Intrinsics.areEqual(uri.getHost(), "company.example") || Intrinsics.areEqual(uri.getHost(), "www.company.example")) {
            List<String> pathSegments = uri.getPathSegments();

            if (pathSegments != null && pathSegments.size() == 2
                    && (Intrinsics.areEqual(uri.getPathSegments().get(0), "r")
                    || Intrinsics.areEqual(uri.getPathSegments().get(0), "f"))) {
                String token = (String)uri.getPathSegments().get(1);
                return (DeepLink)new ReferralLink(token);
            }
        } else if (Intrinsics.areEqual(uri.getHost(), "chat.example")) {
            List<String> pathSegments = uri.getPathSegments();

            if (pathSegments != null && pathSegments.size() == 2 && Intrinsics.areEqual(uri.getPathSegments().get(0), "item")) {
                String itemId = (String)uri.getPathSegments().get(1);
                return (DeepLink)new XavatarItemUrl(itemId);
            }

            // Reached only when the item path does not match. Example: ?c=xm-42 yields
            // ReferralLink(xm-42) and ?c=spring yields CampaignLink(spring); the prefix test is
            // case-sensitive.
            String campaignToken = uri.getQueryParameter("c");

            if (campaignToken != null) {
                return StringsKt.startsWith(campaignToken, "xm-", false)
                        ? (DeepLink)new ReferralLink(campaignToken)
                        : (DeepLink)new CampaignLink(campaignToken);
            }
        }

        return null;
    }

    public static DeepLink parseUriString(String str) {
        str.getClass();

        // Strings starting exactly with exampleapp: skip Uri.parse and are wrapped with their text
        // unchanged.
        if (StringsKt.startsWith(str, "exampleapp:", false)) {
            return (DeepLink)new AppLink(str);
        }

        Uri uri = Uri.parse(str);
        uri.getClass();
        DeepLink parsed = MessengerUtils.parseDeepLink(uri);
        return parsed;
    }

    public static final void enqueueSendMessage(Context context, long chatId) {
        context.getClass();
        // One work name per chat, e.g. chat 42 gives message.send.42, so sends for the same chat
        // share a name while different chats are enqueued independently.
        String workName = "message.send." + chatId;

        DiskCacheEditorHandle builder = new DiskCacheEditorHandle(SendMessageWorker.class);
        LinkedHashSet tags = WorkTags.addTag((Set)builder.tags, "com.garvivel.messenger");

        NetworkRequestCompat triggers = new NetworkRequestCompat(null);

        Set uris;
        int sdk = Build.VERSION.SDK_INT;

        // The tag set goes into the constraints only on API 24 and above; older versions pass an
        // empty set.
        if (sdk >= 24) {
            uris = CollectionsKt.toSet(tags);
        } else {
            uris = SetsKt.emptySet();
        }

        // Requires a connected network; the false flags and -1 values leave the remaining
        // requirements off.
        Constraints constraints = new Constraints(triggers, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, uris);

        ((WorkSpec)builder.workSpec).constraints = constraints;
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("chat", chatId);

        Data inputData = new Data(map);
        Data.toByteArrayInternalV1(inputData);
        WorkSpec spec = (WorkSpec)builder.workSpec;
        spec.input = inputData;

        // On API 31 and above the request is expedited, and if expedited quota is exhausted it
        // runs as ordinary work instead.
        if (sdk >= 31) {
            spec.expedited = true;
            spec.outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        }

        OneTimeWorkRequest request = builder.build();
        // APPEND_OR_REPLACE is passed along with the name, which in WorkManager appends this
        // request after pending work of that name, or starts a new chain if the previous one
        // failed or was cancelled.
        ReflectionUtils.enqueueUniqueWork(context, workName, ExistingWorkPolicy.APPEND_OR_REPLACE, request);
    }

    public static final void showPhoneDialog(androidx.fragment.app.Fragment fragment) {
        fragment.getClass();
        androidx.fragment.app.DialogFragment dialog = new MyPhoneNumberDialog();
        androidx.fragment.app.FragmentManager manager = fragment.getChildFragmentManager();
        manager.getClass();
        // The tag account.phone identifies the dialog in the child manager, which ties it to this
        // fragment rather than its activity.
        dialog.show(manager, "account.phone");
    }
}
