package unnamed;

import android.os.Build;
import android.view.inputmethod.InputMethodManager;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import javax.net.ssl.X509TrustManager;

/*
 * ObjectFactory2's set-aside kinds 0-5, 8, 10, 12, 19, 20 and 23. This file stays out of the build.
 * ObjectFactory2 is R8's merge of many small zero-argument value lambdas; app code creates kinds 6
 * (IceServer), 11 (SerialWrapper), 13 (SerializerHolder14), 22 (BackPressedDispatcherUtils) and 26
 * (EmailSettingsFragment); the other kinds compile as they stand. Nothing creates the kinds below
 * (grep of "ObjectFactory2(" over src and stubs, Java and Kotlin, and of Kotlin import aliases),
 * and each needs more than small mends: missing classes whose content nothing shows
 * (ConstantProvider, IconPathBuilder, IconPaths, ReflectiveAccess, NoOpAccess, RouteEntry,
 * ChildrenPickerRoute, PlaceholderProvider, TrustManagerHolder, EmptyValues, ...). The lines below
 * are ObjectFactory2's own invoke branches, unchanged; ObjectFactory2 throws for these kinds.
 */
final class ObjectFactory2SetAside {
    private ObjectFactory2SetAside() {
    }

    // The set-aside branches of public final Object invoke().
    static Object setAside0(ObjectFactory2 objectFactory2, Object... args) {
        switch (objectFactory2.kind) {
            case 0:
                return new ConstantProvider(ProviderDefaults.DEFAULT_VALUE);
            // Surface combinations as a list of matchers: a single PRIV stream at 1080p or 720p,
            // then PRIV+JPEG pairs pairing a 16:9 preview with larger or equal 16:9 stills, plus
            // two 4:3 pairs.
            case 1: {
                ArrayList list = new ArrayList<>();
                PermutationMatcher first = new PermutationMatcher();
                SurfaceConfigMode mode = SurfaceConfig2.defaultMode;
                ResolutionSize resolutionSize = ResolutionSize.S1080P_16_9;
                first.add(SurfaceConfigFactory.create(captureFormat, resolutionSize, mode));
                list.add(first);
                PermutationMatcher second = new PermutationMatcher();
                ResolutionSize resolutionSize2 = ResolutionSize.S720P_16_9;
                second.add(SurfaceConfigFactory.create(captureFormat, resolutionSize2, mode));
                list.add(second);
                list.addAll(CameraSessionConfigs.buildPrivJpegConfigs(resolutionSize, ResolutionSize.MAXIMUM_16_9));
                list.addAll(CameraSessionConfigs.buildPrivJpegConfigs(resolutionSize, ResolutionSize.UHD));
                list.addAll(CameraSessionConfigs.buildPrivJpegConfigs(resolutionSize, ResolutionSize.S1440P_16_9));
                // The still size here equals the preview size, both 1080p 16:9.
                list.addAll(CameraSessionConfigs.buildPrivJpegConfigs(resolutionSize, resolutionSize));
                list.addAll(CameraSessionConfigs.buildPrivJpegConfigs(resolutionSize2, ResolutionSize.MAXIMUM_16_9));
                list.addAll(CameraSessionConfigs.buildPrivJpegConfigs(resolutionSize2, ResolutionSize.UHD));
                list.addAll(CameraSessionConfigs.buildPrivJpegConfigs(resolutionSize2, resolutionSize));
                list.addAll(CameraSessionConfigs.buildPrivJpegConfigs(ResolutionSize.X_VGA, ResolutionSize.MAXIMUM_4_3));
                list.addAll(CameraSessionConfigs.buildPrivJpegConfigs(ResolutionSize.S1080P_4_3, ResolutionSize.MAXIMUM_4_3));
                return list;
            }
            // Combinations built from PRIV streams: one stream, 1080p with 1440p, 1080p with UHD,
            // and 1080p PRIV with 1080p YUV.
            case 2: {
                ArrayList arrayList = new ArrayList<>();
                PermutationMatcher newHashSet = new PermutationMatcher();
                SurfaceConfigMode mode2 = SurfaceConfig2.defaultMode;
                ResolutionSize resolutionSize3 = ResolutionSize.S1080P_16_9;
                Utils.addPair(newHashSet, SurfaceConfigFactory.create(captureFormat, resolutionSize3, mode2), captureFormat, resolutionSize3, mode2);
                // Appends newHashSet to arrayList and returns the next empty matcher, so the first
                // combination is already in the list at this point.
                PermutationMatcher newHashSet2 = Utils.appendAndCreate(arrayList, newHashSet);
                newHashSet2.add(SurfaceConfigFactory.create(captureFormat, resolutionSize3, mode2));
                newHashSet2.add(SurfaceConfigFactory.create(captureFormat, ResolutionSize.S1440P_16_9, mode2));
                arrayList.add(newHashSet2);
                PermutationMatcher newHashSet3 = new PermutationMatcher();
                newHashSet3.add(SurfaceConfigFactory.create(captureFormat, resolutionSize3, mode2));
                newHashSet3.add(SurfaceConfigFactory.create(captureFormat, ResolutionSize.UHD, mode2));
                arrayList.add(newHashSet3);
                PermutationMatcher newHashSet4 = new PermutationMatcher();
                newHashSet4.add(SurfaceConfigFactory.create(captureFormat, resolutionSize3, mode2));
                Utils.addPair(newHashSet4, SurfaceConfigFactory.create(CaptureFormat.YUV, resolutionSize3, mode2), captureFormat, resolutionSize3, mode2);
                arrayList.add(newHashSet4);
                return arrayList;
            }
            case 3: {
                // Heart icon drawn at 40x40 on a 960x960 viewport; path coordinates are in
                // viewport units.
                AudioBarsPainter audioBarsPainter = new AudioBarsPainter("Heart", 40.0F, 40.0F, 960.0F, 960.0F, 0L, 0, false, 224);
                SolidBrush fill = new SolidBrush(ColorStop.STOP_B);
                IconPathBuilder path = IconPaths.moveTo(455.83F, 813.33F);
                path.quadTo(443.67F, 809.0F, 434.67F, 800.0F);
                path.lineToRelative(-58.34F, -53.67F);
                path.quadToRelative(-118.0F, -109.0F, -207.16F, -210.5F);
                path.quadTo(80.0F, 434.33F, 80.0F, 320.0F);
                path.quadToRelative(0.0F, -91.33F, 61.33F, -152.67F);
                path.quadToRelative(61.34F, -61.33F, 152.0F, -61.33F);
                path.quadTo(345.0F, 106.0F, 394.0F, 129.83F);
                path.quadToRelative(49.0F, 23.84F, 86.0F, 74.17F);
                path.quadToRelative(40.33F, -50.33F, 87.33F, -74.17F);
                path.quadToRelative(47.0F, -23.83F, 99.34F, -23.83F);
                path.quadToRelative(90.66F, 0.0F, 152.0F, 61.33F);
                path.quadTo(880.0F, 228.67F, 880.0F, 320.0F);
                path.quadToRelative(0.0F, 114.33F, -89.0F, 216.0F);
                path.lineTo(583.33F, 746.67F);
                path.lineToRelative(-58.0F, 53.33F);
                path.quadToRelative(-9.0F, 9.0F, -21.16F, 13.33F);
                path.quadToRelative(-12.17F, 4.34F, -24.17F, 4.34F);
                path.quadToRelative(-12.0F, 0.0F, -24.17F, -4.34F);
                path.close();
                // The fill alpha and stroke alpha are both 1.0 and there is no stroke brush, so
                // only the solid fill is painted.
                AudioBarsPainter.addPath(audioBarsPainter, (ArrayList) path.nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                return audioBarsPainter.build();
            }
            case 4: {
                // Heart with a plus sign, same 40x40 size and 960 viewport as the plain heart.
                AudioBarsPainter audioBarsPainter2 = new AudioBarsPainter("HeartPlus", 40.0F, 40.0F, 960.0F, 960.0F, 0L, 0, false, 224);
                SolidBrush fill = new SolidBrush(ColorStop.STOP_B);
                IconPathBuilder path = IconPaths.moveTo(736.17F, 670.42F);
                path.quadToRelative(-9.5F, -9.59F, -9.5F, -23.75F);
                path.verticalLineToRelative(-93.34F);
                path.horizontalLineToRelative(-93.34F);
                path.quadToRelative(-14.16F, 0.0F, -23.75F, -9.61F);
                path.quadToRelative(-9.58F, -9.62F, -9.58F, -23.84F);
                path.quadToRelative(0.0F, -14.21F, 9.58F, -23.71F);
                path.quadToRelative(9.59F, -9.5F, 23.75F, -9.5F);
                path.horizontalLineToRelative(93.34F);
                path.verticalLineToRelative(-93.34F);
                path.quadToRelative(0.0F, -14.16F, 9.61F, -23.75F);
                path.quadToRelative(9.62F, -9.58F, 23.84F, -9.58F);
                path.quadToRelative(14.21F, 0.0F, 23.71F, 9.58F);
                path.quadToRelative(9.5F, 9.59F, 9.5F, 23.75F);
                path.verticalLineToRelative(93.34F);
                path.horizontalLineToRelative(93.34F);
                path.quadToRelative(14.16F, 0.0F, 23.75F, 9.61F);
                path.quadToRelative(9.58F, 9.62F, 9.58F, 23.84F);
                path.quadToRelative(0.0F, 14.21F, -9.58F, 23.71F);
                path.quadToRelative(-9.59F, 9.5F, -23.75F, 9.5F);
                path.horizontalLineToRelative(-93.34F);
                path.verticalLineToRelative(93.34F);
                path.quadToRelative(0.0F, 14.16F, -9.61F, 23.75F);
                path.quadToRelative(-9.62F, 9.58F, -23.84F, 9.58F);
                path.quadToRelative(-14.21F, 0.0F, -23.71F, -9.58F);
                path.close();
                // This subpath moves down 152 and straight back, so it encloses no area and paints
                // nothing.
                path.moveTo(70.0F, 945.0F);
                path.verticalLineToRelative(-152.0F);
                path.verticalLineToRelative(152.0F);
                path.close();
                // The heart outline has a notch so the plus sign stays clear of it.
                path.moveTo(416.39F, 813.46F);
                path.quadToRelative(-11.6F, -4.21F, -20.72F, -13.46F);
                path.quadToRelative(-45.34F, -40.67F, -106.67F, -93.0F);
                path.lineTo(172.29F, 595.04F);
                path.quadToRelative(-55.38F, -59.63F, -93.83F, -124.87F);
                path.quadTo(40.0F, 404.94F, 40.0F, 337.67F);
                path.quadToRelative(0.0F, -91.34F, 61.33F, -154.5F);
                path.quadToRelative(61.34F, -63.17F, 152.0F, -63.17F);
                path.quadToRelative(55.34F, 0.0F, 103.34F, 25.17F);
                path.quadToRelative(48.0F, 25.16F, 83.33F, 72.5F);
                path.quadToRelative(39.33F, -49.34F, 86.33F, -73.5F);
                path.quadToRelative(47.0F, -24.17F, 100.34F, -24.17F);
                path.quadToRelative(60.33F, 0.0F, 108.5F, 30.83F);
                path.quadToRelative(48.16F, 30.84F, 75.5F, 77.84F);
                path.quadTo(821.0F, 247.0F, 808.92F, 264.5F);
                path.quadTo(796.83F, 282.0F, 774.33F, 280.0F);
                path.horizontalLineToRelative(-14.66F);
                path.quadToRelative(-98.34F, 0.0F, -169.0F, 69.5F);
                path.quadTo(520.0F, 419.0F, 520.0F, 520.0F);
                path.quadToRelative(0.0F, 42.0F, 14.5F, 82.17F);
                path.quadToRelative(14.5F, 40.16F, 44.17F, 71.16F);
                path.quadToRelative(9.0F, 10.0F, 8.16F, 23.67F);
                path.quadToRelative(-0.83F, 13.67F, -10.83F, 22.67F);
                path.lineToRelative(-91.67F, 80.66F);
                path.quadToRelative(-9.0F, 9.0F, -20.83F, 13.17F);
                path.quadToRelative(-11.83F, 4.17F, -23.67F, 4.17F);
                path.quadToRelative(-11.83F, 0.0F, -23.44F, -4.21F);
                path.close();
                AudioBarsPainter.addPath(audioBarsPainter2, (ArrayList) path.nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                return audioBarsPainter2.build();
            }
            case 5: {
                // Colour wheel drawn at 128x128 from a 100x100 viewport, centred at (50, 50).
                AudioBarsPainter audioBarsPainter3 = new AudioBarsPainter("HsvWheel", 128.0F, 128.0F, 100.0F, 100.0F, 0L, 0, false, 224);
                // The offset (50, 50) packed into a single long.
                long center = (long) Float.floatToRawIntBits(50.0F) << 32 | Float.floatToRawIntBits(50.0F) & 0xffffffffL;
                // The first and last hue stops are the same colour, so the ring joins up with no
                // seam where it wraps around.
                List hueColors = ListHelpers.listOf(new Object[]{ColorStop.box(ColorStop.STOP_D), ColorStop.box(ColorStop.STOP_I), ColorStop.box(ColorStop.STOP_F), ColorStop.box(ColorStop.STOP_H), ColorStop.box(ColorStop.STOP_E), ColorStop.box(ColorStop.STOP_G), ColorStop.box(ColorStop.STOP_D)});
                LinearGradient linearGradient = new LinearGradient(center, hueColors, null);
                IconPathBuilder huePath = new IconPathBuilder(1);
                CirclePaths.addCircle(huePath, center);
                AudioBarsPainter.addPath(audioBarsPainter3, (ArrayList) huePath.nodes, 0, linearGradient, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                // The radial layer drawn over the hue layer has radius 50, equal to the half-width
                // of the viewport, so the gradient reaches the circle edge exactly.
                List saturationColors = ListHelpers.listOf(new Object[]{ColorStop.box(ColorStop.STOP_C), ColorStop.box(ColorStop.STOP_J)});
                RadialGradient radialGradient = new RadialGradient(50.0F, center, saturationColors, null);
                IconPathBuilder saturationPath = new IconPathBuilder(1);
                CirclePaths.addCircle(saturationPath, center);
                AudioBarsPainter.addPath(audioBarsPainter3, (ArrayList) saturationPath.nodes, 0, radialGradient, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                return audioBarsPainter3.build();
            }
            case 8:
                // Reflective access to the hidden served-view fields, or a no-op when they are missing.
                try {
                    // If any one of the three fields is missing, none of them is used and the
                    // caller gets the no-op instance.
                    Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
                    declaredField.setAccessible(true);
                    Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                    declaredField2.setAccessible(true);
                    Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
                    declaredField3.setAccessible(true);
                    return new ReflectiveAccess(declaredField3, declaredField, declaredField2);
                } catch (NoSuchFieldException unused) {
                    return NoOpAccess.INSTANCE;
                }
            case 10:
                return new RouteEntry("com.garvivel.messenger.parent.welcome.invite.InviteParentChildrenPickerRoute", ChildrenPickerRoute.INSTANCE, new Annotation[0]);
            case 12:
                return new PlaceholderProvider();
            case 19:
                return (X509TrustManager) TrustManagerHolder.trustManager$delegate.getValue();
            case 20:
                return EmptyValues.INSTANCE;
            case 23: {
                // The fallback logger is used whenever android.util.Log cannot be loaded, for
                // example on a plain JVM.
                FallbackLogger fallbackLogger = new FallbackLogger(26);
                Class logClass;
                try {
                    logClass = Class.forName("android.util.Log");
                } catch (ClassNotFoundException unused2) {
                    return new SwitchingLoggerProxy(2, fallbackLogger);
                }
                // android.util.Log is only used when the platform logger factory is active.
                return !(LoggingBackends.getProvider().getLoggerFactory() instanceof PlatformLoggerFactory) ? new SwitchingLoggerProxy(2, fallbackLogger)
                        : new SwitchingLoggerProxy(2, new ClassLogger(logClass, fallbackLogger));
            }
        }
        throw new IllegalStateException("ObjectFactory2 kind " + objectFactory2.kind);
    }
}
