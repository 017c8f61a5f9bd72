/*
 * Packs three composable bodies into one two-argument callback, selected by variant, which each
 * constructor fixes. Variant 0 draws a content surface. Variant 1 lays out a box holding a
 * composable and a header. Variant 2 lays out a row holding a clickable image box followed by a
 * composable. The five object fields are untyped slots whose meaning depends on the variant, and
 * invoke casts them back. Variants 1 and 2 read the composer and change flags from the arguments
 * and emit layout nodes directly, each in the sequence start, create or reuse, set properties,
 * emit children, end.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda3 implements SuspendFunction2 {
    /**
     * Holds 0, 1 or 2 as set by the constructors; any value other than 0 or 1 takes the image-row
     * branch.
     */
    public final int variant;
    public final Object host;
    public final Object content;
    public final ComposableLambda composable;
    public final Object state;
    public final Object strings;

    /**
     * Variant 2: host holds the image, content the optional click handler, state the interaction
     * source and strings the click label.
     */
    public ComposeContentLambda3(ComposableLambda composeModifier, ImageSource imageSource, Function0 onClick, MutableInteractionSource interactionSource, String str) {
        this.variant = 2;
        this.composable = composeModifier;
        this.host = imageSource;
        this.content = onClick;
        this.state = interactionSource;
        this.strings = str;
    }

    /**
     * Variant 1: host holds the outer modifier, content the state captured by the layout callback,
     * state the header slot and strings the header's callback.
     */
    public ComposeContentLambda3(Modifier modifier2, MutableState mutableState, ComposableLambda composeModifier, HeaderSlot headerSlot, Function0 callback) {
        this.variant = 1;
        this.host = modifier2;
        this.content = mutableState;
        this.composable = composeModifier;
        this.state = headerSlot;
        this.strings = callback;
    }

    /**
     * Variant 0: the trailing int is not stored, because invoke supplies its own change flags.
     */
    public ComposeContentLambda3(Modifier modifier2, ColorScheme colorScheme, FourLongs fourLongs, FloatValue floatValue, ComposableLambda composeModifier, int i) {
        this.variant = 0;
        this.host = modifier2;
        this.content = colorScheme;
        this.state = fourLongs;
        this.strings = floatValue;
        this.composable = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fetched once per call and passed to createNode for every layout node emitted below.
        kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        ComposableLambda composable = this.composable;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // This branch ignores the second argument and forwards a fixed flag value
                // normalized by updateChangedFlags.
                int flags = ComposeFlags.updateChangedFlags(196609);
                SurfaceContent.ShowContentSurface((Modifier) this.host, (ColorScheme) this.content, (FourLongs) this.state, (FloatValue) this.strings, this.composable, composer, flags);
                return unit;
            }
            case 1: {
                Modifier modifier = (Modifier) this.host;
                MutableState mutableState = (MutableState) this.content;
                HeaderSlot headerSlot = (HeaderSlot) this.state;
                Function0 callback = (Function0) this.strings;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The first argument is false only when the low two bits of flags equal 2; if
                // shouldExecute then returns false, the body is replaced by skipToGroupEnd.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object remembered = composer.rememberedValue();
                    // The layout callback is remembered in the composer's slot, so a StateLambda
                    // is built only on first composition and reused afterwards.
                    if (remembered == ComposeSentinels.EMPTY) {
                        remembered = new StateLambda(mutableState, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier callbackModifier = ModifierCallbacks.onLayout(modifier, (Function1) remembered);
                    LayoutMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, true);
                    long keyHash = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XORing its two halves; for keyHash
                    // 0x0000000100000002 the result is 1 ^ 2 = 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeNode.materializeModifier(composer, callbackModifier);
                    Layout2.COMPANION.getClass();
                    composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // Properties are set in the order measure policy, local map, key hash, then
                    // modifier, with finishKeyUpdate run right after the hash.
                    PainterHelpers.update(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, measurePolicy);
                    PainterHelpers.update(MultiRoleNodeFactory.SET_LOCAL_MAP, composer, localMap);
                    Integer hashValue = hash;
                    PainterHelpers.update(MultiRoleNodeFactory.SET_KEY_HASH, composer, hashValue);
                    PainterHelpers.finishKeyUpdate(composer);
                    PainterHelpers.update(MultiRoleNodeFactory.SET_MODIFIER, composer, materialized);
                    // Children are emitted inside the node, the wrapped composable first and then
                    // the header, before endNode closes the box.
                    composable.invoke(composer, 0);
                    headerSlot.render(callback, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ImageSource image = (ImageSource) this.host;
                Function0 onClick = (Function0) this.content;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.state;
                String label = (String) this.strings;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Alignment.Horizontal verticalAlignment = DimensionTokens.VERTICAL_CENTER;
                    Modifier root = Modifier.Companion;
                    // The row modifier stacks two padding steps on the bare Modifier and then
                    // appends a FractionModifier of 1.0.
                    Modifier rowModifier = ComposeUtilsKt.paddingFourSidesOptional(ComposeUtilsKt.paddingSymmetricOptional(root, 6.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 4.0F, 7).then(new FractionModifier(1.0F));
                    MeasurePolicy rowPolicy = RowPolicies.rememberRowPolicy(Arrangements.HORIZONTAL, verticalAlignment, composer, 54);
                    long keyHash = composer.getCompositeKeyHashCode();
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeNode.materializeModifier(composer, rowModifier);
                    Layout2.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = MultiRoleNodeFactory.SET_MEASURE_POLICY;
                    PainterHelpers.update(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocalMap = MultiRoleNodeFactory.SET_LOCAL_MAP;
                    PainterHelpers.update(setLocalMap, composer, localMap);
                    Integer hashValue = hash;
                    Function2 setKeyHash = MultiRoleNodeFactory.SET_KEY_HASH;
                    PainterHelpers.update(setKeyHash, composer, hashValue);
                    PainterHelpers.finishKeyUpdate(composer);
                    Function2 setModifier = MultiRoleNodeFactory.SET_MODIFIER;
                    PainterHelpers.update(setModifier, composer, materialized);
                    // An inner box is opened as the row's first child using the same start,
                    // create, update sequence, except that its key hash is written through
                    // encodeAndRelease instead of update.
                    LayoutMeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, false);
                    long boxKeyHash = composer.getCompositeKeyHashCode();
                    int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposeNode.materializeModifier(composer, root);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    PainterHelpers.update(setMeasurePolicy, composer, boxPolicy);
                    PainterHelpers.update(setLocalMap, composer, boxLocalMap);
                    CanvasHelpers.encodeAndRelease(boxHash, composer, setKeyHash, composer);
                    PainterHelpers.update(setModifier, composer, boxModifier);
                    CompositionLocals.read(composer).getClass();
                    // The image gets a size of 110, and it becomes clickable, with the label and
                    // interaction source, only when onClick is non-null.
                    Modifier sizeModifier = SizeModifiers.size(root, 110.0F);
                    ImageContent.AsyncImage(image, onClick != null ? Clickables.clickable(sizeModifier, interactionSource, null, false, label, SemanticRoles.of(0), onClick, 4) : sizeModifier, null, null,
                            false, composer, 0, 28);
                    // Closes the inner box; the composable then emits as the row's second child,
                    // and the following endNode closes the row.
                    composer.endNode();
                    Integer changed = 6;
                    composable.invoke(LayoutModifiers.INSTANCE, composer, changed);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
