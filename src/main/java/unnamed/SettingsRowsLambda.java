/*
 * Emits groups of settings rows into a SettingsListScope from inside composition, choosing the
 * group by the switchId set at construction. Each branch first merges a change bit for the scope
 * into the incoming flags. It then either skips the group or emits rows through scope.item,
 * passing a string resource label, a vector icon, a theme color and a callback from the shared
 * SettingsRowActions. Icons that no helper supplies are built path by path on first use and kept
 * in static fields for later calls.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function3 so that one class can serve as three different three-argument lambdas. The
 * first argument must be a SettingsListScope, the second a Composer and the third a boxed Integer,
 * or the casts in invoke throw ClassCastException.
 */
public final class SettingsRowsLambda implements Function3 {
    /**
     * Picks the branch in invoke. Values 0 and 1 each have their own row group, and every other
     * value, negatives included, goes to the delete-account branch.
     */
    public final int switchId;
    /**
     * Supplies the callbacks handed to the rows. It is read on every invocation, so onRingtone
     * being null at that moment hides the ringtone row.
     */
    public final SettingsRowActions items;

    /**
     * Stores both values without checks. A null items makes any branch that reaches its rows throw
     * NullPointerException when it reads a callback.
     */
    public SettingsRowsLambda(SettingsRowActions items, int switchId) {
        this.switchId = switchId;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        int caseId = this.switchId;
        kotlin.Unit INSTANCE = Unit2.INSTANCE;
        // ORed into the flags when the composer reports the scope unchanged; 4 is ORed in when it
        // reports a change.
        int flagValue = 2;
        boolean enabled = true;
        SettingsRowActions items = this.items;
        switch (caseId) {
            case 0:
                SettingsListScope scope = (SettingsListScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();

                // When bits 1 and 2 (mask 6) are both clear, the incoming flags say nothing yet
                // about the scope, so the composer is asked. If either bit is set, the caller's
                // answer is kept as it is.
                if ((intValue & 6) == 0) {
                    // Bit 3 (value 8) picks changedInstance instead of changed for the comparison.
                    // True ORs in 4 and false ORs in 2. For example, incoming 0 becomes 4 or 2,
                    // and incoming 8 becomes 12 or 10.
                    intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : flagValue;
                }

                // Mask 19 keeps bits 0, 1 and 4, and z is false only for the pattern 18 (bits 4
                // and 1 set, bit 0 clear). For incoming 16, an unchanged scope gives 18 and so
                // false. A changed scope gives 20, and 20 & 19 = 16, so z is true.
                boolean z = (intValue & 19) != 18 ? enabled : false;
                // Bit 0 is passed along with z. When shouldExecute answers false, the else branch
                // calls skipToGroupEnd and emits no row.
                if (composer.shouldExecute(z, intValue & 1)) {
                    String stringResource = ResourceUtils.loadString(R.string.settings_notify_prefs, composer);
                    ImageVector notifyIcon = IconLibrary.notificationsIcon();
                    MaterialTheme.Values defaults = Theme.current(composer);
                    // The notify-prefs row uses the secondary color from Theme.colors. The quiz
                    // row below reads the theme straight from the LOCAL_THEME composition local.
                    long leadingTitleTextColor = ThemeColorReads.secondary(Theme.colors(composer));
                    SettingsActionTask settingsActionTask = items.onNotifyPrefs;
                    // The packed int is 0x200000 | ((intValue << 18) & 0x380000), because << binds
                    // tighter than & and & binds tighter than |. Bits 1 to 3 of intValue move to
                    // bits 19 to 21, and bit 21 is always set. For intValue 4 the result is
                    // 0x100000 | 0x200000 = 0x300000; for 2 it is 0x080000 | 0x200000 = 0x280000.
                    // The final 48 is passed unchanged.
                    scope.item(stringResource, notifyIcon, leadingTitleTextColor, settingsActionTask, false, null, composer, 0x200000 | intValue << 18 & 0x380000, 48);
                    String stringResource2 = ResourceUtils.loadString(R.string.settings_quiz, composer);
                    // The cache is read first, and the path below is built only while it is null.
                    // The built vector is then stored back, so later invocations skip the
                    // construction.
                    ImageVector imageVector = QuizIcon.cached;
                    if (imageVector == null) {
                        // Every coordinate in this path lies between 120 and 840, within the 960
                        // given as the fourth and fifth builder arguments; 40 is given as the
                        // second and third.
                        VectorIconBuilder builder = new VectorIconBuilder("Light.Quiz", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
                        SolidFill solidColor = new SolidFill(Color2.fromArgb(4278190080L));
                        int i = ColorParameterKt.DEFAULT_TYPE;
                        // Each subpath starts with startAt or moveTo and ends with close. Relative
                        // commands are offsets from the current point, so changing one segment
                        // moves every later relative point in the same subpath.
                        IconPathBuilder path = IconPaths.startAt(540.0f, 581.54f);
                        path.quadToRelative(12.38f, 0.0f, 21.81f, -9.42f);
                        path.quadToRelative(9.42f, -9.43f, 9.42f, -21.81f);
                        path.quadToRelative(0.0f, -12.39f, -9.42f, -21.81f);
                        path.quadToRelative(-9.43f, -9.42f, -21.81f, -9.42f);
                        path.quadToRelative(-12.38f, 0.0f, -21.81f, 9.42f);
                        path.quadToRelative(-9.42f, 9.42f, -9.42f, 21.81f);
                        path.quadToRelative(0.0f, 12.38f, 9.42f, 21.81f);
                        path.quadToRelative(9.43f, 9.42f, 21.81f, 9.42f);
                        path.close();
                        path.moveTo(522.31f, 468.92f);
                        path.horizontalLineToRelative(35.38f);
                        path.quadToRelative(1.54f, -25.15f, 7.93f, -37.88f);
                        path.quadToRelative(6.38f, -12.73f, 30.69f, -35.5f);
                        path.quadToRelative(25.38f, -23.08f, 35.38f, -41.19f);
                        path.quadToRelative(10.0f, -18.12f, 10.0f, -41.58f);
                        path.quadToRelative(0.0f, -40.39f, -28.81f, -67.35f);
                        path.quadToRelative(-28.8f, -26.96f, -72.88f, -26.96f);
                        path.quadToRelative(-33.31f, 0.0f, -59.19f, 18.0f);
                        path.quadToRelative(-25.89f, 18.0f, -39.43f, 49.08f);
                        path.lineToRelative(32.47f, 14.31f);
                        path.quadToRelative(11.3f, -23.47f, 27.57f, -35.2f);
                        path.quadToRelative(16.27f, -11.73f, 38.58f, -11.73f);
                        path.quadToRelative(28.62f, 0.0f, 47.46f, 16.96f);
                        path.quadToRelative(18.85f, 16.97f, 18.85f, 43.81f);
                        path.quadToRelative(0.0f, 16.31f, -9.16f, 30.35f);
                        path.quadToRelative(-9.15f, 14.04f, -31.46f, 33.81f);
                        path.quadToRelative(-25.31f, 22.07f, -34.34f, 40.5f);
                        path.quadToRelative(-9.04f, 18.42f, -9.04f, 50.57f);
                        path.close();
                        path.moveTo(324.62f, 680.0f);
                        path.quadToRelative(-27.62f, 0.0f, -46.12f, -18.5f);
                        path.quadTo(260.0f, 643.0f, 260.0f, 615.38f);
                        path.verticalLineToRelative(-430.76f);
                        path.quadToRelative(0.0f, -27.62f, 18.5f, -46.12f);
                        path.quadTo(297.0f, 120.0f, 324.62f, 120.0f);
                        path.horizontalLineToRelative(430.76f);
                        path.quadToRelative(27.62f, 0.0f, 46.12f, 18.5f);
                        path.quadTo(820.0f, 157.0f, 820.0f, 184.62f);
                        path.verticalLineToRelative(430.76f);
                        path.quadToRelative(0.0f, 27.62f, -18.5f, 46.12f);
                        path.quadTo(783.0f, 680.0f, 755.38f, 680.0f);
                        PathSegments.lineToCloseMoveTo(path, 324.62f, 680.0f, 324.62f, 640.0f);
                        path.horizontalLineToRelative(430.76f);
                        path.quadToRelative(9.24f, 0.0f, 16.93f, -7.69f);
                        path.quadToRelative(7.69f, -7.69f, 7.69f, -16.93f);
                        path.verticalLineToRelative(-430.76f);
                        path.quadToRelative(0.0f, -9.24f, -7.69f, -16.93f);
                        path.quadToRelative(-7.69f, -7.69f, -16.93f, -7.69f);
                        path.lineTo(324.62f, 160.0f);
                        path.quadToRelative(-9.24f, 0.0f, -16.93f, 7.69f);
                        path.quadToRelative(-7.69f, 7.69f, -7.69f, 16.93f);
                        path.verticalLineToRelative(430.76f);
                        path.quadToRelative(0.0f, 9.24f, 7.69f, 16.93f);
                        path.quadToRelative(7.69f, 7.69f, 16.93f, 7.69f);
                        path.close();
                        path.moveTo(204.62f, 800.0f);
                        path.quadToRelative(-27.62f, 0.0f, -46.12f, -18.5f);
                        path.quadTo(140.0f, 763.0f, 140.0f, 735.39f);
                        path.verticalLineToRelative(-470.77f);
                        path.horizontalLineToRelative(40.0f);
                        path.verticalLineToRelative(470.77f);
                        path.quadToRelative(0.0f, 9.23f, 7.69f, 16.92f);
                        path.quadToRelative(7.69f, 7.69f, 16.93f, 7.69f);
                        path.horizontalLineToRelative(470.76f);
                        path.verticalLineToRelative(40.0f);
                        path.lineTo(204.62f, 800.0f);
                        path.close();
                        path.moveTo(300.0f, 160.0f);
                        path.verticalLineToRelative(480.0f);
                        path.verticalLineToRelative(-480.0f);
                        path.close();
                        // The collected nodes are handed to the builder as one path, together with
                        // solidColor.
                        VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                        // build runs once for each construction, and the result goes into the
                        // static cache before use. Later invocations reuse it for as long as the
                        // field stays non-null.
                        imageVector = builder.build();
                        QuizIcon.cached = imageVector;
                    }
                    // Reads the theme directly through composer.consume instead of Theme.colors,
                    // and passes the same packed flags as the first row.
                    scope.item(stringResource2, imageVector, ThemeColorReads.primary((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)), items.onQuiz, false, null, composer, 0x200000 | intValue << 18 & 0x380000, 48);
                    // Checked on every run, so when onRingtone changes between null and non-null
                    // between runs, this row is added or removed.
                    if (items.onRingtone != null) {
                        // The two branches open replace groups with different keys, and the else
                        // branch opens an empty one. Both paths therefore emit exactly one group,
                        // and the key tells the composer which form is present.
                        composer.startReplaceGroup(-346090190);
                        String stringResource3 = ResourceUtils.loadString(R.string.settings_ringtone, composer);
                        ImageVector imageVector2 = MusicNoteIcon.cached;
                        if (imageVector2 == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Light.MusicNote", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
                            SolidFill solidColor2 = new SolidFill(Color2.fromArgb(4278190080L));
                            int i2 = ColorParameterKt.DEFAULT_TYPE;
                            // Cached lazily in the same way as the quiz icon, using
                            // MusicNoteIcon.cached.
                            IconPathBuilder path2 = IconPaths.startAt(400.21f, 792.31f);
                            path2.quadToRelative(-48.53f, 0.0f, -82.73f, -34.2f);
                            // reflectiveQuadToRelative reuses the reflection of the previous
                            // control point, so it depends on the quadToRelative just before it.
                            // Putting a command between them changes the curve.
                            path2.reflectiveQuadToRelative(-34.2f, -82.73f);
                            path2.quadToRelative(0.0f, -48.52f, 34.2f, -82.72f);
                            path2.quadToRelative(34.2f, -34.2f, 82.73f, -34.2f);
                            path2.quadToRelative(24.28f, 0.0f, 45.91f, 8.83f);
                            path2.quadToRelative(21.62f, 8.84f, 37.16f, 26.2f);
                            path2.verticalLineToRelative(-425.8f);
                            path2.horizontalLineToRelative(193.44f);
                            path2.verticalLineToRelative(93.59f);
                            path2.lineTo(517.13f, 261.28f);
                            path2.verticalLineToRelative(414.1f);
                            path2.quadToRelative(0.0f, 48.53f, -34.2f, 82.73f);
                            path2.reflectiveQuadToRelative(-82.72f, 34.2f);
                            path2.close();
                            VectorIconBuilder.addPath(builder, (ArrayList) path2.nodes, 0, solidColor2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                            imageVector2 = builder.build();
                            MusicNoteIcon.cached = imageVector2;
                        }
                        // onRingtone is known to be non-null here, and the row uses the tertiary
                        // theme color.
                        scope.item(stringResource3, imageVector2, ThemeColorReads.tertiary(Theme.colors(composer)), items.onRingtone, false, null, composer, 0x200000 | intValue << 18 & 0x380000, 48);
                        composer.endReplaceGroup();
                    } else {
                        // This empty group keeps the group structure alike in both branches.
                        composer.startReplaceGroup(-345836486);
                        composer.endReplaceGroup();
                    }
                    String stringResource4 = ResourceUtils.loadString(R.string.settings_downloads, composer);
                    // Built on first use and cached in DownloadIcon.cached, like the icons above.
                    ImageVector imageVector3 = DownloadIcon.cached;
                    if (imageVector3 == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Light.Download", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
                        SolidFill solidColor3 = new SolidFill(Color2.fromArgb(4278190080L));
                        int i3 = ColorParameterKt.DEFAULT_TYPE;
                        IconPathBuilder path3 = PathSegments.startWithLine(300.0f, 660.0f, 660.0f, 660.0f);
                        path3.lineTo(660.0f, 620.0f);
                        PathClosing.lineToLineToClose(path3, 300.0f, 620.0f, 300.0f, 660.0f);
                        path3.moveTo(480.0f, 532.31f);
                        path3.lineTo(612.31f, 400.0f);
                        path3.lineTo(584.0f, 371.69f);
                        path3.lineTo(500.0f, 455.23f);
                        path3.lineTo(500.0f, 260.0f);
                        path3.lineTo(460.0f, 260.0f);
                        path3.lineTo(460.0f, 455.23f);
                        path3.lineTo(376.0f, 371.69f);
                        PathClosing.lineToLineToClose(path3, 347.69f, 400.0f, 480.0f, 532.31f);
                        path3.moveTo(480.13f, 840.0f);
                        path3.quadTo(405.46f, 840.0f, 339.72f, 811.66f);
                        path3.quadTo(273.99f, 783.32f, 225.36f, 734.74f);
                        path3.quadTo(176.73f, 686.16f, 148.37f, 620.48f);
                        path3.quadTo(120.0f, 554.81f, 120.0f, 480.13f);
                        path3.quadTo(120.0f, 405.46f, 148.34f, 339.72f);
                        path3.quadTo(176.68f, 273.99f, 225.26f, 225.36f);
                        path3.quadTo(273.84f, 176.73f, 339.52f, 148.37f);
                        path3.quadTo(405.19f, 120.0f, 479.87f, 120.0f);
                        path3.quadTo(554.54f, 120.0f, 620.28f, 148.34f);
                        path3.quadTo(686.01f, 176.68f, 734.64f, 225.26f);
                        path3.quadTo(783.27f, 273.84f, 811.63f, 339.52f);
                        path3.quadTo(840.0f, 405.19f, 840.0f, 479.87f);
                        path3.quadTo(840.0f, 554.54f, 811.66f, 620.28f);
                        path3.quadTo(783.32f, 686.01f, 734.74f, 734.64f);
                        path3.quadTo(686.16f, 783.27f, 620.48f, 811.63f);
                        path3.quadTo(554.81f, 840.0f, 480.13f, 840.0f);
                        path3.close();
                        path3.moveTo(480.0f, 800.0f);
                        path3.quadTo(614.0f, 800.0f, 707.0f, 707.0f);
                        path3.quadTo(800.0f, 614.0f, 800.0f, 480.0f);
                        path3.quadTo(800.0f, 346.0f, 707.0f, 253.0f);
                        path3.quadTo(614.0f, 160.0f, 480.0f, 160.0f);
                        path3.quadTo(346.0f, 160.0f, 253.0f, 253.0f);
                        path3.quadTo(160.0f, 346.0f, 160.0f, 480.0f);
                        path3.quadTo(160.0f, 614.0f, 253.0f, 707.0f);
                        path3.quadTo(346.0f, 800.0f, 480.0f, 800.0f);
                        path3.close();
                        path3.moveTo(480.0f, 480.0f);
                        path3.quadTo(480.0f, 480.0f, 480.0f, 480.0f);
                        path3.quadTo(480.0f, 480.0f, 480.0f, 480.0f);
                        path3.quadTo(480.0f, 480.0f, 480.0f, 480.0f);
                        path3.quadTo(480.0f, 480.0f, 480.0f, 480.0f);
                        path3.quadTo(480.0f, 480.0f, 480.0f, 480.0f);
                        path3.quadTo(480.0f, 480.0f, 480.0f, 480.0f);
                        path3.quadTo(480.0f, 480.0f, 480.0f, 480.0f);
                        path3.quadTo(480.0f, 480.0f, 480.0f, 480.0f);
                        path3.close();
                        VectorIconBuilder.addPath(builder, (ArrayList) path3.nodes, 0, solidColor3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                        imageVector3 = builder.build();
                        DownloadIcon.cached = imageVector3;
                    }
                    ImageVector imageVector4 = imageVector3;
                    // Downloads reads primary through Theme.colors, while the quiz row reads the
                    // theme local directly; both go through ThemeColorReads.primary.
                    scope.item(stringResource4, imageVector4, ThemeColorReads.primary(Theme.colors(composer)), items.onDownloads, false, null, composer, 0x200000 | intValue << 18 & 0x380000, 48);
                } else {
                    // Skipping leaves the rows from the previous composition in place instead of
                    // emitting them again.
                    composer.skipToGroupEnd();
                }
                return INSTANCE;
            // Uses the same flag handling as case 0, then emits three rows: code of conduct, EULA
            // and privacy policy.
            case 1:
                SettingsListScope scope2 = (SettingsListScope) o;
                Composer composer2 = (Composer) o2;
                int intValue2 = ((Integer) o3).intValue();

                // Identical to the computation in the other two branches, so any change to the
                // flag rules has to be made in all three.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer2.changed(scope2) : composer2.changedInstance(scope2)) ? 4 : flagValue;
                }

                boolean z2 = (intValue2 & 19) != 18 ? enabled : false;
                if (composer2.shouldExecute(z2, intValue2 & 1)) {
                    String stringResource5 = ResourceUtils.loadString(R.string.settings_code_of_conduct, composer2);
                    // The cache field belongs to ParentShareComposablesKt. If it is already set,
                    // that vector is used as it is and no path is built.
                    ImageVector imageVector5 = ParentShareComposablesKt.defaultIcon;
                    if (imageVector5 == null) {
                        // This builder gets 48 as its fourth and fifth arguments, and all the
                        // coordinates below lie between 8 and 40.
                        VectorIconBuilder builder = new VectorIconBuilder("Light.BulletedList", 40.0f, 40.0f, 48.0f, 48.0f, 0L, 0, false, 224);
                        SolidFill solidColor4 = new SolidFill(Color2.fromArgb(4278190080L));
                        int i4 = ColorParameterKt.DEFAULT_TYPE;
                        // The first three subpaths repeat one shape at heights of about 31.6, 24
                        // and 16.4. The next three are rectangles from x 22.2 to 33.05, drawn with
                        // absolute horizontal and vertical lines.
                        IconPathBuilder path4 = IconPaths.startAt(15.75f, 32.95f);
                        path4.quadTo(16.35f, 32.95f, 16.725f, 32.575f);
                        path4.quadTo(17.1f, 32.2f, 17.1f, 31.6f);
                        path4.quadTo(17.1f, 31.05f, 16.725f, 30.675f);
                        path4.quadTo(16.35f, 30.3f, 15.75f, 30.3f);
                        path4.quadTo(15.2f, 30.3f, 14.825f, 30.675f);
                        path4.quadTo(14.45f, 31.05f, 14.45f, 31.65f);
                        path4.quadTo(14.45f, 32.2f, 14.825f, 32.575f);
                        path4.quadTo(15.2f, 32.95f, 15.75f, 32.95f);
                        path4.close();
                        path4.moveTo(15.75f, 25.3f);
                        path4.quadTo(16.35f, 25.3f, 16.725f, 24.925f);
                        path4.quadTo(17.1f, 24.55f, 17.1f, 24.0f);
                        path4.quadTo(17.1f, 23.45f, 16.725f, 23.075f);
                        path4.quadTo(16.35f, 22.7f, 15.75f, 22.7f);
                        path4.quadTo(15.2f, 22.7f, 14.825f, 23.075f);
                        path4.quadTo(14.45f, 23.45f, 14.45f, 24.0f);
                        path4.quadTo(14.45f, 24.55f, 14.825f, 24.925f);
                        path4.quadTo(15.2f, 25.3f, 15.75f, 25.3f);
                        path4.close();
                        path4.moveTo(15.75f, 17.7f);
                        path4.quadTo(16.35f, 17.7f, 16.725f, 17.325f);
                        path4.quadTo(17.1f, 16.95f, 17.1f, 16.35f);
                        path4.quadTo(17.1f, 15.8f, 16.725f, 15.425f);
                        path4.quadTo(16.35f, 15.05f, 15.75f, 15.05f);
                        path4.quadTo(15.2f, 15.05f, 14.825f, 15.425f);
                        path4.quadTo(14.45f, 15.8f, 14.45f, 16.4f);
                        path4.quadTo(14.45f, 16.95f, 14.825f, 17.325f);
                        path4.quadTo(15.2f, 17.7f, 15.75f, 17.7f);
                        path4.close();
                        path4.moveTo(22.2f, 32.4f);
                        path4.horizontalLineTo(33.05f);
                        path4.verticalLineTo(30.85f);
                        path4.horizontalLineTo(22.2f);
                        path4.close();
                        path4.moveTo(22.2f, 24.75f);
                        path4.horizontalLineTo(33.05f);
                        path4.verticalLineTo(23.25f);
                        path4.horizontalLineTo(22.2f);
                        path4.close();
                        path4.moveTo(22.2f, 17.15f);
                        path4.horizontalLineTo(33.05f);
                        path4.verticalLineTo(15.6f);
                        path4.horizontalLineTo(22.2f);
                        path4.close();
                        path4.moveTo(10.75f, 40.0f);
                        path4.quadTo(9.6f, 40.0f, 8.8f, 39.2f);
                        path4.quadTo(8.0f, 38.4f, 8.0f, 37.25f);
                        path4.verticalLineTo(10.75f);
                        path4.quadTo(8.0f, 9.6f, 8.8f, 8.8f);
                        path4.quadTo(9.6f, 8.0f, 10.75f, 8.0f);
                        path4.horizontalLineTo(37.25f);
                        path4.quadTo(38.4f, 8.0f, 39.2f, 8.8f);
                        path4.quadTo(40.0f, 9.6f, 40.0f, 10.75f);
                        path4.verticalLineTo(37.25f);
                        path4.quadTo(40.0f, 38.4f, 39.2f, 39.2f);
                        path4.quadTo(38.4f, 40.0f, 37.25f, 40.0f);
                        path4.close();
                        path4.moveTo(10.75f, 38.45f);
                        path4.horizontalLineTo(37.25f);
                        path4.quadTo(37.7f, 38.45f, 38.075f, 38.075f);
                        path4.quadTo(38.45f, 37.7f, 38.45f, 37.25f);
                        path4.verticalLineTo(10.75f);
                        path4.quadTo(38.45f, 10.3f, 38.075f, 9.925f);
                        path4.quadTo(37.7f, 9.55f, 37.25f, 9.55f);
                        path4.horizontalLineTo(10.75f);
                        path4.quadTo(10.3f, 9.55f, 9.925f, 9.925f);
                        path4.quadTo(9.55f, 10.3f, 9.55f, 10.75f);
                        path4.verticalLineTo(37.25f);
                        path4.quadTo(9.55f, 37.7f, 9.925f, 38.075f);
                        path4.quadTo(10.3f, 38.45f, 10.75f, 38.45f);
                        path4.close();
                        path4.moveTo(9.55f, 9.55f);
                        path4.quadTo(9.55f, 9.55f, 9.55f, 9.9f);
                        path4.quadTo(9.55f, 10.25f, 9.55f, 10.75f);
                        path4.verticalLineTo(37.25f);
                        path4.quadTo(9.55f, 37.75f, 9.55f, 38.1f);
                        path4.quadTo(9.55f, 38.45f, 9.55f, 38.45f);
                        path4.quadTo(9.55f, 38.45f, 9.55f, 38.1f);
                        path4.quadTo(9.55f, 37.75f, 9.55f, 37.25f);
                        path4.verticalLineTo(10.75f);
                        path4.quadTo(9.55f, 10.25f, 9.55f, 9.9f);
                        path4.quadTo(9.55f, 9.55f, 9.55f, 9.55f);
                        path4.close();
                        VectorIconBuilder.addPath(builder, (ArrayList) path4.nodes, 0, solidColor4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                        imageVector5 = builder.build();
                        ParentShareComposablesKt.defaultIcon = imageVector5;
                    }
                    MaterialTheme.Values defaults2 = Theme.current(composer2);
                    // The code-of-conduct row uses the tertiary theme color and the
                    // items.onCodeOfConduct callback.
                    scope2.item(stringResource5, imageVector5, ThemeColorReads.tertiary(Theme.colors(composer2)), items.onCodeOfConduct, false, null, composer2, 0x200000 | intValue2 << 18 & 0x380000, 48);
                    // EULA and privacy policy share SettingsEntryPlaceholder.documentIcon() and
                    // the secondary color; they differ only in label and callback.
                    scope2.item(ResourceUtils.loadString(R.string.settings_eula, composer2), SettingsEntryPlaceholder.documentIcon(), ThemeColorReads.secondary(Theme.colors(composer2)), items.onEula, false, null, composer2, 0x200000 | intValue2 << 18 & 0x380000, 48);
                    scope2.item(ResourceUtils.loadString(R.string.settings_privacy_policy, composer2), SettingsEntryPlaceholder.documentIcon(), ThemeColorReads.secondary(Theme.colors(composer2)), items.onPrivacyPolicy, false, null, composer2, 0x200000 | intValue2 << 18 & 0x380000, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return INSTANCE;
            // Reached for every switchId other than 0 and 1, and emits a single delete-account
            // row.
            default:
                SettingsListScope scope3 = (SettingsListScope) o;
                Composer composer3 = (Composer) o2;
                int intValue3 = ((Integer) o3).intValue();

                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((intValue3 & 8) == 0 ? composer3.changed(scope3) : composer3.changedInstance(scope3)) ? 4 : flagValue;
                }

                boolean z3 = (intValue3 & 19) != 18 ? enabled : false;
                if (composer3.shouldExecute(z3, intValue3 & 1)) {
                    String stringResource6 = ResourceUtils.loadString(R.string.settings_delete_account, composer3);
                    ImageVector deleteIcon = AppUiHelpers2.getDeleteIcon();
                    // Gets the theme from the LOCAL_THEME composition local, then takes its color
                    // scheme.
                    ColorScheme themeColors = ((MaterialTheme.Values) composer3.consume(ThemeLocals.LOCAL_THEME)).getColorScheme();
                    List picker = ColorPicker.options;
                    // Calling getClass() on a null themeColors throws NullPointerException, so a
                    // missing color scheme fails here before the row is emitted.
                    themeColors.getClass();
                    // The row uses the scheme's error color, and its flags are packed the same way
                    // as in the other branches.
                    scope3.item(stringResource6, deleteIcon, ThemeColorReads.error(themeColors), items.onDeleteAccount, false, null, composer3, 0x200000 | intValue3 << 18 & 0x380000, 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                return INSTANCE;
        }
    }
}
