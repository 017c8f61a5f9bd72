/*
 * Holds unrelated static helpers plus an abstract contract for comparing an old and a new list by
 * position. getColumnIndex finds a result column first by exact name, then by a backquoted form,
 * then, on older platforms, by a prefixed suffix. annotatedStringFromHtml parses HTML into Android
 * spans and maps each supported span to a style, a paragraph style, an annotation or a link.
 * createParagraph builds a vector painter and remembers it in composition, using
 * copyVectorChildren to turn the group tree into renderer nodes. logDebug and logError share
 * logTag for prefixed tags.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;

import java.util.ArrayList;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public abstract class TextConverter {

    public static final int unsetValue = 0;
    public static final EmptyHolder emptyHolder = new EmptyHolder();

    public static final int getColumnIndex(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        // Each scan sets index to -1 when it runs past the last column, so a non-negative index
        // means a match; a statement with no columns gives -1 from every pass.
        int index = 0;
        while (true) {
            if (index >= count) {
                index = -1;
                break;
            }
            if (name.equals(statement.getColumnName(index))) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return index;
        }
        // The second scan repeats the search using the name passed through Strings.join with
        // backquote arguments.
        String quoted = Strings.join('`', "`", name);
        count = statement.getColumnCount();
        index = 0;
        while (true) {
            if (index >= count) {
                index = -1;
                break;
            }
            if (quoted.equals(statement.getColumnName(index))) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return index;
        }
        // On API 25 and below, column names may carry a table prefix.
        if (Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
            int total = statement.getColumnCount();
            String suffix = ".".concat(name);
            String quotedSuffix = Strings.join('`', ".", name);
            for (int column = 0; column < total; column++) {
                String columnName = statement.getColumnName(column);
                // A match needs at least two more characters than name and must end in the dot
                // suffix, or, for a column starting with a backquote, in the quoted suffix; for
                // example, with name id the column t.id (four characters, ending in .id) matches.
                if ((columnName.length() >= name.length() + 2) && (StringMatching.endsWith(columnName, suffix, false) || (columnName.charAt(0) == '`') && StringMatching.endsWith(columnName, quotedSuffix, false))) {
                    return column;
                }
            }
        }
        return -1;
    }

    /**
     * Recursively mirrors a GroupNode tree into renderer nodes, inserting each converted child at
     * its own position in the source list. Children that are neither TextBadgeStyle nor GroupNode
     * are not converted, but the index still advances past them.
     */
    public static final void copyVectorChildren(GroupRenderer vector, GroupNode group) {
        ArrayList children = group.children;
        int size = children.size();
        int index = 0;
        while (index < size) {
            Object child = children.get(index);
            // A TextBadgeStyle child becomes a PathRenderer: its fields supply the path data, fill
            // type, fill and stroke colors and alphas, stroke settings and trim values, each
            // followed by invalidate.
            if (child instanceof TextBadgeStyle) {
                PathRenderer pathNode = new PathRenderer();
                TextBadgeStyle style = (TextBadgeStyle) child;
                pathNode.pathData = style.tags;
                pathNode.pathDirty = true;
                pathNode.invalidate();
                int fillType = style.maxLines;
                // A maxLines of 1 selects EVEN_ODD; any other value selects WINDING.
                pathNode.pathHolder.path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                pathNode.invalidate();
                pathNode.invalidate();
                pathNode.fill = style.leadingColor;
                pathNode.invalidate();
                pathNode.fillAlpha = style.leadingWidth;
                pathNode.invalidate();
                pathNode.stroke = style.trailingColor;
                pathNode.invalidate();
                pathNode.strokeAlpha = style.trailingWidth;
                pathNode.invalidate();
                pathNode.strokeWidth = style.cornerRadius;
                // Stroke fields also set strokeDirty, and the trim fields below set trimDirty, so
                // those parts of the path node are marked for recomputation.
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeCap = style.startPadding;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeJoin = style.endPadding;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeMiter = style.topPadding;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.trimStart = style.bottomPadding;
                pathNode.trimDirty = true;
                pathNode.invalidate();
                pathNode.trimEnd = style.spacing;
                pathNode.trimDirty = true;
                pathNode.invalidate();
                pathNode.trimOffset = style.lineHeight;
                pathNode.trimDirty = true;
                pathNode.invalidate();
                vector.insertAt(index, pathNode);
            } else if (child instanceof GroupNode) {
                GroupRenderer childRenderer = new GroupRenderer();
                GroupNode childGroup = (GroupNode) child;
                childRenderer.name = childGroup.name;
                childRenderer.invalidate();
                childRenderer.rotation = childGroup.rotation;
                childRenderer.matrixDirty = true;
                childRenderer.invalidate();
                childRenderer.scaleX = childGroup.scaleX;
                childRenderer.matrixDirty = true;
                childRenderer.invalidate();
                childRenderer.scaleY = childGroup.scaleY;
                childRenderer.matrixDirty = true;
                childRenderer.invalidate();
                childRenderer.translationX = childGroup.translationX;
                childRenderer.matrixDirty = true;
                childRenderer.invalidate();
                childRenderer.translationY = childGroup.translationY;
                childRenderer.matrixDirty = true;
                childRenderer.invalidate();
                childRenderer.pivotX = childGroup.pivotX;
                childRenderer.matrixDirty = true;
                childRenderer.invalidate();
                childRenderer.pivotY = childGroup.pivotY;
                childRenderer.matrixDirty = true;
                childRenderer.invalidate();
                childRenderer.clipPath = childGroup.clipPathData;
                childRenderer.clipDirty = true;
                childRenderer.invalidate();
                copyVectorChildren(childRenderer, childGroup);
                vector.insertAt(index, childRenderer);
            }
            index++;
        }
    }

    /**
     * Formats fmt with the single argument only when the adjusted tag is loggable at level 3
     * (Log.DEBUG), so no formatting happens while debug logging is off.
     */
    public static void logDebug(Object arg, String tag, String fmt) {
        tag = logTag(tag);
        if (android.util.Log.isLoggable(tag, 3)) {
            android.util.Log.d(tag, String.format(fmt, arg));
        }
    }

    /**
     * Logs the message and exception at level 6 (Log.ERROR), but only when that level is enabled
     * for the adjusted tag.
     */
    public static void logError(String tag, String msg, Exception ex) {
        tag = logTag(tag);
        if (android.util.Log.isLoggable(tag, 6)) {
            android.util.Log.e(tag, msg, ex);
        }
    }

    public static final AnnotatedString annotatedStringFromHtml(String source, LinkStyleSet linkInteractionListener, LinkHandler urlHandler) {
        Spanned spanned = HtmlParser.parse("<ContentHandlerReplacementTag />" + source);
        AnnotatedTextBuilder builder = new AnnotatedTextBuilder(spanned.length());
        // A Spanned that is also an AnnotatedString goes through the AnnotatedString overload;
        // otherwise only its characters are appended, and styles come from the span loop.
        if ((Object) spanned instanceof AnnotatedString) {
            builder.append((AnnotatedString) (Object) spanned);
        } else {
            builder.text.append(spanned);
        }
        // Visits every span over the whole text, in the order getSpans returns them.
        Object[] spans = spanned.getSpans(0, builder.text.length(), Object.class);
        int spanCount = spans.length;
        int spanIndex = 0;
        while (spanIndex < spanCount) {
            Object span = spans[spanIndex];
            long range = RuntimeChecks.packRange(spanned.getSpanStart(span), spanned.getSpanEnd(span));
            int defaultRange = TextRanges.zero;
            // The packed range is split back into two values: the start from the high 32 bits and
            // the end from the low 32 bits.
            int start = (int) (range >> 32L);
            int end = (int) (range & 0xFFFFFFFFL);
            // Absolute text sizes are skipped.
            if (!(span instanceof AbsoluteSizeSpan)) {
                ArrayList annotations = builder.annotations;
                if (span instanceof AlignmentSpan) {
                    Layout.Alignment alignment = ((AlignmentSpan) span).getAlignment();
                    // The platform alignment is mapped through its ordinal: mapped value 1 gives
                    // 5, 2 gives 3, 3 gives 6, and anything else, including -1 for a null
                    // alignment, gives 0.
                    int mapped = alignment == null ? -1 : HtmlWhenMappings.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()];
                    int paragraphAlignment = 3;
                    if (mapped != 1) {
                        if (mapped != 2) {
                            paragraphAlignment = mapped != 3 ? 0 : 6;
                        }
                    } else {
                        paragraphAlignment = 5;
                    }
                    annotations.add(new RangeItem(new ParagraphStyleSpec(paragraphAlignment, null, 510), start, end, 8));
                } else if (span instanceof StringAnnotationSpan) {
                    StringAnnotationSpan annotation = (StringAnnotationSpan) span;
                    builder.addStringAnnotation(start, end, annotation.tag, annotation.annotation);
                } else if (span instanceof BackgroundColorSpan) {
                    builder.addStyle(new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                            Colors.fromArgb(((BackgroundColorSpan) span).getBackgroundColor()), null, null, 63487), start, end);
                } else if (span instanceof ListItemSpan) {
                    long indent = BulletStyle.defaultIndent;
                    ListItemSpan item = (ListItemSpan) span;
                    int level = item.level;
                    TextUnits.check(indent);
                    // The indent grows with nesting: the default indent's value is multiplied by
                    // the level while the bits under the 0xFF00000000L mask are kept, so level 2
                    // doubles it and level 0 gives zero.
                    long scaledIndent = TextUnits.pack(TextUnitValues.value(indent) * level, indent & 0xFF00000000L);
                    BulletStyle bullet = item.bullet;
                    // Each list item adds two ranged entries: a paragraph style whose two indent
                    // values are equal, then the item's bullet.
                    annotations.add(new RangeItem(new ParagraphStyleSpec(0, new TextIndentSpec(scaledIndent, scaledIndent), 503), start, end, 8));
                    annotations.add(new RangeItem(bullet, start, end, 8));
                } else if (span instanceof ForegroundColorSpan) {
                    builder.addStyle(new TextStyleSpec(Colors.fromArgb(((ForegroundColorSpan) span).getForegroundColor()), 0L, null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, 65534), start, end);
                } else if (span instanceof RelativeSizeSpan) {
                    builder.addStyle(new TextStyleSpec(0L, TextUnits.pack(((RelativeSizeSpan) span).getSizeChange(), 8589934592L), null, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, 65533), start, end);
                } else if (span instanceof StrikethroughSpan) {
                    builder.addStyle(new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, Decorations.strike, null, 61439),
                            start, end);
                } else if (span instanceof StyleSpan) {
                    // Typeface style 1 (BOLD) adds a bold weight, 2 (ITALIC) sets font style 1,
                    // and 3 (BOLD_ITALIC) does both; any other style adds no entry.
                    int style = ((StyleSpan) span).getStyle();
                    TextStyle styleSpec = null;
                    if (style != 1) {
                        if (style != 2) {
                            if (style == 3) {
                                styleSpec = new TextStyleSpec(0L, 0L, FontWeights.bold, new FontStyleValue(1), null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65523);
                            }
                        } else {
                            styleSpec = new TextStyleSpec(0L, 0L, null, new FontStyleValue(1), null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65527);
                        }
                    } else {
                        styleSpec = new TextStyleSpec(0L, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                65531);
                    }
                    if (styleSpec != null) {
                        builder.addStyle(styleSpec, start, end);
                    }
                } else if (span instanceof SubscriptSpan) {
                    // Subscript shifts the baseline by -0.5; the superscript branch below uses
                    // +0.5.
                    builder.addStyle(new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, new BaselineShiftValue(-0.5f), null, null, 0L, null, null,
                            65279), start, end);
                } else if (span instanceof SuperscriptSpan) {
                    builder.addStyle(new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, new BaselineShiftValue(0.5f), null, null, 0L, null, null,
                            65279), start, end);
                } else if (span instanceof TypefaceSpan) {
                    TypefaceSpan typefaceSpan = (TypefaceSpan) span;
                    String family = typefaceSpan.getFamily();
                    FontFamilies fontFamily;
                    // The four generic family names map to built-in families; any other name is
                    // resolved with Typeface.create and the result is checked below.
                    if (RuntimeChecks.areEqual(family, "cursive")) {
                        fontFamily = FontFamilies.cursive;
                    } else if (RuntimeChecks.areEqual(family, "monospace")) {
                        fontFamily = FontFamilies.monospace;
                    } else if (RuntimeChecks.areEqual(family, "sans-serif")) {
                        fontFamily = FontFamilies.sansSerif;
                    } else if (RuntimeChecks.areEqual(family, "serif")) {
                        fontFamily = FontFamilies.serif;
                    } else {
                        LoadedFontFamily loaded = null;
                        String familyName = typefaceSpan.getFamily();
                        if (familyName != null && familyName.length() != 0) {
                            Typeface typeface = Typeface.create(familyName, 0);
                            Typeface defaultTypeface = Typeface.DEFAULT;
                            // Typeface.create returns the default typeface for a name it cannot
                            // resolve, so a result equal to the default in either form leaves
                            // fontFamily null.
                            if (RuntimeChecks.areEqual(typeface, defaultTypeface) || RuntimeChecks.areEqual(typeface, Typeface.create(defaultTypeface, 0))) {
                                typeface = null;
                            }
                            if (typeface != null) {
                                loaded = new LoadedFontFamily(new TypefaceLambda(4, typeface));
                            }
                        }
                        fontFamily = loaded;
                    }
                    builder.addStyle(new TextStyleSpec(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65503), start,
                            end);
                } else if (span instanceof UnderlineSpan) {
                    builder.addStyle(new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, Decorations.underline, null, 61439),
                            start, end);
                } else if (span instanceof URLSpan) {
                    String url = ((URLSpan) span).getURL();
                    // A URL span without a URL adds nothing; the others become UrlLink entries
                    // that carry both handlers.
                    if (url != null) {
                        UrlLink link = new UrlLink(url, linkInteractionListener, urlHandler);
                        annotations.add(new RangeItem(link, start, end, 8));
                    }
                }
            }
            spanIndex++;
        }
        // Absolute sizes and span types not handled above contribute no style.
        return builder.build();
    }

    public static String logTag(String tag) {
        if (Build.VERSION.SDK_INT < 26) {
            String prefixed = "TRuntime." + tag;
            if (prefixed.length() > 23) {
                prefixed = prefixed.substring(0, 23);
            }
            return prefixed;
        }
        return "TRuntime." + tag;
    }

    /**
     * Reads the density from the composition and rebuilds the painter only when the key built from
     * id and density changes or nothing is remembered yet; otherwise it returns the remembered
     * painter.
     */
    public static final VectorPainterNode createParagraph(ImageVector imageVector, Composer composer) {
        DensityScale density = (DensityScale) composer.consume(LocalValues.density);
        float id = imageVector.uniqueId;
        float densityValue = density.getDensity();
        long idBits = Float.floatToRawIntBits(id);
        // The key puts the id's float bits in the high 32 bits and the density's float bits in the
        // low 32, so a change in either counts as changed.
        boolean changed = composer.changed(Float.floatToRawIntBits(densityValue) & 0xFFFFFFFFL | idBits << 32);
        Object remembered = composer.rememberedValue();
        if (changed || (remembered == Empty.VALUE)) {
            GroupRenderer root = new GroupRenderer();
            copyVectorChildren(root, imageVector.tintBrush);
            // Intrinsic size holds the default width and height converted to pixels, with the
            // width in the high 32 bits and the height in the low; at density 2, a 24 by 24 vector
            // gives 48 by 48.
            long intrinsicSize = (((long) Float.floatToRawIntBits(density.toPx(imageVector.defaultWidth))) << 32) | (Float.floatToRawIntBits(density.toPx(imageVector.defaultHeight)) & 0xFFFFFFFFL);
            float viewportWidth = imageVector.viewportWidth;
            float viewportHeight = imageVector.viewportHeight;
            // A NaN viewport dimension falls back to the matching intrinsic pixel size.
            float width = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : viewportWidth;
            float height = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (intrinsicSize & 0xFFFFFFFFL)) : viewportHeight;
            long viewportSize = (Float.floatToRawIntBits(height) & 0xFFFFFFFFL) | (((long) Float.floatToRawIntBits(width)) << 32);
            VectorPainterNode painter = new VectorPainterNode(root);
            String name = imageVector.name;
            long tintColor = imageVector.tintColor;
            int blendMode = imageVector.tintBlendMode;
            // A tint filter is built from the color and blend mode only when tintColor is not 16;
            // otherwise the filter state is set to null.
            ProgressCallback cb = tintColor != 16L ? new ProgressCallback(tintColor, blendMode) : null;
            boolean autoMirror = imageVector.autoMirror;
            ((MutableState) painter.intrinsicSize).setValue(new SizeValue(intrinsicSize));
            Boolean mirrored = autoMirror;
            ((MutableState) painter.autoMirror).setValue(mirrored);
            VectorRenderer renderer = painter.renderer;
            ((MutableState) renderer.tintFilter).setValue(cb);
            State viewportState = renderer.viewportSize;
            ((MutableState) viewportState).setValue(new SizeValue(viewportSize));
            renderer.name = name;
            // Storing the painter lets later compositions with an unchanged key reuse it.
            composer.updateRememberedValue(painter);
            remembered = painter;
        }
        return (VectorPainterNode) remembered;
    }

    /**
     * Returns no payload by default; subclasses supply the item and content comparisons by
     * position and the sizes of both lists.
     */
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return null;
    }

    public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

    public abstract int getOldListSize();

    public abstract int getNewListSize();
}
