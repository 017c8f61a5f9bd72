/*
 * Draws one selectable avatar entry as a composable taking the avatar, its selected flag, the
 * Composer and change flags. It skips when neither input changed. Otherwise it remembers its
 * select, dismiss and move-action callbacks keyed on what they capture, and builds a modifier from
 * scope, an AvatarClickHandler and clickable. It then wraps the content in a Surface given a value
 * animated toward 4 when selected and 0 when not.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ProfileAvatarContent implements FourArgFunction {

    public final ProfileScope scope;
    public final MutableInteractionSource state;
    public final ColorScheme colors;
    public final Rarity itemData;
    public final int maxCount;
    public final MutableState onClick;
    public final WishlistItem onLongClick;
    public final ItemList onDismiss;
    public final MutableState onSelect;
    public final Resources resources;

    public ProfileAvatarContent(ProfileScope scope, MutableInteractionSource state, ColorScheme colors, Rarity itemData, int maxCount, MutableState onClick, WishlistItem onLongClick, ItemList onDismiss, MutableState onSelect, Resources resources) {
        this.scope = scope;
        this.state = state;
        this.colors = colors;
        this.itemData = itemData;
        this.maxCount = maxCount;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.resources = resources;
    }

    @Override
    public Object Content(Object avatarData, Object selected, Object composer, Object changed) {
        AvatarItem avatarData2 = (AvatarItem) avatarData;
        boolean isSelected = (Boolean) selected;
        Composer c = (Composer) composer;
        int changed2 = ((Number) changed).intValue();

        int dirty = changed2;
        // Only a parameter the caller has not already flagged is checked; 4 or 32 mean changed, 2
        // or 16 unchanged.
        if ((dirty & 6) == 0) {
            dirty |= c.changed(avatarData2) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= c.changed(isSelected) ? 32 : 16;
        }
        if (!c.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        float animated = ((AnimatedFloat) AnimationKt.animateFloat(isSelected ? 4.0f : 0.0f, null, c, 14).getValue()).value;

        // A new SelectionLambda is made only when colors changes identity or itemData's ordinal
        // changes.
        boolean invalidate3 = c.changedInstance(colors) | c.changed(itemData.ordinal());
        // Each rememberedValue call reads the next slot in order, so these three remember blocks
        // must keep their order and run on every execution. Empty.EMPTY marks a slot not yet
        // filled.
        Object selectLambda = c.rememberedValue();
        if (invalidate3 || selectLambda == Empty.EMPTY) {
            selectLambda = new SelectionLambda(colors, itemData, onSelect, 0);
            c.updateRememberedValue(selectLambda);
        }
        Function1 selectHandler = (Function1) selectLambda;

        boolean invalidate2 = c.changedInstance(colors);
        Object dismissLambda = c.rememberedValue();
        if (invalidate2 || dismissLambda == Empty.EMPTY) {
            dismissLambda = new DismissLambda(colors, onSelect, 0);
            c.updateRememberedValue(dismissLambda);
        }
        Function0 longClickCb = (Function0) dismissLambda;

        // getClass throws NullPointerException if either remembered callback is null, before they
        // are captured.
        selectHandler.getClass();
        longClickCb.getClass();
        Key key = Key.DEFAULT;
        MutableInteractionSource holder = state;
        AvatarClickHandler clickHandler = new AvatarClickHandler(avatarData2, holder, key, selectHandler, longClickCb);

        ModifierWrapper modifierWrapper = new ModifierWrapper(clickHandler);
        Modifier modifier = AnchorTypes.resolveModifier(scope, modifierWrapper);

        // Keyed on maxCount, onClick, onLongClick and onDismiss but not colors, so a change to
        // colors alone keeps the old MoveActionsBuilder.
        boolean invalidate = c.changed(maxCount);
        invalidate = invalidate | c.changed(onClick);
        invalidate = invalidate | c.changed(onLongClick);
        invalidate = invalidate | c.changed(onDismiss);
        Object moveActions = c.rememberedValue();
        if (invalidate || moveActions == Empty.EMPTY) {
            moveActions = new MoveActionsBuilder(maxCount, onDismiss, onClick, onLongClick);
            c.updateRememberedValue(moveActions);
        }

        Modifier combinedModifier = ClickableKt.clickable(modifier, false, (Function1) moveActions);

        ColorScheme colors = this.colors;

        Modifier modifier2 = combinedModifier;
        // AvatarContentLambda receives the current avatar and the shared interaction source along
        // with five captured fields.
        SurfaceKt.Surface(modifier2, null, 0, 0, 0.0f, animated, null, ComposeLambdaFactory.rememberComposableLambda(96475442, new AvatarContentLambda(onLongClick, resources, itemData, avatarData2, holder, colors, onSelect), c), c, 12582912, 94);

        return Unit.INSTANCE;
    }
}
