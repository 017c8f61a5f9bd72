/*
 * Lazily builds and caches a single ImageVector named "Boy". On a cache miss, getBoyVector creates
 * an AudioBarsPainter, fills an ObjectHolder with one closed outline that starts at 579.0, 128.4
 * and runs through a long sequence of addCurveTo and addRelSmoothTo calls, and passes the holder's
 * pathData to AudioBarsPainter.addPath with an opaque black SolidBrush. It then stores the result
 * of build in boyVector and returns it. The outline is built in one method call, so the order of
 * the calls is the order of the path's segments. Every coordinate lies between 0 and 1000.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.text.Editable;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import com.garvivel.android.messenger.R;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import kotlin.uuid.Uuid;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;

/*
 * ContactShareUtils's uncalled members getBoyVector, set aside: this file stays out of the build.
 * ContactShareUtils is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: pathData.
 * The lines are ContactShareUtils's own, unchanged.
 */
final class ContactShareUtilsSetAside {
    /**
     * The private constructor keeps the class from being instantiated, and its one method is
     * static.
     */
    private ContactShareUtilsSetAside() {
    }

    /**
     * Builds the vector once and caches it in `boyVector`. Later calls return the same instance.
     * This is not synchronized, so concurrent first calls may each build one and the last write
     * wins.
     */
    public static final ImageVector getBoyVector() {
        // boyVector is read once into a local so that the null test and the return use the same
        // value, even if another thread writes the field in between.
        ImageVector vectorAsset = boyVector;
        if (vectorAsset != null) {
            return vectorAsset;
        }
        // A builder is made only on a cache miss. It is named "Boy" and given the values 110.0,
        // 110.0, 1000.0 and 1000.0 among its fixed arguments. The 1000.0 pair matches the extent
        // of the coordinates below, which all stay under 1000.
        AudioBarsPainter audioBarsPainter = new AudioBarsPainter("Boy", 110.0f, 110.0f, 1000.0f, 1000.0f, 0L, 0, false, 224);
        // The colour is opaque black given as packed ARGB (0xFF000000).
        SolidBrush solidBrush = new SolidBrush(ColorFactory.fromArgb(4278190080L));
        int i = ColorTokens.PRIMARY;
        // The holder starts its path at 579.0, 128.4, and each later call on it appends one
        // segment to its pathData, so moving or dropping a call changes the outline from that
        // point on.
        ObjectHolder objectHolder = CanvasHelpers.createOffsetPoint(579.0f, 128.4f);
        // The first stretch of the path moves left from x 579.0 to 260.0 while y stays between
        // 122.5 and 170.9. The y values of this call, 122.8, 122.5 and 127.5, include 122.5, the
        // smallest y anywhere in the outline.
        objectHolder.addCurveTo(562.9f, 122.8f, 548.1f, 122.5f, 534.8f, 127.5f);
        objectHolder.addCurveTo(516.2f, 124.8f, 502.0f, 127.9f, 492.1f, 136.8f);
        objectHolder.addCurveTo(486.9f, 132.2f, 480.8f, 129.3f, 473.6f, 128.0f);
        objectHolder.addCurveTo(466.5f, 126.4f, 458.4f, 126.3f, 449.1f, 127.5f);
        objectHolder.addCurveTo(435.7f, 122.7f, 421.0f, 123.0f, 404.8f, 128.4f);
        objectHolder.addCurveTo(409.0f, 129.6f, 414.5f, 133.0f, 418.0f, 135.1f);
        // addRelSmoothTo takes a single x, y pair. Here 420.2, 136.9 lies about two units from the
        // last pair of the curve before it, 418.0, 135.1.
        objectHolder.addRelSmoothTo(420.2f, 136.9f);
        objectHolder.addCurveTo(415.9f, 134.4f, 411.1f, 132.8f, 405.7f, 132.1f);
        objectHolder.addCurveTo(398.8f, 130.9f, 390.9f, 130.8f, 382.0f, 132.1f);
        objectHolder.addCurveTo(368.2f, 124.6f, 351.6f, 124.0f, 332.3f, 130.5f);
        objectHolder.addCurveTo(336.9f, 131.8f, 342.8f, 135.5f, 346.4f, 137.8f);
        objectHolder.addCurveTo(352.4f, 142.7f, 357.3f, 149.2f, 361.0f, 157.1f);
        objectHolder.addRelSmoothTo(358.2f, 157.7f);
        objectHolder.addCurveTo(354.1f, 151.6f, 349.0f, 147.2f, 342.9f, 144.3f);
        objectHolder.addCurveTo(330.0f, 137.6f, 314.1f, 137.5f, 295.1f, 143.8f);
        objectHolder.addCurveTo(299.4f, 145.1f, 305.1f, 148.6f, 308.6f, 150.7f);
        objectHolder.addCurveTo(313.4f, 154.4f, 317.5f, 159.2f, 320.9f, 165.1f);
        objectHolder.addRelSmoothTo(312.6f, 167.0f);
        objectHolder.addCurveTo(309.8f, 165.1f, 306.6f, 163.5f, 303.2f, 162.5f);
        objectHolder.addCurveTo(291.1f, 157.8f, 276.7f, 158.3f, 260.0f, 163.9f);
        objectHolder.addCurveTo(264.3f, 165.1f, 269.9f, 168.6f, 273.5f, 170.8f);
        objectHolder.addRelSmoothTo(273.6f, 170.9f);
        objectHolder.addCurveTo(284.6f, 179.4f, 291.7f, 192.5f, 294.8f, 210.2f);
        // This call makes the largest change in y of any single step in the path, 315.3 units from
        // 210.2 to 525.5, while x stays between 266.8 and 294.8.
        objectHolder.addCurveTo(270.9f, 358.2f, 266.8f, 463.3f, 282.6f, 525.5f);
        objectHolder.addCurveTo(281.1f, 527.2f, 280.0f, 529.1f, 279.3f, 531.3f);
        objectHolder.addCurveTo(276.6f, 539.5f, 280.5f, 549.1f, 288.2f, 556.2f);
        objectHolder.addCurveTo(291.1f, 559.8f, 294.6f, 562.8f, 298.6f, 565.1f);
        objectHolder.addCurveTo(305.1f, 575.1f, 312.9f, 582.5f, 321.8f, 587.2f);
        objectHolder.addCurveTo(327.4f, 601.0f, 336.3f, 613.6f, 348.7f, 625.0f);
        objectHolder.addCurveTo(355.2f, 631.0f, 362.6f, 636.7f, 371.0f, 642.1f);
        objectHolder.addCurveTo(379.7f, 648.0f, 389.5f, 653.4f, 400.3f, 658.3f);
        objectHolder.addCurveTo(360.2f, 679.5f, 334.4f, 703.1f, 326.2f, 711.1f);
        objectHolder.addRelSmoothTo(324.4f, 712.9f);
        objectHolder.addCurveTo(324.2f, 713.2f, 324.0f, 713.3f, 323.8f, 713.5f);
        objectHolder.addRelSmoothTo(323.4f, 714.0f);
        objectHolder.addCurveTo(323.4f, 714.0f, 323.7f, 714.6f, 324.2f, 715.8f);
        objectHolder.addCurveTo(317.2f, 720.1f, 315.8f, 719.7f, 306.0f, 724.1f);
        objectHolder.addCurveTo(301.6f, 726.1f, 277.3f, 739.1f, 279.9f, 746.0f);
        objectHolder.addCurveTo(283.5f, 755.1f, 302.9f, 742.2f, 302.9f, 742.2f);
        objectHolder.addCurveTo(302.9f, 742.2f, 277.6f, 764.1f, 285.7f, 772.3f);
        objectHolder.addRelSmoothTo(287.0f, 773.3f);
        objectHolder.addCurveTo(294.2f, 776.9f, 311.3f, 759.7f, 313.4f, 757.5f);
        objectHolder.addRelSmoothTo(313.5f, 757.3f);
        objectHolder.addRelSmoothTo(313.6f, 757.3f);
        objectHolder.addCurveTo(313.6f, 757.3f, 292.9f, 784.5f, 305.2f, 792.0f);
        objectHolder.addCurveTo(316.6f, 798.1f, 321.5f, 766.5f, 332.3f, 766.5f);
        objectHolder.addCurveTo(337.8f, 766.5f, 337.0f, 788.1f, 348.0f, 785.2f);
        objectHolder.addCurveTo(359.5f, 782.2f, 350.3f, 765.9f, 351.5f, 760.2f);
        objectHolder.addCurveTo(351.5f, 759.7f, 351.6f, 759.3f, 351.7f, 758.8f);
        objectHolder.addCurveTo(352.4f, 759.7f, 353.1f, 760.5f, 353.9f, 761.4f);
        objectHolder.addCurveTo(353.8f, 761.9f, 364.1f, 756.0f, 375.8f, 749.5f);
        objectHolder.addRelSmoothTo(383.7f, 745.1f);
        objectHolder.addCurveTo(395.5f, 738.6f, 406.7f, 732.7f, 408.2f, 733.0f);
        objectHolder.addRelSmoothTo(399.9f, 816.0f);
        objectHolder.addCurveTo(400.9f, 817.7f, 402.9f, 819.3f, 405.8f, 820.8f);
        objectHolder.addCurveTo(401.3f, 831.0f, 394.4f, 858.6f, 394.4f, 858.6f);
        objectHolder.addRelSmoothTo(395.2f, 858.8f);
        objectHolder.addCurveTo(397.8f, 859.4f, 406.7f, 861.3f, 419.7f, 862.8f);
        objectHolder.addRelSmoothTo(419.5f, 867.0f);
        objectHolder.addRelSmoothTo(415.2f, 868.0f);
        objectHolder.addCurveTo(414.4f, 868.2f, 413.9f, 868.9f, 413.9f, 869.7f);
        objectHolder.addCurveTo(413.9f, 870.5f, 414.4f, 871.2f, 415.2f, 871.5f);
        objectHolder.addCurveTo(415.2f, 871.5f, 415.5f, 871.6f, 416.0f, 871.7f);
        objectHolder.addCurveTo(406.1f, 875.8f, 396.8f, 880.2f, 390.0f, 885.5f);
        objectHolder.addCurveTo(389.3f, 885.7f, 389.0f, 885.8f, 389.0f, 885.8f);
        objectHolder.addRelSmoothTo(389.4f, 885.9f);
        objectHolder.addCurveTo(384.3f, 890.1f, 380.6f, 894.8f, 379.5f, 900.4f);
        objectHolder.addCurveTo(375.3f, 902.5f, 374.2f, 905.4f, 374.1f, 906.2f);
        objectHolder.addRelSmoothTo(371.3f, 921.3f);
        objectHolder.addCurveTo(371.3f, 924.5f, 373.8f, 927.1f, 376.9f, 927.1f);
        // The y value 930.0 reached here, and again further along, is the largest in the path, so
        // these points form its bottom edge, since y grows downward in Compose vectors. Points
        // with y of 900 or more span x from 371.3 to 610.6.
        objectHolder.addCurveTo(376.9f, 927.1f, 395.1f, 930.0f, 432.4f, 930.0f);
        objectHolder.addCurveTo(441.1f, 930.0f, 448.2f, 929.8f, 454.2f, 929.6f);
        objectHolder.addCurveTo(454.2f, 929.6f, 463.3f, 929.5f, 468.8f, 929.0f);
        objectHolder.addCurveTo(473.7f, 928.5f, 477.4f, 927.5f, 480.4f, 927.1f);
        objectHolder.addCurveTo(483.4f, 926.7f, 486.0f, 924.5f, 486.0f, 921.3f);
        objectHolder.addRelSmoothTo(482.8f, 906.2f);
        objectHolder.addCurveTo(482.8f, 905.8f, 482.7f, 905.6f, 482.4f, 905.6f);
        objectHolder.addCurveTo(482.4f, 905.2f, 482.5f, 904.8f, 482.5f, 904.4f);
        objectHolder.addCurveTo(482.5f, 893.1f, 478.2f, 882.9f, 469.1f, 876.0f);
        objectHolder.addRelSmoothTo(469.7f, 867.0f);
        objectHolder.addRelSmoothTo(471.4f, 867.1f);
        objectHolder.addCurveTo(481.8f, 868.1f, 490.9f, 869.0f, 494.9f, 868.8f);
        objectHolder.addCurveTo(494.9f, 868.8f, 497.2f, 859.9f, 497.6f, 850.6f);
        objectHolder.addCurveTo(498.9f, 857.4f, 504.0f, 867.0f, 504.0f, 867.0f);
        objectHolder.addRelSmoothTo(520.8f, 866.7f);
        objectHolder.addRelSmoothTo(521.4f, 877.0f);
        objectHolder.addCurveTo(514.1f, 883.9f, 510.5f, 893.6f, 510.5f, 904.4f);
        objectHolder.addCurveTo(510.5f, 904.8f, 510.6f, 905.2f, 510.6f, 905.6f);
        objectHolder.addCurveTo(510.3f, 905.6f, 510.2f, 905.8f, 510.2f, 906.2f);
        objectHolder.addRelSmoothTo(507.3f, 921.3f);
        objectHolder.addCurveTo(507.3f, 924.5f, 510.1f, 926.7f, 512.4f, 927.1f);
        objectHolder.addCurveTo(514.7f, 927.5f, 530.6f, 929.4f, 536.0f, 929.6f);
        objectHolder.addCurveTo(541.4f, 929.8f, 547.8f, 930.0f, 555.5f, 930.0f);
        objectHolder.addCurveTo(585.1f, 930.0f, 601.4f, 927.8f, 604.8f, 927.2f);
        objectHolder.addRelSmoothTo(605.5f, 927.1f);
        objectHolder.addCurveTo(608.3f, 927.1f, 610.6f, 924.5f, 610.6f, 921.3f);
        objectHolder.addRelSmoothTo(608.0f, 906.2f);
        objectHolder.addCurveTo(607.9f, 905.4f, 607.0f, 902.5f, 603.2f, 900.4f);
        objectHolder.addCurveTo(602.1f, 894.8f, 598.8f, 890.0f, 594.1f, 885.8f);
        objectHolder.addRelSmoothTo(594.1f, 885.8f);
        objectHolder.addCurveTo(588.0f, 880.5f, 579.7f, 876.0f, 570.7f, 871.8f);
        objectHolder.addRelSmoothTo(570.7f, 871.6f);
        objectHolder.addCurveTo(571.0f, 871.5f, 571.2f, 871.4f, 571.2f, 871.4f);
        objectHolder.addCurveTo(571.9f, 871.2f, 572.4f, 870.5f, 572.4f, 869.7f);
        objectHolder.addCurveTo(572.4f, 868.9f, 571.9f, 868.2f, 571.1f, 868.0f);
        objectHolder.addRelSmoothTo(570.7f, 867.9f);
        objectHolder.addRelSmoothTo(570.7f, 864.5f);
        objectHolder.addRelSmoothTo(594.5f, 862.6f);
        objectHolder.addCurveTo(594.5f, 862.6f, 587.6f, 836.3f, 582.5f, 822.9f);
        objectHolder.addCurveTo(588.8f, 820.9f, 593.3f, 818.6f, 595.4f, 816.0f);
        objectHolder.addRelSmoothTo(582.0f, 731.7f);
        objectHolder.addCurveTo(582.3f, 731.4f, 633.2f, 752.4f, 633.2f, 752.1f);
        objectHolder.addCurveTo(633.9f, 751.1f, 634.5f, 750.2f, 635.2f, 749.2f);
        objectHolder.addCurveTo(637.0f, 751.2f, 638.2f, 753.3f, 638.6f, 755.6f);
        objectHolder.addCurveTo(640.1f, 761.2f, 632.0f, 778.1f, 643.7f, 780.3f);
        objectHolder.addCurveTo(654.9f, 782.5f, 652.6f, 761.0f, 658.2f, 760.6f);
        objectHolder.addCurveTo(668.8f, 759.9f, 675.8f, 791.1f, 686.9f, 784.3f);
        objectHolder.addCurveTo(698.6f, 776.0f, 676.2f, 750.2f, 676.2f, 750.2f);
        objectHolder.addRelSmoothTo(677.1f, 751.0f);
        objectHolder.addCurveTo(681.3f, 754.8f, 699.7f, 770.3f, 705.0f, 763.4f);
        objectHolder.addCurveTo(712.5f, 754.7f, 685.9f, 734.5f, 685.9f, 734.5f);
        objectHolder.addCurveTo(685.9f, 734.5f, 706.1f, 746.0f, 709.0f, 736.7f);
        objectHolder.addCurveTo(711.2f, 729.7f, 686.1f, 718.3f, 681.5f, 716.6f);
        objectHolder.addCurveTo(671.1f, 712.7f, 670.0f, 713.4f, 662.1f, 709.1f);
        objectHolder.addCurveTo(663.6f, 706.5f, 664.6f, 704.7f, 665.1f, 703.8f);
        objectHolder.addRelSmoothTo(665.5f, 703.1f);
        // From here to the end the path climbs back overall: y falls from 703.1 to 128.4, while x
        // first rises to 744.9 and then moves back left to 579.0.
        objectHolder.addCurveTo(645.2f, 685.6f, 618.5f, 671.5f, 592.9f, 660.4f);
        objectHolder.addCurveTo(633.5f, 642.7f, 658.4f, 617.7f, 667.6f, 585.3f);
        objectHolder.addRelSmoothTo(668.4f, 583.9f);
        objectHolder.addCurveTo(669.0f, 583.7f, 669.7f, 583.5f, 670.3f, 583.3f);
        objectHolder.addCurveTo(673.1f, 582.1f, 675.8f, 580.7f, 678.7f, 579.2f);
        objectHolder.addCurveTo(679.8f, 578.5f, 680.9f, 577.8f, 682.0f, 577.1f);
        objectHolder.addCurveTo(682.4f, 576.9f, 682.9f, 576.6f, 683.3f, 576.3f);
        objectHolder.addCurveTo(701.8f, 563.9f, 715.7f, 542.9f, 725.2f, 513.4f);
        // 744.9 is the largest x in the path, and 260.0 on the left is the smallest, so the
        // outline is about 485 units wide. With y running from 122.5 to 930.0, it is about 808
        // units tall.
        objectHolder.addCurveTo(744.9f, 453.5f, 744.9f, 362.0f, 725.2f, 238.9f);
        objectHolder.addCurveTo(725.2f, 238.7f, 725.1f, 238.6f, 725.1f, 238.4f);
        objectHolder.addCurveTo(722.8f, 223.9f, 720.2f, 209.0f, 717.3f, 193.7f);
        objectHolder.addRelSmoothTo(716.2f, 187.9f);
        objectHolder.addCurveTo(714.9f, 181.0f, 713.5f, 174.0f, 712.1f, 166.8f);
        objectHolder.addCurveTo(716.6f, 163.3f, 721.9f, 160.7f, 727.9f, 158.9f);
        objectHolder.addCurveTo(727.1f, 158.6f, 726.3f, 158.4f, 725.5f, 158.2f);
        objectHolder.addCurveTo(725.9f, 158.0f, 726.4f, 157.8f, 726.8f, 157.7f);
        objectHolder.addCurveTo(726.4f, 157.5f, 726.0f, 157.4f, 725.6f, 157.3f);
        objectHolder.addRelSmoothTo(726.1f, 157.1f);
        objectHolder.addCurveTo(708.3f, 151.2f, 692.7f, 151.3f, 679.1f, 157.5f);
        objectHolder.addRelSmoothTo(671.3f, 156.5f);
        objectHolder.addCurveTo(676.5f, 151.5f, 682.9f, 147.8f, 690.5f, 145.6f);
        objectHolder.addCurveTo(689.7f, 145.3f, 689.0f, 145.1f, 688.2f, 144.9f);
        objectHolder.addCurveTo(688.7f, 144.7f, 689.1f, 144.5f, 689.6f, 144.4f);
        objectHolder.addCurveTo(689.2f, 144.2f, 688.8f, 144.1f, 688.4f, 144.0f);
        objectHolder.addRelSmoothTo(688.7f, 143.8f);
        objectHolder.addCurveTo(663.5f, 135.3f, 644.2f, 138.0f, 630.7f, 151.9f);
        objectHolder.addRelSmoothTo(627.3f, 151.7f);
        objectHolder.addCurveTo(633.3f, 142.0f, 641.9f, 135.6f, 653.3f, 132.3f);
        objectHolder.addCurveTo(652.4f, 132.0f, 651.6f, 131.8f, 650.8f, 131.6f);
        objectHolder.addCurveTo(651.3f, 131.4f, 651.7f, 131.2f, 652.2f, 131.1f);
        objectHolder.addCurveTo(651.8f, 130.9f, 651.4f, 130.8f, 651.0f, 130.7f);
        objectHolder.addRelSmoothTo(651.5f, 130.5f);
        objectHolder.addCurveTo(632.3f, 124.0f, 615.8f, 124.6f, 601.8f, 132.1f);
        objectHolder.addCurveTo(590.7f, 130.3f, 580.9f, 130.8f, 572.4f, 133.4f);
        objectHolder.addCurveTo(575.0f, 132.1f, 576.9f, 129.8f, 579.9f, 128.9f);
        // This last two-value step lands at 578.7, 128.4, already at the start's y, so the
        // horizontal step that follows only moves x by 0.3.
        objectHolder.addRelSmoothTo(578.7f, 128.4f);
        // Returns to the x of the starting point (579.0) before the path is closed.
        objectHolder.addRelHorizontalTo(579.0f);
        // addPathClose is the final segment, and the holder's pathData is read only after it, by
        // addPath.
        objectHolder.addPathClose();
        // Only this one path is added to the builder, so the vector has a single outline painted
        // with solidBrush. pathData is cast to ArrayList, so a holder list of another type would
        // throw ClassCastException here.
        AudioBarsPainter.addPath(audioBarsPainter, (ArrayList) objectHolder.pathData, 0, solidBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The assignment fills the cache and yields the built vector in one expression. From then
        // on, the null check above returns this same instance without rebuilding it.
        return boyVector = audioBarsPainter.build();
    }
}
