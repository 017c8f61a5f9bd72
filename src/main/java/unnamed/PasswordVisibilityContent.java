/*
 * Provides two composable bodies chosen by kind: kind 0 shows an alert dialog host, and any other
 * kind draws the password visibility icon used as that dialog's content. Kind 0 builds its content
 * as a new instance of this class with kind 1 and the same controller, so both read one
 * controller. The icon and its label follow controller.getVisibilityState(), and the vector for
 * the non-zero state is built on first use and kept in IconCache.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PasswordVisibilityContent implements SuspendFunction2 {
    /**
     * 0 selects the dialog host; every other value selects the icon body.
     */
    public final int kind;
    public final Controller controller;

    public PasswordVisibilityContent(Controller controller, int i) {
        this.kind = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageVector icon;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                Controller controller = this.controller;
                // The low bits of the second argument go to shouldExecute; when it reports no
                // work, the group is skipped and the previous output stays.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean changed = composer.changed(controller);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt only when the controller changed or nothing is
                    // remembered yet, so recompositions keep the same Function0 instance.
                    if (changed || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new SwitchTask3(21, controller);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The content lambda wraps a kind 1 instance, so the dialog body is the icon
                    // branch below.
                    DialogHost.AlertDialogHost((Function0) rememberedValue, null, false, null, null, null, ComposableLambdaKt.composableLambda(-2078176378, new PasswordVisibilityContent(controller, 1), composer), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                Controller controller2 = this.controller;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // A non-zero state selects the cached vector and the show_password label; zero
                    // selects IconDefaults.fallback() and hide_password.
                    if (controller2.getVisibilityState() != 0) {
                        icon = IconCache.cachedIcon;
                        if (icon == null) {
                            // Builds the "Visibility" vector once and keeps it in the cache
                            VectorAssetBuilder builder = new VectorAssetBuilder("Visibility", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
                            SolidBrush fill = new SolidBrush(ColorUtils.color(4278190080L));
                            int fillType = VectorDefaults.fillType;
                            // Every subpath is closed after it is traced; relative commands move
                            // from the previous end point.
                            PathDataBuilder path = Paths.startAt(480.08f, 633.33f);
                            path.quadToRelative(72.25f, 0.0f, 122.75f, -50.58f);
                            path.quadToRelative(50.5f, -50.57f, 50.5f, -122.83f);
                            path.quadToRelative(0.0f, -72.25f, -50.58f, -122.75f);
                            path.quadToRelative(-50.57f, -50.5f, -122.83f, -50.5f);
                            path.quadToRelative(-72.25f, 0.0f, -122.75f, 50.58f);
                            path.quadToRelative(-50.5f, 50.57f, -50.5f, 122.83f);
                            path.quadToRelative(0.0f, 72.25f, 50.58f, 122.75f);
                            path.quadToRelative(50.57f, 50.5f, 122.83f, 50.5f);
                            path.close();
                            path.moveTo(479.84f, 570.67f);
                            path.quadToRelative(-46.17f, 0.0f, -78.34f, -32.33f);
                            path.quadToRelative(-32.17f, -32.32f, -32.17f, -78.5f);
                            path.quadToRelative(0.0f, -46.17f, 32.33f, -78.34f);
                            path.quadToRelative(32.32f, -32.17f, 78.5f, -32.17f);
                            path.quadToRelative(46.17f, 0.0f, 78.34f, 32.33f);
                            path.quadToRelative(32.17f, 32.32f, 32.17f, 78.5f);
                            path.quadToRelative(0.0f, 46.17f, -32.33f, 78.34f);
                            path.quadToRelative(-32.32f, 32.17f, -78.5f, 32.17f);
                            path.close();
                            path.moveTo(480.0f, 760.0f);
                            path.quadToRelative(-146.0f, 0.0f, -264.67f, -82.5f);
                            path.quadTo(96.67f, 595.0f, 40.0f, 460.0f);
                            path.quadToRelative(56.67f, -135.0f, 175.33f, -217.5f);
                            path.quadTo(334.0f, 160.0f, 480.0f, 160.0f);
                            path.reflectiveQuadToRelative(264.67f, 82.5f);
                            path.quadTo(863.33f, 325.0f, 920.0f, 460.0f);
                            path.quadToRelative(-56.67f, 135.0f, -175.33f, 217.5f);
                            path.quadTo(626.0f, 760.0f, 480.0f, 760.0f);
                            path.close();
                            path.moveTo(480.0f, 460.0f);
                            path.close();
                            path.moveTo(479.89f, 693.33f);
                            path.quadToRelative(118.44f, 0.0f, 217.61f, -63.5f);
                            path.quadToRelative(99.17f, -63.5f, 151.17f, -169.83f);
                            path.quadToRelative(-52.0f, -106.33f, -151.06f, -169.83f);
                            path.quadToRelative(-99.05f, -63.5f, -217.5f, -63.5f);
                            path.quadToRelative(-118.44f, 0.0f, -217.61f, 63.5f);
                            path.quadToRelative(-99.17f, 63.5f, -151.83f, 169.83f);
                            path.quadToRelative(52.66f, 106.33f, 151.72f, 169.83f);
                            path.quadToRelative(99.05f, 63.5f, 217.5f, 63.5f);
                            path.close();
                            // All nodes are added as one path with the solid fill; the stroke
                            // argument is null.
                            VectorAssetBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                            icon = builder.build();
                            // Stored only after build, so the next composition reuses it instead
                            // of tracing the path again.
                            IconCache.cachedIcon = icon;
                        }
                    } else {
                        icon = IconDefaults.fallback();
                    }
                    // The same state test chooses the string resource, so the icon and its label
                    // always change together.
                    String label = ResourceUtils.loadString(controller2.getVisibilityState() != 0 ? R.string.show_password : R.string.hide_password, composer2);
                    Icon2.icon(0, 8, 0L, composer2, icon, PaddingKt.padding(AlignmentCompanion.Center, ProfileDefaults.largeSpacing), label);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
