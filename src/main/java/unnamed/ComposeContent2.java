/*
 * Composable content lambda with two modes picked by kind. Mode 0 draws a 48 dp row inside an
 * anchoring scope: an optional rarity-styled image for the item, its label and a trailing dropdown
 * icon. It then opens a dropdown menu whose body is a new mode-1 instance built from the same
 * state, editor, item and callback. Mode 1 walks the editor's selected items and emits one
 * dropdown entry for each entry that has a catalog location. The shared MutableIntState acts as
 * the open flag, read as non-zero meaning true.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ComposeContent2 implements Function3 {

    /**
     * 0 selects the row-with-menu content; any other value selects the menu-entries content. It is
     * fixed by whichever constructor is used.
     */
    public final int kind;
    public final MutableIntState state;
    public final AvatarEditor editor;
    public final LabeledItem item;
    public final Function1 callback;

    public ComposeContent2(MutableIntState state, AvatarEditor editor, LabeledItem item, Function1 callback) {
        this.kind = 0;
        this.state = state;
        this.editor = editor;
        this.item = item;
        this.callback = callback;
    }

    /**
     * Builds the mode-1 instance. The parameter order differs from the other constructor, which is
     * what lets two overloads with the same four parameter types exist side by side.
     */
    public ComposeContent2(AvatarEditor editor, LabeledItem item, Function1 callback, MutableIntState state) {
        this.kind = 1;
        this.editor = editor;
        this.item = item;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Compared with composer.rememberedValue() to detect a slot that holds no remembered value
        // yet.
        Object emptySlot = Empty.VALUE;
        AvatarEditor editor = this.editor;
        switch (i) {
            case 0: {
                AccessibilityAwareContainer scope = (AccessibilityAwareContainer) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // When neither change bit under mask 6 is set, the caller did not report whether
                // scope changed, so it is checked here. The result ORs in 4 if it changed and 2 if
                // not. Bit 8 picks changedInstance over changed.
                if ((intValue & 6) == 0) {
                    intValue |= !((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 2 : 4;
                }
                // The row is skipped only when the bits under mask 19 read exactly 18, that is the
                // scope is known unchanged plus bit 16, and shouldExecute also declines. In every
                // other case the full row is emitted.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // The 48 dp, full-width row modifier is wrapped by the scope's anchor before
                    // it is materialized for the node.
                    Modifier m = AccessibilityAwareContainer.anchor(scope, SizeModifiers.fillMaxWidth(SizeModifiers.height(Modifier.Companion, 48.0F), 1.0F));
                    MeasurePolicy f = StyleCache.rowPolicy(Arrangements.start, DimensionTokens.verticalCenter, composer, 54);
                    // The 64-bit composite key hash is folded to an int by xoring its halves
                    // before it is stored on the node.
                    long l = composer.getCompositeKeyHashCode();
                    int hash = (int) (l ^ (l >>> 32));
                    CompositionLocalMap m2 = composer.getCurrentCompositionLocalMap();
                    Modifier styledModifier = ModifierFactory.materialize(composer, m);
                    ComposeUiNode.Companion n = Layout2.INSTANCE;
                    n.getClass();
                    // startNode and endNode bracket the row. A node is created only while the
                    // composer is inserting; otherwise the existing one is reused. The setters
                    // that follow then write the measure policy, locals, key hash and modifier
                    // onto that node.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    PainterHelpers.set(MultiRoleNodeFactory.setMeasurePolicy, composer, f);
                    PainterHelpers.set(MultiRoleNodeFactory.setLocals, composer, m2);
                    PainterHelpers.set(MultiRoleNodeFactory.setKeyHash, composer, Integer.valueOf(hash));
                    PainterHelpers.applyPending(composer);
                    PainterHelpers.set(MultiRoleNodeFactory.setModifier, composer, styledModifier);
                    // When the lookup returns null no image is drawn. The empty replace group,
                    // with a key distinct from the other branch, keeps the group structure
                    // consistent across both outcomes.
                    WishlistItem t = editor.lookup(this.item.defaultText);
                    if (t == null) {
                        composer.startReplaceGroup(-275914222);
                        composer.endReplaceGroup();
                    } else {
                        Rarity rarity = t.info.rarity;
                        composer.startReplaceGroup(-275914221);
                        ImageResource imageResource = t.assets.image;
                        // The image is 32 dp square with 4 dp of outer padding on one side. It is
                        // outlined in the rarity's primary colour and backed by its secondary
                        // colour, both on the theme's small shape, with 4 dp of inner padding.
                        Modifier modifier2dp = SizeModifiers.size(PaddingCalculator.paddingDefault(Modifier.Companion, 0.0f, 0.0f, 4.0f, 0.0f, 11), 32.0F);
                        rarity.getClass();
                        long rarityColor = RarityColors.primaryColor(rarity, composer);
                        ProvidableCompositionLocal local = ThemeLocals.LOCAL_THEME;
                        ImageComposables.image(imageResource, PaddingCalculator.padding(ShaderFactory.background(Outlines.outline(modifier2dp, 0.0f, rarityColor, ((MaterialTheme.Values) composer.consume(local)).getShapes().getSmall()), RarityColors.secondaryColor(rarity, composer), ((MaterialTheme.Values) composer.consume(local)).getShapes().getSmall()), 4.0f), null, false, null, composer, 0, 60);
                        composer.endReplaceGroup();
                    }
                    // The label comes from item.getText using the current Resources and is styled
                    // with the theme's labelLarge typography.
                    String text = this.item.getText((Resources) composer.consume(ResourcesKey.localResources));
                    ColorSpec h = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getLabelLarge();
                    TextView2.text(text, PaddingCalculator.paddingSymmetric(Modifier.Companion, 4.0f, 0.0f, 2), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h, composer, 48, 0, 131068);
                    DropdownDefaults defaults = DropdownDefaults.INSTANCE;
                    MutableIntState ownerState = this.state;
                    // A non-zero state value is passed as true here to trailingIcon. It is read
                    // again after endNode as the open flag for dropdownMenu.
                    boolean z = ownerState.getIntValue() != 0;
                    defaults.trailingIcon(z, null, composer, 384);
                    composer.endNode();
                    boolean selected = ownerState.getIntValue() != 0;
                    // The Function0 passed to dropdownMenu is created once and remembered, so
                    // every recomposition passes the same instance.
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new ObjectFactory(27);
                        composer.updateRememberedValue(remembered);
                    }
                    // The menu body is a mode-1 instance wrapped as a composable lambda under a
                    // fixed key. The last mask forwards the scope's change bits, shifted left
                    // three places and masked with 112.
                    scope.dropdownMenu(selected, (Function0) remembered, null, null, false, null, 0L, 0.0f, ComposableLambdaFactory.create(-1146185275, new ComposeContent2(editor, this.item, this.callback, ownerState), composer), composer, 48, 6 | (intValue << 3) & 112, 1020);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Scope column = (Scope) obj;
                Composer composer = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                column.getClass();
                // Mode 1 receives a column scope, and its body is skipped only when the bits under
                // mask 17 read 16 and shouldExecute declines.
                if (composer.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // selectedItems is read as snapshot state, so this content recomposes when
                    // that list changes. Only the first size slots of the backing array are live
                    // entries.
                    ItemList value = (ItemList) ((MutableState) editor.selectedItems).getValue();
                    composer.startReplaceGroup(-2092213881);
                    Object[] objArr = value.items;
                    int i2 = value.size;
                    for (int i3 = 0; i3 < i2; i3++) {
                        Argument argument = (Argument) objArr[i3];
                        // Each entry gets a movable group keyed by its BodySlot id. If the list is
                        // reordered, the remembered state inside the group moves with its entry
                        // instead of staying at the old position.
                        composer.startMovableGroup(588904597, ((BodySlot) argument.value).id);
                        composer.startReplaceGroup(1461660132);
                        LabeledItem b = editor.catalog.findLocation(((BodySlot) argument.value).id);
                        // An entry with no catalog location emits nothing, but both branches close
                        // the inner replace group so the group nesting stays the same.
                        if (b != null) {
                            ToggleSpec toggleSpec = DropdownDefaults.itemPadding;
                            ComposeLambda label = ComposableLambdaFactory.create(-470168515, new SwitchLambda5(14, b), composer);
                            // The click handler is rebuilt only when item, the found location or
                            // callback changed, or when nothing was remembered yet. The
                            // non-short-circuit | makes all three changed() calls run every time.
                            boolean changed = composer.changed(this.item) | composer.changed(b);
                            Function1 callback = this.callback;
                            boolean z2 = changed | composer.changed(callback);
                            Object remembered2 = composer.rememberedValue();
                            if (z2 || remembered2 == emptySlot) {
                                remembered2 = new MultiTask(this.item, b, 5, callback, this.state);
                                composer.updateRememberedValue(remembered2);
                            }
                            MenuItems.dropdownItem(label, (Function0) remembered2, null, ComposableLambdaFactory.create(2062411968, new SwitchLambda(editor, b, 3, argument), composer), ComposableLambdaFactory.create(1474949697, new ComposeContent(4, editor, b), composer), false, null, toggleSpec, composer, 27654, 356);
                            composer.endReplaceGroup();
                        } else {
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
