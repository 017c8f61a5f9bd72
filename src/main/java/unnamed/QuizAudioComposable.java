/*
 * Renders an audio row as a Compose function object. For kind 1, invoke first emits one of two
 * elements, depending on the BannerStyle: an odf.a element sized 48 and padded by 8 when the style
 * is Buffering, or otherwise an fjf.b element bound to onClick. It then draws a strip of 42
 * vertical bars and ends with the audio length as text. The bar strip is an ImageVector built on
 * the first render that finds LibraryImports.bars null and kept in that static field, so later
 * renders reuse it. Its draw lambda is remembered in the composition and rebuilt only when the
 * value read from sq3.a changes.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.vector.PathNode;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * A single callable with four variants, selected by kind. Each constructor fixes which types value
 * and arg hold. r() casts those fields back to the types for its kind, so a mismatch fails with a
 * ClassCastException at render time. Kinds 0, 2 and 3 are set aside (QuizAudioComposableSetAside):
 * nothing creates them; kind 1 stays, any other kind throws.
 */
public final class QuizAudioComposable implements Function2 {
   /**
    * Set only by the constructors, as 1 or 2, and read once per invoke call to choose the switch
    * branch.
    */
   public final int kind;
   /**
    * Length of the audio in milliseconds. It is used only at the end of the kind 1 branch, where
    * it is split into hours, minutes and seconds for the text.
    */
   public final long timeMillis;
   /**
    * Kind 1 stores a BannerStyle here and kind 2 a Painter. The field is declared Object so one
    * class can hold every kind, which leaves type checking to the casts in invoke.
    */
   public final Object value;
   /**
    * Kind 1 stores the Function0 click handler here, and kind 2 stores a Modifier.
    */
   public final Object arg;

   /**
    * Builds the instance that invoke renders through case 1. The style picks the leading element,
    * and onClick is handed on only when the style is not Buffering.
    */
   public QuizAudioComposable(BannerStyle style, Function0 onClick, long timeMillis) {
      this.kind = 1;
      this.value = style;
      this.arg = onClick;
      this.timeMillis = timeMillis;
   }

   /**
    * Builds a kind 2 instance holding a Painter and a Modifier. The unusedFlags parameter is
    * accepted but not stored.
    */
   public QuizAudioComposable(Painter item, Modifier modifier, long timeMillis, int unusedFlags) {
      this.kind = 2;
      this.value = item;
      this.arg = modifier;
      this.timeMillis = timeMillis;
   }

   /**
    * This is the composable body. composerArg must be a vv5. In kinds 0, 1 and 3, flagsArg must be
    * a boxed Integer, because a null would fail on unboxing. Every kind returns the Unit.INSTANCE unit.
    */
   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // Copies every field into a local once at entry. All fields are final, so the locals match
      // the fields for the whole call.
      int kind = this.kind;
      long timeMillis = this.timeMillis;
      kotlin.Unit unit = Unit.INSTANCE;
      Object arg = this.arg;
      Object value = this.value;
      boolean fallback = false;
      switch (kind) {
      case 1: {
         // These casts succeed because the kind 1 constructor accepts only a BannerStyle and a
         // Function0 for these two fields. A null style or a null onClick passes the cast
         // unchanged.
         BannerStyle style = (BannerStyle) value;
         Function0 onClick = (Function0) arg;
         // composerArg is cast to Composer here, so a value of any other type fails with
         // ClassCastException before anything is emitted.
         Composer composer = (Composer) composerArg;
         // Unboxes the change flags passed by the caller. Their low bits drive the skip check on
         // the next line.
         int flags = (Integer) flagsArg;
         // The first argument is false only when the low two bits of flags equal 2, for example
         // flags 2 or 6; flags 0, 1 or 3 make it true. When shouldExecute returns false, the whole
         // row is skipped through skipToGroupEnd.
         if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            BannerStyle buffering = BannerStyle.Buffering;
            Modifier modifier = Modifier.Companion;
            // An identity comparison is enough for an enum constant, so only Buffering takes this
            // branch. Any other style, including null, takes the fjf.b branch.
            if (style == buffering) {
               // Each branch opens a replace group with its own key and closes it before the
               // shared bar and text content. A change between Buffering and another style
               // therefore replaces only this group, and both branches must keep their start and
               // end calls paired.
               composer.startReplaceGroup(-1474755086);
               // The element gets a modifier sized 48 with 8 padding around it, plus the a field
               // of the q73 value consumed from sq3.a. The same composition local is read again
               // below for the bars.
               odf.a(6, 4, ((q73) composer.consume(sq3.a)).a, composer, Paddings.padding(SizeModifiers.size(modifier, 48.0F), 8.0F));
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1474518897);
               // Passes onClick through unchanged and wraps a DispatchFunction2 holding the
               // current style in mkf.d with a fixed key. The content built for this element
               // therefore receives the style this instance was created with.
               fjf.b(onClick, null, false, null, null, null, mkf.d(-1651236415, new DispatchFunction2(26, style), composer), composer,
                     1572864, 62);
               composer.endReplaceGroup();
            }

            // Read again after the branch so the bars use the same composition local value. It
            // becomes the key of the remembered draw lambda below.
            long barColor = ((q73) composer.consume(sq3.a)).a;
            // This field is static, so one vector is shared by every instance and survives
            // recompositions. It stays null only until the build below has run once.
            ImageVector bars = LibraryImports.bars;
            // Builds the audio bars icon once and caches it.
            if (bars == null) {
               // The default size and the viewport are both 224 by 24, so each path coordinate
               // below maps one to one onto the icon's default size.
               ImageVectorBuilder builder = new ImageVectorBuilder("QuizAudioBars", 224.0F, 24.0F, 224.0F, 24.0F, 0L, 0, false, 224);
               // Every bar gets its own SolidBrush object, but all of them are built from this
               // single colour value.
               long fillColor = q73.c;
               SolidBrush fill1 = new SolidBrush(fillColor);
               int fillType = VectorDefaults.defaultFillType;
               ArrayList nodes1 = new ArrayList<>(32);
               // Each bar is a closed rectangle 2.38 wide: move to its top left corner, go right
               // 2.38, down by its height, back left 2.38, then close. This first bar starts at y
               // 3 with height 18, so it spans 3 to 21 and is centred on y 12.
               nodes1.add(new PathNode.MoveTo(0.42F, 3.0F));
               nodes1.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes1.add(new PathNode.RelativeVerticalTo(18.0F));
               nodes1.add(new PathNode.RelativeHorizontalTo(-2.38F));
               // Close has a single shared instance, so every bar's node list reuses this one
               // object.
               PathNode.Close close = PathNode.Close.INSTANCE;
               nodes1.add(close);
               // Every addPath call in the build passes the same trailing arguments, so the bars
               // differ only in their nodes and their brush object.
               ImageVectorBuilder.addPath(builder, nodes1, 0, fill1, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill2 = new SolidBrush(fillColor);
               ArrayList nodes2 = new ArrayList<>(32);
               // The tallest bars start at y 0 and run down 24, the full viewport height. The left
               // edges step by about 5.385, giving 0.42, 5.81, 11.19 and 16.58, which leaves a gap
               // of about 3 between bars.
               nodes2.add(new PathNode.MoveTo(5.81F, 0.0F));
               nodes2.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes2.add(new PathNode.RelativeVerticalTo(24.0F));
               // The first bar adds its -2.38 step and close node by hand. From here on, the same
               // offset and the shared close node are passed to PathNodes.addHorizontalAndClose.
               PathNodes.addHorizontalAndClose(-2.38F, nodes2, close);
               ImageVectorBuilder.addPath(builder, nodes2, 0, fill2, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill3 = new SolidBrush(fillColor);
               ArrayList nodes3 = new ArrayList<>(32);
               nodes3.add(new PathNode.MoveTo(11.19F, 3.0F));
               nodes3.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes3.add(new PathNode.RelativeVerticalTo(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes3, close);
               ImageVectorBuilder.addPath(builder, nodes3, 0, fill3, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill4 = new SolidBrush(fillColor);
               ArrayList nodes4 = new ArrayList<>(32);
               // Heights come in four sizes, 12, 18, 21 and 24, and each start y equals (24 minus
               // height) / 2. For example, 6 with height 12 spans 6 to 18, so every bar shares the
               // centre line y 12.
               nodes4.add(new PathNode.MoveTo(16.58F, 6.0F));
               nodes4.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes4.add(new PathNode.RelativeVerticalTo(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes4, close);
               ImageVectorBuilder.addPath(builder, nodes4, 0, fill4, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill5 = new SolidBrush(fillColor);
               ArrayList nodes5 = new ArrayList<>(32);
               nodes5.add(new PathNode.MoveTo(21.96F, 6.0F));
               nodes5.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes5.add(new PathNode.RelativeVerticalTo(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes5, close);
               ImageVectorBuilder.addPath(builder, nodes5, 0, fill5, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill6 = new SolidBrush(fillColor);
               ArrayList nodes6 = new ArrayList<>(32);
               nodes6.add(new PathNode.MoveTo(27.35F, 3.0F));
               nodes6.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes6.add(new PathNode.RelativeVerticalTo(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes6, close);
               ImageVectorBuilder.addPath(builder, nodes6, 0, fill6, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill7 = new SolidBrush(fillColor);
               ArrayList nodes7 = new ArrayList<>(32);
               nodes7.add(new PathNode.MoveTo(32.73F, 6.0F));
               nodes7.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes7.add(new PathNode.RelativeVerticalTo(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes7, close);
               ImageVectorBuilder.addPath(builder, nodes7, 0, fill7, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill8 = new SolidBrush(fillColor);
               ArrayList nodes8 = new ArrayList<>(32);
               nodes8.add(new PathNode.MoveTo(38.12F, 0.0F));
               nodes8.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes8.add(new PathNode.RelativeVerticalTo(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes8, close);
               ImageVectorBuilder.addPath(builder, nodes8, 0, fill8, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill9 = new SolidBrush(fillColor);
               ArrayList nodes9 = new ArrayList<>(32);
               // The 21-high bars start at y 1.5, the only half-unit start in the strip. Since 1.5
               // plus 21 ends at 22.5, they are again centred on 12.
               nodes9.add(new PathNode.MoveTo(43.5F, 1.5F));
               nodes9.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes9.add(new PathNode.RelativeVerticalTo(21.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes9, close);
               ImageVectorBuilder.addPath(builder, nodes9, 0, fill9, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill10 = new SolidBrush(fillColor);
               ArrayList nodes10 = new ArrayList<>(32);
               nodes10.add(new PathNode.MoveTo(48.88F, 0.0F));
               nodes10.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes10.add(new PathNode.RelativeVerticalTo(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes10, close);
               ImageVectorBuilder.addPath(builder, nodes10, 0, fill10, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill11 = new SolidBrush(fillColor);
               ArrayList nodes11 = new ArrayList<>(32);
               nodes11.add(new PathNode.MoveTo(54.27F, 3.0F));
               nodes11.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes11.add(new PathNode.RelativeVerticalTo(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes11, close);
               ImageVectorBuilder.addPath(builder, nodes11, 0, fill11, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill12 = new SolidBrush(fillColor);
               ArrayList nodes12 = new ArrayList<>(32);
               nodes12.add(new PathNode.MoveTo(59.65F, 6.0F));
               nodes12.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes12.add(new PathNode.RelativeVerticalTo(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes12, close);
               ImageVectorBuilder.addPath(builder, nodes12, 0, fill12, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill13 = new SolidBrush(fillColor);
               ArrayList nodes13 = new ArrayList<>(32);
               nodes13.add(new PathNode.MoveTo(65.04F, 3.0F));
               nodes13.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes13.add(new PathNode.RelativeVerticalTo(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes13, close);
               ImageVectorBuilder.addPath(builder, nodes13, 0, fill13, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill14 = new SolidBrush(fillColor);
               ArrayList nodes14 = new ArrayList<>(32);
               // The fourteenth bar's x follows the same stride: 0.42 plus 13 times 5.385 is
               // 70.425, stored as 70.42.
               nodes14.add(new PathNode.MoveTo(70.42F, 0.0F));
               nodes14.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes14.add(new PathNode.RelativeVerticalTo(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes14, close);
               ImageVectorBuilder.addPath(builder, nodes14, 0, fill14, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill15 = new SolidBrush(fillColor);
               ArrayList nodes15 = new ArrayList<>(32);
               nodes15.add(new PathNode.MoveTo(75.81F, 3.0F));
               nodes15.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes15.add(new PathNode.RelativeVerticalTo(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes15, close);
               ImageVectorBuilder.addPath(builder, nodes15, 0, fill15, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill16 = new SolidBrush(fillColor);
               ArrayList nodes16 = new ArrayList<>(32);
               nodes16.add(new PathNode.MoveTo(81.19F, 6.0F));
               nodes16.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes16.add(new PathNode.RelativeVerticalTo(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes16, close);
               ImageVectorBuilder.addPath(builder, nodes16, 0, fill16, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill17 = new SolidBrush(fillColor);
               ArrayList nodes17 = new ArrayList<>(32);
               nodes17.add(new PathNode.MoveTo(86.58F, 6.0F));
               nodes17.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes17.add(new PathNode.RelativeVerticalTo(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes17, close);
               ImageVectorBuilder.addPath(builder, nodes17, 0, fill17, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill18 = new SolidBrush(fillColor);
               ArrayList nodes18 = new ArrayList<>(32);
               nodes18.add(new PathNode.MoveTo(91.96F, 3.0F));
               nodes18.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes18.add(new PathNode.RelativeVerticalTo(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes18, close);
               ImageVectorBuilder.addPath(builder, nodes18, 0, fill18, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill19 = new SolidBrush(fillColor);
               ArrayList nodes19 = new ArrayList<>(32);
               nodes19.add(new PathNode.MoveTo(97.35F, 6.0F));
               nodes19.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes19.add(new PathNode.RelativeVerticalTo(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes19, close);
               ImageVectorBuilder.addPath(builder, nodes19, 0, fill19, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill20 = new SolidBrush(fillColor);
               ArrayList nodes20 = new ArrayList<>(32);
               // The twentieth bar starts at 0.42 plus 19 times 5.385, which is about 102.73, with
               // the full height of 24.
               nodes20.add(new PathNode.MoveTo(102.73F, 0.0F));
               nodes20.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes20.add(new PathNode.RelativeVerticalTo(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes20, close);
               ImageVectorBuilder.addPath(builder, nodes20, 0, fill20, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill21 = new SolidBrush(fillColor);
               ArrayList nodes21 = new ArrayList<>(32);
               nodes21.add(new PathNode.MoveTo(108.11F, 1.5F));
               nodes21.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes21.add(new PathNode.RelativeVerticalTo(21.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes21, close);
               ImageVectorBuilder.addPath(builder, nodes21, 0, fill21, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill22 = new SolidBrush(fillColor);
               ArrayList nodes22 = new ArrayList<>(32);
               nodes22.add(new PathNode.MoveTo(113.5F, 0.0F));
               nodes22.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes22.add(new PathNode.RelativeVerticalTo(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes22, close);
               ImageVectorBuilder.addPath(builder, nodes22, 0, fill22, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill23 = new SolidBrush(fillColor);
               ArrayList nodes23 = new ArrayList<>(32);
               nodes23.add(new PathNode.MoveTo(118.88F, 3.0F));
               nodes23.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes23.add(new PathNode.RelativeVerticalTo(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes23, close);
               ImageVectorBuilder.addPath(builder, nodes23, 0, fill23, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill24 = new SolidBrush(fillColor);
               ArrayList nodes24 = new ArrayList<>(32);
               nodes24.add(new PathNode.MoveTo(124.27F, 3.0F));
               nodes24.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes24.add(new PathNode.RelativeVerticalTo(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes24, close);
               ImageVectorBuilder.addPath(builder, nodes24, 0, fill24, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill25 = new SolidBrush(fillColor);
               ArrayList nodes25 = new ArrayList<>(32);
               nodes25.add(new PathNode.MoveTo(129.65F, 0.0F));
               nodes25.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes25.add(new PathNode.RelativeVerticalTo(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes25, close);
               ImageVectorBuilder.addPath(builder, nodes25, 0, fill25, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill26 = new SolidBrush(fillColor);
               ArrayList nodes26 = new ArrayList<>(32);
               nodes26.add(new PathNode.MoveTo(135.04F, 3.0F));
               nodes26.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes26.add(new PathNode.RelativeVerticalTo(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes26, close);
               ImageVectorBuilder.addPath(builder, nodes26, 0, fill26, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill27 = new SolidBrush(fillColor);
               ArrayList nodes27 = new ArrayList<>(32);
               nodes27.add(new PathNode.MoveTo(140.42F, 6.0F));
               nodes27.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes27.add(new PathNode.RelativeVerticalTo(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes27, close);
               ImageVectorBuilder.addPath(builder, nodes27, 0, fill27, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill28 = new SolidBrush(fillColor);
               ArrayList nodes28 = new ArrayList<>(32);
               nodes28.add(new PathNode.MoveTo(145.81F, 6.0F));
               nodes28.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes28.add(new PathNode.RelativeVerticalTo(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes28, close);
               ImageVectorBuilder.addPath(builder, nodes28, 0, fill28, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill29 = new SolidBrush(fillColor);
               ArrayList nodes29 = new ArrayList<>(32);
               nodes29.add(new PathNode.MoveTo(151.19F, 3.0F));
               nodes29.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes29.add(new PathNode.RelativeVerticalTo(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes29, close);
               ImageVectorBuilder.addPath(builder, nodes29, 0, fill29, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill30 = new SolidBrush(fillColor);
               ArrayList nodes30 = new ArrayList<>(32);
               nodes30.add(new PathNode.MoveTo(156.58F, 6.0F));
               nodes30.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes30.add(new PathNode.RelativeVerticalTo(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes30, close);
               ImageVectorBuilder.addPath(builder, nodes30, 0, fill30, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill31 = new SolidBrush(fillColor);
               ArrayList nodes31 = new ArrayList<>(32);
               nodes31.add(new PathNode.MoveTo(161.96F, 0.0F));
               nodes31.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes31.add(new PathNode.RelativeVerticalTo(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes31, close);
               ImageVectorBuilder.addPath(builder, nodes31, 0, fill31, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill32 = new SolidBrush(fillColor);
               ArrayList nodes32 = new ArrayList<>(32);
               // Another 21-high bar from y 1.5; the strip uses this height only four times across
               // the 42 bars.
               nodes32.add(new PathNode.MoveTo(167.35F, 1.5F));
               nodes32.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes32.add(new PathNode.RelativeVerticalTo(21.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes32, close);
               ImageVectorBuilder.addPath(builder, nodes32, 0, fill32, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill33 = new SolidBrush(fillColor);
               ArrayList nodes33 = new ArrayList<>(32);
               nodes33.add(new PathNode.MoveTo(172.73F, 0.0F));
               nodes33.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes33.add(new PathNode.RelativeVerticalTo(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes33, close);
               ImageVectorBuilder.addPath(builder, nodes33, 0, fill33, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill34 = new SolidBrush(fillColor);
               ArrayList nodes34 = new ArrayList<>(32);
               nodes34.add(new PathNode.MoveTo(178.12F, 3.0F));
               nodes34.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes34.add(new PathNode.RelativeVerticalTo(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes34, close);
               ImageVectorBuilder.addPath(builder, nodes34, 0, fill34, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill35 = new SolidBrush(fillColor);
               ArrayList nodes35 = new ArrayList<>(32);
               nodes35.add(new PathNode.MoveTo(183.5F, 6.0F));
               nodes35.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes35.add(new PathNode.RelativeVerticalTo(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes35, close);
               ImageVectorBuilder.addPath(builder, nodes35, 0, fill35, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill36 = new SolidBrush(fillColor);
               ArrayList nodes36 = new ArrayList<>(32);
               nodes36.add(new PathNode.MoveTo(188.88F, 3.0F));
               nodes36.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes36.add(new PathNode.RelativeVerticalTo(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes36, close);
               ImageVectorBuilder.addPath(builder, nodes36, 0, fill36, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill37 = new SolidBrush(fillColor);
               ArrayList nodes37 = new ArrayList<>(32);
               nodes37.add(new PathNode.MoveTo(194.27F, 0.0F));
               nodes37.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes37.add(new PathNode.RelativeVerticalTo(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes37, close);
               ImageVectorBuilder.addPath(builder, nodes37, 0, fill37, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill38 = new SolidBrush(fillColor);
               ArrayList nodes38 = new ArrayList<>(32);
               nodes38.add(new PathNode.MoveTo(199.65F, 3.0F));
               nodes38.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes38.add(new PathNode.RelativeVerticalTo(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes38, close);
               ImageVectorBuilder.addPath(builder, nodes38, 0, fill38, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill39 = new SolidBrush(fillColor);
               ArrayList nodes39 = new ArrayList<>(32);
               nodes39.add(new PathNode.MoveTo(205.04F, 6.0F));
               nodes39.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes39.add(new PathNode.RelativeVerticalTo(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes39, close);
               ImageVectorBuilder.addPath(builder, nodes39, 0, fill39, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill40 = new SolidBrush(fillColor);
               ArrayList nodes40 = new ArrayList<>(32);
               nodes40.add(new PathNode.MoveTo(210.42F, 6.0F));
               nodes40.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes40.add(new PathNode.RelativeVerticalTo(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes40, close);
               ImageVectorBuilder.addPath(builder, nodes40, 0, fill40, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill41 = new SolidBrush(fillColor);
               ArrayList nodes41 = new ArrayList<>(32);
               nodes41.add(new PathNode.MoveTo(215.81F, 3.0F));
               nodes41.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes41.add(new PathNode.RelativeVerticalTo(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes41, close);
               ImageVectorBuilder.addPath(builder, nodes41, 0, fill41, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               SolidBrush fill42 = new SolidBrush(fillColor);
               ArrayList nodes42 = new ArrayList<>(32);
               // This is the last of the 42 bars. It starts at 221.19 and ends at 223.57, just
               // inside the 224-wide viewport.
               nodes42.add(new PathNode.MoveTo(221.19F, 6.0F));
               nodes42.add(new PathNode.RelativeHorizontalTo(2.38F));
               nodes42.add(new PathNode.RelativeVerticalTo(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes42, close);
               ImageVectorBuilder.addPath(builder, nodes42, 0, fill42, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               // The static field is assigned only after build() returns. Any render that still
               // finds it null repeats the whole build above.
               bars = builder.build();
               LibraryImports.bars = bars;
            }

            // changed records barColor in the composer and reports whether it differs from the
            // value recorded on the previous execution. It is called on every executed pass so
            // that the remembered slot after it stays at the same position.
            boolean changed = composer.changed(barColor);
            Object remembered = composer.rememberedValue();
            // The recomposition skips the rebuild only when the colour is unchanged and a value is
            // already stored. The Composer.Companion.getEmpty() marker stands for an empty slot.
            if (changed || remembered == Composer.Companion.getEmpty()) {
               // The new lambda captures the current barColor, so a colour change gives the bars a
               // fresh draw lambda with the new value.
               remembered = new ColorDrawLambda(barColor, 5);
               composer.updateRememberedValue(remembered);
            }

            // The slot at this position is written only by the block above, so the stored value is
            // the ColorDrawLambda created there.
            u73 onDraw = (u73) remembered;
            // Draws the cached bars with onDraw inside a modifier 24 high, padded with 12 as the
            // third padding value. d1.n receives that modifier together with 1.0 and true.
            ojf.a(bars, null, d1.n(1.0F, Paddings.padding(SizeModifiers.height(modifier, 24.0F), 0.0F, 0.0F, 12.0F, 0.0F, 11), true), null,
                  as3.a, onDraw, composer, 24624, 40);
            // Each division truncates. For example, 3,725,000 ms gives 3725 s, 62 min and 1 h,
            // while 125,000 ms gives 125 s, 2 min and 0 h.
            long totalSeconds = timeMillis / 1000L;
            long totalMinutes = totalSeconds / 60L;
            long hours = totalMinutes / 60L;
            // When hours is above zero the text is h:mm:ss, so 3,725,000 ms shows as 1:02:05.
            // Otherwise it is mm:ss with totalMinutes left unwrapped, which is under 60 there
            // because hours is 0, so 125,000 ms shows as 02:05. Locale.ROOT keeps the digits and
            // separators the same whatever the device locale.
            TextComposables.text(hours > 0L
                  ? String.format(Locale.ROOT, "%d:%02d:%02d",
                  Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(totalMinutes % 60L),
                  Long.valueOf(totalSeconds % 60L)}, 3))
                  : String.format(Locale.ROOT, "%02d:%02d",
                  Arrays.copyOf(new Object[]{Long.valueOf(totalMinutes), Long.valueOf(totalSeconds % 60L)}, 2)), null, 0L,
                  null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 24576,
                  245758);
         } else {
            // Runs when shouldExecute returned false. The composer keeps what this group emitted
            // before, and none of the branch, bar-building or text code runs, so the static bar
            // cache is not touched.
            composer.skipToGroupEnd();
         }

         // The executed path and the skipped path both return this same Unit.
         return unit;
      }
      // Reached for every kind other than 1. The message carries the kind value so the failing
      // instance can be told apart.
      default:
         throw new IllegalStateException("QuizAudioComposable kind " + kind);
      }
   }
}
