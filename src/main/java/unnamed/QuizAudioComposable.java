package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.functions.Function2;

/**
 * A single callable with four variants, selected by kind. Each constructor fixes which types value
 * and arg hold. r() casts those fields back to the types for its kind, so a mismatch fails with a
 * ClassCastException at render time.
 */
public final class QuizAudioComposable implements Function2 {
   public final int kind;
   public final long timeMillis;
   public final Object value;
   public final Object arg;

   /**
    * Kind 0: value and arg are the two optional icon specs, and either one may be null.
    */
   public QuizAudioComposable(IconSpec first, long timeMillis, IconSpec second) {
      this.kind = 0;
      this.value = first;
      this.timeMillis = timeMillis;
      this.arg = second;
   }

   /**
    * Kind 1: value is the banner style and arg is the click handler. timeMillis is the duration
    * shown in the label.
    */
   public QuizAudioComposable(BannerStyle style, Function0 onClick, long timeMillis) {
      this.kind = 1;
      this.value = style;
      this.arg = onClick;
      this.timeMillis = timeMillis;
   }

   /**
    * Kind 2: the last parameter is not stored.
    */
   public QuizAudioComposable(Painter item, Modifier modifier, long timeMillis, int unusedFlags) {
      this.kind = 2;
      this.value = item;
      this.arg = modifier;
      this.timeMillis = timeMillis;
   }

   /**
    * Kind 3: value is the player state and arg is the inner content that is passed to the
    * controls.
    */
   public QuizAudioComposable(long timeMillis, PaddingValues state, qc3 content) {
      this.kind = 3;
      this.timeMillis = timeMillis;
      this.value = state;
      this.arg = content;
   }

   /**
    * This is the composable body. composerArg must be a vv5. In kinds 0, 1 and 3, flagsArg must be
    * a boxed Integer, because a null would fail on unboxing. Every kind returns the y8d.a unit.
    */
   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int kind = this.kind;
      long timeMillis = this.timeMillis;
      kotlin.Unit unit = y8d.a;
      Object arg = this.arg;
      Object value = this.value;
      boolean fallback = false;
      switch (kind) {
      case 0: {
         IconSpec first = (IconSpec) value;
         IconSpec second = (IconSpec) arg;
         Composer composer = (Composer) composerArg;
         int flags = (Integer) flagsArg;
         // The low bit of flags and the test on its low two bits together decide whether this body
         // runs or is skipped through composer.W(). The same check appears in cases 1 and 3.
         if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            hz2 shape = ugf.a;
            // A null icon spec draws nothing and only records an empty group.
            if (first != null) {
               // Each branch opens and closes its own group with a distinct key, even when the
               // branch draws nothing. This keeps the group structure stable whether or not the
               // icon is present. The keys must stay distinct between branches.
               composer.startReplaceGroup(-527416630);
               eif.e(composer, bee.e(kvb.c, timeMillis, shape));
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(830075703);
               composer.endReplaceGroup();
            }

            // The second slot is handled in the same way as the first. Both slots draw through the
            // same shape and the same timeMillis.
            if (second != null) {
               composer.startReplaceGroup(-527411190);
               eif.e(composer, bee.e(kvb.c, timeMillis, shape));
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(830244343);
               composer.endReplaceGroup();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         BannerStyle style = (BannerStyle) value;
         Function0 onClick = (Function0) arg;
         Composer composer = (Composer) composerArg;
         int flags = (Integer) flagsArg;
         if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            BannerStyle buffering = BannerStyle.Buffering;
            Modifier modifier = Modifier.Companion;
            // The buffering style shows the odf.a element in a 48 by 8 modifier in place of the
            // clickable content. Every other style shows the click target built from the style and
            // onClick.
            if (style == buffering) {
               composer.startReplaceGroup(-1474755086);
               odf.a(6, 4, ((q73) composer.consume(sq3.a)).a, composer, fgf.h(kvb.m(modifier, 48.0F), 8.0F));
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1474518897);
               fjf.b(onClick, null, false, null, null, null, mkf.d(-1651236415, new DispatchFunction2(26, style), composer), composer,
                     1572864, 62);
               composer.endReplaceGroup();
            }

            // The colour is read again after the branch. The bar tint therefore follows the same
            // local value that the branch used.
            long barColor = ((q73) composer.consume(sq3.a)).a;
            yk6 bars = LibraryImports.bars;
            // Builds the audio bars icon once and caches it.
            if (bars == null) {
               // The viewport is 224 by 24 units. Each of the 42 bars below is 2.38 wide, and each
               // starts about 5.38 after the one before it: 0.42, 5.81, 11.19 and so on up to
               // 221.19. The last bar therefore ends at about 223.57, inside the 224-unit width.
               xk6 builder = new xk6("QuizAudioBars", 224.0F, 24.0F, 224.0F, 24.0F, 0L, 0, false, 224);
               long fillColor = q73.c;
               g0c fill1 = new g0c(fillColor);
               int fillType = lid.a;
               ArrayList nodes1 = new ArrayList<>(32);
               // Every bar sits centred on the 24-unit height. Its top offset and its height add
               // up to the same midline: 0 with 24, 1.5 with 21, 3 with 18, and 6 with 12.
               // Changing one value without the other moves that bar off centre.
               nodes1.add(new jj9(0.42F, 3.0F));
               nodes1.add(new pj9(2.38F));
               nodes1.add(new vj9(18.0F));
               nodes1.add(new pj9(-2.38F));
               // The one shared close node is added to every path's node list. It must therefore
               // stay a shared constant that is never changed.
               fj9 close = fj9.c;
               nodes1.add(close);
               xk6.b(builder, nodes1, 0, fill1, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill2 = new g0c(fillColor);
               ArrayList nodes2 = new ArrayList<>(32);
               nodes2.add(new jj9(5.81F, 0.0F));
               nodes2.add(new pj9(2.38F));
               nodes2.add(new vj9(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes2, close);
               xk6.b(builder, nodes2, 0, fill2, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill3 = new g0c(fillColor);
               ArrayList nodes3 = new ArrayList<>(32);
               nodes3.add(new jj9(11.19F, 3.0F));
               nodes3.add(new pj9(2.38F));
               nodes3.add(new vj9(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes3, close);
               xk6.b(builder, nodes3, 0, fill3, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill4 = new g0c(fillColor);
               ArrayList nodes4 = new ArrayList<>(32);
               nodes4.add(new jj9(16.58F, 6.0F));
               nodes4.add(new pj9(2.38F));
               nodes4.add(new vj9(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes4, close);
               xk6.b(builder, nodes4, 0, fill4, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill5 = new g0c(fillColor);
               ArrayList nodes5 = new ArrayList<>(32);
               nodes5.add(new jj9(21.96F, 6.0F));
               nodes5.add(new pj9(2.38F));
               nodes5.add(new vj9(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes5, close);
               xk6.b(builder, nodes5, 0, fill5, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill6 = new g0c(fillColor);
               ArrayList nodes6 = new ArrayList<>(32);
               nodes6.add(new jj9(27.35F, 3.0F));
               nodes6.add(new pj9(2.38F));
               nodes6.add(new vj9(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes6, close);
               xk6.b(builder, nodes6, 0, fill6, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill7 = new g0c(fillColor);
               ArrayList nodes7 = new ArrayList<>(32);
               nodes7.add(new jj9(32.73F, 6.0F));
               nodes7.add(new pj9(2.38F));
               nodes7.add(new vj9(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes7, close);
               xk6.b(builder, nodes7, 0, fill7, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill8 = new g0c(fillColor);
               ArrayList nodes8 = new ArrayList<>(32);
               nodes8.add(new jj9(38.12F, 0.0F));
               nodes8.add(new pj9(2.38F));
               nodes8.add(new vj9(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes8, close);
               xk6.b(builder, nodes8, 0, fill8, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill9 = new g0c(fillColor);
               ArrayList nodes9 = new ArrayList<>(32);
               nodes9.add(new jj9(43.5F, 1.5F));
               nodes9.add(new pj9(2.38F));
               nodes9.add(new vj9(21.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes9, close);
               xk6.b(builder, nodes9, 0, fill9, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill10 = new g0c(fillColor);
               ArrayList nodes10 = new ArrayList<>(32);
               nodes10.add(new jj9(48.88F, 0.0F));
               nodes10.add(new pj9(2.38F));
               nodes10.add(new vj9(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes10, close);
               xk6.b(builder, nodes10, 0, fill10, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill11 = new g0c(fillColor);
               ArrayList nodes11 = new ArrayList<>(32);
               nodes11.add(new jj9(54.27F, 3.0F));
               nodes11.add(new pj9(2.38F));
               nodes11.add(new vj9(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes11, close);
               xk6.b(builder, nodes11, 0, fill11, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill12 = new g0c(fillColor);
               ArrayList nodes12 = new ArrayList<>(32);
               nodes12.add(new jj9(59.65F, 6.0F));
               nodes12.add(new pj9(2.38F));
               nodes12.add(new vj9(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes12, close);
               xk6.b(builder, nodes12, 0, fill12, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill13 = new g0c(fillColor);
               ArrayList nodes13 = new ArrayList<>(32);
               nodes13.add(new jj9(65.04F, 3.0F));
               nodes13.add(new pj9(2.38F));
               nodes13.add(new vj9(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes13, close);
               xk6.b(builder, nodes13, 0, fill13, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill14 = new g0c(fillColor);
               ArrayList nodes14 = new ArrayList<>(32);
               nodes14.add(new jj9(70.42F, 0.0F));
               nodes14.add(new pj9(2.38F));
               nodes14.add(new vj9(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes14, close);
               xk6.b(builder, nodes14, 0, fill14, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill15 = new g0c(fillColor);
               ArrayList nodes15 = new ArrayList<>(32);
               nodes15.add(new jj9(75.81F, 3.0F));
               nodes15.add(new pj9(2.38F));
               nodes15.add(new vj9(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes15, close);
               xk6.b(builder, nodes15, 0, fill15, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill16 = new g0c(fillColor);
               ArrayList nodes16 = new ArrayList<>(32);
               nodes16.add(new jj9(81.19F, 6.0F));
               nodes16.add(new pj9(2.38F));
               nodes16.add(new vj9(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes16, close);
               xk6.b(builder, nodes16, 0, fill16, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill17 = new g0c(fillColor);
               ArrayList nodes17 = new ArrayList<>(32);
               nodes17.add(new jj9(86.58F, 6.0F));
               nodes17.add(new pj9(2.38F));
               nodes17.add(new vj9(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes17, close);
               xk6.b(builder, nodes17, 0, fill17, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill18 = new g0c(fillColor);
               ArrayList nodes18 = new ArrayList<>(32);
               nodes18.add(new jj9(91.96F, 3.0F));
               nodes18.add(new pj9(2.38F));
               nodes18.add(new vj9(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes18, close);
               xk6.b(builder, nodes18, 0, fill18, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill19 = new g0c(fillColor);
               ArrayList nodes19 = new ArrayList<>(32);
               nodes19.add(new jj9(97.35F, 6.0F));
               nodes19.add(new pj9(2.38F));
               nodes19.add(new vj9(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes19, close);
               xk6.b(builder, nodes19, 0, fill19, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill20 = new g0c(fillColor);
               ArrayList nodes20 = new ArrayList<>(32);
               nodes20.add(new jj9(102.73F, 0.0F));
               nodes20.add(new pj9(2.38F));
               nodes20.add(new vj9(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes20, close);
               xk6.b(builder, nodes20, 0, fill20, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill21 = new g0c(fillColor);
               ArrayList nodes21 = new ArrayList<>(32);
               nodes21.add(new jj9(108.11F, 1.5F));
               nodes21.add(new pj9(2.38F));
               nodes21.add(new vj9(21.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes21, close);
               xk6.b(builder, nodes21, 0, fill21, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill22 = new g0c(fillColor);
               ArrayList nodes22 = new ArrayList<>(32);
               nodes22.add(new jj9(113.5F, 0.0F));
               nodes22.add(new pj9(2.38F));
               nodes22.add(new vj9(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes22, close);
               xk6.b(builder, nodes22, 0, fill22, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill23 = new g0c(fillColor);
               ArrayList nodes23 = new ArrayList<>(32);
               nodes23.add(new jj9(118.88F, 3.0F));
               nodes23.add(new pj9(2.38F));
               nodes23.add(new vj9(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes23, close);
               xk6.b(builder, nodes23, 0, fill23, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill24 = new g0c(fillColor);
               ArrayList nodes24 = new ArrayList<>(32);
               nodes24.add(new jj9(124.27F, 3.0F));
               nodes24.add(new pj9(2.38F));
               nodes24.add(new vj9(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes24, close);
               xk6.b(builder, nodes24, 0, fill24, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill25 = new g0c(fillColor);
               ArrayList nodes25 = new ArrayList<>(32);
               nodes25.add(new jj9(129.65F, 0.0F));
               nodes25.add(new pj9(2.38F));
               nodes25.add(new vj9(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes25, close);
               xk6.b(builder, nodes25, 0, fill25, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill26 = new g0c(fillColor);
               ArrayList nodes26 = new ArrayList<>(32);
               nodes26.add(new jj9(135.04F, 3.0F));
               nodes26.add(new pj9(2.38F));
               nodes26.add(new vj9(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes26, close);
               xk6.b(builder, nodes26, 0, fill26, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill27 = new g0c(fillColor);
               ArrayList nodes27 = new ArrayList<>(32);
               nodes27.add(new jj9(140.42F, 6.0F));
               nodes27.add(new pj9(2.38F));
               nodes27.add(new vj9(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes27, close);
               xk6.b(builder, nodes27, 0, fill27, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill28 = new g0c(fillColor);
               ArrayList nodes28 = new ArrayList<>(32);
               nodes28.add(new jj9(145.81F, 6.0F));
               nodes28.add(new pj9(2.38F));
               nodes28.add(new vj9(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes28, close);
               xk6.b(builder, nodes28, 0, fill28, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill29 = new g0c(fillColor);
               ArrayList nodes29 = new ArrayList<>(32);
               nodes29.add(new jj9(151.19F, 3.0F));
               nodes29.add(new pj9(2.38F));
               nodes29.add(new vj9(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes29, close);
               xk6.b(builder, nodes29, 0, fill29, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill30 = new g0c(fillColor);
               ArrayList nodes30 = new ArrayList<>(32);
               nodes30.add(new jj9(156.58F, 6.0F));
               nodes30.add(new pj9(2.38F));
               nodes30.add(new vj9(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes30, close);
               xk6.b(builder, nodes30, 0, fill30, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill31 = new g0c(fillColor);
               ArrayList nodes31 = new ArrayList<>(32);
               nodes31.add(new jj9(161.96F, 0.0F));
               nodes31.add(new pj9(2.38F));
               nodes31.add(new vj9(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes31, close);
               xk6.b(builder, nodes31, 0, fill31, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill32 = new g0c(fillColor);
               ArrayList nodes32 = new ArrayList<>(32);
               nodes32.add(new jj9(167.35F, 1.5F));
               nodes32.add(new pj9(2.38F));
               nodes32.add(new vj9(21.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes32, close);
               xk6.b(builder, nodes32, 0, fill32, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill33 = new g0c(fillColor);
               ArrayList nodes33 = new ArrayList<>(32);
               nodes33.add(new jj9(172.73F, 0.0F));
               nodes33.add(new pj9(2.38F));
               nodes33.add(new vj9(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes33, close);
               xk6.b(builder, nodes33, 0, fill33, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill34 = new g0c(fillColor);
               ArrayList nodes34 = new ArrayList<>(32);
               nodes34.add(new jj9(178.12F, 3.0F));
               nodes34.add(new pj9(2.38F));
               nodes34.add(new vj9(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes34, close);
               xk6.b(builder, nodes34, 0, fill34, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill35 = new g0c(fillColor);
               ArrayList nodes35 = new ArrayList<>(32);
               nodes35.add(new jj9(183.5F, 6.0F));
               nodes35.add(new pj9(2.38F));
               nodes35.add(new vj9(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes35, close);
               xk6.b(builder, nodes35, 0, fill35, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill36 = new g0c(fillColor);
               ArrayList nodes36 = new ArrayList<>(32);
               nodes36.add(new jj9(188.88F, 3.0F));
               nodes36.add(new pj9(2.38F));
               nodes36.add(new vj9(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes36, close);
               xk6.b(builder, nodes36, 0, fill36, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill37 = new g0c(fillColor);
               ArrayList nodes37 = new ArrayList<>(32);
               nodes37.add(new jj9(194.27F, 0.0F));
               nodes37.add(new pj9(2.38F));
               nodes37.add(new vj9(24.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes37, close);
               xk6.b(builder, nodes37, 0, fill37, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill38 = new g0c(fillColor);
               ArrayList nodes38 = new ArrayList<>(32);
               nodes38.add(new jj9(199.65F, 3.0F));
               nodes38.add(new pj9(2.38F));
               nodes38.add(new vj9(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes38, close);
               xk6.b(builder, nodes38, 0, fill38, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill39 = new g0c(fillColor);
               ArrayList nodes39 = new ArrayList<>(32);
               nodes39.add(new jj9(205.04F, 6.0F));
               nodes39.add(new pj9(2.38F));
               nodes39.add(new vj9(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes39, close);
               xk6.b(builder, nodes39, 0, fill39, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill40 = new g0c(fillColor);
               ArrayList nodes40 = new ArrayList<>(32);
               nodes40.add(new jj9(210.42F, 6.0F));
               nodes40.add(new pj9(2.38F));
               nodes40.add(new vj9(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes40, close);
               xk6.b(builder, nodes40, 0, fill40, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill41 = new g0c(fillColor);
               ArrayList nodes41 = new ArrayList<>(32);
               nodes41.add(new jj9(215.81F, 3.0F));
               nodes41.add(new pj9(2.38F));
               nodes41.add(new vj9(18.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes41, close);
               xk6.b(builder, nodes41, 0, fill41, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               g0c fill42 = new g0c(fillColor);
               ArrayList nodes42 = new ArrayList<>(32);
               nodes42.add(new jj9(221.19F, 6.0F));
               nodes42.add(new pj9(2.38F));
               nodes42.add(new vj9(12.0F));
               PathNodes.addHorizontalAndClose(-2.38F, nodes42, close);
               xk6.b(builder, nodes42, 0, fill42, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               bars = builder.c();
               LibraryImports.bars = bars;
            }

            // The draw lambda is remembered against barColor. It is rebuilt only when the colour
            // changes or when nothing has been stored yet, and between those events the same
            // instance is reused.
            boolean changed = composer.changed(barColor);
            Object remembered = composer.rememberedValue();
            // The recomposition skips the rebuild only when the colour is unchanged and a value is
            // already stored. The ne3.a marker stands for an empty slot.
            if (changed || remembered == ne3.a) {
               remembered = new ColorDrawLambda(barColor, 5);
               composer.updateRememberedValue(remembered);
            }

            u73 onDraw = (u73) remembered;
            ojf.a(bars, null, d1.n(1.0F, fgf.l(kvb.e(modifier, 24.0F), 0.0F, 0.0F, 12.0F, 0.0F, 11), true), null,
                  as3.a, onDraw, composer, 24624, 40);
            // Splits the duration into parts; for example, 3725000 ms gives 3725 total seconds, 62
            // total minutes and 1 hour, so the label reads "1:02:05". Without an hour it reads
            // minutes and seconds only, so 125000 ms gives "02:05".
            long totalSeconds = timeMillis / 1000L;
            long totalMinutes = totalSeconds / 60L;
            long hours = totalMinutes / 60L;
            // Uses the three-part form only when hours is above zero. In the two-part form the
            // minute field is not wrapped at 60, but that form is chosen only while totalMinutes
            // is under 60. Locale.ROOT keeps the digits ASCII whatever the device locale is. A
            // negative timeMillis would give negative fields, because Java division truncates
            // toward zero.
            nuc.b(hours > 0L
                  ? String.format(Locale.ROOT, "%d:%02d:%02d",
                  Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(totalMinutes % 60L),
                  Long.valueOf(totalSeconds % 60L)}, 3))
                  : String.format(Locale.ROOT, "%02d:%02d",
                  Arrays.copyOf(new Object[]{Long.valueOf(totalMinutes), Long.valueOf(totalSeconds % 60L)}, 2)), null, 0L,
                  null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 24576,
                  245758);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 2: {
         Painter item = (Painter) value;
         Modifier modifier = (Modifier) arg;
         Composer composer = (Composer) composerArg;
         // The incoming flagsArg is ignored here. The flags passed on come from tve.h(9), not from
         // the caller.
         int changedFlags = tve.h(9);
         QuizItemView.show(item, modifier, this.timeMillis, composer, changedFlags);
         return unit;
      }
      default: {
         PaddingValues state = (PaddingValues) value;
         qc3 content = (qc3) arg;
         Composer composer = (Composer) composerArg;
         int flags = (Integer) flagsArg;
         // fallback is always false, so this check matches the one used by the other kinds.
         if (composer.shouldExecute((flags & 3) != 2 ? true : fallback, flags & 1)) {
            PlayerTheme playerTheme = ((AppTheme) composer.consume(AppThemeKt.sharedDefaults)).themeValues.playerTheme;
            // The controls content is wrapped under a fixed key. That key must stay the same from
            // one recomposition to the next so the remembered state can be found again.
            qc3 controlsContent = mkf.d(1921972184, new PlayerContentLambda(8, state, content), composer);
            PlayerControls.show(this.timeMillis, playerTheme, controlsContent, composer, 384);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
