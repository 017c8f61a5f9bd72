package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.MutableState;
import java.util.List;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

/**
 * Measures a single text paragraph and reuses the previous layout when none of its inputs have
 * changed.
 */
public final class LayoutMeasurePolicy2 implements LayoutMeasurePolicy {
   public final AnimatedPanelState measureState;
   public final TextFieldSelectionState textState;
   public final Marker28 density;
   public final CoroutineScope scope;
   public final Function1 onMeasured;
   public final OverflowChecker overflowState;
   public final IndexNavigator layoutCache;
   public final Density fontScaler;
   public final BringIntoViewRequester textStyle;
   public final int maxLines;

   public LayoutMeasurePolicy2(AnimatedPanelState measureState, TextFieldSelectionState textState, Marker28 density, CoroutineScope scope, Function1 onMeasured, OverflowChecker overflowState, IndexNavigator layoutCache, Density fontScaler, BringIntoViewRequester textStyle, int maxLines) {
      this.measureState = measureState;
      this.textState = textState;
      this.density = density;
      this.scope = scope;
      this.onMeasured = onMeasured;
      this.overflowState = overflowState;
      this.layoutCache = layoutCache;
      this.fontScaler = fontScaler;
      this.textStyle = textStyle;
      this.maxLines = maxLines;
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope layoutScope, List measurables, int height) {
      AnimatedPanelState state = this.measureState;
      state.hostView.refresh(layoutScope.getLayoutDirection());
      LaunchParams intrinsics = (LaunchParams) state.hostView.cachedResult;
      // The intrinsics exist only after refresh has computed them, so a null here is reported as a
      // state error.
      if (intrinsics != null) {
         return ColorFactory.ceilToInt(intrinsics.intrinsicWidth());
      } else {
         Preconditions2.illegalState("layoutIntrinsics must be called first");
         return 0;
      }
   }

   @Override
   public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
      AnimatedPanelState state = this.measureState;
      // Read the current layout result without registering a snapshot read.
      SnapshotHandle previous = ChatHostAccessor.currentSnapshot();
      Function1 readObserver;
      if (previous != null) {
         readObserver = previous.getReadObserver();
      } else {
         readObserver = null;
      }

      SnapshotHandle nonObservable = ChatHostAccessor.enterNonObservable(previous);
      LayoutResultHolder holder;
      try {
         holder = state.layoutResult();
      } finally {
         // Restored in finally so the non-observable snapshot is left even when layoutResult
         // throws.
         ChatHostAccessor.restoreSnapshot(previous, nonObservable, readObserver);
      }

      StatusHolder2 previousResult;
      if (holder != null) {
         previousResult = holder.result;
      } else {
         previousResult = null;
      }

      AssetFileLoader loader = state.hostView;
      LayoutDirection layoutDirection = measureScope.getLayoutDirection();
      boolean softWrap = loader.closed;
      // Integer.MAX_VALUE means unbounded width unless soft wrap applies to a bounded max width.
      int width = Integer.MAX_VALUE;
      StatusHolder2 result;
      reuse: {
         if (previousResult != null) {
            ParagraphInfo paragraph = previousResult.paragraph;
            ParagraphParams params = previousResult.params;
            AnnotatedString text = (AnnotatedString) loader.executor;
            TextStyle style = (TextStyle) loader.listener;
            List placeholders = (List) loader.file;
            Density textDensity = (Density) loader.sdkBytes;
            Density2 fontResolver = (Density2) loader.options;
            // Stale fonts force a new layout even when every parameter still matches.
            if (!paragraph.intrinsics.hasStaleFonts()) {
               AnnotatedString previousText = params.text;
               long previousConstraints = params.constraints;
               // Reuse needs the same text, layout attributes, placeholders, density, direction,
               // font resolver and min width. Max width and max height are compared only when soft
               // wrap is on.
               if (Objects3.areEqual(previousText, text) && params.style.hasSameLayoutAttributes(style) && Objects3.areEqual(params.placeholders, placeholders) && params.maxLines == Integer.MAX_VALUE && params.softWrap == softWrap && params.overflow == 1 && Objects3.areEqual(params.density, textDensity) && params.layoutDirection == layoutDirection && Objects3.areEqual(params.fontResolver, fontResolver) && ConstraintsUtils.minWidth(constraints) == ConstraintsUtils.minWidth(previousConstraints) && (!softWrap || ConstraintsUtils.maxWidth(constraints) == ConstraintsUtils.maxWidth(previousConstraints) && ConstraintsUtils.maxHeight(constraints) == ConstraintsUtils.maxHeight(previousConstraints))) {
                  // Keeps the old parameters but stores the current style and constraints, so the
                  // next comparison runs against them.
                  ParagraphParams newParams = new ParagraphParams(params.text, (TextStyle) loader.listener, params.placeholders, params.maxLines, params.softWrap, params.overflow, params.density, params.layoutDirection, params.fontResolver, constraints);
                  int paragraphWidth = ColorFactory.ceilToInt(paragraph.width);
                  // Packs the width into the high 32 bits and the height into the low 32 bits. For
                  // example, 120 by 40 becomes (120L << 32) | 40.
                  long size = ConstraintsUtils.constrain(constraints, ColorFactory.ceilToInt(paragraph.height) & 4294967295L | (long) paragraphWidth << 32);
                  result = new StatusHolder2(newParams, paragraph, size);
                  break reuse;
               }
            }
         }

         loader.refresh(layoutDirection);
         int minWidth = ConstraintsUtils.minWidth(constraints);
         if (softWrap && ConstraintsUtils.hasBoundedWidth(constraints)) {
            width = ConstraintsUtils.maxWidth(constraints);
         }

         // When min and max differ, the width is cut to the intrinsic width, clamped to the range.
         // For example, intrinsic 80.2 with range 0..200 gives 81.
         if (minWidth != width) {
            LaunchParams intrinsics = (LaunchParams) loader.cachedResult;
            if (intrinsics == null) {
               Preconditions2.illegalState("layoutIntrinsics must be called first");
               return null;
            }

            width = Queries.coerceIn(ColorFactory.ceilToInt(intrinsics.intrinsicWidth()), minWidth, width);
         }

         LaunchParams intrinsics = (LaunchParams) loader.cachedResult;
         if (intrinsics == null) {
            Preconditions2.illegalState("layoutIntrinsics must be called first");
            return null;
         }

         // The paragraph is laid out with zero minimums. Its size is then constrained back into
         // the incoming constraints.
         long paragraphConstraints = ConstraintsPacking.pack(0, width, 0, ConstraintsUtils.maxHeight(constraints));
         ParagraphInfo paragraph = new ParagraphInfo(intrinsics, paragraphConstraints, Integer.MAX_VALUE, 1);
         long size = ConstraintsUtils.constrain(constraints, (long) ColorFactory.ceilToInt(paragraph.width) << 32 | ColorFactory.ceilToInt(paragraph.height) & 4294967295L);
         AnnotatedString text = (AnnotatedString) loader.executor;
         TextStyle style = (TextStyle) loader.listener;
         List placeholders = (List) loader.file;
         boolean wrap = loader.closed;
         Density textDensity = (Density) loader.sdkBytes;
         Density2 fontResolver = (Density2) loader.options;
         ParagraphParams params = new ParagraphParams(text, style, placeholders, Integer.MAX_VALUE, wrap, 1, textDensity, layoutDirection, fontResolver, constraints);
         result = new StatusHolder2(params, paragraph, size);
      }

      long measuredSize = result.size;
      // Unpacks the size: the width comes from the high 32 bits and the height from the low 32
      // bits.
      int layoutWidth = (int) (measuredSize >> 32);
      int layoutHeight = (int) (measuredSize & 4294967295L);
      ParagraphInfo paragraph = result.paragraph;
      paragraph.intrinsics.hasStaleFonts();
      // State writes, onMeasured and sync run only when the result differs from the previous one,
      // not on every measure pass.
      if (!Objects3.areEqual(previousResult, result)) {
         CoordinatesHolder coordinates = holder != null ? holder.coordinates : null;
         LayoutResultHolder newHolder = new LayoutResultHolder(result, coordinates);
         ((MutableState) state.selectedItem).setValue(newHolder);
         state.isFirstFrame = false;
         TextFieldSelectionState selectionState = this.textState;
         // The selection task is launched only when handles are visible, the window has focus,
         // both offsets are collapsed, the state is expanded and the text changed.
         if (selectionState.isSelectionHandleVisible() && selectionState.isHandleVisible() && ((WindowInfoState) this.density).isWindowFocused() && Duration3.isCollapsed(((Duration3) ((MutableState) state.anchorOffset).getValue()).value) && Duration3.isCollapsed(((Duration3) ((MutableState) state.targetOffset).getValue()).value) && state.isExpanded() && !Objects3.areEqual(previousResult != null ? previousResult.params.text : null, result.params.text)) {
            BringIntoViewRequester queue = this.textStyle;
            SuspendTask task = new SuspendTask(selectionState, queue, null, 8);
            CoroutineLauncher.launch(this.scope, null, null, task, 3);
         }

         this.onMeasured.invoke(result);
         MeasureStateSync.sync(state, this.overflowState, this.layoutCache);
      }

      // Only single-line fields store a line height. Any other value of maxLines stores 0.
      int lineHeight = this.maxLines == 1 ? ColorFactory.ceilToInt(paragraph.lineBottom(0)) : 0;
      float elevation = this.fontScaler.toDpFromInt(lineHeight);
      MutableState elevationState = state.elevation;
      ((MutableState) elevationState).setValue(new Vector2Holder(elevation));
      Argument firstBaseline = new Argument(BaselineLines.first, Math.round(result.firstBaseline));
      Argument lastBaseline = new Argument(BaselineLines.last, Math.round(result.lastBaseline));
      return measureScope.layout(layoutWidth, layoutHeight, SerializationUtilsKt.mapOf(firstBaseline, lastBaseline), new ActionLambda(26));
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope layoutScope, List measurables, int width) {
      return LayoutUtils.minIntrinsicHeight(this, layoutScope, measurables, width);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope layoutScope, List measurables, int height) {
      return LayoutUtils.maxIntrinsicWidth(this, layoutScope, measurables, height);
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope layoutScope, List measurables, int width) {
      return LayoutUtils.maxIntrinsicHeight(this, layoutScope, measurables, width);
   }
}
