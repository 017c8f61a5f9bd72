package unnamed;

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

/**
 * Compose-style UI helpers plus deep-link parsing, content-receive fallbacks and message-send
 * scheduling.
 */
public abstract class MessengerUtils {

    public static final qc3 dividerContent;
    public static final qc3 headerContent;

    public static final void showEmojiHint(zya holder, ou text, Composer composer, int n) {
        holder.getClass();
        composer.startRestartGroup(-292983565);
        int state;
        // Bits 4-5 of n carry the text argument's change state; when the caller left them at zero,
        // the composer is asked and 32 (changed) or 16 (unchanged) is recorded.
        if ((n & 0x30) == 0) {
            state = n | (composer.changed(text) ? 32 : 16);
        } else {
            state = n;
        }

        // The body is skipped only when the low bit is clear and the text slot reads exactly 16
        // (unchanged); otherwise the row is emitted.
        if (composer.shouldExecute((state & 0x11) != 16, state & 1)) {
            MeasurePolicy rowPolicy = qya.a(kxa.a, ig6.u0, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR of its halves, e.g. 0x0000000100000002
            // gives 3.
            int compoundKey = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier layoutModifier = qb1.n(composer, base);
            ie3.n.getClass();
            composer.startReusableNode();

            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused, so the setters below must run in both cases.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            hwe.e(m3b.p0, composer, rowPolicy);
            hwe.e(m3b.o0, composer, locals);
            Integer keyValue = compoundKey;
            hwe.e(m3b.q0, composer, keyValue);
            hwe.c(composer);
            hwe.e(m3b.n0, composer, layoutModifier);

            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            ovc local2 = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyLarge();
            // The pointing-hand emoji gets a 6 end padding so the text starts after a fixed gap.
            nuc.b("\ud83d\udc49\ud83c\udffb", fgf.l(base, 0.0F, 0.0F, 6.0F, 0.0F, 11), 0L, null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, local2, composer, 54, 0, 131068);
            ovc local = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyLarge();
            // Shifting state right by 3 moves the text's change bits into the low slot the text
            // call expects.
            nuc.c(text, new LayoutWeightElement(1.0F, true), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, local, composer,
                    state >> 3 & 0xe, 0, 262140);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope means this call can be restarted alone, so the lambda reruns it with
        // the same arguments.
        ScopeUpdateScope effect = composer.endRestartGroup();

        if (effect != null) {
            effect.updateScope(new RestartLambda(n, 5, holder, text));
        }
    }

    /**
     * Renders a title over a content column; content receives the column scope and composer.
     */
    public static final void showTitledSection(String str, Modifier modifier, qc3 content, Composer composer, int n) {
        str.getClass();
        composer.startRestartGroup(398616579);
        int flags;
        if ((n & 6) == 0) {
            flags = (composer.changed(str) ? 4 : 2) | n;
        } else {
            flags = n;
        }
        // Each parameter owns a 3-bit slot: str at bits 1-2 (2/4), modifier at 4-5 (16/32),
        // content at 7-8 (128/256).
        if ((n & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            flags |= composer.changedInstance(content) ? 256 : 128;
        }

        // 0x93 masks the three slot low bits plus the force bit; 146 means all three are
        // unchanged, so only then is the body skipped.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Alignment.Horizontal box = ig6.y0;
            int shifted = flags >> 3;
            MeasurePolicy memo = f93.a(kxa.c, box, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap memo2 = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier = qb1.n(composer, modifier);
            ie3.n.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();

            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            a7 setPolicy = m3b.p0;
            hwe.e(setPolicy, composer, memo);
            a7 setLocals = m3b.o0;
            hwe.e(setLocals, composer, memo2);
            Integer keyValue = compoundKey;
            a7 setKey = m3b.q0;
            hwe.e(setKey, composer, keyValue);
            hwe.c(composer);
            a7 setModifier = m3b.n0;
            hwe.e(setModifier, composer, layoutModifier);

            ovc local = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getTitleMedium();
            Modifier base = Modifier.Companion;
            nuc.b(str, fgf.l(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, local, composer, flags & 0xe | 0x30, 0, 131068);
            // The inner column is fillMaxWidth-like via ehf.h and gets 6 top padding, with
            // children spaced 16 apart.
            Modifier filledModifier = fgf.l(ehf.h(base, ehf.c(composer), false, 14), 0.0F, 6.0F, 0.0F, 0.0F, 13);
            MeasurePolicy memo3 = f93.a(new wg0(16.0F, new jh()), ig6.x0, composer, 6);
            long keyHash2 = composer.getCompositeKeyHashCode();
            int compoundKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap memo4 = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier2 = qb1.n(composer, filledModifier);
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            hwe.e(setPolicy, composer, memo3);
            hwe.e(setLocals, composer, memo4);
            bh1.L(compoundKey2, composer, setKey, composer);
            hwe.e(setModifier, composer, layoutModifier2);
            // Passes content's change bits shifted into the slot after the scope, with 6 marking
            // the scope as static.
            Integer contentFlags = shifted & 0x70 | 6;
            content.f(yya.a, composer, contentFlags);
            composer.endNode();
            // Two r(true) calls close the inner column and the outer one, matching the two f0
            // calls.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope effect = composer.endRestartGroup();

        if (effect != null) {
            effect.updateScope(new ComposeLambda12(n, 12, str, modifier, content));
        }
    }

    /**
     * Card row: a leading content slot, the label text, then a value row spaced 12 apart.
     */
    public static final void showLabeledRow(yya shape, String str, qc3 content, qc3 value, Composer composer, int n) {
        str.getClass();
        composer.startRestartGroup(606509223);
        int localState;
        if ((n & 0x30) == 0) {
            localState = (composer.changed(str) ? 32 : 16) | n;
        } else {
            localState = n;
        }
        if ((n & 0x180) == 0) {
            localState |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((n & 0xC00) == 0) {
            localState |= composer.changedInstance(value) ? 2048 : 1024;
        }

        // 0x491 masks the low bit and the str, content and value slots; 1168 means all unchanged.
        if (composer.shouldExecute((localState & 0x491) != 1168, localState & 1)) {
            Alignment.Horizontal box = ig6.y0;
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            long palette = ThemeColorReads.surfaceContainerHighest((MaterialTheme.Values) composer.consume(themeLocal));
            bya cardShape = ((MaterialTheme.Values) composer.consume(themeLocal)).getShapes().getMedium();
            Modifier base = Modifier.Companion;
            Modifier contentModifier = kvb.d(fgf.h(bee.e(base, palette, cardShape), 12.0F), 1.0F);
            MeasurePolicy memo = f93.a(kxa.c, box, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap memo2 = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier = qb1.n(composer, contentModifier);
            ie3.n.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();

            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            a7 setPolicy = m3b.p0;
            hwe.e(setPolicy, composer, memo);
            a7 setLocals = m3b.o0;
            hwe.e(setLocals, composer, memo2);
            Integer keyValue = compoundKey;
            a7 setKey = m3b.q0;
            hwe.e(setKey, composer, keyValue);
            hwe.c(composer);
            a7 setModifier = m3b.n0;
            hwe.e(setModifier, composer, layoutModifier);
            // After shifting by 6, content's bits sit in the low slot and value's bits sit at
            // 0x70.
            int shifted = localState >> 6;
            content.r(composer, shifted & 0xe);
            ovc local = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getLabelLarge();
            nuc.b(str, fgf.l(base, 0.0F, 4.0F, 0.0F, 8.0F, 5), 0L, null, 0L, null, null, 0L, null, new ync(3), 0L, 0, false,
                    0, 0, null, local, composer, localState >> 3 & 0xe | 0x30, 0, 130044);
            MeasurePolicy memo3 = f93.a(new wg0(12.0F, new jh()), box, composer, 54);
            long keyHash2 = composer.getCompositeKeyHashCode();
            int compoundKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap memo4 = composer.getCurrentCompositionLocalMap();
            Modifier modifier = qb1.n(composer, base);
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            hwe.e(setPolicy, composer, memo3);
            hwe.e(setLocals, composer, memo4);
            bh1.L(compoundKey2, composer, setKey, composer);
            hwe.e(setModifier, composer, modifier);
            Integer valueFlags = shifted & 0x70 | 6;
            value.f(zya.a, composer, valueFlags);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope effect = composer.endRestartGroup();

        if (effect != null) {
            effect.updateScope(new ComposeLambda9(shape, str, content, value, n));
        }
    }

    public static final void showWishlistRulesTitle(Modifier modifier, Composer composer, int n) {
        composer.startRestartGroup(-1501700099);
        int state = (composer.changed(modifier) ? 4 : 2) | n;

        if (composer.shouldExecute((state & 3) != 2, state & 1)) {
            cf8 user = PreviewFixtures.rememberDefaultUser(composer);
            String title = qif.b(R.string.wishlist_rules_title, composer);
            CaptureLambda lambda = new CaptureLambda(2, user);

            // Moves modifier's change bits from slot 0 to slot 1, where showTitledSection expects
            // them; 0x180 marks the lambda as static.
            int modState = (state << 3) & 0x70;
            showTitledSection(title, modifier, mkf.d(715669198, lambda, composer), composer, modState | 0x180);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope effect = composer.endRestartGroup();

        if (effect != null) {
            effect.updateScope(new ScopedFunction(modifier, n, 2));
        }
    }

    /**
     * Returns null for unsupported schemes, hosts or paths; the app scheme returns the whole URI
     * string.
     */
    public static DeepLink parseDeepLink(Uri uri) {
        if (vt6.g(uri.getScheme(), "exampleapp")) {
            String uriStr = uri.toString();
            return (DeepLink)new AppLink((String)Objects.requireNonNull(uriStr));
        }

        if (!vt6.g(uri.getScheme(), "http") && !vt6.g(uri.getScheme(), "https")) {
            return null;
        }

        if (vt6.g(uri.getHost(), "company.example") || vt6.g(uri.getHost(), "www.company.example")) {
            List<String> pathSegments = uri.getPathSegments();

            // Accepts only exactly two segments like /r/<token> or /f/<token>; extra segments fall
            // through to null.
            if (pathSegments != null && pathSegments.size() == 2
                    && (vt6.g(uri.getPathSegments().get(0), "r")
                    || vt6.g(uri.getPathSegments().get(0), "f"))) {
                String token = (String)uri.getPathSegments().get(1);
                return (DeepLink)new ReferralLink(token);
            }
        } else if (vt6.g(uri.getHost(), "chat.example")) {
            List<String> pathSegments = uri.getPathSegments();

            if (pathSegments != null && pathSegments.size() == 2 && vt6.g(uri.getPathSegments().get(0), "item")) {
                String itemId = (String)uri.getPathSegments().get(1);
                return (DeepLink)new XavatarItemUrl(itemId);
            }

            String campaignToken = uri.getQueryParameter("c");

            if (campaignToken != null) {
                // Campaign values starting with "xm-" are treated as referrals; the check is
                // case-sensitive.
                return g8c.u(campaignToken, "xm-", false)
                        ? (DeepLink)new ReferralLink(campaignToken)
                        : (DeepLink)new CampaignLink(campaignToken);
            }
        }

        return null;
    }

    public static DeepLink parseUriString(String str) {
        str.getClass();

        // The app scheme is matched on the raw string before parsing, so the link is kept
        // verbatim.
        if (g8c.u(str, "exampleapp:", false)) {
            return (DeepLink)new AppLink(str);
        }

        Uri uri = Uri.parse(str);
        uri.getClass();
        DeepLink parsed = MessengerUtils.parseDeepLink(uri);
        return parsed;
    }

    /**
     * Unique work per chat, named "message.send.<chatId>", needing network; new requests append to
     * pending ones.
     */
    public static final void enqueueSendMessage(Context context, long chatId) {
        context.getClass();
        String workName = "message.send." + chatId;

        rn4 builder = new rn4(SendMessageWorker.class);
        LinkedHashSet tags = rv3.x((Set)builder.d, "com.garvivel.messenger");

        op8 triggers = new op8(null);

        Set uris;
        int sdk = Build.VERSION.SDK_INT;

        // Content-URI triggers are read from the tags set only on API 24 and above; older levels
        // use an empty set.
        if (sdk >= 24) {
            uris = CollectionsKt.toSet(tags);
        } else {
            uris = r05.X;
        }

        tk3 constraints = new tk3(triggers, eq8.CONNECTED, false, false, false, false, -1L, -1L, uris);

        ((a8e)builder.c).j = constraints;
        builder.h();
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("chat", chatId);

        m34 inputData = new m34(map);
        // Validates the input data before it is attached to the spec.
        fxe.g(inputData);
        a8e spec = (a8e)builder.c;
        spec.e = inputData;

        // On API 31 and above the work is expedited, falling back to normal work when quota is
        // exhausted.
        if (sdk >= 31) {
            spec.q = true;
            spec.r = f49.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        }

        a19 request = builder.a();
        q1c.F(context, workName, y65.APPEND_OR_REPLACE, request);
    }

    public static final void showPhoneDialog(androidx.fragment.app.Fragment fragment) {
        fragment.getClass();
        BaseBindingDialogFragment dialog = new TypingFragment();
        androidx.fragment.app.FragmentManager manager = fragment.getChildFragmentManager();
        manager.getClass();
        dialog.show(manager, "account.phone");
    }

    static {
        LambdaBody sent1 = new LambdaBody(5);
        qc3 lambda1 = new qc3(sent1, false, -988645191);
        dividerContent = lambda1;

        LambdaBody sent2 = new LambdaBody(6);
        qc3 lambda2 = new qc3(sent2, false, 1948167198);
        headerContent = lambda2;
    }
}
