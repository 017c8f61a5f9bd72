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
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

/**
 * MessengerUtils's showLabeledRowWithTitle, handleDrop, handlePaste, set aside: this file stays out of the
 * build. MessengerUtils is R8's merge of many small classes' static helpers; no file calls these members
 * (no caller under any name, Java or Kotlin), and each needs more than small mends: showLabeledRowWithTitle
 * needs the obfuscated mkf/qc3/yya; handleDrop and handlePaste (Compose text-field drop/paste) the missing
 * ReceivingView and the obfuscated xd0/xnd/ir3/jr3/kr3, whose content nothing shows. The lines are
 * MessengerUtils' own, unchanged; they return with the code that calls them.
 *
 * Set aside too: the static fields dividerContent and headerContent with their static
 * initializer, and the composables showEmojiHint, showTitledSection, showLabeledRow and
 * showWishlistRulesTitle. No live file uses them: nothing reads the two fields; each composable is
 * called only by its own restart lambda (RestartLambda kind 5, ComposeLambda12, ComposeLambda9 kind 9,
 * ScopedFunction kind 2, which only these functions create; DatePickerIconLambda kind 5, which nothing
 * creates), by each other, or by showLabeledRowWithTitle above; showWishlistRulesTitle is preview code
 * (PreviewFixtures.rememberDefaultUser). Each needs more than small mends: the obfuscated Compose
 * internals qc3, zya, yya, ou, ovc, a7, fgf, ehf, f93, wg0, jh, ig6, bh1, nuc, ync, bya, cf8, qif,
 * mkf and the missing LambdaBody kinds 5/6 and CaptureLambda, whose content nothing shows. The lines are
 * MessengerUtils' own, unchanged.
 * (showPhoneDialog is back in MessengerUtils: the profile's phone row shows MyPhoneNumberDialog.)
 */
final class MessengerUtilsSetAside {
    private MessengerUtilsSetAside() {
    }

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
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR of its halves, e.g. 0x0000000100000002
            // gives 3.
            int compoundKey = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier layoutModifier = ModifierMaterializer.materialize(composer, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();

            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused, so the setters below must run in both cases.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyValue = compoundKey;
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyValue);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, layoutModifier);

            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            ovc local2 = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyLarge();
            // The pointing-hand emoji gets a 6 end padding so the text starts after a fixed gap.
            TextComposables.text("\ud83d\udc49\ud83c\udffb", Paddings.padding(base, 0.0F, 0.0F, 6.0F, 0.0F, 11), 0L, null, 0L, null, null, 0L, null,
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
            Alignment.Horizontal box = Alignment.Companion.getCenterHorizontally();
            int shifted = flags >> 3;
            MeasurePolicy memo = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), box, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap memo2 = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier = ModifierMaterializer.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();

            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            a7 setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, memo);
            a7 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, memo2);
            Integer keyValue = compoundKey;
            a7 setKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKey, composer, keyValue);
            NodeUpdater.reconcile(composer);
            a7 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, layoutModifier);

            ovc local = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getTitleMedium();
            Modifier base = Modifier.Companion;
            TextComposables.text(str, Paddings.padding(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, local, composer, flags & 0xe | 0x30, 0, 131068);
            // The inner column is fillMaxWidth-like via ehf.h and gets 6 top padding, with
            // children spaced 16 apart.
            Modifier filledModifier = Paddings.padding(ehf.h(base, ehf.c(composer), false, 14), 0.0F, 6.0F, 0.0F, 0.0F, 13);
            MeasurePolicy memo3 = ColumnKt.columnMeasurePolicy(new wg0(16.0F, new jh()), Alignment.Companion.getStart(), composer, 6);
            long keyHash2 = composer.getCompositeKeyHashCode();
            int compoundKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap memo4 = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier2 = ModifierMaterializer.materialize(composer, filledModifier);
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(setPolicy, composer, memo3);
            NodeUpdater.set(setLocals, composer, memo4);
            bh1.L(compoundKey2, composer, setKey, composer);
            NodeUpdater.set(setModifier, composer, layoutModifier2);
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
            Alignment.Horizontal box = Alignment.Companion.getCenterHorizontally();
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            long palette = ThemeColorReads.surfaceContainerHighest((MaterialTheme.Values) composer.consume(themeLocal));
            bya cardShape = ((MaterialTheme.Values) composer.consume(themeLocal)).getShapes().getMedium();
            Modifier base = Modifier.Companion;
            Modifier contentModifier = SizeModifiers.fillMaxWidth(Paddings.padding(BackgroundModifiers.background(base, palette, cardShape), 12.0F), 1.0F);
            MeasurePolicy memo = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), box, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap memo2 = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier = ModifierMaterializer.materialize(composer, contentModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();

            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            a7 setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, memo);
            a7 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, memo2);
            Integer keyValue = compoundKey;
            a7 setKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKey, composer, keyValue);
            NodeUpdater.reconcile(composer);
            a7 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, layoutModifier);
            // After shifting by 6, content's bits sit in the low slot and value's bits sit at
            // 0x70.
            int shifted = localState >> 6;
            content.r(composer, shifted & 0xe);
            ovc local = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getLabelLarge();
            TextComposables.text(str, Paddings.padding(base, 0.0F, 4.0F, 0.0F, 8.0F, 5), 0L, null, 0L, null, null, 0L, null, new ync(3), 0L, 0, false,
                    0, 0, null, local, composer, localState >> 3 & 0xe | 0x30, 0, 130044);
            MeasurePolicy memo3 = ColumnKt.columnMeasurePolicy(new wg0(12.0F, new jh()), box, composer, 54);
            long keyHash2 = composer.getCompositeKeyHashCode();
            int compoundKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap memo4 = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(setPolicy, composer, memo3);
            NodeUpdater.set(setLocals, composer, memo4);
            bh1.L(compoundKey2, composer, setKey, composer);
            NodeUpdater.set(setModifier, composer, modifier);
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

    static {
        LambdaBody sent1 = new LambdaBody(5);
        qc3 lambda1 = new qc3(sent1, false, -988645191);
        dividerContent = lambda1;

        LambdaBody sent2 = new LambdaBody(6);
        qc3 lambda2 = new qc3(sent2, false, 1948167198);
        headerContent = lambda2;
    }

    public static final void showLabeledRowWithTitle(yya source, String symbol, String value, qc3 icon, Composer composer, int n) {
        value.getClass();
        // Remaps bits: source keeps bits 0-3, content is marked static (0x180), symbol's slot
        // moves down to become str's, and icon keeps 0xC00-0x1C00.
        showLabeledRow(source, value, mkf.d(158030657, new StringBoundLambda(source, symbol), composer), icon, composer,
                n & 0x0E | 0x180 | n >> 3 & 0x70 | n & 0x1C00);
    }

    public static boolean handleDrop(ReceivingView view, DragEvent dragEvent) {
        int sdk = Build.VERSION.SDK_INT;

        // Runs only on API 24-30 and only for drags from another app (no local state); API 31 and
        // above handle this natively.
        if (sdk < 0x1F && sdk >= 24 && dragEvent.getLocalState() == null) {
            if (xnd.g(view) != null) {
                Context context;
                Activity activity = null;

                // Walk the context wrappers up to the hosting activity.
                for (context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper)context).getBaseContext()) {
                    if (context instanceof Activity) {
                        activity = (Activity)context;
                        break;
                    }
                }

                if (activity == null) {
                    Log.i("ReceiveContent", "Can't handle drop: no activity: view=" + view);
                    return false;
                }

                // Action 1 is ACTION_DRAG_STARTED and is declined; only action 3 (ACTION_DROP) is
                // handled.
                if (dragEvent.getAction() == 1) {
                    return false;
                } else if (dragEvent.getAction() == 3) {
                    return xd0.a(dragEvent, view, activity);
                }
            }
        }

        return false;
    }

    public static boolean handlePaste(ReceivingView view, int keyCode) {
        int sdk = Build.VERSION.SDK_INT;

        // Below API 31 only; returns true for paste ids even when the clipboard is empty, so the
        // default paste is suppressed.
        if (sdk < 31) {
            if (xnd.g(view) != null) {
                if (keyCode == android.R.id.paste || keyCode == android.R.id.pasteAsPlainText) {
                    ClipboardManager clipboard = (ClipboardManager)view.getContext().getSystemService("clipboard");
                    ClipData clip;

                    if (clipboard == null) {
                        clip = null;
                    } else {
                        clip = clipboard.getPrimaryClip();
                    }

                    if (clip != null && clip.getItemCount() > 0) {
                        jr3 builder;

                        // Always false inside the sdk < 31 branch, so the compat builder is used.
                        if (sdk >= 31) {
                            builder = new ir3(clip, 1);
                        } else {
                            kr3 compat = new kr3();
                            compat.b = clip;
                            compat.c = 1;
                            builder = compat;
                        }

                        // Any action other than a plain paste inserts the clip as plain text.
                        builder.e(keyCode != android.R.id.paste ? 1 : 0);
                        xnd.i(view, builder.build());
                    }

                    return true;
                }
            }
        }

        return false;
    }
}
