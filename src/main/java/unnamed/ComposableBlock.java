/*
 * Supplies the per-item composable body of a lazy grid or list. Each constructor fixes kind and
 * fills the shared fields with what that kind needs. invoke casts its four arguments to scope,
 * index, Composer and change flags, and decides from the flags whether to recompose. It then
 * renders the indexed item inside a replace group: a tab entry for kind 0, a child-parent relation
 * with a remembered label and click handler for kind 1, and a wishlist product under a divider for
 * kind 2.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;

import java.util.List;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

// Lazy list item content for three kinds of rows, chosen by kind.
public final class ComposableBlock implements FourArgFunction {
    /**
     * Set only by the constructor used, so the casts of the other fields in invoke match it.
     */
    public final int kind;
    /**
     * These fields change meaning per kind: for kind 0 layout is the painter function and renderer
     * a Function0; for kind 1 layout is a Gender and renderer the painter function; for kind 2
     * layout is Resources, action a Rarity and renderer a Catalog2.
     */
    public final Object items;
    public final Object layout;
    public final Object action;
    public final Object renderer;
    public final Function1 next;

    public ComposableBlock(List list, Gender gender, Function3 suspendFunction3, Function1 next, Function1 action) {
        this.kind = 1;
        this.items = list;
        this.layout = gender;
        this.renderer = suspendFunction3;
        this.next = next;
        this.action = action;
    }

    public ComposableBlock(ItemList lazyTabItems, Function3 composable, Function1 next, Function1 action, Function0 contentRenderer) {
        this.kind = 0;
        this.items = lazyTabItems;
        this.layout = composable;
        this.next = next;
        this.action = action;
        this.renderer = contentRenderer;
    }

    /**
     * In the kind 2 constructor next is kept for each wishlist row's content, and no Function0 is
     * stored.
     */
    public ComposableBlock(ItemList lazyTabItems, Resources resources, Rarity rarity, Catalog2 catalogItemContent, Function1 next) {
        this.kind = 2;
        this.items = lazyTabItems;
        this.layout = resources;
        this.action = rarity;
        this.renderer = catalogItemContent;
        this.next = next;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                LazyGridItemScope scope = (LazyGridItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                scope.getClass();
                // Bits 2 and 4 (mask 6) describe the scope; when the caller left them clear, the
                // composer is asked whether the scope changed, giving 4 if it did and 2 if not.
                if ((changed & 6) == 0) {
                    changed |= (composer.changed(scope) ? 4 : 2);
                }
                // Bits 16 and 32 (mask 48) do the same for the index.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // The body runs unless the masked flags equal 146. A caller passing 0 with scope
                // and index unchanged gives 18, which runs; a caller passing 128 with both
                // unchanged gives 146, which skips to the group end.
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    TabEntry item = (TabEntry) ((ItemList) this.items).get(index);
                    // This group must be closed by endReplaceGroup before returning, or the
                    // composer's groups are left unbalanced.
                    composer.startReplaceGroup(500256302);
                    // The painter is built per item by the layout function, with change flags 0.
                    Painter contentPainter = (Painter) ((Function3) this.layout).invoke(item, composer, 0);
                    Function1 suspendAction6 = (Function1) this.action;
                    Function0 callback2 = (Function0) this.renderer;
                    CameraUseCases.itemRow(item, contentPainter, this.next, suspendAction6, callback2, false, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    ChildParentRelation item = (ChildParentRelation) ((List) this.items).get(index);
                    composer.startReplaceGroup(312943875);
                    Gender gender = (Gender) this.layout;
                    Function3 mapper = (Function3) this.renderer;
                    Painter contentPainter = (Painter) mapper.invoke(item, composer, 0);
                    Function1 release = (Function1) this.action;
                    Modifier itemModifier = AnchorTypes.itemModifier(scope);
                    ThemeValues themeValues = AppTheme.current;
                    ListItems.spacer(0L, composer, 3);
                    Context context = (Context) composer.consume(ResourcesKey.context);
                    String parentChildName = AppUiHelpers3.getParentChildName(item, composer);
                    ParentRelation parentRelation = item.relation;
                    // A null relation is keyed as -1, so a switch between null and a value still
                    // counts as a change.
                    boolean relationChanged = composer.changed(parentRelation == null ? -1 : parentRelation.ordinal());
                    Object roleLabel = composer.rememberedValue();
                    Object empty = Empty.VALUE;
                    // The label is recomputed only when the relation changed or nothing was stored
                    // yet; a null relation gives an empty label.
                    if (relationChanged || roleLabel == empty) {
                        roleLabel = parentRelation != null ? AppUiHelpers3.getParentRoleLabel(parentRelation, context, gender) : "";
                        composer.updateRememberedValue(roleLabel);
                    }
                    String parentRoleLabel = (String) roleLabel;
                    Modifier paddedModifier = PaddingCalculator.padding(itemModifier, 0.0f, 3.0f, 1);
                    Function1 onItemClick = this.next;
                    // The | operator, unlike ||, makes both changed checks run every time.
                    boolean clickChanged = composer.changed(onItemClick) | composer.changed(item);
                    Object onClick = composer.rememberedValue();
                    // A new OnClickListener is built only when the callback or the item differs;
                    // otherwise the stored listener is reused.
                    if (clickChanged || onClick == empty) {
                        onClick = new OnClickListener(onItemClick, item, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // Label, painter, click listener and padded modifier go into a row whose
                    // trailing content is a composable lambda over the item and the action.
                    ListItems.row(parentChildName, parentRoleLabel, contentPainter, (Function0) onClick, "", paddedModifier, true, ComposeLambdaFactory.composableLambda(-1402980459, new ComposeContentLambda(14, item, release), composer), null, null, null, null, null, composer, 12607488, 7936);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    WishlistEntry wishlistProduct = (WishlistEntry) ((ItemList) this.items).get(index);
                    composer.startReplaceGroup(744998105);
                    // A half-width divider is drawn above each product row.
                    Dividers.horizontal(SizeModifiers.fillWidth(Modifier.Companion, 0.5f), 0.0f, 0L, composer, 6, 6);
                    WishlistItem wishlistItem = wishlistProduct.item;
                    Resources resources = (Resources) this.layout;
                    String title = wishlistItem.title.resolve(resources);
                    // A product whose title does not resolve against the resources shows a dash.
                    if (title == null) {
                        title = "-";
                    }
                    DisplayValue label = wishlistItem.details.label;
                    Rarity rarity = (Rarity) this.action;
                    // The row's content lambda gets the product, catalog renderer, rarity, next
                    // callback and item.
                    CatalogRows.productRow(title, label, rarity, null, ComposeLambdaFactory.composableLambda(-2036662122, new WishlistItemContent(wishlistProduct, (Catalog2) this.renderer, rarity, this.next, wishlistItem), composer), composer, 24576);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
