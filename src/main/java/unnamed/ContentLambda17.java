package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Two composable bodies share this class, selected by `kind`. Kind 0 shows a store notice or a
 * status surface, and kind 1 shows an icon button wired to the controller.
 */
public final class ContentLambda17 implements Function2 {
   public final int kind;
   public final Object source;
   public final Object catalog;
   public final Object callback;
   public final Rarity rarity;
   public final Object state;

   /**
    * Kind 1 constructor: source holds the TargetState, catalog the TargetConfig, callback the
    * controller and state the holder.
    */
   public ContentLambda17(TargetState target, TargetConfig config, ItemController controller, Rarity rarity, StateHolder holder) {
      this.kind = 1;
      this.source = target;
      this.catalog = config;
      this.callback = controller;
      this.rarity = rarity;
      this.state = holder;
   }

   @Override
   public final Object invoke(Object arg, Object arg2) {
      kotlin.Unit unit = UnitValue.INSTANCE;
      Object empty = Empty.defaultSpacing;
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) arg;
            int changed = ((Number) arg2).intValue();
            WishlistItem item = (WishlistItem) this.state;
            Function1 action = (Function1) this.callback;
            State value = ((StateSource) this.source).value;
            // Bit 0 of changed forces execution, and (changed & 3) != 2 means an input may have
            // changed; otherwise the body is skipped.
            if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
               if (value instanceof LoadedState) {
                  composer.startReplaceableGroup(801844757);
                  // A null lookup means this rarity has no notice, and only an empty group is
                  // emitted.
                  String notice = (String) ((Catalog2) this.catalog).lookup(ItemRarityKeys.rarityKey(this.rarity));
                  if (notice != null) {
                     composer.startReplaceableGroup(1272796817);
                     boolean inputsChanged = composer.changed(action) | composer.changed(item);
                     Object remembered = composer.rememberedValue();
                     // The click action is rebuilt only when action or item changed or no value is
                     // remembered yet, so the notice keeps a stable callback otherwise.
                     if (inputsChanged || remembered == empty) {
                        remembered = new NoticeAction(action, item, 0);
                        composer.updateRememberedValue(remembered);
                     }

                     StoreComposables.showStoreNotice(notice, (Function0) remembered, composer);
                     composer.endReplaceGroup();
                  } else {
                     // This empty group keeps the group structure parallel to the notice branch.
                     composer.startReplaceableGroup(802113868);
                     composer.endReplaceGroup();
                  }

                  composer.endReplaceGroup();
               } else {
                  // Only LoadedState, PendingRandomState and PhoneState are handled; any other
                  // state throws.
                  if (!(value instanceof PendingRandomState) && !(value instanceof PhoneState)) {
                     throw CanvasHelpers.noWhenBranchError(1272790770, composer, false);
                  }

                  composer.startReplaceableGroup(802327303);
                  boolean pending = value instanceof PendingRandomState;
                  Shape shape = RoundedCornerShapeKt.getCircleShape();
                  long containerColor;
                  // Pending uses the shared default colors and PhoneState uses the theme palette.
                  // Each branch opens its own group, so switching states does not mismatch slots.
                  if (pending) {
                     composer.startReplaceableGroup(1272814989);
                     containerColor = ThemeColorReads.surfaceContainer((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
                  } else {
                     composer.startReplaceableGroup(1272817028);
                     AnimationSpec spec = ColorTokens.defaultAnimationSpec;
                     containerColor = Theme.current(composer).palette.container;
                  }

                  composer.endReplaceGroup();
                  long contentColor;
                  if (pending) {
                     composer.startReplaceableGroup(1272820415);
                     contentColor = ThemeColorReads.onSurface((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
                  } else {
                     composer.startReplaceableGroup(1272822022);
                     AnimationSpec spec = ColorTokens.defaultAnimationSpec;
                     contentColor = Theme.current(composer).palette.content;
                  }

                  composer.endReplaceGroup();
                  ContainerKt.Surface(null, shape, containerColor, contentColor, 0.0F, 0.0F, null,
                        ComposeLambdaFactory.create(-479978406, new SurfaceContent(pending), composer), composer, 12582912, 113);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer) arg;
            int changed = ((Number) arg2).intValue();
            StateHolder holder = (StateHolder) this.state;
            ItemController controller = (ItemController) this.callback;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               TargetState target = (TargetState) this.source;
               TargetConfig config = (TargetConfig) this.catalog;
               // The rarity is compared by ordinal, so the select action is rebuilt when the
               // controller instance or the rarity changes.
               boolean inputsChanged = composer.changedInstance(controller) | composer.changed(this.rarity.ordinal());
               Object selectAction = composer.rememberedValue();
               if (inputsChanged || selectAction == empty) {
                  selectAction = new ControllerAction(controller, this.rarity, holder, 1);
                  composer.updateRememberedValue(selectAction);
               }

               Function1 onSelect = (Function1) selectAction;
               // The dismiss action depends only on the controller; a new holder alone does not
               // rebuild it.
               boolean controllerChanged = composer.changedInstance(controller);
               Object dismissAction = composer.rememberedValue();
               if (controllerChanged || dismissAction == empty) {
                  dismissAction = new ControllerCallback(controller, holder, 1);
                  composer.updateRememberedValue(dismissAction);
               }

               Function0 onDismiss = (Function0) dismissAction;
               DisplayMode mode = DisplayMode.DEFAULT;
               ActionEntry entry = new ActionEntry(target, config, mode, onSelect, onDismiss);
               EntryModifier entryModifier = new EntryModifier(entry);
               // The four remembered values are read in this fixed order on every pass, so keep
               // the blocks in this order.
               Object semanticsAction = composer.rememberedValue();
               // This is filled once and never replaced, because the no-op value cannot change.
               if (semanticsAction == empty) {
                  semanticsAction = ArgCallbacks.NO_OP;
                  composer.updateRememberedValue(semanticsAction);
               }

               Function1 semantics = (Function1) semanticsAction;
               AtomicInteger ids = SemanticsIds.nextId;
               Modifier modifier = entryModifier.then(new SemanticsBlock(semantics));
               Object clickAction = composer.rememberedValue();
               if (clickAction == empty) {
                  clickAction = EmptyCallbacks.NO_OP;
                  composer.updateRememberedValue(clickAction);
               }

               Buttons.iconButton((Function0) clickAction, modifier, false, null, null, null, ButtonSingletons.content, composer, 1572870, 60);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * Kind 0 constructor: source is the observed state, catalog supplies the notice text, and
    * callback and state feed the notice action.
    */
   public ContentLambda17(StateSource stateSource, Catalog2 catalog, Rarity rarity, Function1 action, WishlistItem item) {
      this.kind = 0;
      this.source = stateSource;
      this.catalog = catalog;
      this.rarity = rarity;
      this.callback = action;
      this.state = item;
   }
}
