/*
 * Builds styled caption text one character at a time. Characters go into captionBuilder, and a
 * newline snapshots the current row as a SpannableString into captionList. updateStyles and
 * setColors open or close italic, underline and color spans as attributes change. Each style
 * tracks its open span by a start offset, with -1 meaning none is open. Closed spans are set on
 * captionBuilder at once, while open ones are applied only to copies in buildText. The constructor
 * calls reset, which sets every field to its initial value.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CaptionTextBuilder {

   /**
    * Static lookup tables, each with seven entries indexed 0 to 6, filled in the static block.
    */
   public static final int[] BACKGROUND_COLORS;
   public static final int DEFAULT_BACKGROUND;
   public static final int DEFAULT_FOREGROUND;
   public static final boolean[] ITALIC_FLAGS;
   public static final int[] ITALIC_CODES;
   public static final int[] FOREGROUND_COLORS;
   public static final int[] INDENT_CODES;
   public static final int[] INDENT_OFFSETS;
   public static final int[] ROW_INDEXES;
   public static final int[] UNDERLINE_CODES;
   public boolean displayed;
   public boolean flashing;
   public int rows;
   public boolean ready;
   public int indent;
   public int tabOffset;
   public int row;
   public int rowCount;
   public int baseRow;
   public int baseCol;
   public int cursorCol;
   public int windowStartIndex;
   public int pendingBackground;
   public int foregroundColor;
   public int backgroundColor;
   /**
    * Start offsets of open spans in captionBuilder, or -1 when that style is not active.
    */
   public int italicStart;
   public int underlineStart;
   public int foregroundStart;
   public int backgroundStart;
   public final SpannableStringBuilder captionBuilder;
   public final ArrayList captionList;

   static {
      // DEFAULT_BACKGROUND is opaque black (opacity code 0 gives alpha 255). The local black uses
      // code 3 (alpha 0), so the table entries taken from it are fully transparent.
      int[] foregrounds = new int[7];
      int[] backgrounds = new int[7];
      DEFAULT_BACKGROUND = makeColor(0, 0, 0, 0);
      int black = makeColor(0, 0, 0, 3);
      ITALIC_CODES = new int[]{0, 0, 0, 0, 0, 2, 0};
      UNDERLINE_CODES = new int[]{0, 0, 0, 0, 0, 0, 2};
      INDENT_CODES = new int[]{3, 3, 3, 3, 3, 3, 1};
      ITALIC_FLAGS = new boolean[]{false, false, false, true, true, true, false};
      int background2 = DEFAULT_BACKGROUND;
      int background3 = DEFAULT_BACKGROUND;
      backgrounds[0] = DEFAULT_BACKGROUND;
      backgrounds[1] = black;
      backgrounds[2] = background2;
      backgrounds[3] = background3;
      backgrounds[4] = black;
      backgrounds[5] = DEFAULT_BACKGROUND;
      backgrounds[6] = DEFAULT_BACKGROUND;
      BACKGROUND_COLORS = backgrounds;
      ROW_INDEXES = new int[]{0, 1, 2, 3, 4, 3, 4};
      INDENT_OFFSETS = new int[]{0, 0, 0, 0, 0, 3, 3};

      foregrounds[0] = DEFAULT_BACKGROUND;
      foregrounds[1] = DEFAULT_BACKGROUND;
      foregrounds[2] = background2;
      foregrounds[3] = background3;
      foregrounds[4] = DEFAULT_BACKGROUND;
      foregrounds[5] = black;
      foregrounds[6] = black;
      FOREGROUND_COLORS = foregrounds;
      // makeColor(2, 2, 2, 0) gives argb(255, 255, 255, 255), opaque white.
      DEFAULT_FOREGROUND = makeColor(2, 2, 2, 0);
   }

   public CaptionTextBuilder() {
      this.captionList = new ArrayList();
      this.captionBuilder = new SpannableStringBuilder();
      this.reset();
   }

   /**
    * The first three arguments set the red, green and blue channels in that order: 255 when the
    * argument is above 1, else 0. opacityCode picks alpha 127 for 2, 0 for 3, and 255 for any
    * other value. For example, makeColor(3, 0, 1, 2) is argb(127, 255, 0, 0). All four arguments
    * pass through Preconditions.checkRange with bound 4.
    */
   public static int makeColor(int cyan, int magenta, int yellow, int opacityCode) {
      Preconditions.checkRange(cyan, 4);
      Preconditions.checkRange(magenta, 4);
      Preconditions.checkRange(yellow, 4);
      int alpha;
      if (opacityCode != 0 && opacityCode != 1) {
         if (opacityCode == 2) {
            alpha = 127;
         } else if (opacityCode == 3) {
            alpha = 0;
         } else {
            alpha = 255;
         }
      } else {
         alpha = 255;
      }

      Preconditions.checkRange(opacityCode, 4);
      boolean invertRed = cyan > 1;
      boolean invertGreen = magenta > 1;
      return Color.argb(alpha, invertRed ? 255 : 0, invertGreen ? 255 : 0, yellow > 1 ? 255 : 0);
   }

   /**
    * Ends the current row. The text with its still-open spans is stored in captionList and the
    * builder is emptied. Each open span restarts at offset 0, so the style carries into the next
    * row.
    */
   private void appendRowBreak() {
      CharSequence caption = this.buildText();
      this.captionList.add(caption);
      this.captionBuilder.clear();
      if (this.italicStart != -1) {
         this.italicStart = 0;
      }

      if (this.underlineStart != -1) {
         this.underlineStart = 0;
      }

      if (this.foregroundStart != -1) {
         this.foregroundStart = 0;
      }

      if (this.backgroundStart != -1) {
         this.backgroundStart = 0;
      }

      // Drops the oldest rows until fewer than both rowCount and 15 remain. With the default
      // rowCount of 15, the list holds at most 14 rows after a break, and row then indexes the
      // next free slot.
      while(this.captionList.size() >= this.rowCount || this.captionList.size() >= 15) {
         this.captionList.remove(0);
      }

      this.row = this.captionList.size();
   }

   public final SpannableString buildText() {
      // Works on a copy so that open spans can be closed at the current end without ending them in
      // captionBuilder, where later characters must still extend them.
      SpannableStringBuilder builder = new SpannableStringBuilder(this.captionBuilder);
      int textEnd = builder.length();
      if (textEnd > 0) {
         if (this.italicStart != -1) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(2) is Typeface.ITALIC. No
            // spans are set on empty text.
            builder.setSpan(new StyleSpan(2), this.italicStart, textEnd, 33);
         }

         if (this.underlineStart != -1) {
            builder.setSpan(new UnderlineSpan(), this.underlineStart, textEnd, 33);
         }

         if (this.foregroundStart != -1) {
            builder.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, textEnd, 33);
         }

         if (this.backgroundStart != -1) {
            builder.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, textEnd, 33);
         }
      }

      return new SpannableString(builder);
   }

   public final void appendChar(char ch) {
      // Only '\n' is special; every other character, '\r' included, is appended as text.
      if (ch == '\n') {
         this.appendRowBreak();
      } else {
         this.captionBuilder.append(ch);
      }
   }

   public final void reset() {
      this.captionList.clear();
      this.captionBuilder.clear();
      this.italicStart = -1;
      this.underlineStart = -1;
      this.foregroundStart = -1;
      this.backgroundStart = -1;
      this.row = 0;
      this.ready = false;
      this.displayed = false;
      this.windowStartIndex = 4;
      this.flashing = false;
      this.indent = 0;
      this.cursorCol = 0;
      this.rows = 0;
      // The default keeps up to 15 rows; appendRowBreak also caps the list at 15 whatever rowCount
      // holds.
      this.rowCount = 15;
      this.baseCol = 0;
      this.baseRow = 0;
      this.tabOffset = 0;
      int color = DEFAULT_BACKGROUND;
      this.pendingBackground = DEFAULT_BACKGROUND;
      this.foregroundColor = DEFAULT_FOREGROUND;
      this.backgroundColor = color;
   }

   /**
    * Turning a style on records the current length as its start. Turning it off sets a span from
    * that start to the current length on captionBuilder and marks the style closed. For example,
    * italic on at length 3 and off at length 7 gives an italic span over [3, 7). Repeating the
    * current state changes nothing.
    */
   public final void updateStyles(boolean italic, boolean underline) {
      if (this.italicStart != -1) {
         if (!italic) {
            this.captionBuilder.setSpan(new StyleSpan(2), this.italicStart, this.captionBuilder.length(), 33);
            this.italicStart = -1;
         }
      } else if (italic) {
         this.italicStart = this.captionBuilder.length();
      }

      if (this.underlineStart != -1) {
         if (!underline) {
            this.captionBuilder.setSpan(new UnderlineSpan(), this.underlineStart, this.captionBuilder.length(), 33);
            this.underlineStart = -1;
         }
      } else if (underline) {
         this.underlineStart = this.captionBuilder.length();
      }
   }

   /**
    * A changed color closes the open span, using the old color, at the current length. A new span
    * opens only for a non-default color, so passing DEFAULT_FOREGROUND or DEFAULT_BACKGROUND just
    * ends that coloring. Passing the same non-default color again keeps the existing span open.
    */
   public final void setColors(int fg, int bg) {
      if (this.foregroundStart != -1 && this.foregroundColor != fg) {
         this.captionBuilder.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, this.captionBuilder.length(), 33);
         this.foregroundStart = -1;
      }

      if (fg != DEFAULT_FOREGROUND && this.foregroundStart == -1) {
         this.foregroundStart = this.captionBuilder.length();
         this.foregroundColor = fg;
      }

      if (this.backgroundStart != -1 && this.backgroundColor != bg) {
         this.captionBuilder.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, this.captionBuilder.length(), 33);
         this.backgroundStart = -1;
      }

      if (bg != DEFAULT_BACKGROUND && this.backgroundStart == -1) {
         this.backgroundStart = this.captionBuilder.length();
         this.backgroundColor = bg;
      }
   }

}
