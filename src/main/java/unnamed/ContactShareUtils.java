/*
 * Builds a Compose sheet for sharing one contact with others, plus small static helpers for
 * stepping through text by code points, reading a socket address, and zigzag decoding.
 * ContactShareSheet lays out a column with a title, a ShareCard showing the contact's name and
 * age, a message, a selectable list of other contacts, and a share button. Its remembered slots
 * hold a selection set, the built rows and the click callback. Those slots must be read in the
 * same order on every composition. The text, address and decoding helpers share no state with the
 * UI code or with each other.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.text.Editable;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.garvivel.android.messenger.R;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;

import kotlin.uuid.Uuid;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.collection.ScatterMapKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.State;

public abstract class ContactShareUtils {
    public static final ComposableLambda cachedSpec;

    static {
        // Only the first composable lambda is kept, in cachedSpec; the second is built and then
        // dropped.
        SwitchedContentLambda switchedContentLambda = new SwitchedContentLambda(2);
        cachedSpec = new ComposableLambdaImpl(-611081463, false, switchedContentLambda);
        PreviewSamples previewSamples = new PreviewSamples(20);
        new ComposableLambdaImpl(741601059, false, previewSamples);
    }

    /**
     * Emits a box node whose modifier is the caller's modifier with an alpha scaling and the given
     * brush applied, both using the theme's primary color. The content color is provided as
     * `color` around ShareCardBody, which receives the title, subtitle and content state.
     */
    public static final void ShareCard(String title, String subtitle, State content, Brush brush, long color, Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(-124087778);
        // Each parameter adds 4<<3k to the flags when changed and 2<<3k when not, for k = 0 to 5.
        int dirty = flags | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(content) ? 256 : 128) | (composer.changed(brush) ? 2048 : 1024)
                | (composer.changed(color) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        // If all six parameters are unchanged and bit 0 is clear, dirty & 0x12493 equals 0x12492
        // (74898), and the group is skipped. Any changed parameter clears its 2<<3k bit, so the
        // body runs.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            CompositionLocal compositionLocal = ThemeLocals.LOCAL_THEME;
            Modifier applyBrush = ShaderFactory.applyBrush(AlphaUtils.scaleAlpha(modifier, 2.0F, ThemeColorReads.primary((MaterialTheme.Values) composer.consume(compositionLocal))), brush, ThemeColorReads.primary((MaterialTheme.Values) composer.consume(compositionLocal)), 4);
            MeasurePolicy boxPolicy = BoxPolicies.create(DimensionTokens.TOP_START, false);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into 32 bits by XORing its halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, applyBrush);
            // emit the box layout node
            composer.startNode();
            // On first composition a new UI node is created; on recomposition the existing node is
            // reused. The measure policy, locals and key hash are then written before commit, and
            // the modifier is written after it.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHashInt;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.commit(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            CompositionLocalKt.CompositionLocalProvider(CanvasHelpers.provideColor(color, ContentColors.LOCAL), (Function2) ComposableLambdas.remember(1922056472, new ShareCardBody(title, subtitle, content, color), composer), composer, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope rawEndRestartGroup = composer.endRestartGroup();
        if (rawEndRestartGroup != null) {
            // Registers a restarter holding the same arguments, so this scope can recompose by
            // itself later.
            rawEndRestartGroup.updateScope(new ShareCardRestarter(title, subtitle, content, brush, color, modifier, flags));
        }
    }

    /**
     * `target` supplies the card's name and age, `items` supplies the selectable rows, and
     * avatarProvider maps a contact id to its avatar state. onShare is called through a remembered
     * callback that also holds the selection set.
     */
    public static final void ContactShareSheet(CallTarget target, ItemList items, ComposableLambdaBody avatarProvider, Function1 onShare, Modifier modifier, Composer composer, int flags) {
        ChildInfo2 profile = target.user;
        composer.startRestartGroup(1442216697);
        int dirty = flags | (composer.changed(target) ? 4 : 2) | (composer.changed(items) ? 32 : 16) | (composer.changedInstance(avatarProvider) ? 256 : 128) | (composer.changedInstance(onShare) ? 2048 : 1024);
        Modifier resultModifier;
        // Only four parameters are tracked here: target, items, avatarProvider and onShare. Their
        // "same" bits form 0x492 (1170), and the modifier does not affect skipping.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Alignment.Horizontal centerHorizontal = DimensionTokens.horizontalCenter;
            Modifier root = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
            ResponsiveDimensProvider.current(composer);
            composer.startReplaceGroup(427883590);
            composer.endReplaceGroup();
            composer.startReplaceGroup(427885049);
            float verticalMargin = ResponsiveDimens.getPhoneGutter(composer);
            composer.endReplaceGroup();
            Modifier columnModifier = Padding.symmetric(fillWidth, 0.0F, verticalMargin);
            MeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, centerHorizontal, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            // emit the column layout node
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHashInt;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.commit(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            String title = StringResources.get(R.string.contact_share_title, composer);
            CompositionLocal compositionLocal = ThemeLocals.LOCAL_THEME;
            TextStyle titleStyle = ((MaterialTheme.Values) composer.consume(compositionLocal)).getTypography().getTitleMedium();
            // Each groupedMargin call is followed by endReplaceGroup; keep each pair together so
            // the composer's groups stay balanced.
            float titleMargin = GroupHelpers.groupedMargin(427882619, 427885958, composer, composer, false);
            composer.endReplaceGroup();
            TextComposables.text(title, Padding.symmetric(root, titleMargin, 0.0F), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                    0, 131068);
            String name = target.displayName();
            String ageTemplate = StringResources.get(R.string.msg_age, composer);
            long[] emptyKeys = ScatterMapKt.EmptyGroup;
            ItemRegistry arguments = new ItemRegistry();
            // The age is passed as the named argument "age" into the msg_age template, and
            // MessageFormatter fills it in.
            arguments.put("age", profile.age());
            String ageText = MessageFormatter.format(ageTemplate, arguments, composer);
            Uuid contactId = profile.id;
            // Shifts the avatarProvider's change bits (bits 7-9) down into the second-parameter
            // slot (bits 4-6). That is the slot drawAnimatedPanel uses for the provider it
            // receives as its second argument.
            int avatarFlags = dirty >> 3 & 0x70;
            State avatar = (State) avatarProvider.invoke(contactId, composer, avatarFlags);
            GradientBrush cardBrush = BrushFactory.cardBrush(Preferences.current(composer).brushes, composer);
            composer.consume(compositionLocal);
            DefaultSpec defaultSpec = DefaultSpecs.DEFAULT;
            long cardColor = ThemeColorReads.surface((MaterialTheme.Values) composer.consume(compositionLocal));
            Modifier cardPadding = Padding.symmetricDefault(root, 0.0F, 8.0F, 1);
            float cardMargin = GroupHelpers.groupedMargin(427882619, 427885958, composer, composer, false);
            composer.endReplaceGroup();
            ShareCard(name, ageText, avatar, cardBrush, cardColor, Padding.symmetric(cardPadding, cardMargin, 0.0F), composer, 0);
            String message = StringResources.get(R.string.contact_share_message, composer);
            TextStyle messageStyle = ((MaterialTheme.Values) composer.consume(compositionLocal)).getTypography().getBodyLarge();
            float messageMargin = GroupHelpers.groupedMargin(427882619, 427885958, composer, composer, false);
            composer.endReplaceGroup();
            TextComposables.text(message, Padding.sides(Padding.symmetric(root, messageMargin, 0.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131068);
            Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            // The selection set is created once and kept across recompositions. The rows and the
            // click callback below read the same instance, so choices survive a rebuild of the
            // rows.
            Object selectionValue = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (selectionValue == empty) {
                selectionValue = new SnapshotStateSet<>();
                composer.updateRememberedValue(selectionValue);
            }
            SnapshotStateSet selected = (SnapshotStateSet) selectionValue;
            // The items slot holds 32 only when `items` changed on this call.
            boolean itemsChanged = (dirty & 0x70) == 32;
            Object rowsValue = composer.rememberedValue();
            // rebuild the contact rows whenever the items change
            if (itemsChanged || rowsValue == empty) {
                // An empty input reuses the shared ItemLists.EMPTY instead of allocating a new
                // list.
                if (items.isEmpty()) {
                    rowsValue = ItemLists.EMPTY;
                } else {
                    ItemList newRows = new ItemList(items.size);
                    rowsValue = newRows;
                    // The new list starts at size 0, so `required` equals items.size. Storage is
                    // grown only when the initial array is shorter than that.
                    int required = newRows.size + items.size;
                    Object[] rowItems = newRows.items;
                    if (rowItems.length < required) {
                        newRows.resizeStorage(required, rowItems);
                    }
                    Object[] sourceItems = items.items;
                    int count = items.size;
                    // Each CallTarget becomes one row built from its id, display name and age,
                    // keeping the input order.
                    for (int index = 0; index < count; index++) {
                        CallTarget item = (CallTarget) sourceItems[index];
                        newRows.add(UiHelpers2.buildAgeMessage(context, item.user.id, item.displayName(), item.user.age()));
                    }
                }
                // The rows are stored only on this rebuild path; otherwise the remembered list is
                // reused as is.
                composer.updateRememberedValue(rowsValue);
            }
            ItemList rows = (ItemList) rowsValue;
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            float listMargin = GroupHelpers.groupedMargin(427882619, 427885958, composer, composer, false);
            composer.endReplaceGroup();
            // avatarFlags is passed on with 0x180 added, so the panel sees the provider's change
            // state in its own flags.
            UiHelpers2.drawAnimatedPanel(rows, avatarProvider, selected, Padding.symmetric(weight, listMargin, 0.0F), null, false, false, 0, null, null, composer, avatarFlags | 0x180, 1008);
            Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
            Spacers.spacer(composer, Padding.all(root, 6.0F));
            String shareLabel = StringResources.get(R.string.share, composer);
            // Passes whether at least one contact is selected to the share button as its fourth
            // argument.
            boolean hasSelection = !selected.isEmpty();
            float buttonMargin = GroupHelpers.groupedMargin(427882619, 427885958, composer, composer, false);
            composer.endReplaceGroup();
            Modifier buttonModifier = DimensProvider.constrainWidth(Padding.symmetric(root, buttonMargin, 0.0F), composer, 3);
            // The onShare slot holds 2048 only when the callback instance changed. In that case
            // the click lambda is rebuilt so it calls the new callback with the same selection
            // set.
            boolean shareChanged = (dirty & 0x1c00) == 2048;
            Object onClickValue = composer.rememberedValue();
            if (shareChanged || onClickValue == empty) {
                onClickValue = new SelectionCallbackLambda(onShare, selected, 3);
                composer.updateRememberedValue(onClickValue);
            }
            ActionButtons.primary(shareLabel, (Function0) onClickValue, buttonModifier, hasSelection, composer, 0, 0);
            composer.endNode();
            // When the body runs, the restarter is given Modifier.Companion; when it is skipped,
            // the caller's modifier is kept.
            resultModifier = root;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope rawEndRestartGroup = composer.endRestartGroup();
        if (rawEndRestartGroup != null) {
            rawEndRestartGroup.updateScope(new ComposableRestarter(target, items, avatarProvider, onShare, resultModifier, flags, 7));
        }
    }

    /**
     * Moves back `count` code points from `start` and returns the new index. It returns -1 for a
     * bad start or count, or for an unpaired surrogate. It returns 0 if the start of the text is
     * reached with code points still left to count.
     */
    public static int offsetCodePointsBackward(Editable editable, int start, int count) {
        int length = editable.length();
        if (start >= 0 && length >= start && count >= 0) {
            // The outer loop exists only to reset expectHighSurrogate after a full pair. For
            // example, with "a😀" at start 3 and count 1: the low surrogate at index 2 sets the
            // flag, and the high surrogate at index 1 reduces count to 0. The method then returns
            // 1.
            while (true) {
                // set after a low surrogate, when its high surrogate must come next
                boolean expectHighSurrogate = false;
                while (true) {
                    if (count == 0) {
                        return start;
                    }
                    if (--start < 0) {
                        // Running off the front while waiting for a high surrogate means the low
                        // surrogate at index 0 has no partner.
                        if (expectHighSurrogate) {
                            return -1;
                        }
                        return 0;
                    }
                    char charAt = editable.charAt(start);
                    if (expectHighSurrogate) {
                        if (!Character.isHighSurrogate(charAt)) {
                            return -1;
                        }
                        count--;
                        break;
                    }
                    if (!Character.isSurrogate(charAt)) {
                        count--;
                        continue;
                    }
                    // A high surrogate met before any low surrogate cannot close a pair when
                    // walking backward, so it is rejected.
                    if (Character.isHighSurrogate(charAt)) {
                        return -1;
                    }
                    expectHighSurrogate = true;
                }
            }
        }
        return -1;
    }

    /**
     * Mirrors offsetCodePointsBackward in the forward direction. It returns `length` if the end of
     * the text is reached with code points still left, and -1 if the text ends partway through a
     * pair or holds a stray low surrogate. For example, with "😀b" at start 0 and count 2, it steps
     * over the pair to index 2 and then over 'b', returning 3.
     */
    public static int offsetCodePointsForward(Editable editable, int start, int count) {
        int length = editable.length();
        if (start >= 0 && length >= start && count >= 0) {
            while (true) {
                // set after a high surrogate, when its low surrogate must come next
                boolean expectLowSurrogate = false;
                while (true) {
                    if (count == 0) {
                        return start;
                    }
                    if (start >= length) {
                        if (expectLowSurrogate) {
                            return -1;
                        }
                        return length;
                    }
                    char charAt = editable.charAt(start);
                    if (expectLowSurrogate) {
                        if (!Character.isLowSurrogate(charAt)) {
                            return -1;
                        }
                        count--;
                        // Both halves of the pair have now been consumed; start points past the
                        // low surrogate before the flag is reset.
                        start++;
                        break;
                    }
                    if (!Character.isSurrogate(charAt)) {
                        count--;
                        start++;
                        continue;
                    }
                    if (Character.isLowSurrogate(charAt)) {
                        return -1;
                    }
                    // A high surrogate is skipped without counting, because the code point is
                    // counted only once its low surrogate is confirmed.
                    start++;
                    expectLowSurrogate = true;
                }
            }
        }
        return -1;
    }

    public static ImageVector boyVector;

    /**
     * For an InetSocketAddress, the host name is taken from InetSocketAddress.getHostName, which
     * may do a reverse lookup. If that is null, the name of its InetAddress is used. Any other
     * SocketAddress, or a case with no name, gives "".
     */
    public static final String getHost(SocketAddress $this$host) {
        InetSocketAddress inetSocketAddress;
        if ($this$host instanceof InetSocketAddress) {
            inetSocketAddress = (InetSocketAddress) $this$host;
        } else {
            inetSocketAddress = null;
        }
        InetSocketAddress inetSocketAddress2 = inetSocketAddress;
        if (inetSocketAddress2 != null) {
            String it = inetSocketAddress2.getHostName();
            if (it != null) {
                return it;
            }
        }
        InetSocketAddress inetSocketAddress3 = $this$host instanceof InetSocketAddress ? (InetSocketAddress) $this$host : null;
        if (inetSocketAddress3 == null) {
            return "";
        }
        InetAddress inetAddress = inetSocketAddress3.getAddress();
        String hostName = inetAddress != null ? inetAddress.getHostName() : null;
        String it2 = hostName;
        return it2 == null ? "" : it2;
    }

    /**
     * Any SocketAddress that is not an InetSocketAddress reports port 0.
     */
    public static final int getPort(SocketAddress $this$port) {
        InetSocketAddress inetSocketAddress;
        if ($this$port instanceof InetSocketAddress) {
            inetSocketAddress = (InetSocketAddress) $this$port;
        } else {
            inetSocketAddress = null;
        }
        InetSocketAddress inetSocketAddress2 = inetSocketAddress;
        if (inetSocketAddress2 != null) {
            return inetSocketAddress2.getPort();
        }
        return 0;
    }

    /**
     * Undoes zigzag encoding, where even inputs map to non-negative values and odd inputs to
     * negative ones. For example, 4 gives 2 ^ 0 = 2, and 3 gives 1 ^ -1 = -2. The unsigned shift
     * keeps the top bit from spreading, so 0xFFFFFFFF decodes to Integer.MIN_VALUE.
     */
    public static int decodeZigZag(int doubleUnsigned) {
        return (doubleUnsigned >>> 1) ^ -(doubleUnsigned & 1);
    }
}
