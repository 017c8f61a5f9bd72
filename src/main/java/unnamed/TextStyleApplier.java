/*
 * Restyles each message it receives. It resolves unset start and end spans, stores them as
 * attribute 53, swaps in a fixed brush, then sets a line height and baseline offset chosen by the
 * isStart and isEnd flags. When the head layout node has flag 4, a second pass installs textStyle
 * as both spans and applies the alternate metrics and fallbackOffset, then restores the original
 * spans even if that pass throws.
 */
package unnamed;

public final class TextStyleApplier implements MessageListener {
  public final BrushSpec brush;

  public final LineMetrics metrics;

  public final boolean isStart, isEnd;

  public final float offset;

  public final FixedResolver textStyle;

  public final float fallbackOffset;

  public TextStyleApplier(
      BrushSpec brush,
      LineMetrics metrics,
      boolean isStart,
      boolean isEnd,
      float offset,
      FixedResolver textStyle,
      float fallbackOffset) {
    this.brush = brush;
    this.metrics = metrics;
    this.isStart = isStart;
    this.isEnd = isEnd;
    this.offset = offset;
    this.textStyle = textStyle;
    this.fallbackOffset = fallbackOffset;
  }

  @Override
  public final void onMessage(MessageState message) {
    FixedResolver textStyle = this.textStyle;
    float fallbackOffset = this.fallbackOffset;
    Resolver startSpan = message.startSpan;
    Resolver endSpan = message.endSpan;
    UnsetResolver unset = UnsetResolver.INSTANCE;

    // an unset span is taken from attribute 53 while flag 8 is set
    if (startSpan == unset) {
      if ((message.flags & 8) != 0) {
        AttributeMap startAttributes = message.startAttributes;
        if (startAttributes != null) {
          startSpan = (Resolver) startAttributes.get(53);
          if (startSpan == null) {
            startSpan = ResolverFallback.DEFAULT;
          }
        } else {
          startSpan = ResolverFallback.DEFAULT;
        }
      } else {
        // With flag 8 clear, an unset span becomes null rather than a fallback.
        startSpan = null;
      }
    }
    if (endSpan == unset) {
      if ((message.flags & 8) != 0) {
        AttributeMap endAttributes = message.endAttributes;
        if (endAttributes != null) {
          endSpan = (Resolver) endAttributes.get(53);
          if (endSpan == null) {
            endSpan = ResolverFallback.DEFAULT;
          }
        } else {
          endSpan = ResolverFallback.DEFAULT;
        }
      } else {
        endSpan = null;
      }
    }
    // Flag 8 survives only if both spans are non-null; for example, a null end span clears it.
    message.flags = startSpan != null && endSpan != null ? message.flags | 8 : message.flags & ~8;
    message.putAttribute(53, startSpan, endSpan);

    StyleRecord style = message.style;
    if (style != null) {
      // Marks dirty bit 8 along with the new brush; a message without a style record keeps its
      // brush.
      style.dirtyFlags |= 8;
      style.brush = brush;
    }

    LineMetrics metrics = this.metrics;
    boolean isStart = this.isStart;
    boolean isEnd = this.isEnd;
    // Not start uses the default values, start and end uses the end values, and start alone uses
    // the start values; the baseline below follows the same rule.
    long lineHeight =
        !isStart ? metrics.lineHeightDefault : isEnd ? metrics.lineHeightEnd : metrics.lineHeightStart;
    long baselineEnd = metrics.baselineEnd;
    long baselineDefault = metrics.baselineDefault;
    message.setLineHeight(lineHeight);
    long baseline = !isStart ? baselineDefault : isEnd ? baselineEnd : metrics.baselineStart;
    TextLayoutHelpers.applyOffset(message, offset, baseline);

    LayoutParameters layoutParameters = message.layoutParameters;
    NodeEntry head = layoutParameters.nodes.head;
    if ((((NodeState) NodeLookup.resolve(head.key, head)).flags & 4) != 0) {
      // The spans are read back after putAttribute, so exactly these values are restored in
      // finally.
      Resolver startSpanStyle = message.startSpan, endSpanStyle = message.endSpan;
      try {
        message.startSpan = textStyle;
        message.endSpan = textStyle;
        message.setLineHeight(
            !isStart ? metrics.lineHeightDefault : isEnd ? metrics.lineHeightEnd : metrics.lineHeightAlt);
        // baselineEnd is reused: it becomes the default when not start, the alternate baseline
        // when start only, and stays the end baseline when both flags are set.
        if (!isStart) {
          baselineEnd = baselineDefault;
        } else if (!isEnd) {
          baselineEnd = metrics.baselineAlt;
        }
        TextLayoutHelpers.applyOffset(message, fallbackOffset, baselineEnd);
      } finally {
        message.startSpan = startSpanStyle;
        message.endSpan = endSpanStyle;
      }
    }
  }
}
