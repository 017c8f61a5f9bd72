/*
 * Builds and caches a vector icon from a fixed path, and offers two small helpers: packing four
 * ints into one long and wrapping a type as an invariant projection. qrCodeIcon checks the static
 * cache, runs the builder only on a miss and stores the result, so every later call returns the
 * same object. The width and height constants are fixed in the static initializer.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

public abstract class QrCodeIcons {
   public static final int DEFAULT_INDEX = 0;
   public static final int DEFAULT_OFFSET = 0;
   /**
    * Null until the first qrCodeIcon call; because it is public and mutable, whatever value is
    * assigned here is what later calls return.
    */
   public static ImageVector cachedQrCode;
   public static final float DEFAULT_WIDTH;
   public static final float DEFAULT_HEIGHT;

   static {
      DEFAULT_WIDTH = 64.0F;
      DEFAULT_HEIGHT = 64.0F;
   }

   /**
    * Lazily builds the icon on first use and returns the same ImageVector on every later call.
    */
   public static final ImageVector qrCodeIcon() {
      ImageVector cached = cachedQrCode;
      ImageVector icon;
      if (cached != null) {
         icon = cached;
      } else {
         // Created only on a cache miss with a fixed name and dimensions; everything drawn below
         // goes into this builder before build.
         AudioBarsPainter builder = new AudioBarsPainter("Light.QrCode", 40.0F, 40.0F, 960.0F, 960.0F, 0L, 0, false, 224);
         // This single solid brush is the only fill passed to the builder, so all subpaths share
         // it.
         SolidBrush fill = new SolidBrush(ColorFactory.fromLong(4278190080L));
         int defaultFillType = VectorDefaults.defaultFillType;
         // The commands below are fixed data appended to path.nodes in call order; the sequence
         // contains eighteen addPathClose calls, and changing or reordering any call changes the
         // drawn outline.
         ObjectHolder path = new ObjectHolder(1);
         path.addLineTo(520.0F, 801.54F);
         path.addVerticalTo(-72.31F);
         path.addRelVerticalTo(72.31F);
         path.addVerticalTo(72.31F);
         // appendSegment adds a four-value segment through a helper rather than a path method; it
         // is used here and once more further down.
         ItemFactory.appendSegment(path, 520.0F, 801.54F, 447.69F, 729.23F);
         path.addVerticalTo(-176.92F);
         path.addRelSmoothTo(520.0F, 552.31F);
         path.addVerticalTo(176.92F);
         path.addRelVerticalTo(-72.31F);
         path.addPathClose();
         path.addLineTo(729.23F, 593.85F);
         path.addRelSmoothTo(729.23F, 480.0F);
         path.addRelVerticalTo(72.31F);
         path.addVerticalTo(113.85F);
         path.addRelVerticalTo(-72.31F);
         path.addPathClose();
         path.addLineTo(656.92F, 480.0F);
         path.addVerticalTo(-72.31F);
         path.addRelVerticalTo(72.31F);
         path.addRelSmoothTo(729.23F, 480.0F);
         path.addRelVerticalTo(-72.31F);
         path.addPathClose();
         path.addLineTo(230.77F, 552.31F);
         path.addRelSmoothTo(230.77F, 480.0F);
         path.addRelVerticalTo(72.31F);
         path.addVerticalTo(72.31F);
         path.addRelVerticalTo(-72.31F);
         path.addPathClose();
         path.addLineTo(158.46F, 480.0F);
         path.addVerticalTo(-72.31F);
         path.addRelVerticalTo(72.31F);
         path.addRelSmoothTo(230.77F, 480.0F);
         path.addRelVerticalTo(-72.31F);
         path.addPathClose();
         path.addLineTo(480.0F, 230.77F);
         path.addVerticalTo(-72.31F);
         path.addRelVerticalTo(72.31F);
         path.addVerticalTo(72.31F);
         path.addRelSmoothTo(480.0F, 230.77F);
         path.addPathClose();
         path.addLineTo(190.77F, 343.08F);
         path.addRelVerticalTo(152.31F);
         path.addVerticalTo(-152.31F);
         path.addRelSmoothTo(190.77F, 190.77F);
         path.addVerticalTo(152.31F);
         path.addPathClose();
         path.addLineTo(158.46F, 375.38F);
         path.addVerticalTo(-216.92F);
         path.addRelVerticalTo(216.92F);
         path.addVerticalTo(216.92F);
         path.addRelSmoothTo(158.46F, 375.38F);
         path.addPathClose();
         path.addLineTo(190.77F, 769.23F);
         path.addRelVerticalTo(158.46F);
         path.addVerticalTo(-152.31F);
         path.addRelSmoothTo(190.77F, 616.92F);
         path.addVerticalTo(152.31F);
         path.addPathClose();
         path.addLineTo(158.46F, 801.54F);
         path.addVerticalTo(-216.92F);
         path.addRelVerticalTo(223.08F);
         path.addVerticalTo(216.92F);
         path.addRelSmoothTo(158.46F, 801.54F);
         path.addPathClose();
         path.addLineTo(616.92F, 343.08F);
         path.addRelVerticalTo(152.31F);
         path.addVerticalTo(-152.31F);
         path.addRelSmoothTo(616.92F, 190.77F);
         path.addVerticalTo(152.31F);
         path.addPathClose();
         path.addLineTo(584.62F, 375.38F);
         path.addVerticalTo(-216.92F);
         path.addRelVerticalTo(216.92F);
         path.addVerticalTo(216.92F);
         path.addRelSmoothTo(584.62F, 375.38F);
         path.addPathClose();
         path.addLineTo(656.92F, 801.54F);
         path.addVerticalTo(-135.39F);
         path.addRelVerticalTo(-72.3F);
         path.addVerticalTo(-72.3F);
         path.addRelVerticalTo(144.61F);
         path.addVerticalTo(135.38F);
         path.addRelVerticalTo(72.31F);
         path.addVerticalTo(72.31F);
         path.addRelSmoothTo(656.92F, 801.54F);
         path.addPathClose();
         path.addLineTo(520.0F, 552.31F);
         path.addRelSmoothTo(520.0F, 480.0F);
         path.addRelVerticalTo(136.92F);
         path.addVerticalTo(72.31F);
         ItemFactory.appendSegment(path, 520.0F, 552.31F, 375.38F, 552.31F);
         path.addRelSmoothTo(375.38F, 480.0F);
         path.addRelVerticalTo(-72.3F);
         path.addVerticalTo(-72.31F);
         path.addRelSmoothTo(520.0F, 407.69F);
         path.addRelSmoothTo(520.0F, 480.0F);
         path.addRelVerticalTo(-72.31F);
         path.addVerticalTo(72.31F);
         path.addRelVerticalTo(-72.31F);
         path.addPathClose();
         path.addLineTo(407.69F, 375.38F);
         path.addVerticalTo(-144.61F);
         path.addRelSmoothTo(480.0F, 230.77F);
         path.addVerticalTo(72.31F);
         path.addRelVerticalTo(72.31F);
         path.addVerticalTo(72.3F);
         path.addRelSmoothTo(407.69F, 375.38F);
         path.addPathClose();
         path.addLineTo(241.54F, 292.31F);
         path.addVerticalTo(-50.77F);
         path.addRelVerticalTo(50.77F);
         path.addVerticalTo(50.77F);
         path.addRelVerticalTo(-50.77F);
         path.addPathClose();
         path.addLineTo(246.92F, 713.08F);
         path.addVerticalTo(-50.77F);
         path.addRelVerticalTo(50.77F);
         path.addVerticalTo(50.77F);
         path.addRelVerticalTo(-50.77F);
         path.addPathClose();
         path.addLineTo(667.69F, 292.31F);
         path.addVerticalTo(-50.77F);
         path.addRelVerticalTo(50.77F);
         path.addVerticalTo(50.77F);
         path.addRelVerticalTo(-50.77F);
         path.addPathClose();
         // Hands the accumulated node list to the builder together with the solid fill; the
         // remaining arguments are fixed drawing parameters.
         AudioBarsPainter.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
         // Building and caching happen together so every later call skips the whole path
         // construction above.
         cachedQrCode = builder.build();
         icon = cachedQrCode;
      }

      return icon;
   }

   // Packs four 15-bit values into one long and sets the sign bit.
   public static long pack(int first, int second, int third, int fourth) {
      // Each value is masked with 0x7fff, so only its low 15 bits survive: 32768 becomes 0 and -1
      // becomes 32767.
      long thirdBits = (long)(third & '\u7fff');
      long secondBits = (long)(second & '\u7fff');
      long fourthBits = (long)(fourth & '\u7fff');
      // first occupies bits 0 to 14, second 15 to 29, third 30 to 44 and fourth 45 to 59, while
      // Long.MIN_VALUE sets bit 63, so the result is always negative and bits 60 to 62 stay zero.
      // Example: pack(1, 2, 3, 4) = 1 | 2<<15 | 3<<30 | 4<<45 | sign bit.
      return (long)(first & '\u7fff') | secondBits << 15 | thirdBits << 30 | fourthBits << 45 | Long.MIN_VALUE;
   }

   /**
    * Wraps the type in a projection with INVARIANT variance, the form Kotlin reflection uses for a
    * type argument with neither in nor out.
    */
   public static KTypeProjection invariant(KType type) {
      return new KTypeProjection(KVariance.INVARIANT, type);
   }
}
