/*
 * A Compose node that measures, scrolls and draws a text field's content. It measures its child
 * without a limit along the scroll orientation and caps its own size. During placement,
 * updateCursorHandle scrolls so the cursor stays visible. It draws selection highlights, the text
 * and a caret whose alpha comes from a lazily created session. It attaches two delegates: a
 * magnifier draw delegate, or a no-op one when magnifiers aren't supported, and a second delegate
 * built from the scroll state and three callbacks. The last cursor range, cursor rectangle and
 * extents are kept between calls so unchanged layouts skip the scroll work.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.text.TextStyle;

import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.Map;


public final class ReplayTextField extends DelegatingNode implements SampleStream3, ViewCallback, DensityScope, ItemListener, TextFieldCallback {
   /**
    * Scroll position holder. offsetState gets the visible extent, its max is content minus visible
    * extent, and getOffset gives the current scroll.
    */
   public AnimatedScrollState cursorHandle;
   /**
    * The content extent (contentHeight) from the last scroll check.
    */
   public int lastEndOffset;
   /**
    * The packed cursor range from the last scroll check, or null until the first one.
    */
   public Duration3 lastOffset;
   /**
    * The visible extent (contentWidth) from the last scroll check.
    */
   public int lastStartOffset;
   public Orientation orientation;
   public final ScopedComponentFragment selectionDelegate;
   public ToolbarRequester scrollState;
   public CallHolder textLayoutResultProvider;
   public RequestArgs2 textFieldState;
   public UuidHolderPlaceholder textLayoutState;
   public boolean isFocused;
   public boolean isHovered;
   public boolean isEnabled;
   /**
    * Starts at -1 on every side. The first real handle rectangle is compared against it.
    */
   public Bounds2 cursorRect;
   public final DrawDelegate drawDelegate;
   /**
    * Created once in showHandles and kept after that. While it is null the caret alpha is 0, so no
    * caret is drawn.
    */
   public ScrollSession scrollJob;
   public Brush colors;
   /**
    * Holds only the job launched by the latest showHandles call.
    */
   public Job drawJob;
   public TextTimeResolver overlayState;

   public ReplayTextField(boolean isFocused, boolean isPressed, boolean scrollToBeginOnFocus, UuidHolderPlaceholder textLayoutState, RequestArgs2 textFieldState, CallHolder textLayoutResultProvider, Brush colors, boolean isEnabled, AnimatedScrollState cursorHandle, Orientation orientation, ToolbarRequester scrollState, TextTimeResolver magnifierOnScrollHelper) {
      this.isFocused = isFocused;
      this.isHovered = isPressed;
      this.textLayoutState = textLayoutState;
      this.textFieldState = textFieldState;
      this.textLayoutResultProvider = textLayoutResultProvider;
      this.colors = colors;
      this.isEnabled = isEnabled;
      this.cursorHandle = cursorHandle;
      this.orientation = orientation;
      this.scrollState = scrollState;
      this.overlayState = magnifierOnScrollHelper;
      this.cursorRect = new Bounds2(-1.0F, -1.0F, -1.0F, -1.0F);
      // The magnifier delegate starts shown if the field is focused, pressed or
      // scrollToBeginOnFocus is set. isPressed is stored as isHovered.
      boolean shouldShow = isFocused || isPressed || scrollToBeginOnFocus;
      DrawDelegate delegate;
      if (MagnifierSupport.isMagnifierSupported()) {
         delegate = new MagnifierDrawDelegate(textFieldState, textLayoutResultProvider, textLayoutState, shouldShow);
      } else {
         delegate = new NoOpDrawDelegate();
      }

      // delegate() attaches the node to this one, and keeping it in drawDelegate lets coordinates,
      // placement and draw calls be forwarded to it.
      this.delegate(delegate);
      this.drawDelegate = delegate;
      ScopedComponentFragment selection = new ScopedComponentFragment(this.scrollState, new ChainedSuspendLambda(this, null, 5), new NodeSuspendLambda(this, null, 1), new WorkDispatcher(22, this));
      this.delegate(selection);
      this.selectionDelegate = selection;
   }

   @Override
   public final void onStart() {
      CallHolder provider = this.textLayoutResultProvider;
      // Pushes the focus flag to the provider before the check, and starts handles only when that
      // flag and shouldShowHandles both hold.
      provider.isFocused = this.isFocused;
      if (provider.isFocused && this.shouldShowHandles()) {
         this.showHandles();
      }

   }

   @Override
   public final boolean isVertical() {
      return false;
   }

   @Override
   public final void onMeasureResultChanged() {
   }

   /**
    * True only when enabled and focused or hovered, and the brush is not a SolidBrush whose value
    * is 16, the packed value of Compose's Color.Unspecified.
    */
   public final boolean shouldShowHandles() {
      if (this.isEnabled && (this.isFocused || this.isHovered)) {
         Brush brush = this.colors;
         if (!(brush instanceof SolidBrush) || ((SolidBrush) brush).value != 16L) {
            return true;
         }
      }
      return false;
   }

   public final void showHandles() {
      if (this.scrollJob == null) {
         // The session reads cursorBlinkEnabled from the composition local once. The layer is
         // invalidated so the next draw sees the session.
         this.scrollJob = new ScrollSession((Boolean) Checks.requireLocal(this, TextLocals.cursorBlinkEnabled));
         ResourceHelpers.invalidateLayer(this);
      }

      // Every call launches a new job, even when the session already exists.
      this.drawJob = CoroutineBuilders.launch(this.getCoroutineScope(), null, null, new SuspendAction(this, null, 2), 3);
   }

   public final void updateCursorHandle(Placeable.PlacementScope placementScope, int contentWidth, int contentHeight, long cursorShape, LayoutDirection layoutDirection) {
      // contentWidth serves as the visible extent and contentHeight as the full content extent.
      // The maximum scroll is their difference: content 500 with visible 200 gives 300.
      this.cursorHandle.offsetState.setIntValue(contentWidth);
      this.cursorHandle.setMaxValue(contentHeight - contentWidth);
      Duration3 prevOffset = this.lastOffset;
      int currentOffset;
      // cursorShape packs two ints, one in the high 32 bits and one in the low 32 bits. With no
      // previous range, or a changed low half, the low half is the offset. With the same low half,
      // the high half is used: previous (5, 3) and now (7, 3) gives 7. The offset is -1 when the
      // high half and both extents also match the last call.
      if (prevOffset != null) {
         long previous = prevOffset.packedValue;
         if ((int) (cursorShape & 0xffffffffL) == (int) (previous & 0xffffffffL)) {
            currentOffset = (int) (cursorShape >> 32);
            if (currentOffset == (int) (previous >> 32) && contentHeight == this.lastEndOffset && contentWidth == this.lastStartOffset) {
               currentOffset = -1;
            }
         } else {
            currentOffset = (int) (0xffffffffL & cursorShape);
         }
      } else {
         currentOffset = (int) (0xffffffffL & cursorShape);
      }

      // A negative offset, from the unchanged case or from a negative packed half, skips all
      // scroll work.
      if (currentOffset >= 0 && this.shouldShowHandles()) {
         TextLayoutResult layoutResult = this.textLayoutState.getLayoutResult();
         if (layoutResult != null) {
            Bounds2 cursorBound = layoutResult.getCursorRect(Queries.coerceIn(currentOffset, new IntRange(0, layoutResult.layoutInput.text.text.length(), 1)));
            float left = cursorBound.left;
            float rightEdge = cursorBound.right;
            boolean isRtl = layoutDirection == LayoutDirection.Rtl;
            // The handle starts at the cursor's left edge, or in RTL at contentHeight minus its
            // right edge. It ends toPx(2) further along, capped at contentHeight. With left 100,
            // toPx(2) = 5 and content 300, it spans 100 to 105.
            float scrollRight = (isRtl ? contentHeight - rightEdge : left) + CanvasHelpers.toPx(placementScope, 2.0F);
            float windowRight = contentHeight;
            Bounds2 handleBound = Bounds2.copy(cursorBound, isRtl ? contentHeight - rightEdge : left, scrollRight > windowRight ? windowRight : scrollRight, 0.0F, 10);
            float cursorTop = handleBound.top;
            float handleLeft = handleBound.left;
            Bounds2 previousRect = this.cursorRect;
            // Changed if left, top or content extent differs from the last check. A change in
            // visible extent alone also runs the scroll check.
            boolean cursorPositionChanged = !(handleLeft == previousRect.left && cursorTop == previousRect.top && contentHeight == this.lastEndOffset);
            if (cursorPositionChanged || contentWidth != this.lastStartOffset) {
               // Takes the cursor span along the scroll axis: top to bottom when vertical, left to
               // right otherwise.
               boolean vertical = this.orientation == Orientation.Vertical;
               if (!vertical) {
                  cursorTop = handleLeft;
               }

               float cursorBottom;
               if (vertical) {
                  cursorBottom = handleBound.bottom;
               } else {
                  cursorBottom = handleBound.right;
               }

               int scrollOffset = this.cursorHandle.getOffset();
               float viewPortEnd = scrollOffset + contentWidth;
               float scrollDelta;
               // Cursor end past the viewport end scrolls forward by the excess: offset 0, visible
               // 200, cursor 250..252 gives 52. A cursor starting before the viewport that fits in
               // it scrolls back: offset 100, cursor 40..42 gives -60. A cursor starting before
               // the viewport and larger than it aligns its end.
               if (!(cursorBottom > viewPortEnd)) {
                  float viewPortStart = scrollOffset;
                  if (!(cursorTop < viewPortStart) || !(cursorBottom - cursorTop > contentWidth)) {
                     scrollDelta = cursorTop < viewPortStart && cursorBottom - cursorTop <= contentWidth ? cursorTop - viewPortStart : 0.0F;
                  } else {
                     scrollDelta = cursorBottom - viewPortEnd;
                  }
               } else {
                  scrollDelta = cursorBottom - viewPortEnd;
               }

               // Stored before launching so the next layout compares against this cursor.
               this.lastOffset = new Duration3(cursorShape);
               this.cursorRect = handleBound;
               this.lastStartOffset = contentWidth;
               this.lastEndOffset = contentHeight;
               CoroutineScope scope = this.getCoroutineScope();
               CursorScrollAction action = new CursorScrollAction(scrollDelta, this, cursorPositionChanged, cursorShape, cursorBound, null);
               // UNDISPATCHED starts the scroll action at once on this thread, up to its first
               // suspension.
               CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, action, 1);
            }
         }
      }
   }

   @Override
   public final int readData(IntrinsicMeasureScope receiver, IntrinsicMeasurable measurable, int depth) {
      // All four intrinsic queries pass this node to the matching LayoutUtils helper.
      return LayoutUtils.maxIntrinsicWidthForMeasurable(this, receiver, measurable, depth);
   }

   @Override
   public final void onUpdate(ScreenFragment coordinates) {
      ((MutableState) this.textLayoutState.focusState).setValue(coordinates);
      this.drawDelegate.onUpdate(coordinates);
   }

   @Override
   public final MeasureResult seekTo(MeasureScope measureScope, Measurable measurable, long constraints) {
      Orientation current = this.orientation;
      Orientation vertical = Orientation.Vertical;
      Map alignmentLines = EmptyMap.INSTANCE;
      // Measures the child with an Integer.MAX_VALUE bound along the scroll axis so content can be
      // longer than the field. It reports the child's size capped at the incoming maximum: a child
      // 900 tall with max 300 lays out at 300. The placement action gets the capped size.
      if (current == vertical) {
         Placeable placeable = MeasureCalls.measure(measurable, ConstraintsUtils.copy(0, 0, 0, Integer.MAX_VALUE, 7, constraints));
         int measuredContentHeight = Math.min(placeable.getHeight(), ConstraintsUtils.maxHeight(constraints));
         return measureScope.layout(placeable.getWidth(), measuredContentHeight, alignmentLines, new VerticalLayoutAction(this, measuredContentHeight, placeable, measureScope));
      } else {
         Placeable placeable = MeasureCalls.measure(measurable, ConstraintsUtils.copy(0, Integer.MAX_VALUE, 0, 0, 13, constraints));
         int measuredContentWidth = Math.min(placeable.getWidth(), ConstraintsUtils.maxWidth(constraints));
         return measureScope.layout(measuredContentWidth, placeable.getHeight(), alignmentLines, new HorizontalLayoutAction(this, measuredContentWidth, placeable, measureScope));
      }
   }

   @Override
   public final int skipData(IntrinsicMeasureScope receiver, IntrinsicMeasurable measurable, int depth) {
      return LayoutUtils.maxIntrinsicHeightForMeasurable(this, receiver, measurable, depth);
   }

   @Override
   public final int readMarker(IntrinsicMeasureScope receiver, IntrinsicMeasurable measurable, int depth) {
      return LayoutUtils.minIntrinsicHeightForMeasurable(this, receiver, measurable, depth);
   }

   @Override
   public final int readAlternate(IntrinsicMeasureScope receiver, IntrinsicMeasurable measurable, int depth) {
      return LayoutUtils.minIntrinsicWidthForMeasurable(this, receiver, measurable, depth);
   }

   @Override
   public final void onPlace(MutableData coordinates) {
      this.drawDelegate.onPlace(coordinates);
   }

   @Override
   public final boolean isImportantForBounds() {
      return true;
   }

   @Override
   public final void onEvent(DrawScope drawScope) {
      DrawContextInfo canvas = drawScope.canvasDrawScope;
      // Content is drawn first so highlights and caret paint over it. With no layout result
      // nothing else is drawn, the draw delegate included.
      drawScope.drawContent();
      ViewState visualText = this.textFieldState.getVisualText();
      TextLayoutResult textLayoutResult = this.textLayoutState.getLayoutResult();
      if (textLayoutResult == null) {
         return;
      }

      Argument selectionRange = visualText.selection;
      long cursorOffset = visualText.cursorOffset;
      // selection pairs a highlight type with a packed range, and a collapsed range draws nothing.
      // Type 1 uses the text style's brush at 0.2 alpha, or the style's color at 0.2 times its own
      // alpha. Other types use DEFAULT_SPEC's background color.
      if (selectionRange != null) {
         int selectionType = ((TextHighlightType) selectionRange.first).value;
         long selectionOffset = ((Duration3) selectionRange.second).packedValue;
         if (!Duration3.isCollapsed(selectionOffset)) {
            ClipPath path = textLayoutResult.getPathForRange(Duration3.getMin(selectionOffset), Duration3.getMax(selectionOffset));
            TextStyle selectionStyle = textLayoutResult.layoutInput.style;
            if (selectionType == 1) {
               Brush selectionBrush = selectionStyle.getBrush();
               if (selectionBrush != null) {
                  CanvasHelpers.drawPathWithBrush(drawScope, path, selectionBrush, 0.2F, null, null, 0, 56);
               } else {
                  long selectionColor = ConnectionConfig.color(selectionStyle);
                  // An unspecified color (16) falls back to ColorStop.DEFAULT_COLOR, so an opaque
                  // default becomes alpha 0.2.
                  if (selectionColor == 16L) {
                     selectionColor = ColorStop.DEFAULT_COLOR;
                  }

                  CanvasHelpers.drawPathWithColor(drawScope, path, ColorStop.withAlpha(ColorStop.getAlpha(selectionColor) * 0.2F, selectionColor), null, 60);
               }
            } else {
               CanvasHelpers.drawPathWithColor(drawScope, path, ((TextColor) Checks.requireLocal(this, DefaultSpecHolder2.DEFAULT_SPEC)).backgroundColor, null, 60);
            }
         }
      }

      // Collapsed cursor: the text is drawn first, then the caret, only when there is no highlight
      // range. A non-collapsed range is instead filled before the text is drawn over it.
      if (Duration3.isCollapsed(cursorOffset)) {
         ViewUtils.drawNode(canvas.drawContext.getCanvas(), textLayoutResult);
         if (selectionRange == null) {
            Brush cursorBrush = this.colors;
            boolean shouldShowHandles = this.shouldShowHandles();
            ScrollSession session = this.scrollJob;
            CallHolder provider = this.textLayoutResultProvider;
            float cursorAlpha;
            if (session != null) {
               cursorAlpha = session.cursorAlpha.getFloatValue();
            } else {
               cursorAlpha = 0.0F;
            }

            // A zero alpha, whether blinked off or from having no session, skips the caret.
            if (cursorAlpha != 0.0F && shouldShowHandles) {
               Bounds2 cursor = provider.getCursorRect();
               float right = cursor.right;
               float left = cursor.left;
               float cursorWidth = right - left;
               float top = cursor.top;
               long centerX = Float.floatToRawIntBits(cursorWidth / 2.0F + left);
               // top center packed as x in the high bits and y in the low bits
               CanvasHelpers.drawLine(drawScope, cursorBrush, Float.floatToRawIntBits(top) & 0xffffffffL | centerX << 32, cursor.getBottomCenter(), cursorWidth, cursorAlpha);
            }
         }
      } else {
         if (selectionRange == null) {
            int cursorStart = Duration3.getMin(cursorOffset);
            int cursorEnd = Duration3.getMax(cursorOffset);
            if (cursorStart != cursorEnd) {
               long cursorColor = ((TextColor) Checks.requireLocal(this, DefaultSpecHolder2.DEFAULT_SPEC)).backgroundColor;
               CanvasHelpers.drawPathWithColor(drawScope, textLayoutResult.getPathForRange(cursorStart, cursorEnd), cursorColor, null, 60);
            }
         }

         ViewUtils.drawNode(canvas.drawContext.getCanvas(), textLayoutResult);
      }

      // The delegate draws last, over the text and caret.
      this.drawDelegate.onEvent(drawScope);
   }

   @Override
   public final boolean canScroll() {
      return false;
   }
}
