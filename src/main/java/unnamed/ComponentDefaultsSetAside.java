package unnamed;

import androidx.compose.runtime.Composer;

/*
 * ComponentDefaults' set-aside member rememberShape(Composer). This file stays out of the build: the
 * lines below are ComponentDefaults' own, unchanged (put them back in ComponentDefaults to restore
 * them). Its only caller is RequestUtilsKt.ChildrenPickerScreen, which no file calls (it stands in
 * RequestUtilsKtSetAside). It needs more than small mends: ShapeStyles and the colour slot `p` are
 * shown nowhere, du7.a is a scrambled theme local, and the project's ShapeStyle is an enum
 * (Default, Square, Dot) that no theme colour builds.
 */
final class ComponentDefaultsSetAside {
    private ComponentDefaultsSetAside() {
    }

    /**
     * The shape is built from the current theme colours, so it follows theme changes.
     */
    public static ShapeStyle rememberShape(Composer composer) {
        return ShapeStyles.create(((ThemeBundle) composer.consume(du7.a)).colors.p, composer, 2);
    }
}
