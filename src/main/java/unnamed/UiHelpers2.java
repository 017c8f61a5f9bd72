package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.garvivel.android.messenger.R;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public abstract class UiHelpers2 {
    public static ImageVector qrCodeScannerIcon;
    public static ImageVector clearIcon;

    /**
     * Built once and cached in a static field. Later calls return the same instance, and two
     * threads racing may each build one, with the last write winning.
     */
    public static final ImageVector getQrCodeScannerIcon() {
        ImageVector v1 = qrCodeScannerIcon;
        if (v1 != null) {
            return v1;
        }
        // The icon is 40 by 40 with a 960 by 960 viewport, so path units are scaled by 40/960,
        // e.g. 480 maps to 20.
        ImageVectorBuilder vb = new ImageVectorBuilder("QrCodeScanner", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
        SolidBrush voSolidColor = new SolidBrush(ColorKt.Color(4278190080L));
        int fillType = VectorDefaults.defaultFillType;
        ObjectHolder tb = new ObjectHolder(1);
        tb.moveTo(80.0f, 262.0f);
        tb.verticalLineToRelative(-182.0f);
        tb.horizontalLineToRelative(182.0f);
        tb.verticalLineToRelative(66.67f);
        tb.lineTo(146.67f, 146.67f);
        ItemFactory.closeLoop(tb, 146.67f, 262.0f, 80.0f, 262.0f);
        tb.moveTo(80.0f, 880.0f);
        tb.verticalLineToRelative(-182.0f);
        tb.horizontalLineToRelative(66.67f);
        tb.verticalLineToRelative(115.33f);
        tb.lineTo(262.0f, 813.33f);
        ItemFactory.closeLoop(tb, 262.0f, 880.0f, 80.0f, 880.0f);
        tb.moveTo(698.0f, 880.0f);
        tb.verticalLineToRelative(-66.67f);
        tb.horizontalLineToRelative(115.33f);
        tb.lineTo(813.33f, 698.0f);
        tb.lineTo(880.0f, 698.0f);
        tb.verticalLineToRelative(182.0f);
        tb.lineTo(698.0f, 880.0f);
        tb.close();
        tb.moveTo(813.33f, 262.0f);
        tb.verticalLineToRelative(-115.33f);
        tb.lineTo(698.0f, 146.67f);
        tb.lineTo(698.0f, 80.0f);
        tb.horizontalLineToRelative(182.0f);
        tb.verticalLineToRelative(182.0f);
        tb.horizontalLineToRelative(-66.67f);
        tb.close();
        tb.moveTo(705.33f, 706.0f);
        tb.horizontalLineToRelative(62.0f);
        tb.verticalLineToRelative(62.0f);
        tb.horizontalLineToRelative(-62.0f);
        tb.verticalLineToRelative(-62.0f);
        tb.close();
        tb.moveTo(705.33f, 582.0f);
        tb.horizontalLineToRelative(62.0f);
        tb.verticalLineToRelative(62.0f);
        tb.horizontalLineToRelative(-62.0f);
        tb.verticalLineToRelative(-62.0f);
        tb.close();
        tb.moveTo(643.33f, 644.0f);
        tb.horizontalLineToRelative(62.0f);
        tb.verticalLineToRelative(62.0f);
        tb.horizontalLineToRelative(-62.0f);
        tb.verticalLineToRelative(-62.0f);
        tb.close();
        tb.moveTo(581.33f, 706.0f);
        tb.horizontalLineToRelative(62.0f);
        tb.verticalLineToRelative(62.0f);
        tb.horizontalLineToRelative(-62.0f);
        tb.verticalLineToRelative(-62.0f);
        tb.close();
        tb.moveTo(519.33f, 644.0f);
        tb.horizontalLineToRelative(62.0f);
        tb.verticalLineToRelative(62.0f);
        tb.horizontalLineToRelative(-62.0f);
        tb.verticalLineToRelative(-62.0f);
        tb.close();
        tb.moveTo(643.33f, 520.0f);
        tb.horizontalLineToRelative(62.0f);
        tb.verticalLineToRelative(62.0f);
        tb.horizontalLineToRelative(-62.0f);
        tb.verticalLineToRelative(-62.0f);
        tb.close();
        tb.moveTo(581.33f, 582.0f);
        tb.horizontalLineToRelative(62.0f);
        tb.verticalLineToRelative(62.0f);
        tb.horizontalLineToRelative(-62.0f);
        tb.verticalLineToRelative(-62.0f);
        tb.close();
        tb.moveTo(519.33f, 520.0f);
        tb.horizontalLineToRelative(62.0f);
        tb.verticalLineToRelative(62.0f);
        tb.horizontalLineToRelative(-62.0f);
        tb.verticalLineToRelative(-62.0f);
        tb.close();
        tb.moveTo(767.33f, 192.0f);
        tb.verticalLineToRelative(248.0f);
        tb.horizontalLineToRelative(-248.0f);
        tb.verticalLineToRelative(-248.0f);
        tb.horizontalLineToRelative(248.0f);
        tb.close();
        tb.moveTo(440.0f, 520.0f);
        tb.verticalLineToRelative(248.0f);
        tb.lineTo(192.0f, 768.0f);
        tb.verticalLineToRelative(-248.0f);
        tb.horizontalLineToRelative(248.0f);
        tb.close();
        tb.moveTo(440.0f, 192.0f);
        tb.verticalLineToRelative(248.0f);
        tb.lineTo(192.0f, 440.0f);
        tb.verticalLineToRelative(-248.0f);
        tb.horizontalLineToRelative(248.0f);
        tb.close();
        tb.moveTo(386.67f, 714.67f);
        tb.verticalLineToRelative(-141.34f);
        tb.lineTo(245.33f, 573.33f);
        tb.verticalLineToRelative(141.34f);
        tb.horizontalLineToRelative(141.34f);
        tb.close();
        tb.moveTo(386.67f, 386.67f);
        tb.verticalLineToRelative(-141.34f);
        tb.lineTo(245.33f, 245.33f);
        tb.verticalLineToRelative(141.34f);
        tb.horizontalLineToRelative(141.34f);
        tb.close();
        tb.moveTo(714.0f, 386.67f);
        tb.verticalLineToRelative(-141.34f);
        tb.lineTo(572.67f, 245.33f);
        tb.verticalLineToRelative(141.34f);
        tb.lineTo(714.0f, 386.67f);
        tb.close();
        // Fill alpha 1.0 and miter 4.0; the path list is taken directly from the builder.
        ImageVectorBuilder.addPath(vb, (ArrayList) tb.getPathList(), 0, voSolidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        ImageVector iv = vb.build();
        qrCodeScannerIcon = iv;
        return iv;
    }

    /**
     * Cached like the scanner icon: built on first call and reused afterwards.
     */
    public static final ImageVector getClearIcon() {
        ImageVector v1 = clearIcon;
        if (v1 != null) {
            return v1;
        }
        ImageVectorBuilder vb = new ImageVectorBuilder("Clear", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
        SolidBrush voSolidColor = new SolidBrush(ColorKt.Color(4278190080L));
        int fillType = VectorDefaults.defaultFillType;
        ObjectHolder tb = ItemFactory.startPath(480.0f, 526.67f, 124.67f, 124.66f);
        tb.quadTo(614.33f, 661.0f, 628.0f, 661.0f);
        tb.quadToRelative(13.67f, 0.0f, 23.33f, -9.67f);
        tb.quadTo(661.0f, 641.67f, 661.0f, 628.0f);
        tb.quadToRelative(0.0f, -13.67f, -9.67f, -23.33f);
        tb.lineTo(526.67f, 480.0f);
        tb.lineToRelative(124.66f, -124.67f);
        tb.quadTo(661.0f, 345.67f, 661.0f, 332.0f);
        tb.quadToRelative(0.0f, -13.67f, -9.67f, -23.33f);
        tb.quadTo(641.67f, 299.0f, 628.0f, 299.0f);
        tb.quadToRelative(-13.67f, 0.0f, -23.33f, 9.67f);
        tb.lineTo(480.0f, 433.33f);
        tb.lineTo(355.33f, 308.67f);
        tb.quadTo(345.67f, 299.0f, 332.0f, 299.0f);
        tb.quadToRelative(-13.67f, 0.0f, -23.33f, 9.67f);
        tb.quadTo(299.0f, 318.33f, 299.0f, 332.0f);
        tb.quadToRelative(0.0f, 13.67f, 9.67f, 23.33f);
        tb.lineTo(433.33f, 480.0f);
        tb.lineTo(308.67f, 604.67f);
        tb.quadTo(299.0f, 614.33f, 299.0f, 628.0f);
        tb.quadToRelative(0.0f, 13.67f, 9.67f, 23.33f);
        tb.quadTo(318.33f, 661.0f, 332.0f, 661.0f);
        tb.quadToRelative(13.67f, 0.0f, 23.33f, -9.67f);
        ItemFactory.appendSegment(tb, 480.0f, 526.67f, 480.0f, 880.0f);
        tb.quadToRelative(-82.33f, 0.0f, -155.33f, -31.5f);
        tb.quadToRelative(-73.0f, -31.5f, -127.34f, -85.83f);
        tb.quadTo(143.0f, 708.33f, 111.5f, 635.33f);
        tb.reflectiveQuadTo(80.0f, 480.0f);
        tb.quadToRelative(0.0f, -83.0f, 31.5f, -156.0f);
        tb.reflectiveQuadToRelative(85.83f, -127.0f);
        tb.quadToRelative(54.34f, -54.0f, 127.34f, -85.5f);
        tb.reflectiveQuadTo(480.0f, 80.0f);
        tb.quadToRelative(83.0f, 0.0f, 156.0f, 31.5f);
        tb.reflectiveQuadTo(763.0f, 197.0f);
        tb.quadToRelative(54.0f, 54.0f, 85.5f, 127.0f);
        tb.reflectiveQuadTo(880.0f, 480.0f);
        tb.quadToRelative(0.0f, 82.33f, -31.5f, 155.33f);
        tb.quadToRelative(-31.5f, 73.0f, -85.5f, 127.34f);
        tb.quadTo(709.0f, 817.0f, 636.0f, 848.5f);
        tb.reflectiveQuadTo(480.0f, 880.0f);
        tb.close();
        tb.moveTo(480.0f, 813.33f);
        tb.quadToRelative(139.33f, 0.0f, 236.33f, -97.33f);
        tb.reflectiveQuadToRelative(97.0f, -236.0f);
        tb.quadToRelative(0.0f, -139.33f, -97.0f, -236.33f);
        tb.reflectiveQuadToRelative(-236.33f, -97.0f);
        tb.quadToRelative(-138.67f, 0.0f, -236.0f, 97.0f);
        tb.quadToRelative(-97.33f, 97.0f, -97.33f, 236.33f);
        tb.quadToRelative(0.0f, 138.67f, 97.33f, 236.0f);
        tb.quadToRelative(97.33f, 97.33f, 236.0f, 97.33f);
        tb.close();
        tb.moveTo(480.0f, 480.0f);
        tb.close();
        ImageVectorBuilder.addPath(vb, (ArrayList) tb.getPathList(), 0, voSolidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        ImageVector iv = vb.build();
        clearIcon = iv;
        return iv;
    }

    public static final boolean intsEqual(int a, int b) {
        return a == b;
    }

    public static final AgeMessage buildAgeMessage(Context context, Uuid uuid, String name, int age) {
        // The age is substituted by name ("age") into the localized template using the current
        // default locale. A locale change between calls changes the wording.
        String template = context.getString(R.string.msg_age);
        Catalog2 argsBuilder = new Catalog2(8);
        argsBuilder.put("age", age);
        Map args = argsBuilder.build();
        Locale localeDefault = Locale.getDefault();
        StringBuffer buffer = AnchorTypes.createWordBuffer(localeDefault);
        MessageFormatter message = new MessageFormatter(context, template, localeDefault);
        message.format(0, null, null, args, new BufferAppender(buffer), null);
        // The formatted text is stored with the given uuid and name. The final flag is always true
        // here.
        AgeMessage message2 = new AgeMessage(uuid, name, buffer.toString(), true);
        return message2;
    }
}
