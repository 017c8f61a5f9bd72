/*
 * Composable body of a date picker's year pane, called with a layout scope, a Composer and change
 * flags. It remembers a lambda built from the localized pane title and opens a layout node with a
 * remembered measure policy. It then lays out a height-limited, padded year grid through
 * YearGridLayout, with remembered handlers for year changes and for start and end selection.
 * Finally it shows the current year as a clickable label. Each remembered object is rebuilt only
 * when one of its keys changes.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class YearPickerPane implements Function3 {

   public final YearChangeHandler onYearChanged;
   public final PickerHandler pickerHandler;
   public final MutableState yearState;
   public final ParticipantState participantState;
   public final long selectedYear;
   public final CoroutineScope scope;
   public final SelectionController endController;
   public final PickerConfig pickerConfig;
   public final YearData yearData;
   public final SelectionController primaryController;
   public final IntRange yearRange;
   public final ValueFilter filter;
   public final SelectionController startController;

   public YearPickerPane(
         long selectedYear,
         MutableState yearState,
         CoroutineScope scope,
         ParticipantState participantState,
         IntRange yearRange,
         YearChangeHandler onYearChanged,
         ValueFilter filter,
         PickerConfig pickerConfig,
         YearData yearData,
         SelectionController primaryController,
         SelectionController startController,
         SelectionController endController,
         PickerHandler pickerHandler
   ) {
      this.selectedYear = selectedYear;
      this.yearState = yearState;
      this.scope = scope;
      this.participantState = participantState;
      this.yearRange = yearRange;
      this.onYearChanged = onYearChanged;
      this.filter = filter;
      this.pickerConfig = pickerConfig;
      this.yearData = yearData;
      this.primaryController = primaryController;
      this.startController = startController;
      this.endController = endController;
      this.pickerHandler = pickerHandler;
   }

@Override
   public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
      LayoutScope layoutScope = (LayoutScope) scopeObj;
      Composer composer = (Composer) composerObj;
      ((Integer) flagsObj).intValue();



      String panelLabel = ResourceColorUtils.getString2(R.string.m3c_date_picker_year_picker_pane_title, composer);
      boolean labelChanged = composer.changed(panelLabel);
      // Remember pattern used throughout: the cached value is reused unless a key changed or the
      // slot still holds the Empty.defaultSpacing sentinel, in which case it is rebuilt and
      // stored. rememberedValue reads slots in call order, so these blocks must keep their order
      // and run on every composition.
      Object yearPressAction = composer.rememberedValue();
      if (labelChanged || yearPressAction == Empty.defaultSpacing) {
         yearPressAction = new SlugLambda(panelLabel, 9);
         composer.updateRememberedValue(yearPressAction);
      }

      // The remembered title lambda is attached to Modifier.Companion through
      // ModifierBuilder.build with false, and the result becomes the node's modifier below.
      Modifier semanticModifier = ModifierBuilder.build(Modifier.Companion, false, (Function1) yearPressAction);

      MeasurePolicy measurePolicy = ProvidedValueCache.rememberHolder(ViewSupport.colorSpace, DimensionTokens.VERTICAL_TOP, composer, 0);

       long progress = composer.version;
       // Folds the 64-bit version into an int by XOR of its high and low halves, as Long.hashCode
       // does; version 0x100000002 gives 3.
       int progressInt = (int) (((long) progress) ^ (((long) progress) >>> 32));
       CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
       Modifier contentModifier = ComposeNode.applyComposable(composer, semanticModifier);
       Layout2 layoutBlock = Layout2.INSTANCE;
       layoutBlock.getClass();
       composer.startRestartGroup();
       if (composer.getSkipping()) {
           composer.emitNode(Node.KEY);
       } else {
           composer.endDefaults();
       }
       // The node receives, in this order, the measure policy, the composition locals and the
       // folded key, then rememberInit, then the modifier, each through PainterHelpers.
       PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, measurePolicy);
       PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, updater);
       PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, progressInt);
       PainterHelpers.rememberInit(composer);
       PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, contentModifier);




      // The height modifier gets 336 minus DimensionConstants.HEADER_HEIGHT, and padding arguments
      // 12 and 0 are added next.
      Modifier paddingModifier = Modifier3.fillMaxHeight(Modifier.Companion, 336 - DimensionConstants.HEADER_HEIGHT);

      Modifier finalPaddingModifier = ComposeUtilsKt.paddingSymmetricOptional(paddingModifier,
            12.0f,
            0.0f,
            2);

       // Keys are combined with the non-short-circuit |, so every changed call runs and records
       // its key. With ||, an early true key would skip the later checks and leave their slots
       // stale.
       boolean dirty = composer.changed(yearState) | composer.changedInstance(scope) | composer.changed(participantState) | composer.changedInstance(yearRange) | composer.changed(onYearChanged);
       Object yearVisibilityHandler = composer.rememberedValue();
       if (dirty || yearVisibilityHandler == Empty.defaultSpacing) {
           yearVisibilityHandler = new MultiTaskRunner(scope, yearState, participantState, yearRange, onYearChanged, 4);
         composer.updateRememberedValue(yearVisibilityHandler);
      }

      boolean dirtyStart = composer.changed(startController);
      Object startCallback = composer.rememberedValue();
      if (dirtyStart || startCallback == Empty.defaultSpacing) {
         startCallback = new StartSelectionLambda(startController, 1);
         composer.updateRememberedValue(startCallback);
      }

       boolean dirtyEnd = composer.changed(endController);
       // The end callback depends on both endController and pickerHandler, so a change in either
       // one rebuilds it.
       dirtyEnd |= composer.changedInstance(pickerHandler);
       Object endCallback = composer.rememberedValue();
       if (dirtyEnd || endCallback == Empty.defaultSpacing) {
           endCallback = new EndSelectionLambda(endController, pickerHandler, 1);
           composer.updateRememberedValue(endCallback);
       }

      YearGridLayout.layout(finalPaddingModifier, this.selectedYear,
              (Function1) yearVisibilityHandler,
              filter,
              pickerConfig,
              yearRange,
              yearData,
              primaryController,
              (Function0) startCallback,
              (Function0) endCallback,
              composer,
              0);

      // After the grid, the current year from yearData is shown aligned to Alignments.DEFAULT. It
      // gets a modifier from UuidUtils.applySelection for endController and a ClickDispatcher
      // keyed on pickerHandler and primaryController.
      long currentYear = this.yearData.year;
      Modifier yearModifier = UuidUtils.applySelection(Modifier.Companion, this.endController);
      boolean dirtyYear = composer.changedInstance(this.pickerHandler) | composer.changed(this.primaryController);
      Object yearAction = composer.rememberedValue();
      if (dirtyYear || yearAction == Empty.defaultSpacing) {
         yearAction = new ClickDispatcher(28, this.pickerHandler, this.primaryController);
         composer.updateRememberedValue(yearAction);
      }
     Modifier clickableYear = CompatUtils.onEachValue(yearModifier, (Function1) yearAction);
     TimeUtils.displayYear(clickableYear.align(Alignments.DEFAULT), 0.0f, currentYear, composer, 0, 2);

      // Every path above reaches endNode, which pairs with the node calls made before the grid.
      composer.endNode();
      return Unit.INSTANCE;
   }
}
