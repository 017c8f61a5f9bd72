/*
 * Provides two float sign-flipping helpers, a zero test that returns 1 or 2, and a 40 by 40 vector
 * icon that is built lazily. The icon method first checks the static rankingSilverMedalSmall field
 * and returns it if set. Otherwise it adds seven paths in sequence to one ImageVectorBuilder,
 * builds the ImageVector, stores it in that field and returns it, so later calls share one
 * instance. Some paths are raw PathNode lists. Others are drawn through ObjectHolder calls and
 * read back with getPathList before being added.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.vector.PathNode;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.Typography;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.database.SQLException;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.webrtc.Camera1Enumerator;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class AppUtils3 {
    /**
     * Null until the first call to rankingSilverMedalSmallIcon, which then stores its result here.
     * The field is public and non-final, so any code that assigns it changes what later calls
     * return; assigning null makes the next call rebuild the icon.
     */
    public static ImageVector rankingSilverMedalSmall;

    /**
     * The int is widened to float before multiplying, so 3 gives -3.0F and 0 gives -0.0F. Values
     * above 16777216 in magnitude can lose precision: 16777217 becomes 16777216.0F and then
     * -16777216.0F.
     */
    public static final float toNegativeFloat(int i) {
        return i * -1.0F;
    }

    /**
     * Multiplying by -1.0F flips the sign bit even for zero, so 2.5F gives -2.5F and 0.0F gives
     * -0.0F. NaN stays NaN.
     */
    public static final float negate(float f) {
        return f * -1.0F;
    }

    // Maps 0 to 1 and every other value to 2.
    public static final int oneIfZeroElseTwo(int i) {
        if (i == 0) {
            return 1;
        }
        return 2;
    }

    public static final ImageVector rankingSilverMedalSmallIcon() {
        // The field is read once into a local, so the null check and the return use the same
        // reference.
        ImageVector cached = rankingSilverMedalSmall;
        if (cached != null) {
            return cached;
        }
        // Takes the name plus four 40.0F sizes, so path coordinates below fall roughly within 0 to
        // 40. The remaining arguments are passed as fixed values.
        ImageVectorBuilder builder = new ImageVectorBuilder("RankingSilverMedalSmall", 40.0F, 40.0F, 40.0F, 40.0F, 0L, 0, false, 224);
        SolidBrush firstStrapFill = new SolidBrush(ColorKt.Color(4278210211L));
        ArrayList firstStrap = new ArrayList<>(32);
        // A relative move as the first node resolves against the origin, so this path starts at
        // 23.205, 3.627. The next line then reaches 17.233, 13.157.
        firstStrap.add(new PathNode.RelativeMoveTo(23.205F, 3.627F));
        firstStrap.add(new PathNode.RelativeLineTo(-5.972F, 9.53F));
        PathNodes.addRelativeSegments(5.892F, -0.948F, firstStrap, 5.25F, -8.378F);
        // PathNode.Close is a single shared object, so the same instance also ends secondStrap.
        PathNode.Close close = PathNode.Close.INSTANCE;
        firstStrap.add(close);
        ImageVectorBuilder.addPath(builder, firstStrap, 0, firstStrapFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidBrush secondStrapFill = new SolidBrush(ColorKt.Color(4278221567L));
        ArrayList secondStrap = new ArrayList<>(32);
        secondStrap.add(new PathNode.RelativeMoveTo(11.845F, 3.751F));
        secondStrap.add(new PathNode.RelativeLineTo(5.3F, 8.458F));
        secondStrap.add(new PathNode.RelativeLineTo(6.01F, 0.576F));
        // Worked trace: the move lands at 11.845, 3.751, the two relative lines reach 17.145,
        // 12.209 and then 23.155, 12.785, and this absolute LineTo returns to 17.232, 3.555 before
        // the close.
        secondStrap.add(new PathNode.LineTo(17.232F, 3.555F));
        secondStrap.add(close);
        ImageVectorBuilder.addPath(builder, secondStrap, 0, secondStrapFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidBrush claspFill = new SolidBrush(ColorKt.Color(0));
        SolidBrush claspStroke = new SolidBrush(ColorKt.Color(4284900966L));
        // The straight segments stop 1.22 short of each corner in both axes. Each addOval call
        // with 1.22, 1.22 bridges the gap, so the outline spans x 16.883 to 24.051 and y 12.486 to
        // 17.262.
        ObjectHolder claspPath = ItemFactory.createPath(18.103F, 12.486F, 22.831F, 12.486F);
        claspPath.addOval(1.22F, 1.22F, 24.051F, 13.706F);
        claspPath.lineTo(24.051F, 16.042F);
        claspPath.addOval(1.22F, 1.22F, 22.831F, 17.262F);
        claspPath.lineTo(18.103F, 17.262F);
        claspPath.addOval(1.22F, 1.22F, 16.883F, 16.042F);
        claspPath.lineTo(16.883F, 13.706F);
        claspPath.addOval(1.22F, 1.22F, 18.103F, 12.486F);
        claspPath.close();
        // This call and the ring's call pass 1 as the third argument, while the other paths pass
        // 0. The float after the stroke brush varies by path: 1.64 here, 0.82 for ribbon and
        // medal, 0.49 for the ring, and 0 where the stroke brush is null.
        ImageVectorBuilder.addPath(builder, (ArrayList) claspPath.getPathList(), 1, claspFill, 1.0F, claspStroke, 1.0F, 1.64F, 1, 1, 4.0F);
        SolidBrush ribbonFill = new SolidBrush(ColorKt.Color(4287401100L));
        SolidBrush ribbonStroke = new SolidBrush(ColorKt.Color(4284900966L));
        // The ribbon holds two closed subpaths in one path list. The second starts at the absolute
        // moveTo below, so both get the same fill and stroke.
        ObjectHolder ribbonPath = ItemFactory.startPath(19.713F, 32.364F, -0.73F, -0.51F);
        ribbonPath.lineToRelative(-0.83F, 0.313F);
        ribbonPath.arcToRelative(0.8F, 0.8F, 0.0F, false, true, -0.285F, 0.05F);
        ribbonPath.arcToRelative(0.8F, 0.8F, 0.0F, false, true, -0.62F, -0.284F);
        ribbonPath.lineToRelative(-0.576F, -0.678F);
        ribbonPath.lineToRelative(-0.882F, 0.095F);
        ribbonPath.arcToRelative(0.83F, 0.83F, 0.0F, false, true, -0.824F, -0.452F);
        ribbonPath.lineToRelative(-0.387F, -0.788F);
        ribbonPath.quadToRelative(-0.409F, 2.108F, -1.45F, 6.271F);
        ribbonPath.quadToRelative(2.172F, -0.495F, 3.251F, -0.773F);
        ribbonPath.quadToRelative(1.237F, 1.138F, 2.443F, 2.32F);
        // A radius of 92 over a chord of about 5.58 bends the edge by only about 0.042 (2.79
        // squared over 184), so it reads as a nearly straight side. The 83-radius arc in the
        // second subpath works the same way.
        ribbonPath.arcToRelative(92.0F, 92.0F, 0.0F, false, false, 1.298F, -5.426F);
        ribbonPath.arcToRelative(0.8F, 0.8F, 0.0F, false, true, -0.401F, -0.146F);
        ribbonPath.close();
        // An absolute move is needed here because close returns the pen to the first subpath's
        // start, not to where this subpath begins.
        ribbonPath.moveTo(25.407F, 30.898F);
        ribbonPath.arcToRelative(0.82F, 0.82F, 0.0F, false, true, -0.824F, 0.452F);
        ribbonPath.lineToRelative(-0.882F, -0.095F);
        ribbonPath.lineToRelative(-0.576F, 0.678F);
        ribbonPath.arcToRelative(0.8F, 0.8F, 0.0F, false, true, -0.62F, 0.285F);
        ribbonPath.arcToRelative(0.7F, 0.7F, 0.0F, false, true, -0.284F, -0.051F);
        ribbonPath.lineToRelative(-0.831F, -0.314F);
        ribbonPath.lineToRelative(-0.73F, 0.51F);
        ribbonPath.arcToRelative(0.8F, 0.8F, 0.0F, false, true, -0.43F, 0.146F);
        ribbonPath.curveToRelative(0.38F, 1.823F, 0.81F, 3.632F, 1.298F, 5.425F);
        ribbonPath.quadToRelative(1.205F, -1.18F, 2.443F, -2.318F);
        ribbonPath.curveToRelative(1.086F, 0.277F, 2.173F, 0.532F, 3.252F, 0.773F);
        ribbonPath.arcToRelative(83.0F, 83.0F, 0.0F, false, true, -1.444F, -6.235F);
        ribbonPath.lineToRelative(-0.364F, 0.751F);
        ribbonPath.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) ribbonPath.getPathList(), 0, ribbonFill, 1.0F, ribbonStroke, 1.0F, 0.82F, 1, 1, 4.0F);
        SolidBrush medalFill = new SolidBrush(ColorKt.Color(4290230199L));
        SolidBrush medalStroke = new SolidBrush(ColorKt.Color(4284900966L));
        // The outline alternates short straight steps with small arcs of radius 0.56 to 0.62, all
        // with the same sweep flag, so every arc turns the same way as the edge goes around. Keep
        // the large-arc and sweep flags unchanged when editing, or single corners will bulge the
        // wrong way.
        ObjectHolder medalPath = ItemFactory.startPath(30.242F, 24.423F, -0.533F, -0.875F);
        medalPath.lineToRelative(0.423F, -0.933F);
        medalPath.arcToRelative(0.58F, 0.58F, 0.0F, false, false, -0.124F, -0.657F);
        medalPath.lineToRelative(-0.736F, -0.714F);
        medalPath.lineToRelative(0.175F, -1.006F);
        medalPath.arcToRelative(0.57F, 0.57F, 0.0F, false, false, -0.284F, -0.598F);
        medalPath.lineToRelative(-0.89F, -0.51F);
        medalPath.lineToRelative(-0.08F, -1.022F);
        medalPath.arcToRelative(0.585F, 0.585F, 0.0F, false, false, -0.423F, -0.51F);
        medalPath.lineToRelative(-0.985F, -0.27F);
        medalPath.lineToRelative(-0.335F, -0.97F);
        medalPath.arcToRelative(0.58F, 0.58F, 0.0F, false, false, -0.54F, -0.393F);
        medalPath.lineToRelative(-1.02F, -0.015F);
        medalPath.lineToRelative(-0.562F, -0.853F);
        medalPath.arcToRelative(0.57F, 0.57F, 0.0F, false, false, -0.612F, -0.248F);
        medalPath.lineToRelative(-0.992F, 0.24F);
        medalPath.lineToRelative(-0.758F, -0.685F);
        medalPath.arcToRelative(0.56F, 0.56F, 0.0F, false, false, -0.387F, -0.153F);
        medalPath.arcToRelative(0.6F, 0.6F, 0.0F, false, false, -0.27F, 0.066F);
        medalPath.lineToRelative(-0.904F, 0.474F);
        medalPath.lineToRelative(-0.904F, -0.474F);
        medalPath.arcToRelative(0.6F, 0.6F, 0.0F, false, false, -0.27F, -0.066F);
        medalPath.arcToRelative(0.56F, 0.56F, 0.0F, false, false, -0.386F, 0.153F);
        medalPath.lineToRelative(-0.759F, 0.686F);
        medalPath.lineToRelative(-0.991F, -0.241F);
        medalPath.curveToRelative(-0.044F, -0.007F, -0.088F, -0.015F, -0.131F, -0.015F);
        medalPath.arcToRelative(0.57F, 0.57F, 0.0F, false, false, -0.482F, 0.263F);
        medalPath.lineToRelative(-0.561F, 0.853F);
        medalPath.lineToRelative(-1.021F, 0.015F);
        medalPath.curveToRelative(-0.24F, 0.0F, -0.46F, 0.16F, -0.54F, 0.393F);
        medalPath.lineToRelative(-0.335F, 0.97F);
        medalPath.lineToRelative(-0.984F, 0.27F);
        medalPath.arcToRelative(0.585F, 0.585F, 0.0F, false, false, -0.423F, 0.51F);
        medalPath.lineToRelative(-0.08F, 1.021F);
        medalPath.lineToRelative(-0.89F, 0.51F);
        medalPath.arcToRelative(0.58F, 0.58F, 0.0F, false, false, -0.284F, 0.599F);
        medalPath.lineToRelative(0.175F, 1.006F);
        medalPath.lineToRelative(-0.737F, 0.714F);
        medalPath.arcToRelative(0.58F, 0.58F, 0.0F, false, false, -0.124F, 0.657F);
        medalPath.lineToRelative(0.423F, 0.933F);
        medalPath.lineToRelative(-0.532F, 0.875F);
        medalPath.arcToRelative(0.58F, 0.58F, 0.0F, false, false, 0.044F, 0.663F);
        medalPath.lineToRelative(0.641F, 0.795F);
        medalPath.lineToRelative(-0.299F, 0.977F);
        medalPath.arcToRelative(0.575F, 0.575F, 0.0F, false, false, 0.204F, 0.635F);
        medalPath.lineToRelative(0.817F, 0.612F);
        medalPath.lineToRelative(-0.044F, 1.021F);
        medalPath.arcToRelative(0.58F, 0.58F, 0.0F, false, false, 0.358F, 0.561F);
        medalPath.lineToRelative(0.94F, 0.394F);
        medalPath.lineToRelative(0.212F, 1.0F);
        medalPath.curveToRelative(0.05F, 0.24F, 0.24F, 0.422F, 0.48F, 0.451F);
        medalPath.lineToRelative(1.014F, 0.146F);
        medalPath.lineToRelative(0.453F, 0.919F);
        medalPath.curveToRelative(0.094F, 0.197F, 0.298F, 0.32F, 0.517F, 0.32F);
        medalPath.horizontalLineToRelative(0.066F);
        medalPath.lineToRelative(1.013F, -0.109F);
        medalPath.lineToRelative(0.664F, 0.773F);
        medalPath.arcToRelative(0.58F, 0.58F, 0.0F, false, false, 0.642F, 0.168F);
        medalPath.lineToRelative(0.955F, -0.357F);
        medalPath.lineToRelative(0.838F, 0.583F);
        medalPath.arcToRelative(0.57F, 0.57F, 0.0F, false, false, 0.336F, 0.102F);
        medalPath.arcToRelative(0.62F, 0.62F, 0.0F, false, false, 0.335F, -0.102F);
        medalPath.lineToRelative(0.839F, -0.583F);
        medalPath.lineToRelative(0.955F, 0.357F);
        medalPath.arcToRelative(0.568F, 0.568F, 0.0F, false, false, 0.642F, -0.168F);
        medalPath.lineToRelative(0.663F, -0.773F);
        medalPath.lineToRelative(1.014F, 0.11F);
        medalPath.horizontalLineToRelative(0.065F);
        medalPath.arcToRelative(0.57F, 0.57F, 0.0F, false, false, 0.518F, -0.321F);
        medalPath.lineToRelative(0.452F, -0.919F);
        medalPath.lineToRelative(1.014F, -0.146F);
        medalPath.arcToRelative(0.57F, 0.57F, 0.0F, false, false, 0.48F, -0.452F);
        medalPath.lineToRelative(0.212F, -0.999F);
        medalPath.lineToRelative(0.941F, -0.393F);
        medalPath.arcToRelative(0.59F, 0.59F, 0.0F, false, false, 0.357F, -0.562F);
        medalPath.lineToRelative(-0.043F, -1.02F);
        medalPath.lineToRelative(0.816F, -0.613F);
        medalPath.arcToRelative(0.575F, 0.575F, 0.0F, false, false, 0.204F, -0.635F);
        medalPath.lineToRelative(-0.299F, -0.977F);
        medalPath.lineToRelative(0.642F, -0.795F);
        medalPath.arcToRelative(0.58F, 0.58F, 0.0F, false, false, 0.044F, -0.663F);
        medalPath.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) medalPath.getPathList(), 0, medalFill, 1.0F, medalStroke, 1.0F, 0.82F, 1, 1, 4.0F);
        SolidBrush ringFill = new SolidBrush(ColorKt.Color(0));
        SolidBrush ringStroke = new SolidBrush(ColorKt.Color(4293914607L));
        ArrayList ringPath = new ArrayList<>(32);
        ringPath.add(new PathNode.MoveTo(20.427F, 24.299F));
        // The absolute move sets 20.427, 24.299 and this relative move shifts left by the radius
        // to 11.786, 24.299, the leftmost point of a circle centered at the first point.
        ringPath.add(new PathNode.RelativeMoveTo(-8.641F, 0.0F));
        // The circle is drawn as two half arcs of 17.282, twice the 8.641 radius, because an arc
        // whose start and end points coincide draws nothing. With the chord equal to the diameter,
        // both arcs are exact semicircles, so the large-arc flag does not change their shape.
        ringPath.add(new PathNode.RelativeArcTo(8.641F, 8.641F, 0.0F, true, true, 17.282F, 0.0F));
        ringPath.add(new PathNode.RelativeArcTo(8.641F, 8.641F, 0.0F, true, true, -17.282F, 0.0F));
        // No Close node is added. The second arc already ends at the start point, so the stroked
        // ring has no gap.
        ImageVectorBuilder.addPath(builder, ringPath, 1, ringFill, 1.0F, ringStroke, 1.0F, 0.49F, 1, 1, 4.0F);
        SolidBrush digitFill = new SolidBrush(ColorKt.Color(4294967295L));
        // One closed outline starting at absolute 18.495, 19.793, built mostly from curves and
        // filled with a null stroke brush.
        ObjectHolder digitPath = ItemFactory.startAt(18.495F, 19.793F);
        digitPath.curveToRelative(0.262F, -0.03F, 0.503F, -0.044F, 0.722F, -0.059F);
        digitPath.quadToRelative(0.327F, -0.02F, 0.656F, -0.029F);
        digitPath.horizontalLineToRelative(0.722F);
        digitPath.quadToRelative(0.962F, 0.0F, 1.662F, 0.175F);
        digitPath.quadToRelative(0.7F, 0.177F, 1.16F, 0.452F);
        digitPath.quadToRelative(0.457F, 0.274F, 0.685F, 0.613F);
        digitPath.curveToRelative(0.153F, 0.226F, 0.24F, 0.452F, 0.255F, 0.663F);
        digitPath.curveToRelative(0.03F, 0.328F, 0.0F, 0.613F, -0.08F, 0.853F);
        digitPath.curveToRelative(-0.08F, 0.241F, -0.204F, 0.453F, -0.372F, 0.65F);
        digitPath.curveToRelative(-0.168F, 0.189F, -0.386F, 0.371F, -0.656F, 0.532F);
        digitPath.quadToRelative(-0.403F, 0.249F, -0.926F, 0.532F);
        digitPath.curveToRelative(-0.678F, 0.365F, -1.262F, 0.678F, -1.743F, 0.926F);
        digitPath.quadToRelative(-0.721F, 0.372F, -1.05F, 0.656F);
        digitPath.arcToRelative(1.1F, 1.1F, 0.0F, false, false, -0.335F, 0.474F);
        digitPath.arcToRelative(1.5F, 1.5F, 0.0F, false, false, -0.088F, 0.496F);
        digitPath.verticalLineToRelative(0.562F);
        // The base is a straight bar: 5.403 right, 1.159 down, 7.393 left, then 1.78 up. It is
        // wider on the return leg, so the outline rejoins the curved part further left than it
        // left it.
        digitPath.horizontalLineToRelative(5.403F);
        digitPath.verticalLineToRelative(1.159F);
        digitPath.horizontalLineToRelative(-7.393F);
        digitPath.verticalLineToRelative(-1.78F);
        digitPath.curveToRelative(0.0F, -0.116F, 0.014F, -0.24F, 0.036F, -0.393F);
        digitPath.curveToRelative(0.03F, -0.146F, 0.08F, -0.306F, 0.16F, -0.467F);
        digitPath.curveToRelative(0.08F, -0.167F, 0.197F, -0.335F, 0.343F, -0.503F);
        digitPath.curveToRelative(0.153F, -0.168F, 0.358F, -0.335F, 0.605F, -0.488F);
        digitPath.curveToRelative(0.175F, -0.117F, 0.525F, -0.314F, 1.058F, -0.606F);
        digitPath.arcToRelative(157.0F, 157.0F, 0.0F, false, true, 1.845F, -0.998F);
        digitPath.curveToRelative(0.233F, -0.132F, 0.437F, -0.241F, 0.597F, -0.343F);
        digitPath.quadToRelative(0.253F, -0.142F, 0.394F, -0.306F);
        digitPath.arcToRelative(0.9F, 0.9F, 0.0F, false, false, 0.197F, -0.372F);
        digitPath.arcToRelative(1.7F, 1.7F, 0.0F, false, false, 0.03F, -0.525F);
        digitPath.curveToRelative(-0.015F, -0.234F, -0.176F, -0.43F, -0.467F, -0.591F);
        digitPath.quadToRelative(-0.44F, -0.24F, -1.328F, -0.24F);
        digitPath.horizontalLineToRelative(-0.67F);
        digitPath.curveToRelative(-0.19F, 0.0F, -0.38F, 0.014F, -0.584F, 0.029F);
        digitPath.curveToRelative(-0.204F, 0.014F, -0.423F, 0.029F, -0.67F, 0.05F);
        digitPath.quadToRelative(-0.374F, 0.032F, -0.934F, 0.095F);
        digitPath.lineToRelative(-0.197F, -1.137F);
        digitPath.quadToRelative(0.56F, -0.053F, 0.956F, -0.095F);
        digitPath.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) digitPath.getPathList(), 0, digitFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        // The assignment expression both stores the built vector in the cache field and returns
        // it.
        return rankingSilverMedalSmall = builder.build();
    }

}
