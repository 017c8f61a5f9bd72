package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

/**
 * Maps a ShapeToken to a Compose Shape drawn from the current MaterialTheme shapes. resolve reads
 * the theme through the composer and then switches on the token's ordinal. Some ordinals return a
 * theme shape unchanged, and others return a copy in which some corner arguments are replaced by
 * CornerDefaults.straight.
 */
public abstract class PathModeResolver {
   public static final int DEFAULT_ID;

   static {
      DEFAULT_ID = 0;
      Factory2 factory = new Factory2(10);
      new LazyProvider3(factory);
   }

   public static final Shape resolve(ShapeToken token, Composer composer) {
      Shapes shapes = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getShapes();
      RoundedCorners extraLarge = shapes.extraLarge;
      // extraLarge is the starting value, so ordinal 1 returns it because its case changes
      // nothing.
      Shape shape = extraLarge;
      RoundedCorners extraSmall = shapes.extraSmall;
      RoundedCorners large = shapes.large;
      switch(token.ordinal()) {
      case 0:
         shape = shapes.extraExtraLarge;
         break;
      case 1:
         break;
      case 2:
         shape = shapes.extralargeIncreased;
         break;
      case 3:
         shape = withDefaultStyle(extraLarge);
         break;
      case 4:
         shape = extraSmall;
         break;
      case 5:
         shape = withDefaultStyle(extraSmall);
         break;
      case 6:
         shape = RoundedCornerShapeKt.getCircleShape();
         break;
      case 7:
         shape = large;
         break;
      case 8: {
         CornerSpec corner = CornerDefaults.straight;
         // Copies large with straight corners in the first and fourth corner arguments and null
         // for the middle two.
         shape = RoundedCorners.copy(shapes.large, corner, null, null, corner, 6);
         break;
      }
      case 9:
         shape = shapes.largeIncreased;
         break;
      case 10: {
         CornerSpec corner = CornerDefaults.straight;
         // Copies large with straight corners in the second and third corner arguments and null
         // for the first and fourth.
         shape = RoundedCorners.copy(shapes.large, null, corner, corner, null, 9);
         break;
      }
      case 11:
         shape = withDefaultStyle(large);
         break;
      case 12:
         shape = shapes.medium;
         break;
      case 13:
         shape = ComposableSingletons.defaultShape;
         break;
      case 14:
         shape = shapes.small;
         break;
      default:
         // An ordinal outside 0 to 14 reaches unreachable; the null after it is returned only if
         // that call returns.
         IllegalStateHelper.unreachable();
         shape = null;
      }

      return shape;
   }

   /**
    * Copies the shape with straight corners in the third and fourth corner arguments, passing null
    * for the first two.
    */
   public static RoundedCorners withDefaultStyle(RoundedCorners shape) {
      CornerSpec corner = CornerDefaults.straight;
      return RoundedCorners.copy(shape, null, null, corner, corner, 3);
   }
}
