package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * ShareDialogs's uncalled members buildShareContactsIcon, set aside: this file stays out of the build.
 * ShareDialogs is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: PathBuilder (not imported), ItemHelpers.createOffsetPoint (missing; CanvasHelpers.startPath does it), and
 * 125 PathBuilder calls in another form (addCurveTo, ... instead of curveTo, ...).
 * The lines are ShareDialogs's own, unchanged.
 * The members contentLambda (with its static block), ContactSheet, NotificationsPermissionDialog and NewGroupDialog,
 * set aside too. Each is called only by its own restart lambda (ConditionalAction kind 0, ComposeLambda6 variant 3,
 * ChatCallLambda kind 4), which only that composable creates; no file reads contentLambda. Each needs classes shown
 * nowhere: ContactSheet a colour-picker slider framework (ColorPickerLayouts, FractionProvider, ViewModelState,
 * RangeCallback, LambdaCacheBuilder); NotificationsPermissionDialog the settings dialog framework (AtomicHelper.showDialog)
 * and its DialogContent lambda; NewGroupDialog TextState, ButtonConfig, GroupContent and AttachmentUtils'
 * showSectionScaffold/buildContactGroupIcon. Their restart kinds stand in ConditionalActionSetAside,
 * ComposeLambda6SetAside and ChatCallLambdaSetAside.
 */
final class ShareDialogsSetAside {
    private static ImageVector cachedIcon;

    private ShareDialogsSetAside() {
    }

    public static final ImageVector buildShareContactsIcon() {
        // Lazily built and cached in a static field. Concurrent first calls may each build an
        // icon, and the last write wins.
        ImageVector cached = cachedIcon;
        if (cached != null) {
            return cached;
        }

        // The icon is 148×78 with a matching viewport, so path coordinates map one-to-one onto the
        // default size.
        ImageVectorBuilder builder = new ImageVectorBuilder("ShareContacts", 148.0F, 78.0F, 148.0F, 78.0F, 0L, 0, false, 224);
        ArrayList nodes = new ArrayList(32);
        // The first group is a rectangle spanning the whole viewport, built from relative moves
        // that return to the origin.
        nodes.add(new PathNode.MoveTo(0.0F, 0.0F));
        nodes.add(new PathNode.RelativeHorizontalTo(148.0F));
        nodes.add(new PathNode.RelativeVerticalTo(78.0F));
        nodes.add(new PathNode.RelativeHorizontalTo(-148.0F));
        nodes.add(PathNode.Close.INSTANCE);
        builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, nodes);

        SolidColor brush1 = new SolidColor(Color2.fromLong(4294958128L));
        int tintMode = ColorTokens.DEFAULT_BLEND;
        PathBuilder path1 = ItemHelpers.createOffsetPoint(41.89F, 9.23F);
        path1.addCurveTo(42.13F, 9.1F, 42.39F, 9.01F, 42.68F, 8.97F);
        path1.addCurveTo(42.97F, 8.92F, 43.29F, 8.92F, 43.62F, 8.96F);
        path1.addCurveTo(43.96F, 9.0F, 44.31F, 9.08F, 44.68F, 9.2F);
        path1.addCurveTo(45.05F, 9.33F, 45.44F, 9.5F, 45.83F, 9.71F);
        path1.addCurveTo(46.22F, 9.92F, 46.63F, 10.18F, 47.03F, 10.48F);
        path1.addRelSmoothTo(47.76F, 11.02F);
        path1.addRelSmoothTo(47.86F, 10.23F);
        path1.addCurveTo(47.92F, 9.79F, 48.02F, 9.37F, 48.16F, 8.98F);
        path1.addCurveTo(48.3F, 8.59F, 48.48F, 8.23F, 48.68F, 7.91F);
        path1.addCurveTo(48.89F, 7.6F, 49.13F, 7.32F, 49.38F, 7.11F);
        path1.addCurveTo(49.64F, 6.89F, 49.92F, 6.73F, 50.21F, 6.64F);
        path1.addCurveTo(50.47F, 6.56F, 50.74F, 6.51F, 51.01F, 6.49F);
        path1.addCurveTo(51.28F, 6.48F, 51.55F, 6.49F, 51.83F, 6.54F);
        path1.addCurveTo(52.1F, 6.58F, 52.37F, 6.66F, 52.64F, 6.76F);
        path1.addCurveTo(52.91F, 6.86F, 53.18F, 7.0F, 53.44F, 7.15F);
        path1.addCurveTo(53.7F, 7.31F, 53.95F, 7.49F, 54.2F, 7.7F);
        path1.addCurveTo(54.44F, 7.91F, 54.67F, 8.14F, 54.89F, 8.39F);
        path1.addCurveTo(55.12F, 8.65F, 55.32F, 8.92F, 55.52F, 9.22F);
        path1.addCurveTo(55.71F, 9.51F, 55.88F, 9.83F, 56.04F, 10.16F);
        path1.addCurveTo(56.24F, 10.59F, 56.4F, 11.01F, 56.51F, 11.42F);
        path1.addCurveTo(56.63F, 11.83F, 56.71F, 12.24F, 56.76F, 12.64F);
        path1.addCurveTo(56.8F, 13.04F, 56.8F, 13.43F, 56.77F, 13.81F);
        path1.addCurveTo(56.73F, 14.19F, 56.66F, 14.56F, 56.55F, 14.92F);
        path1.addCurveTo(56.44F, 15.28F, 56.29F, 15.62F, 56.11F, 15.96F);
        path1.addCurveTo(55.93F, 16.29F, 55.71F, 16.61F, 55.45F, 16.91F);
        path1.addCurveTo(55.19F, 17.21F, 54.9F, 17.49F, 54.58F, 17.76F);
        path1.addCurveTo(54.25F, 18.02F, 53.89F, 18.27F, 53.49F, 18.5F);
        path1.addCurveTo(53.04F, 18.76F, 52.67F, 18.96F, 52.33F, 19.1F);
        path1.addCurveTo(51.99F, 19.24F, 51.69F, 19.33F, 51.38F, 19.36F);
        path1.addCurveTo(51.07F, 19.39F, 50.75F, 19.38F, 50.38F, 19.31F);
        path1.addCurveTo(50.0F, 19.25F, 49.58F, 19.14F, 49.05F, 18.99F);
        path1.addCurveTo(48.33F, 18.78F, 47.9F, 18.65F, 47.52F, 18.49F);
        path1.addCurveTo(47.13F, 18.33F, 46.79F, 18.14F, 46.22F, 17.82F);
        path1.addCurveTo(45.56F, 17.44F, 44.92F, 17.01F, 44.32F, 16.55F);
        path1.addCurveTo(43.72F, 16.09F, 43.17F, 15.6F, 42.66F, 15.09F);
        path1.addCurveTo(42.26F, 14.67F, 42.01F, 14.4F, 41.81F, 14.13F);
        path1.addCurveTo(41.62F, 13.85F, 41.47F, 13.56F, 41.25F, 13.11F);
        path1.addCurveTo(41.05F, 12.68F, 40.93F, 12.4F, 40.85F, 12.16F);
        path1.addCurveTo(40.78F, 11.91F, 40.76F, 11.72F, 40.77F, 11.45F);
        path1.addCurveTo(40.77F, 11.09F, 40.81F, 10.76F, 40.9F, 10.47F);
        path1.addCurveTo(40.99F, 10.19F, 41.12F, 9.94F, 41.29F, 9.73F);
        path1.addCurveTo(41.46F, 9.52F, 41.66F, 9.35F, 41.89F, 9.23F);
        path1.addPathClose();
        ImageVectorBuilder.addPath(builder, (ArrayList) path1.segments, 0, brush1, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);

        SolidColor brush2 = new SolidColor(Color2.fromLong(4294346535L));
        PathBuilder path2 = ItemHelpers.createOffsetPoint(101.89F, 3.96F);
        path2.addCurveTo(102.0F, 4.03F, 102.04F, 4.04F, 102.19F, 4.06F);
        path2.addCurveTo(104.0F, 4.19F, 104.74F, 5.63F, 104.6F, 6.83F);
        path2.addCurveTo(104.56F, 7.17F, 104.54F, 7.96F, 104.44F, 8.22F);
        path2.addCurveTo(102.69F, 13.15F, 99.2F, 17.82F, 94.52F, 21.5F);
        path2.addCurveTo(94.15F, 21.79F, 93.21F, 22.16F, 92.98F, 22.52F);
        path2.addRelSmoothTo(93.1F, 22.59F);
        path2.addCurveTo(94.9F, 22.61F, 97.65F, 22.45F, 99.53F, 22.41F);
        path2.addCurveTo(99.58F, 22.38F, 99.64F, 22.35F, 99.69F, 22.32F);
        path2.addRelSmoothTo(99.84F, 22.39F);
        path2.addCurveTo(100.17F, 22.32F, 102.39F, 22.3F, 102.89F, 22.28F);
        path2.addCurveTo(110.55F, 21.97F, 114.95F, 20.43F, 116.29F, 28.96F);
        path2.addCurveTo(117.65F, 37.62F, 118.43F, 46.34F, 119.43F, 55.03F);
        path2.addCurveTo(120.15F, 61.24F, 120.89F, 62.54F, 114.04F, 63.19F);
        path2.addCurveTo(112.23F, 63.36F, 110.43F, 63.62F, 108.64F, 63.84F);
        path2.addCurveTo(107.63F, 63.97F, 107.1F, 63.82F, 106.07F, 64.13F);
        path2.addCurveTo(105.94F, 64.17F, 104.16F, 64.27F, 103.83F, 64.31F);
        path2.addCurveTo(100.89F, 64.64F, 97.94F, 64.95F, 94.99F, 65.26F);
        path2.addCurveTo(88.5F, 65.95F, 82.02F, 66.69F, 75.55F, 67.49F);
        path2.addCurveTo(73.71F, 67.7F, 71.88F, 67.93F, 70.04F, 68.16F);
        path2.addCurveTo(63.15F, 69.04F, 63.72F, 65.88F, 62.86F, 59.84F);
        path2.addRelSmoothTo(60.71F, 44.86F);
        path2.addRelSmoothTo(59.4F, 35.73F);
        path2.addCurveTo(59.06F, 33.4F, 58.68F, 30.94F, 58.75F, 28.59F);
        path2.addCurveTo(58.88F, 24.17F, 62.94F, 24.16F, 66.29F, 23.97F);
        path2.addRelSmoothTo(74.87F, 23.5F);
        path2.addCurveTo(76.6F, 23.41F, 78.35F, 23.43F, 80.08F, 23.45F);
        path2.addCurveTo(80.29F, 23.46F, 80.75F, 23.34F, 80.96F, 23.28F);
        path2.addCurveTo(78.12F, 20.49F, 75.25F, 17.96F, 73.11F, 14.75F);
        path2.addCurveTo(72.28F, 13.39F, 71.02F, 11.77F, 71.56F, 10.23F);
        path2.addCurveTo(71.68F, 9.91F, 72.52F, 9.34F, 72.75F, 9.38F);
        path2.addCurveTo(77.74F, 10.18F, 81.0F, 14.54F, 83.72F, 17.47F);
        path2.addCurveTo(84.39F, 18.19F, 85.15F, 19.09F, 85.52F, 19.91F);
        path2.addCurveTo(85.58F, 20.02F, 85.49F, 19.94F, 85.63F, 20.03F);
        path2.addCurveTo(86.16F, 19.28F, 86.73F, 17.79F, 87.34F, 16.85F);
        path2.addCurveTo(89.39F, 13.68F, 91.67F, 10.5F, 94.64F, 7.76F);
        path2.addCurveTo(96.4F, 6.26F, 98.54F, 4.45F, 101.29F, 4.09F);
        path2.addCurveTo(101.62F, 4.05F, 101.58F, 4.08F, 101.89F, 3.96F);
        path2.addPathClose();
        ImageVectorBuilder.addPath(builder, (ArrayList) path2.segments, 0, brush2, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);

        SolidColor brush3 = new SolidColor(Color2.fromLong(4294943969L));
        PathBuilder path3 = ItemHelpers.createOffsetPoint(25.9F, 19.39F);
        path3.addCurveTo(23.03F, 16.78F, 18.61F, 15.54F, 14.13F, 16.14F);
        path3.addCurveTo(11.52F, 16.47F, 7.67F, 18.33F, 5.91F, 20.12F);
        path3.addCurveTo(0.55F, 25.45F, -0.41F, 34.26F, 3.71F, 39.76F);
        path3.addCurveTo(7.42F, 44.71F, 12.26F, 46.15F, 18.28F, 44.17F);
        path3.addCurveTo(21.27F, 43.18F, 23.6F, 41.82F, 27.49F, 38.89F);
        path3.addCurveTo(30.07F, 36.89F, 30.33F, 36.77F, 32.27F, 36.39F);
        path3.addCurveTo(33.42F, 36.17F, 34.71F, 35.81F, 35.17F, 35.59F);
        path3.addCurveTo(35.93F, 35.22F, 35.95F, 35.06F, 35.55F, 34.28F);
        path3.addCurveTo(35.31F, 33.8F, 34.54F, 32.86F, 33.86F, 32.21F);
        path3.addCurveTo(32.86F, 31.24F, 32.13F, 30.02F, 30.04F, 25.9F);
        path3.addCurveTo(27.68F, 21.27F, 27.31F, 20.66F, 25.9F, 19.39F);
        path3.addPathClose();
        path3.addMoveTo(15.09F, 25.9F);
        path3.addCurveTo(14.38F, 25.16F, 13.43F, 24.42F, 12.97F, 24.23F);
        path3.addCurveTo(12.47F, 24.02F, 11.77F, 24.06F, 11.22F, 24.33F);
        path3.addCurveTo(8.62F, 25.59F, 9.86F, 30.87F, 13.43F, 33.86F);
        path3.addCurveTo(15.47F, 35.53F, 16.11F, 35.52F, 18.75F, 33.76F);
        path3.addCurveTo(22.49F, 31.2F, 24.43F, 27.64F, 23.13F, 25.57F);
        path3.addCurveTo(22.34F, 24.3F, 21.19F, 24.3F, 18.89F, 25.6F);
        path3.addCurveTo(17.88F, 26.16F, 16.93F, 26.77F, 16.73F, 26.94F);
        path3.addCurveTo(16.52F, 27.16F, 15.97F, 26.79F, 15.09F, 25.9F);
        path3.addPathClose();
        // This path uses fill type 1 where the others use 0. The second sub-path opened by
        // addMoveTo relies on it to cut a hole in the outer shape.
        ImageVectorBuilder.addPath(builder, (ArrayList) path3.segments, 1, brush3, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);

        SolidColor brush4 = new SolidColor(Color2.fromLong(4294943969L));
        ArrayList nodes1 = new ArrayList(32);
        nodes1.add(new PathNode.MoveTo(123.42F, 73.7F));
        nodes1.add(new PathNode.RelativeMoveTo(3.07F, 1.22F));
        // Two half-circle arcs of radius 3.31 go out and back by the same offset (±6.15, ±2.45),
        // closing into a full circle.
        nodes1.add(new PathNode.RelativeArcTo(3.31F, 3.31F, 66.72F, true, true, -6.15F, -2.45F));
        nodes1.add(new PathNode.RelativeArcTo(3.31F, 3.31F, 66.72F, true, true, 6.15F, 2.45F));
        ImageVectorBuilder.addPath(builder, nodes1, 0, brush4, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);

        SolidColor brush5 = new SolidColor(Color2.fromLong(4294958128L));
        PathBuilder path4 = ItemHelpers.createOffsetPoint(139.87F, 59.75F);
        path4.addCurveTo(139.56F, 58.79F, 138.23F, 58.73F, 137.84F, 59.66F);
        path4.addRelSmoothTo(136.44F, 62.97F);
        path4.addCurveTo(136.32F, 63.26F, 136.07F, 63.48F, 135.77F, 63.57F);
        path4.addRelSmoothTo(132.35F, 64.66F);
        path4.addCurveTo(131.4F, 64.97F, 131.33F, 66.3F, 132.26F, 66.69F);
        path4.addRelSmoothTo(135.57F, 68.09F);
        path4.addCurveTo(135.86F, 68.21F, 136.08F, 68.46F, 136.18F, 68.76F);
        path4.addRelSmoothTo(137.27F, 72.18F);
        path4.addCurveTo(137.57F, 73.14F, 138.9F, 73.2F, 139.29F, 72.27F);
        path4.addRelSmoothTo(140.69F, 68.96F);
        path4.addCurveTo(140.81F, 68.67F, 141.06F, 68.45F, 141.36F, 68.36F);
        path4.addRelSmoothTo(144.78F, 67.27F);
        path4.addCurveTo(145.74F, 66.96F, 145.8F, 65.63F, 144.87F, 65.24F);
        path4.addRelSmoothTo(141.57F, 63.84F);
        path4.addCurveTo(141.27F, 63.72F, 141.05F, 63.47F, 140.96F, 63.17F);
        path4.addRelSmoothTo(139.87F, 59.75F);
        path4.addPathClose();
        ImageVectorBuilder.addPath(builder, (ArrayList) path4.segments, 0, brush5, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);

        // clearGroup() must be called before build(), so that any still-open group is closed before
        // the vector is assembled.
        builder.clearGroup();
        ImageVector vector = builder.build();
        cachedIcon = vector;
        return vector;
    }

    // The uncalled static members below, ShareDialogs' own lines, unchanged.
    public static final ComposableLambda contentLambda;

    static {
        LambdaCacheBuilder cache = new LambdaCacheBuilder(21);
        contentLambda = new ComposableLambdaImpl(-256207290, false, cache);
    }

    public static final void ContactSheet(int changed, ColorPickerState state, Composer composer, Modifier modifier, boolean enabled) {
        // Forces a NullPointerException right away if state is null.
        state.getClass();

        composer = composer.startRestartGroup(-1012822597);
        // Each parameter owns a pair of bits in the change mask: 4 or 2 for state, 32 or 16 for
        // modifier, 256 or 128 for enabled. The higher bit of each pair means changed and the
        // lower bit means unchanged. A parameter is re-checked only when the caller passed neither
        // bit for it.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        // 147 covers the bit 1 plus the "unchanged" bit of all three parameters. If the result is
        // exactly 146, all three were reported unchanged, so the body may be skipped when the
        // composer allows it.
        boolean shouldRun = composer.shouldExecute((dirty & 147) != 146, dirty & 1);
        int mask = dirty & 14;
        if (shouldRun) {
            // mask == 4 means the state parameter changed. Cached slots that capture state must
            // then be rebuilt.
            boolean changedState = mask == 4;
            Object slot = composer.rememberedValue();
            Object empty = ColorPalette2.EMPTY;
            // A slot is reused across recompositions unless an input it captured changed, or this
            // is the first composition (the EMPTY marker).
            if (changedState || slot == empty) {
                slot = new StateHandler(11, state);
                composer.updateRememberedValue(slot);
            }
            Function0 callback = (Function0) slot;

            PassthroughCallback passthrough = ColorPickerLayouts.DEFAULT;
            // The value handled by the view model is a fraction limited to 0..1.
            FloatRange range = new FloatRange(0.0F, 1.0F);
            Object[] emptyArgs = new Object[0];
            DataSource source = new DataSource(13, (byte) 0);
            DispatchedLambda dispatchedLambda = new DispatchedLambda(18, callback, range);
            FractionProvider provider = UuidParser.createProvider(source, dispatchedLambda);

            // A single | is used instead of || so that every changed call runs. The composer
            // consumes one comparison slot per call, so short-circuiting would shift every slot
            // that follows.
            boolean changedRange = composer.changed(0.0F)
                    | composer.changed(0)
                    | composer.changed(callback)
                    | composer.changed(range);
            Object slot1 = composer.rememberedValue();
            if (changedRange || slot1 == empty) {
                slot1 = new RangeCallback(11, callback, range);
                composer.updateRememberedValue(slot1);
            }
            ViewModelState viewModel = (ViewModelState) ViewModelFactory.create(emptyArgs, provider, (Function0) slot1, composer, 0);
            // The view model is pushed the current brightness on every run so it follows the
            // state.
            viewModel.update(state.brightness.getFloatValue());

            // The change listener captures both the view model and state, so it is rebuilt when
            // either one changes.
            boolean changedViewModel = composer.changedInstance(viewModel) | (mask == 4);
            Object slot2 = composer.rememberedValue();
            if (changedViewModel || slot2 == empty) {
                slot2 = new ParentContactCallable(5, viewModel, state);
                composer.updateRememberedValue(slot2);
            }
            viewModel.onChange = (Function1) slot2;

            long color = ThemeColorReads.primary((MaterialTheme.Values) composer.consume(LocalConfiguration.sharedDefaults));
            float alphaValue = 1.0F;
            // When disabled, the whole control is drawn at 37% opacity. When enabled, it stays
            // fully opaque.
            if (!enabled) {
                DelayTimer timer = Dimensions.DEFAULT;
                List items = ColorPicker.DEFAULT;
                alphaValue = 0.37F;
            }
            Modifier alphaModifier = ModifierExt.alpha(modifier, alphaValue);

            boolean changedColor = mask == 4;
            // The click callback captures both state and the theme's primary colour, so it is
            // rebuilt when either one changes.
            boolean newColor = changedColor | composer.changed(color);
            Object slot3 = composer.rememberedValue();
            if (newColor || slot3 == empty) {
                slot3 = new UserQueryCallable(state, color, 0);
                composer.updateRememberedValue(slot3);
            }
            Function1 clickCallback = (Function1) slot3;

            Modifier clickableModifier = Clickables.wrap(alphaModifier, clickCallback);
            ComposableLambda lambdaSlot = ComposeLambdaFactory.create(-1535026325, new ContentSlot(3), composer);
            ComposableLambda contentLambda = ComposeLambdaFactory.create(-485157110, new ContentSlot(4), composer);
            // The flag word forwards only the "enabled" bits of dirty (896). The constant ORed in
            // carries flags for the other arguments.
            ColorPickerLayouts.render(viewModel, clickableModifier, enabled, false, null, null, lambdaSlot, contentLambda, composer, (dirty & 896) | 14155784);
        } else {
            // The skip branch still closes the group: endGroup below must balance beginGroup on
            // every path.
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a recompose block with the original changed flags so that this composable
            // can be re-run on its own.
            scope.updateScope(new ConditionalAction(state, modifier, enabled, changed, 0));
        }
    }

    public static final void NotificationsPermissionDialog(boolean enabled, ItemList items, Function1 onPermissionGranted, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        // items, onPermissionGranted and onDismiss are required. A null value fails here, before
        // any group is opened.
        items.getClass();
        onPermissionGranted.getClass();
        onDismiss.getClass();

        composer = composer.startRestartGroup(1940511491);
        // Bit pairs are 4/2 enabled, 32/16 items, 256/128 onPermissionGranted and 2048/1024
        // onDismiss. 24576 marks modifier as fixed. Unlike ContactSheet, every parameter is
        // re-checked whatever the caller passed in changed.
        int dirty = (composer.changed(enabled) ? 4 : 2)
                | changed
                | (composer.changed(items) ? 32 : 16)
                | (composer.changedInstance(onPermissionGranted) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | 24576;
        Modifier resultModifier = modifier;
        // 9363 combines bit 1 with the "unchanged" bits of the five parameters. 9362 means nothing
        // changed.
        boolean shouldRun = composer.shouldExecute((dirty & 9363) != 9362, dirty & 1);
        if (shouldRun) {
            String title = StringResource.loadString(R.string.settings_notifications_title, composer);
            String message = StringResource.loadString(R.string.settings_notifications_message, composer);

            ComposableLambda notificationsLambda = ComposeLambdaFactory.create(-103414755, new DialogContent(onDismiss, enabled, items, onPermissionGranted, 2), composer);
            Modifier modifier3 = Modifier.Companion;
            AtomicHelper.showDialog(title, message, modifier3, notificationsLambda, composer, 3456, 0);

            // After a run, the recompose block receives Modifier.Companion, not the caller's
            // modifier. After a skip, it keeps the caller's value.
            resultModifier = modifier3;
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda6(enabled, items, onPermissionGranted, onDismiss, resultModifier, changed));
        }
    }

    public static final void NewGroupDialog(String groupName, Function1 onGroupCreated, boolean enabled, Function0 onDismiss, Composer composer, int changed) {
        composer = composer.startRestartGroup(602357888);
        // Bit pairs are 4/2 groupName, 32/16 onGroupCreated, 256/128 enabled and 2048/1024
        // onDismiss.
        int dirty = changed
                | (composer.changed(groupName) ? 4 : 2)
                | (composer.changedInstance(onGroupCreated) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        // 1171 is bit 1 plus the four "unchanged" bits. 1170 means every argument was reported
        // unchanged.
        boolean shouldRun = composer.shouldExecute((dirty & 1171) != 1170, dirty & 1);
        if (shouldRun) {
            // The text field state is remembered across recompositions, so typed text survives
            // redraws.
            TextState nameState = StateHelpers.rememberTextState(null, composer, 0, 3);

            String title = StringResource.loadString(R.string.new_group_title, composer);
            String message = StringResource.loadString(R.string.new_group_message, composer);
            ImageVector groupIcon = AttachmentUtils.buildContactGroupIcon();
            String createLabel = StringResource.loadString(R.string.create, composer);

            // (dirty & 112) == 32 means onGroupCreated changed. The create callback captures it
            // together with nameState, so it is rebuilt when either changes.
            boolean changedTextState = (dirty & 112) == 32;
            boolean newState = composer.changed(nameState) | changedTextState;
            Object slot = composer.rememberedValue();
            if (newState || slot == ColorPalette2.EMPTY) {
                slot = new DispatchTask3(19, onGroupCreated, nameState);
                composer.updateRememberedValue(slot);
            }
            Function0 onCreate = (Function0) slot;

            ButtonConfig createButton = new ButtonConfig(createLabel, false, onCreate, 6);
            String cancelLabel = StringResource.loadString(R.string.cancel, composer);
            ButtonConfig cancelButton = new ButtonConfig(cancelLabel, false, null, 14);

            ComposableLambda contentLambda = ComposeLambdaFactory.create(1672488955, new GroupContent(enabled, nameState, groupName, 4), composer);

            // The shifts move the enabled and onDismiss bits into the argument positions expected
            // by showSectionScaffold. For example, enabled's bit 256 becomes 256 << 6 = 16384,
            // inside mask 57344.
            int extras = dirty << 6;
            int extras2 = dirty << 15;
            int combined = (extras & 57344) | (extras2 & 234881024);
            AttachmentUtils.showSectionScaffold(title, message, groupIcon, 0L, enabled,
                    createButton, cancelButton, null, onDismiss, contentLambda, composer,
                    combined, 6, 648);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChatCallLambda(groupName, onGroupCreated, enabled, onDismiss, changed));
        }
    }
}
