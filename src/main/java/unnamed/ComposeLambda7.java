/*
 * One Function2 class that acts as three different composable lambdas, picked by the kind each
 * constructor sets. Each constructor packs its arguments into the shared untyped fields, and
 * invoke casts them back according to kind. Kinds 0 and 1 forward everything to
 * TitledItemUi.render or SlotItemUi.render. Kind 2 emits its own layout node holding the title,
 * the subtitle, a TimeUtils element and a full-width Surface whose content is a nested
 * ComposeLambda3.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.uuid.Uuid;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ComposeLambda7 implements Function2 {
    /**
     * 0 means titled item, 1 means slot item, and any other value takes the inline layout branch.
     * Only 2 is ever set.
     */
    public final int kind;
    /**
     * Holds a title String for kinds 0 and 2, and a ContentSlot for kind 1.
     */
    public final Object label;
    /**
     * Holds a Modifier for kinds 0 and 1. For kind 2 it holds the key object, which is passed
     * unchanged to ComposeLambda3.
     */
    public final Object modifier;
    public final Object detail;
    public final Object items;
    /**
     * Holds the primary callback for every kind: a ComposableLambdaBody, a Function2 or a
     * Function3.
     */
    public final FunctionType action;
    public final Object handler;
    public final boolean enabled;
    public final Object extra;

    /**
     * Sets kind 1. The changed argument is not stored, because invoke supplies its own flags.
     */
    public ComposeLambda7(ContentSlot content, Modifier modifier, LeadingSlot leadingSlot, TrailingSlot trailingSlot, Function2 action, Function2 secondaryAction, boolean enabled, SelectionController selectionController, int changed) {
        this.kind = 1;
        this.label = content;
        this.modifier = modifier;
        this.detail = leadingSlot;
        this.items = trailingSlot;
        this.action = action;
        this.handler = secondaryAction;
        this.enabled = enabled;
        this.extra = selectionController;
    }

    /**
     * Sets kind 0. The same field slots hold different argument types than in the other
     * constructors.
     */
    public ComposeLambda7(String title, String subtitle, ItemList itemList, ComposableLambdaBody body, Function1 invokable, Function0 callback, boolean enabled, Modifier modifier, int changed) {
        this.kind = 0;
        this.label = title;
        this.detail = subtitle;
        this.items = itemList;
        this.action = body;
        this.handler = invokable;
        this.extra = callback;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    /**
     * Sets kind 2. The key goes into the modifier field, since this kind needs no external
     * Modifier.
     */
    public ComposeLambda7(String title, String subtitle, ItemList itemList, Function3 suspendFunction3, UuidMapChecker uuidMapChecker, Uuid uuid, Object key, boolean enabled) {
        this.kind = 2;
        this.label = title;
        this.detail = subtitle;
        this.items = itemList;
        this.action = suspendFunction3;
        this.handler = uuidMapChecker;
        this.extra = uuid;
        this.modifier = key;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                String title = (String) this.label;
                String subtitle = (String) this.detail;
                ItemList itemList = (ItemList) this.items;
                ComposableLambdaBody body = (ComposableLambdaBody) this.action;
                Function1 invokable = (Function1) this.handler;
                Function0 callback = (Function0) this.extra;
                // Passes ChangedFlags.update(1) rather than the incoming changed value, so kinds 0
                // and 1 ignore the caller's flags.
                TitledItemUi.render(title, subtitle, itemList, body, invokable, callback, this.enabled, (Modifier) this.modifier, composer, ChangedFlags.update(1));
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ContentSlot contentSlot = (ContentSlot) this.label;
                Modifier modifier2 = (Modifier) this.modifier;
                LeadingSlot leadingSlot = (LeadingSlot) this.detail;
                TrailingSlot trailingSlot = (TrailingSlot) this.items;
                Function2 primaryAction = (Function2) this.action;
                Function2 secondaryAction = (Function2) this.handler;
                SlotItemUi.render(contentSlot, modifier2, leadingSlot, trailingSlot, primaryAction, secondaryAction, this.enabled, (SelectionController) this.extra, composer, ChangedFlags.update(1));
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changed;
                // The first argument is false only when the low two bits equal 2. For example,
                // changed 2 gives false and changed 3 gives true. Bit 0 is passed as the second
                // argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String title = (String) this.label;
                    String subtitle = (String) this.detail;
                    ItemList itemList = (ItemList) this.items;
                    Function3 suspendFunction3 = (Function3) this.action;
                    UuidMapChecker uuidMapChecker = (UuidMapChecker) this.handler;
                    Uuid uuid = (Uuid) this.extra;
                    Modifier root = Modifier.Companion;
                    // Only the top value, 12, is applied. Mask 13 (binary 1101) leaves start, end
                    // and bottom at their defaults.
                    Modifier padded = PaddingKt.padding(root, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    MeasurePolicy policy = ProvidedValueCache.rememberHolder(ViewSupport.colorSpace, DimensionTokens.VERTICAL_TOP, composer, 0);
                    // This key hash is stored on the node below, once it is folded to an int.
                    long hash = composer.getCompositeKeyHashCode();
                    // folds the 64-bit key hash into an int
                    int keyHash = (int) (hash ^ (hash >>> 32));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeNode.materialize(composer, padded);
                    // Starts the node that endNode closes after the Surface. Every child emitted
                    // in between belongs to this node.
                    composer.startReusableNode();
                    // On the first composition a new UI node is created. On later passes the
                    // existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Each update writes one value onto the current node, with the BYTE_ constant
                    // selecting which property. The materialized modifier is written last, after
                    // flush.
                    DefaultProperties.update(MultiRoleNodeFactory.BYTE_26, composer, policy);
                    DefaultProperties.update(MultiRoleNodeFactory.BYTE_25, composer, localMap);
                    Integer boxedHash = keyHash;
                    DefaultProperties.update(MultiRoleNodeFactory.BYTE_27, composer, boxedHash);
                    DefaultProperties.flush(composer);
                    DefaultProperties.update(MultiRoleNodeFactory.BYTE_24, composer, materialized);
                    CompositionKey themeKey = ThemeLocals.LOCAL_THEME;
                    // The theme is consumed from the composition locals each time it is needed,
                    // rather than held in a local.
                    TextStyle connectionConfig = ((ThemeSpec) composer.consume(themeKey)).typography.titleStyle;
                    ChannelOptions channelOptions = ChannelOptions.HEADLINE;
                    // Draws the title in the theme's title style, with 12 of horizontal padding.
                    RoomTransactor.render(title, PaddingKt.paddingAxes(root, 12.0f, 0.0f, 2), 0L, 0L, null, channelOptions, null, null, 0, connectionConfig, 0L, composer, 196656, 0, 458716);
                    long subtitleColor = ((ThemeSpec) composer.consume(themeKey)).colors.secondaryColor;
                    TextStyle bodyStyle = ((ThemeSpec) composer.consume(themeKey)).typography.bodyStyle;
                    // Draws the subtitle in the theme's secondary color and body style, with the
                    // same horizontal padding as the title.
                    BodyText.render(subtitle, PaddingKt.paddingAxes(root, 12.0f, 0.0f, 2), subtitleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064);
                    TimeUtils.render(PaddingKt.padding(root, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0.0f, 0L, composer, 6, 6);
                    long surfaceColor = ((ThemeSpec) composer.consume(themeKey)).colors.surfaceColor;
                    // The Surface spans the full width in the theme's surface color. Its content
                    // lambda receives the item list, callbacks, uuid, key and enabled flag, and is
                    // identified by the fixed key 131540450.
                    ContainerKt.Surface(SizeModifiers.fillWidth(root, 1.0f), null, surfaceColor, 0L, 0.0f, 0.0f, null, LambdaFactory.composable(131540450, new ComposeLambda3(itemList, suspendFunction3, uuidMapChecker, uuid, this.modifier, this.enabled), composer), composer, 12582918, 122);
                    composer.endNode();
                } else {
                    // Taken when the composer decides nothing needs recomposing, so the whole
                    // group is skipped.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
