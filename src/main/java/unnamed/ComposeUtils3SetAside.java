package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.graphics.Typeface;
import java.util.List;
import kotlin.uuid.Uuid;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.animation.core.AnimationSpec;

/*
 * ComposeUtils3's uncalled members createChannelFlow, resolveContentColor, set aside (F2, session 10): this file stays out of the build.
 * ComposeUtils3 is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: AsyncFlow, BufferedFlowOperator, CompositionKey, ULongCompare.
 * The lines are ComposeUtils3's own, unchanged.
 *
 * ComposeUtils3's uncalled members showLabel, layoutContent, showAvatar, showAvatarRow, createSharedFlowImpl and
 * createSharedFlow, set aside (D, session 11): this file stays out of the build. No file calls them but their own
 * restart lambdas (ShowLabelBlock, RecomposeBlock case 0, ShowAvatarBlock, ShowAvatarRowBlock), which
 * only these members create (createSharedFlow/createSharedFlowImpl: no caller at all; the live createSharedFlow is
 * SourceUtils'); each needs more than small mends: PlayIcon, TextLayoutProvider, KeyguardCallback2 and the other
 * missing names of their bodies.
 * The lines are ComposeUtils3's own, unchanged.
 *
 * ComposeUtils3's uncalled members NO_VALUE_SENTINEL and createTextStyle, set aside (D, session 11): this file stays
 * out of the build. No file reads or calls them (grep of each name over src and stubs, Java and Kotlin); they need
 * the missing RemoteProxy and TextSpec. The lines are ComposeUtils3's own, unchanged.
 *
 * ComposeUtils3's members bufferSink and bufferSource, set aside (D2, session 11): this file stays out of the build.
 * Their only caller is FileBackedSource, which no file creates or names (grep over src and stubs, Java and Kotlin);
 * they need OutputChannel, InputChannel and BufferedSourceImpl (okio Sink/Source/RealBufferedSource copies), missing.
 * The lines are ComposeUtils3's own, unchanged.
 */
final class ComposeUtils3SetAside {
    public static final RemoteProxy NO_VALUE_SENTINEL = new RemoteProxy("NO_VALUE", 0x1);

    private ComposeUtils3SetAside() {
    }

    public static final AsyncFlow createChannelFlow(FlowSource source, CoroutineContext coroutineContext, int capacity,
            OverflowPolicy onBufferOverflow) {
        // source is returned unwrapped only when capacity is 0 or -3 and the policy is SUSPEND.
        if (capacity != 0 && capacity != -3 || onBufferOverflow != OverflowPolicy.SUSPEND) {
            return new BufferedFlowOperator(capacity, onBufferOverflow, coroutineContext, source);
        }
        return source;
    }

    /**
     * Content colour equal to surface maps to onSurface. Any other colour is kept at 0.76 alpha.
     */
    public static final long resolveContentColor(Composer composer) {
        composer.startReplaceGroup(-1363775170);
        CompositionKey contentColorKey = LocalContentColor.local;
        long current = ColorStop.unbox(composer.consume(contentColorKey));
        ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
        long result;
        if (ULongCompare.areEqual(current, ThemeColorReads.surface((MaterialTheme.Values) composer.consume(themeKey)))) {
            composer.startReplaceGroup(-2130321005);
            result = ThemeColorReads.onSurface((MaterialTheme.Values) composer.consume(themeKey));
            composer.endReplaceGroup();
        } else {
            // The empty group keeps both branches opening one group.
            composer.startReplaceGroup(-2130273916);
            composer.endReplaceGroup();
            result = ColorStop.withAlpha(0.76F, ColorStop.unbox(composer.consume(contentColorKey)));
        }
        composer.endReplaceGroup();
        return result;
    }

    /**
     * Composable row. The defaults bits 0x400, 0x800 and 0x1000 make enabled, onLongClick and
     * selected take their defaults of false, null and false.
     */
    public static final void showLabel(ComposableLambda content, String title, PlayIcon icon, boolean checked,
            String subtitle, String detail, Dialog2 onClick, String description, Modifier modifier,
            boolean highlighted, boolean enabled, Dialog2 onLongClick, boolean selected, Composer composer,
            int changed, int defaults) {
        // getClass() throws NullPointerException at once if title, onClick or description is null.
        title.getClass();
        onClick.getClass();
        description.getClass();
        composer.startRestartGroup(-1477638524);
        // Dirty bits record which arguments changed since the last composition.
        int dirty = (composer.changed(title) ? 32 : 16) | changed | (composer.changed(icon) ? 256 : 128);
        // A nonzero pair in changed means the caller already knows this argument's state, so the
        // comparison is skipped.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(checked) ? 2048 : 1024;
        }
        dirty |= composer.changed(subtitle) ? 16384 : 8192;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(detail) ? 131072 : 65536;
        }
        dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(description) ? 8388608 : 4194304;
        }
        dirty |= (composer.changed(modifier) ? 67108864 : 33554432)
                | (composer.changed(highlighted) ? 536870912 : 268435456);
        // A defaulted argument gets both of its bits set (6, 0x30, 0x180) and is never compared.
        boolean enabledDefault = (defaults & 0x400) != 0;
        int dirty1;
        if (enabledDefault) {
            dirty1 = 6;
        } else if (composer.changed(enabled)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        boolean onLongClickDefault = (defaults & 0x800) != 0;
        Dialog2 longClick;
        if (onLongClickDefault) {
            dirty1 |= 0x30;
            longClick = onLongClick;
        } else {
            longClick = onLongClick;
            dirty1 |= composer.changedInstance(onLongClick) ? 32 : 16;
        }
        boolean selectedDefault = (defaults & 0x1000) != 0;
        dirty1 |= selectedDefault ? 0x180 : (composer.changed(selected) ? 256 : 128);
        // The body is skipped only when dirty & 0x12492493 equals 0x12492492 (306783378) and
        // dirty1 & 0x93 equals 0x92 (146), meaning every argument reads unchanged.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            // Defaults are applied only when the body runs. A skipped pass leaves enabled,
            // longClick and selected as passed.
            if (enabledDefault) {
                enabled = false;
            }
            if (onLongClickDefault) {
                longClick = null;
            }
            if (selectedDefault) {
                selected = false;
            }
            long primary;
            // Colour choice: highlighted uses the theme's primary and secondary. A non-null
            // subtitle uses onBackground and background. Otherwise both take the current
            // LocalContentColor.
            if (highlighted) {
                // Each branch has its own group key. Keep the keys distinct so that switching
                // branches does not reuse another branch's slots.
                composer.startReplaceGroup(1623573020);
                AnimationSpec spec = Dimensions.defaultAnimationSpec;
                primary = ContentColor.primaryColor(composer);
                composer.endReplaceGroup();
            } else if (subtitle != null) {
                composer.startReplaceGroup(1623575445);
                ColorScheme colors = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getColorScheme();
                List palette = ContentColor.contentColors;
                colors.getClass();
                primary = colors.onBackground;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1623577099);
                primary = ColorStop.unbox(composer.consume(LocalContentColor.local));
                composer.endReplaceGroup();
            }
            long secondary;
            if (highlighted) {
                composer.startReplaceGroup(1623579610);
                AnimationSpec spec = Dimensions.defaultAnimationSpec;
                secondary = ContentColor.secondaryColor(composer);
                composer.endReplaceGroup();
            } else if (subtitle != null) {
                composer.startReplaceGroup(1623581963);
                secondary = ThemeColorReads.background((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1623583307);
                secondary = ColorStop.unbox(composer.consume(LocalContentColor.local));
                composer.endReplaceGroup();
            }
            // primary goes in paired with the LocalContentColor key. secondary and the other
            // arguments are captured by SettingsContent.
            CoroutineJob2Placeholder.rememberValue(CanvasHelpers.toFlowFromSize(primary, LocalContentColor.local),
                    ComposeLambdaFactory.composableLambda(-1463981244,
                            new SettingsContent(highlighted, subtitle, modifier, description, onClick, content,
                                    enabled, title, detail, icon, longClick, checked, secondary, selected),
                            composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // This block runs the function again with these arguments and the original changed and
            // defaults when the scope is invalidated.
            endRestartGroup.updateScope(new ShowLabelBlock(content, title, icon, checked, subtitle, detail, onClick,
                    description, modifier, highlighted, enabled, longClick, selected, changed, defaults));
        }
    }

    /**
     * Emits one layout node whose measure policy is created once and kept across recompositions.
     */
    public static final void layoutContent(Modifier modifier, ComposableLambda content, Composer composer,
            int changed) {
        composer.startRestartGroup(2095361140);
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // The first composition finds the empty marker and stores the policy. Later passes
            // read the stored one back.
            Object remembered = composer.rememberedValue();
            if (remembered == Empty.defaultSpacing) {
                remembered = SlotFactory.placeholder;
                composer.updateRememberedValue(remembered);
            }
            SlotLayoutProvider measurePolicy = (SlotLayoutProvider) remembered;
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash to an int by xoring its halves, for example
            // 0x0000000100000002 becomes 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = composer;
            Modifier materialized = ModifierBinding.applyComposable(composer, modifier);
            NodeTypes.companion.getClass();
            composer.startNode();
            // A new node is created while inserting. Otherwise the existing node at this position
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Pushes measure policy, locals, key hash and modifier to the node in that order.
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, measurePolicy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, locals);
            Integer hashValue = hash;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, hashValue);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, materialized);
            LayoutUtils.setPairState(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeBlock(modifier, content, changed, 0));
        }
    }

    /**
     * Shows an 80 square avatar with 6 vertical padding. Highlighted adds a primary-coloured
     * rounded background, and showBadge adds a 10 square dot at the centre end.
     */
    public static final void showAvatar(TextLayoutProvider resource, PrivacyMode displayMode, boolean showBadge,
            boolean highlighted, Composer composer, int changed) {
        resource.getClass();
        displayMode.getClass();
        composer.startRestartGroup(1733911364);
        int dirty;
        // Two bits per argument: resource 0x6, displayMode 0x30, showBadge 0x180, highlighted
        // 0xc00.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(resource) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // displayMode is compared by ordinal.
            dirty |= composer.changed(displayMode.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showBadge) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(highlighted) ? 2048 : 1024;
        }
        // The body is skipped only when dirty & 0x493 equals 0x492 (1170).
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startReplaceGroup(-158483038);
            Modifier base = Modifier.Companion;
            Modifier boxModifier = ComposeUtilsKt.paddingSymmetricOptional(base, 0.0F, 6.0F, 1);
            if (highlighted) {
                long primary = ThemeColorReads.primary((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
                Shape shape = RoundedCornerShapeKt.getCircleShape();
                boxModifier = ShapeModifiers.withBrush(ShaderFactory.withTimeout(boxModifier, primary, shape), shape);
            }
            composer.endReplaceGroup();
            SlotLayoutProvider measurePolicy = BoxPolicies.resolveSpec(DimensionTokens.TOP_START, false);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = composer;
            Modifier materialized = ModifierBinding.applyComposable(composer, boxModifier);
            NodeTypes.companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, measurePolicy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, locals);
            Integer hashValue = hash;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, hashValue);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, materialized);
            // dirty << 6 & 0x1c00 moves displayMode's bits from 0x70 to 0x1c00, the slot of
            // AsyncImage's fourth argument. dirty & 0xe forwards resource's bits.
            ImageContent.AsyncImage(resource, Modifier3.requiredSizeSquare(base, 80.0F), null, displayMode, false,
                    composer, dirty & 0xe | 0x30 | dirty << 6 & 0x1c00, 20);
            if (showBadge) {
                composer.startReplaceGroup(-1572684779);
                Modifier badge = Modifier3.requiredSizeSquare(ComposeUtilsKt.paddingAll(base, 2.0F), 10.0F);
                Alignment centerEnd = DimensionTokens.CENTER_END;
                Modifier aligned = ButtonStyles.defaults.align(badge, centerEnd);
                AnimationSpec spec = Dimensions.defaultAnimationSpec;
                List palette = ContentColor.contentColors;
                BoxPolicies.Surface(ShaderFactory.withTimeout(aligned, ThemeColorReads.background(Theme.current(composer)),
                        RoundedCornerShapeKt.getCircleShape()), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1572424348);
                composer.endReplaceGroup();
            }
            // Closes the node opened by startNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowAvatarBlock(resource, displayMode, showBadge, highlighted, changed));
        }
    }

    /**
     * Stacks up to three avatars. Index 0 is the 80 square main image. Indexes 1 and 2 are 60
     * squares shifted -18 and +18. A count badge is added when count > 0.
     */
    public static final void showAvatarRow(ItemList items, AnnotatedString resolver, int count, boolean highlighted,
            PrivacyMode displayMode, Composer composer, int changed) {
        composer.startRestartGroup(-2114533820);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(resolver) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(count) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(highlighted) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // A null displayMode is compared as -1.
            dirty |= composer.changed(displayMode == null ? -1 : displayMode.ordinal()) ? 16384 : 8192;
        }
        // The body is skipped only when dirty & 0x2493 equals 0x2492 (9362).
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            SlotLayoutProvider outerPolicy = BoxPolicies.resolveSpec(DimensionTokens.TOP_START, false);
            long outerKeyHash = composer.getCompositeKeyHashCode();
            int outerHash = (int) (outerKeyHash ^ outerKeyHash >>> 32);
            LocalMap outerLocals = composer;
            Modifier base = Modifier.Companion;
            Modifier outerModifier = ModifierBinding.applyComposable(composer, base);
            NodeTypes.companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = MultiRoleNodeFactory.BYTE_26;
            PainterHelpers.updateIfChanged(setMeasurePolicy, composer, outerPolicy);
            NodeSetter setLocals = MultiRoleNodeFactory.BYTE_25;
            PainterHelpers.updateIfChanged(setLocals, composer, outerLocals);
            Integer outerHashValue = outerHash;
            NodeSetter setKeyHash = MultiRoleNodeFactory.BYTE_27;
            PainterHelpers.updateIfChanged(setKeyHash, composer, outerHashValue);
            PainterHelpers.rememberInit(composer);
            NodeSetter setModifier = MultiRoleNodeFactory.BYTE_24;
            PainterHelpers.updateIfChanged(setModifier, composer, outerModifier);
            Alignment bottomCenter = DimensionTokens.BOTTOM_CENTER;
            composer.startReplaceGroup(-858299960);
            Modifier innerModifier = ComposeUtilsKt.paddingSymmetricOptional(base, 0.0F, 6.0F, 1);
            if (highlighted) {
                long primary = ThemeColorReads.primary((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
                Shape shape = RoundedCornerShapeKt.getCircleShape();
                innerModifier = ShapeModifiers.withBrush(ShaderFactory.withTimeout(innerModifier, primary, shape),
                        shape);
            }
            composer.endReplaceGroup();
            SlotLayoutProvider innerPolicy = BoxPolicies.resolveSpec(bottomCenter, false);
            long innerKeyHash = composer.getCompositeKeyHashCode();
            int innerHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            LocalMap innerLocals = composer;
            Modifier innerMaterialized = ModifierBinding.applyComposable(composer, innerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(setMeasurePolicy, composer, innerPolicy);
            PainterHelpers.updateIfChanged(setLocals, composer, innerLocals);
            CanvasHelpers.updateKeyHash(innerHash, composer, setKeyHash, composer);
            PainterHelpers.updateIfChanged(setModifier, composer, innerMaterialized);
            // A missing id or an unresolved image falls back to a placeholder. Index 1 uses Boy,
            // indexes 2 and 0 use Girl.
            Uuid firstId = (Uuid) ListAccess.getOrNull(1, items);
            TextLayoutProvider first;
            if (firstId == null) {
                composer.startReplaceGroup(1260466357);
                composer.endReplaceGroup();
                first = null;
            } else {
                composer.startReplaceGroup(1260466358);
                // dirty & 0x70 forwards resolver's change bits.
                first = (TextLayoutProvider) resolver.resolve(firstId, composer, dirty & 0x70);
                composer.endReplaceGroup();
            }
            if (first == null) {
                AvatarPlaceholder placeholder = new AvatarPlaceholder(null, Gender.Boy, false);
                first = new PlaceholderImage(placeholder);
            }
            Modifier firstModifier = ConnectionUtils.withOptionalOffset(Modifier3.requiredSizeSquare(
                    ComposeUtilsKt.paddingFourSidesOptional(base, 0.0F, 0.0F, 0.0F, 4.0F, 7), 60.0F), -18.0F, 0.0F, 2);
            PrivacyMode none = PrivacyMode.None;
            ImageContent.AsyncImage(first, firstModifier, null, none, false, composer, 3120, 20);
            Uuid secondId = (Uuid) ListAccess.getOrNull(2, items);
            TextLayoutProvider second;
            if (secondId == null) {
                composer.startReplaceGroup(1260830421);
                composer.endReplaceGroup();
                second = null;
            } else {
                composer.startReplaceGroup(1260830422);
                second = (TextLayoutProvider) resolver.resolve(secondId, composer, dirty & 0x70);
                composer.endReplaceGroup();
            }
            Gender girl = Gender.Girl;
            if (second == null) {
                AvatarPlaceholder placeholder = new AvatarPlaceholder(null, girl, false);
                second = new PlaceholderImage(placeholder);
            }
            ImageContent.AsyncImage(second, ConnectionUtils.withOptionalOffset(Modifier3.requiredSizeSquare(
                    ComposeUtilsKt.paddingFourSidesOptional(base, 0.0F, 0.0F, 0.0F, 4.0F, 7), 60.0F), 18.0F, 0.0F, 2),
                    null, none, false, composer, 3120, 20);
            // The main avatar is emitted last, after both side images.
            Uuid mainId = (Uuid) ListAccess.getOrNull(0, items);
            TextLayoutProvider main;
            if (mainId == null) {
                composer.startReplaceGroup(1261242101);
                composer.endReplaceGroup();
                main = null;
            } else {
                composer.startReplaceGroup(1261242102);
                main = (TextLayoutProvider) resolver.resolve(mainId, composer, dirty & 0x70);
                composer.endReplaceGroup();
            }
            if (main == null) {
                AvatarPlaceholder placeholder = new AvatarPlaceholder(null, girl, false);
                main = new PlaceholderImage(placeholder);
            }
            ImageContent.AsyncImage(main, Modifier3.requiredSizeSquare(base, 80.0F), null, displayMode, false, composer,
                    dirty >> 3 & 0x1c00 | 0x30, 20);
            // Closes the inner node. The badge below belongs to the outer node.
            composer.endNode();
            // A zero or negative count shows no badge.
            if (count > 0) {
                composer.startReplaceGroup(-836244473);
                AnimationSpec spec = Dimensions.defaultAnimationSpec;
                List palette = ContentColor.contentColors;
                long badgeContent = ThemeColorReads.onBackground(Theme.current(composer));
                long badgeBackground = ThemeColorReads.background(Theme.current(composer));
                Modifier padded = ComposeUtilsKt.paddingAll(base, 2.0F);
                Alignment centerEnd = DimensionTokens.CENTER_END;
                PackedBitUtils.backgroundBox(ButtonStyles.defaults.align(padded, centerEnd), badgeBackground,
                        badgeContent, ComposeLambdaFactory.composableLambda(-1151854391, new AvatarRowContent(count),
                                composer),
                        composer, 3072, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-835929916);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            effect.updateScope(new ShowAvatarRowBlock(items, resolver, count, highlighted, displayMode, changed));
        }
    }

    /**
     * Rejects a negative replay or extraBufferCapacity. Also rejects both being zero unless the
     * policy is SUSPEND.
     */
    public static final KeyguardCallback2 createSharedFlowImpl(int replay, int extraBufferCapacity,
            OverflowPolicy onBufferOverflow) {
        if (replay >= 0) {
            if (extraBufferCapacity >= 0) {
                if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != OverflowPolicy.SUSPEND) {
                    ErrorHandler.require(
                            "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ",
                            onBufferOverflow);
                    return null;
                }
                // Example: replay 1 with extraBufferCapacity Integer.MAX_VALUE wraps negative, so
                // capacity becomes Integer.MAX_VALUE.
                int total = extraBufferCapacity + replay;
                // An overflowing sum is capped at the largest int.
                int capacity = total < 0 ? Integer.MAX_VALUE : total;
                return new KeyguardCallback2(replay, capacity, onBufferOverflow);
            }
            Preconditions2.fail(ReflectionUtils.concatIntAndString(extraBufferCapacity,
                    "extraBufferCapacity cannot be negative, but was "));
            return null;
        }
        Preconditions2.fail(ReflectionUtils.concatIntAndString(replay, "replay cannot be negative, but was "));
        return null;
    }

    /**
     * Mask bit 1 sets replay to 0 (otherwise 1), bit 2 sets extraBufferCapacity to 0, and bit 4
     * forces SUSPEND.
     */
    public static KeyguardCallback2 createSharedFlow(int extraBufferCapacity, int defaultsMask,
            OverflowPolicy onBufferOverflow) {
        return createSharedFlowImpl((defaultsMask & 1) != 0 ? 0 : 1, (defaultsMask & 2) != 0 ? 0 : extraBufferCapacity,
                (defaultsMask & 4) != 0 ? OverflowPolicy.SUSPEND : onBufferOverflow);
    }

    /**
     * Builds a copy with the style's color and an 18 sp size.
     */
    public static final TextStyle createTextStyle(TextSpec style) {
        style.getClass();
        return ConnectionConfig.copy(style.color, 0L, TextUnits.sp(18), null, null, null, 0L, null, 0L, null,
                16777213);
    }

    public static final BufferedSinkImpl bufferSink(OutputChannel sink) {
        sink.getClass();
        return new BufferedSinkImpl(sink);
    }

    public static final BufferedSourceImpl bufferSource(InputChannel source) {
        source.getClass();
        return new BufferedSourceImpl(source);
    }
}
