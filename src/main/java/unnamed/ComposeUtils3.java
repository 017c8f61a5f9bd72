/*
 * Supplies small numeric helpers and three Compose composables for labelled rows and avatars. The
 * helpers pack two floats into one long, halve such a pair, store into a power-of-two ring of
 * slots, and log the first null in an array prefix. Each composable follows the same restartable
 * pattern. It opens a restart group and builds dirty bits from the caller's changed mask and
 * composer.changed checks. It skips to the group end when nothing changed, otherwise emits
 * content, and finally registers a block holding the same arguments. The avatar composables emit
 * layout nodes directly, setting measure policy, locals, key hash and modifier on each node before
 * adding children.
 */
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
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUtils3 {

    /** Packs two floats into one long, the first in the high 32 bits. */
    public static final long packFloatPair(float f, float f2) {
        // Raw bits keep NaN payloads intact. The low half is masked with 0xffffffffL because a
        // negative int would otherwise sign-extend and overwrite the high half. Example: (1.0f,
        // 2.0f) puts 0x3F800000 in the high word and 0x40000000 in the low word, giving
        // 0x3F80000040000000.
        long high = Float.floatToRawIntBits(f);
        return Float.floatToRawIntBits(f2) & 0xffffffffL | high << 32;
    }

    /** Halves both floats packed into the long. */
    public static final long halveSize(long packed) {
        // Unpacks in the layout packFloatPair writes, divides each half by two and repacks the
        // same way. Example: 0x3F80000040000000 holds 1.0 and 2.0, which become 0.5 and 1.0 and
        // repack to 0x3F0000003F800000.
        float first = Float.intBitsToFloat((int) (packed >> 32)) / 2.0F;
        float second = Float.intBitsToFloat((int) (packed & 0xffffffffL)) / 2.0F;
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /** Stores the value at the slot index; the array length is a power of two. */
    public static final void setSlot(Object[] slots, long i, Object t) {
        // The cast applies before the mask, and masking with length - 1 wraps any index into
        // range: with 8 slots, i = 13 lands in slot 5. The mask reaches every slot only when the
        // length is a power of two.
        slots[(int) i & slots.length - 1] = t;
    }

    /**
     * Stops at the first null among the first count elements and logs a message built from its
     * index. Later nulls are not reported and nothing is thrown. count must not exceed
     * elements.length, since each index is read directly.
     */
    public static void checkNoNullElements(int count, Object[] elements) {
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                ErrorLog.log(ReflectionUtils.concatIntAndString(index, "at index "));
                break;
            }
        }
    }

    /**
     * title, onClick and description must be non-null, because getClass() on each throws before
     * any group is opened.
     */
    public static final void showLabel(ComposableLambda content, String title, PlayIcon icon, boolean checked,
            String subtitle, String detail, Function0 onClick, String description, Modifier modifier,
            boolean highlighted, boolean enabled, Function0 onLongClick, boolean selected, Composer composer,
            int changed, int defaults) {
        title.getClass();
        onClick.getClass();
        description.getClass();
        composer.startRestartGroup(-1477638524);
        // Dirty bits record which arguments changed since the last composition.
        int dirty = (composer.changed(title) ? 32 : 16) | changed | (composer.changed(icon) ? 256 : 128);
        // When the caller has already filled the low two bits of a slot, that argument keeps the
        // caller's state instead of being checked again.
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
        // Only ten slots fit in one int, so enabled, onLongClick and selected (arguments 10 to 12)
        // go into dirty1. Bit i of defaults marks argument i as omitted, with 0x400 standing for
        // argument 10. An omitted argument gets state 3, for example 6 for enabled and 0x30 for
        // onLongClick.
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
        Function0 longClick;
        if (onLongClickDefault) {
            dirty1 |= 0x30;
            longClick = onLongClick;
        } else {
            longClick = onLongClick;
            dirty1 |= composer.changedInstance(onLongClick) ? 32 : 16;
        }
        boolean selectedDefault = (defaults & 0x1000) != 0;
        dirty1 |= selectedDefault ? 0x180 : (composer.changed(selected) ? 256 : 128);
        // The mask picks bit 0 and the low bit of every slot. The comparison value has all slot
        // low bits set and bit 0 clear. A slot's low bit is set for unchanged or static and clear
        // for changed, so the condition is true when any argument changed or bit 0 is set.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            // Defaults are applied only on the executing path: an omitted enabled or selected
            // becomes false, and an omitted onLongClick becomes null.
            if (enabledDefault) {
                enabled = false;
            }
            if (onLongClickDefault) {
                longClick = null;
            }
            if (selectedDefault) {
                selected = false;
            }
            // There are three sources for primary: the highlighted colour from ContentColor, the
            // theme's onBackground when a subtitle is present, or the surrounding
            // LocalContentColor otherwise. Each branch uses its own replace-group key, so
            // switching branches never reuses another branch's slots.
            long primary;
            if (highlighted) {
                composer.startReplaceGroup(1623573020);
                AnimationSpec spec = Dimensions.defaultAnimationSpec;
                primary = ContentColor.primaryColor(composer);
                composer.endReplaceGroup();
            } else if (subtitle != null) {
                composer.startReplaceGroup(1623575445);
                ColorScheme colors = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getColorScheme();
                
                colors.getClass();
                primary = ThemeColorReads.onBackground(colors);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1623577099);
                primary = ColorStop.unbox(composer.consume(LocalContentColor.local));
                composer.endReplaceGroup();
            }
            // secondary follows the same three cases, using the theme background in the subtitle
            // case. It is handed to the content lambda rather than provided as a local.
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
            // Provides primary as the new LocalContentColor, then composes SettingsContent under a
            // fixed lambda key. SettingsContent captures every argument plus the resolved
            // secondary colour.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{LocalContentColor.local.provides(ColorStop.box(primary))},
                    (kotlin.jvm.functions.Function2) ComposeLambdaFactory.composableLambda(-1463981244,
                            new SettingsContent(highlighted, subtitle, modifier, description, onClick, content,
                                    enabled, title, detail, icon, longClick, checked, secondary, selected),
                            composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // The block registered here captures the resolved enabled, onLongClick and selected values
        // together with the original changed and defaults masks.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowLabelBlock(content, title, icon, checked, subtitle, detail, onClick,
                    description, modifier, highlighted, enabled, longClick, selected, changed, defaults));
        }
    }

    /**
     * resource and displayMode must be non-null. displayMode is compared by its ordinal rather
     * than by the enum instance.
     */
    public static final void showAvatar(State resource, PrivacyMode displayMode, boolean showBadge,
            boolean highlighted, Composer composer, int changed) {
        resource.getClass();
        displayMode.getClass();
        composer.startRestartGroup(1733911364);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(resource) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(displayMode.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showBadge) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(highlighted) ? 2048 : 1024;
        }
        // 0x493 picks bit 0 and the low bit of the four slots; 1170 (0x492) means all four slots
        // are unchanged and no run is forced.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startReplaceGroup(-158483038);
            Modifier base = Modifier.Companion;
            Modifier boxModifier = ComposeUtilsKt.paddingSymmetricOptional(base, 0.0F, 6.0F, 1);
            // When highlighted is set, the padded modifier is wrapped by ShaderFactory.withTimeout
            // with the theme's primary colour and a circle shape, then clipped to that same
            // circle.
            if (highlighted) {
                long primary = ThemeColorReads.primary((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
                Shape shape = RoundedCornerShapeKt.getCircleShape();
                boxModifier = ClipModifiers.clip(ShaderFactory.withTimeout(boxModifier, primary, shape), shape);
            }
            composer.endReplaceGroup();
            MeasurePolicy measurePolicy = BoxPolicies.resolveSpec(DimensionTokens.TOP_START, false);
            // Folds the 64-bit composite key hash to an int by XORing its halves:
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNode.materialize(composer, boxModifier);
            Layout2.Companion.getClass();
            // Creates the node on first composition and reuses it afterwards. The updates that
            // follow then set measure policy, locals, key hash and modifier before any child is
            // emitted.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            PainterHelpers.updateIfChanged(NodeSetters.SET_LOCALS, composer, locals);
            Integer hashValue = hash;
            PainterHelpers.updateIfChanged(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(NodeSetters.SET_MODIFIER, composer, materialized);
            // The flags pass the caller's resource slot through unchanged (dirty & 0xe) and mark
            // the 80-unit size modifier static (0x30). dirty << 6 moves the displayMode slot from
            // bits 4-6 up to bits 10-12, which is the slot for AsyncImage's fourth argument.
            ImageContent.AsyncImage(resource, Padding.requiredSizeSquare(base, 80.0F), null, displayMode, false,
                    composer, dirty & 0xe | 0x30 | dirty << 6 & 0x1c00, 20);
            // The badge is a second child of the box: a 10-unit circle, inset by 2, aligned
            // centre-end and filled with the theme background. The else branch opens an empty
            // group with its own key so the two cases keep distinct group structure.
            if (showBadge) {
                composer.startReplaceGroup(-1572684779);
                Modifier badge = Padding.requiredSizeSquare(ComposeUtilsKt.paddingAll(base, 2.0F), 10.0F);
                Alignment centerEnd = DimensionTokens.CENTER_END;
                Modifier aligned = BoxScopeInstance.INSTANCE.align(badge, centerEnd);
                AnimationSpec spec = Dimensions.defaultAnimationSpec;
                
                BoxPolicies.Surface(ShaderFactory.withTimeout(aligned, ThemeColorReads.background(Theme.current(composer)),
                        RoundedCornerShapeKt.getCircleShape()), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1572424348);
                composer.endReplaceGroup();
            }
            // Closes the box node and must pair with the startNode above.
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
     * Draws up to three avatars in an inner box nested in an outer box. Items at indexes 1 and 2
     * become 60-unit images offset by -18 and 18, and item 0 becomes an 80-unit image emitted
     * after them. displayMode may be null, in which case it is compared as ordinal -1.
     */
    public static final void showAvatarRow(ItemList items, Function3 resolver, int count, boolean highlighted,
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
            dirty |= composer.changed(displayMode == null ? -1 : displayMode.ordinal()) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the low bit of all five slots; 9362 (0x2492) means every slot is
        // unchanged and no run is forced.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            MeasurePolicy outerPolicy = BoxPolicies.resolveSpec(DimensionTokens.TOP_START, false);
            long outerKeyHash = composer.getCompositeKeyHashCode();
            int outerHash = (int) (outerKeyHash ^ outerKeyHash >>> 32);
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier outerModifier = ComposeNode.materialize(composer, base);
            Layout2.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            PainterHelpers.updateIfChanged(setMeasurePolicy, composer, outerPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            PainterHelpers.updateIfChanged(setLocals, composer, outerLocals);
            Integer outerHashValue = outerHash;
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            PainterHelpers.updateIfChanged(setKeyHash, composer, outerHashValue);
            PainterHelpers.rememberInit(composer);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            PainterHelpers.updateIfChanged(setModifier, composer, outerModifier);
            // The outer box uses top-start alignment. The inner box opened next uses bottom-centre
            // alignment and the same optional highlight wrapping as showAvatar.
            Alignment bottomCenter = DimensionTokens.BOTTOM_CENTER;
            composer.startReplaceGroup(-858299960);
            Modifier innerModifier = ComposeUtilsKt.paddingSymmetricOptional(base, 0.0F, 6.0F, 1);
            if (highlighted) {
                long primary = ThemeColorReads.primary((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
                Shape shape = RoundedCornerShapeKt.getCircleShape();
                innerModifier = ClipModifiers.clip(ShaderFactory.withTimeout(innerModifier, primary, shape),
                        shape);
            }
            composer.endReplaceGroup();
            MeasurePolicy innerPolicy = BoxPolicies.resolveSpec(bottomCenter, false);
            long innerKeyHash = composer.getCompositeKeyHashCode();
            int innerHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposeNode.materialize(composer, innerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(setMeasurePolicy, composer, innerPolicy);
            PainterHelpers.updateIfChanged(setLocals, composer, innerLocals);
            NodeUpdater.set(setKeyHash, composer, innerHash);
            PainterHelpers.updateIfChanged(setModifier, composer, innerMaterialized);
            // Each lookup uses two replace groups with adjacent keys, keeping the resolver call
            // apart from the missing-id case. A missing id or a null result from the resolver
            // falls back to an ImmutableState placeholder with a null first value. Index 1 uses
            // Gender.Boy, while indexes 2 and 0 use Gender.Girl.
            Uuid firstId = (Uuid) ListAccess.getOrNull(1, items);
            State first;
            if (firstId == null) {
                composer.startReplaceGroup(1260466357);
                composer.endReplaceGroup();
                first = null;
            } else {
                composer.startReplaceGroup(1260466358);
                // dirty & 0x70 is the resolver's own slot, forwarded as the changed flags for this
                // call.
                first = (State) resolver.invoke(firstId, composer, dirty & 0x70);
                composer.endReplaceGroup();
            }
            if (first == null) {
                ExpandedState placeholder = new ExpandedState(null, Gender.Boy, false);
                first = new ImmutableState(placeholder);
            }
            Modifier firstModifier = PaddingCalculator.offset(Padding.requiredSizeSquare(
                    ComposeUtilsKt.paddingFourSidesOptional(base, 0.0F, 0.0F, 0.0F, 4.0F, 7), 60.0F), -18.0F, 0.0F);
            PrivacyMode none = PrivacyMode.None;
            // 3120 is 0xC30, which marks both the modifier (0x30) and the constant
            // PrivacyMode.None (0xC00, the fourth slot) as static.
            ImageContent.AsyncImage(first, firstModifier, null, none, false, composer, 3120, 20);
            Uuid secondId = (Uuid) ListAccess.getOrNull(2, items);
            State second;
            if (secondId == null) {
                composer.startReplaceGroup(1260830421);
                composer.endReplaceGroup();
                second = null;
            } else {
                composer.startReplaceGroup(1260830422);
                second = (State) resolver.invoke(secondId, composer, dirty & 0x70);
                composer.endReplaceGroup();
            }
            Gender girl = Gender.Girl;
            if (second == null) {
                ExpandedState placeholder = new ExpandedState(null, girl, false);
                second = new ImmutableState(placeholder);
            }
            ImageContent.AsyncImage(second, PaddingCalculator.offset(Padding.requiredSizeSquare(
                    ComposeUtilsKt.paddingFourSidesOptional(base, 0.0F, 0.0F, 0.0F, 4.0F, 7), 60.0F), 18.0F, 0.0F),
                    null, none, false, composer, 3120, 20);
            // The main avatar is looked up last and emitted last, after both side images in the
            // same box.
            Uuid mainId = (Uuid) ListAccess.getOrNull(0, items);
            State main;
            if (mainId == null) {
                composer.startReplaceGroup(1261242101);
                composer.endReplaceGroup();
                main = null;
            } else {
                composer.startReplaceGroup(1261242102);
                main = (State) resolver.invoke(mainId, composer, dirty & 0x70);
                composer.endReplaceGroup();
            }
            if (main == null) {
                ExpandedState placeholder = new ExpandedState(null, girl, false);
                main = new ImmutableState(placeholder);
            }
            // dirty >> 3 moves displayMode's slot from bits 13-15 down to bits 10-12, AsyncImage's
            // fourth-argument slot, and 0x30 marks the size modifier static.
            ImageContent.AsyncImage(main, Padding.requiredSizeSquare(base, 80.0F), null, displayMode, false, composer,
                    dirty >> 3 & 0x1c00 | 0x30, 20);
            // Closes the inner box, so the badge below becomes a child of the outer box.
            composer.endNode();
            // A badge built from count appears only when count is positive. It is aligned
            // centre-end with 2 units of padding and uses the theme background with onBackground
            // content. Zero or negative counts emit an empty group.
            if (count > 0) {
                composer.startReplaceGroup(-836244473);
                AnimationSpec spec = Dimensions.defaultAnimationSpec;
                
                long badgeContent = ThemeColorReads.onBackground(Theme.current(composer));
                long badgeBackground = ThemeColorReads.background(Theme.current(composer));
                Modifier padded = ComposeUtilsKt.paddingAll(base, 2.0F);
                Alignment centerEnd = DimensionTokens.CENTER_END;
                Badges.badge(BoxScopeInstance.INSTANCE.align(padded, centerEnd), badgeBackground,
                        badgeContent, ComposeLambdaFactory.composableLambda(-1151854391, new AvatarRowContent(count),
                                composer),
                        composer, 3072, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-835929916);
                composer.endReplaceGroup();
            }
            // Closes the outer box node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The registered block captures every argument and the original changed mask.
        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            effect.updateScope(new ShowAvatarRowBlock(items, resolver, count, highlighted, displayMode, changed));
        }
    }

    /**
     * Neither abstract setter is called by the static members of this class.
     */
    public abstract void setFontWeight(int i);

    public abstract void setTypeface(Typeface typeface);
}
