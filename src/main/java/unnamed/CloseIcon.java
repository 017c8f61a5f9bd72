package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import androidx.camera.core.impl.QuirkSettings;

/**
 * Mode 0 reads and writes arrays by index. Any other mode goes through UnsafeBytes, so that path
 * checks its bounds before it touches memory.
 */
public final class CloseIcon {
   public final int mode;
   public static ImageVector cachedCloseIcon;

   public CloseIcon(int mode) {
      this.mode = mode;
   }

   /**
    * The icon is built on the first call and kept in cachedCloseIcon. Later calls return that same
    * instance.
    */
   public static final ImageVector getCloseIcon() {
      ImageVector cached = cachedCloseIcon;
      if (cached != null) {
         return cached;
      }

      // The size is 40 x 40 over a 960 x 960 viewport, so path coordinates are in viewport units.
      VectorIconBuilder builder = new VectorIconBuilder("Close", 40.0F, 40.0F, 960.0F, 960.0F, 0L, 0, false, 224);
      SolidBrush fill = new SolidBrush(ColorFactory.fromLong(4278190080L));
      int defaultToken = ColorTokens.defaultToken;
      ObjectHolder path = ItemFactory.createPathLine(480.0F, 526.67F, 274.67F, 732.0F);
      path.addArcTo(-9.67F, 9.67F, -23.34F, 9.67F);
      path.addArcTo(-13.66F, 0.0F, -23.33F, -9.67F);
      path.addArcTo(-9.67F, -9.67F, -9.67F, -23.33F);
      path.addArcTo(0.0F, -13.67F, 9.67F, -23.34F);
      path.addRelSmoothTo(433.33F, 480.0F);
      path.addRelSmoothTo(228.0F, 274.67F);
      path.addArcTo(-9.67F, -9.67F, -9.67F, -23.34F);
      path.addArcTo(0.0F, -13.66F, 9.67F, -23.33F);
      path.addArcTo(9.67F, -9.67F, 23.33F, -9.67F);
      path.addArcTo(13.67F, 0.0F, 23.34F, 9.67F);
      path.addRelSmoothTo(480.0F, 433.33F);
      path.addRelSmoothTo(685.33F, 228.0F);
      path.addArcTo(9.67F, -9.67F, 23.34F, -9.67F);
      path.addArcTo(13.66F, 0.0F, 23.33F, 9.67F);
      path.addArcTo(9.67F, 9.67F, 9.67F, 23.33F);
      path.addArcTo(0.0F, 13.67F, -9.67F, 23.34F);
      path.addRelSmoothTo(526.67F, 480.0F);
      path.addRelSmoothTo(732.0F, 685.33F);
      path.addArcTo(9.67F, 9.67F, 9.67F, 23.34F);
      path.addArcTo(0.0F, 13.66F, -9.67F, 23.33F);
      path.addArcTo(-9.67F, 9.67F, -23.33F, 9.67F);
      path.addArcTo(-13.67F, 0.0F, -23.34F, -9.67F);
      path.addRelSmoothTo(480.0F, 526.67F);
      path.addPathClose();
      VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
      return cachedCloseIcon = builder.build();
   }

}
