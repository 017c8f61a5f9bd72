/*
 * Composable bodies, selected by the lambdaId of a ComposeContentLambda, for several screens: an
 * invite row, a settings list with rating, feature, support and help rows, a parent handover
 * column, an icon badge, a modifier that follows an animated offset, and sign-up, classroom,
 * sheet, member and wishlist content, plus one fragment-switch handler. setAside0 switches on the
 * id, casts the captured first and second values and the three invoke arguments to the types that
 * id expects, and either runs a body inline or hands off to one of the four private render
 * methods. Every composable body except the modifier one reads change bits from its Int argument,
 * asks Composer.shouldExecute whether to run, and otherwise calls skipToGroupEnd. Values that must
 * survive between passes, such as click handlers, selection state and animation holders, live in
 * composer slots through rememberedValue and updateRememberedValue. Vector icons are built on
 * first use and kept in static cached fields.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlinx.coroutines.Job;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import com.garvivel.android.messenger.R;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/*
 * ComposeContentLambda's set-aside kinds 0, 1, 4, 5, 7-11, 13, 16, 17 and its default branch, with
 * the render methods only they call (renderAddContactContent, renderParentHandoverContent,
 * renderIconBadge, rememberResolvedModifier). This file stays out of the build.
 * ComposeContentLambda is R8's merge of many small composable lambdas; app code creates kinds 2
 * (FrameIterator), 3 (SignInScreenKt), 6 (ComposeLambda4), 12 (UrlCodingKt), 14 (ComposableBlock),
 * 15 (QrCodeUi) and 18 (ItemListBinder). Nothing creates the kinds below (grep of
 * "ComposeContentLambda(" over src and stubs, Java and Kotlin, and of Kotlin import aliases; no
 * kind above 18 reaches the default branch), and each needs more than small mends: missing classes
 * and members whose content nothing shows. The lines below are ComposeContentLambda's own,
 * unchanged: these kinds' invoke branches and the render methods; ComposeContentLambda throws for
 * these kinds.
 * Kind 6: its only creator was ComposeLambda4's kind 6 branch, set aside in
 * ComposeLambda4SetAside (nothing creates that kind), so nothing creates kind 6; it needs LayoutScope,
 * Avatars.avatar, ShapeType and a member id that MemberWithExtra.member lacks: missing.
 * (Kind 15 and renderMemberCard went back to ComposeContentLambda: QrCodeUi.QrCodeButton
 * is live through the profile's QR code dialog, QrDialogFragment -> ProfileQrCodeContent.)
 * Kind 12: its only creator is UrlCodingKt.NavigationEntry, which nothing calls (only
 * its restart lambda RenderRestartBlock, created by NavigationEntry alone); it needs ScopeModifiers
 * (align/weight on the column scope) and TextButtons.textButton: missing, content shown nowhere.
 * Kind 14: its only creator is ComposableBlock kind 1, whose only creator is
 * MultiTaskRunner kind 10 (the five-argument list/gender constructor), which nothing creates; it needs
 * ChildParentRelation.invite/.removed (the class has neither), DeleteIcons, DeleteClickHandler,
 * AppPalette and ButtonLayout.renderButton: missing, content shown nowhere.
 */
final class ComposeContentLambdaSetAside {
    /**
     * The only constructor is private, so no code outside this class can create an instance.
     */
    private ComposeContentLambdaSetAside() {
    }

    /**
     * Builds the add-contact row: a vertical divider, a 40 by 40 vector icon built once, the
     * invite label, and a button whose click runs an AddContactAction holding onInvite and the
     * screen state. The screen state and callback come from capture0 and capture1 rather than from
     * the arguments. The scope argument is only null-checked, and the Int argument carries the
     * change flags.
     */
    private final Object renderAddContactContent(Object obj, Object obj2, Object obj3) {
        // capture0 must hold a ScreenState and capture1 a Function1, otherwise these casts throw
        // ClassCastException before anything is emitted.
        ScreenState screenState = (ScreenState) capture0;
        Function1 onInvite = (Function1) capture1;
        InviteOptionsState addControls = (InviteOptionsState) obj;
        Composer addContent = (Composer) obj2;
        // Unboxing throws NullPointerException for a null third argument. The value is the
        // change-flag word that shouldExecute reads below.
        int intValue = (Integer) obj3;
        // getClass() acts only as a null check. A null scope throws NullPointerException before
        // any group is opened.
        addControls.getClass();
        // Bit 1 of the change flags is passed through. The body is forced to run unless the masked
        // bits equal exactly 16, which is the only case where the composer may skip to the group
        // end.
        if (addContent.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            // The content is read once into a local, so both instanceof tests and the cast in the
            // condition below see the same object even if screenState.content is replaced
            // meanwhile.
            ContentState content = screenState.content;
            // loaded is kept in a variable because it is used twice: in the visibility test and as
            // the button's fourth argument. A ContentEmpty therefore shows the button with false
            // passed there.
            boolean loaded = content instanceof ContentLoaded;
            // The button appears only when content is loaded and ready, or when content is empty.
            // Loading, or loaded but not ready, produces an empty replace group instead.
            if (loaded && ((ContentLoaded) content).ready || content instanceof ContentEmpty) {
                // Each branch opens a replace group with its own key and closes it with
                // endGroup(false), so switching branches replaces the group.
                addContent.startReplaceGroup(-1080456257);
                // The divider is emitted only in this branch, so when the button is hidden the
                // divider is hidden as well.
                Dividers.vertical(null, 0.0F, 0L, addContent, 0);
                // The icon is built once and cached
                ImageVector icon = AddContactIcon.cached;
                // A null field means no icon has been built yet. After the first build, later
                // calls skip this block and reuse the same ImageVector, so the path data below
                // runs at most once per stored icon.
                if (icon == null) {
                    // All four size values are 40, so path coordinates are in the same units as
                    // the icon box. The plus path spans x from 21 to 39 and y from about 11 to 29.
                    // The figure path spans x from 1 to about 20.2 and y from about 2.9 to 35, so
                    // the two shapes overlap little.
                    AudioBarsPainter builder = new AudioBarsPainter("AddContact", 40.0F, 40.0F, 40.0F, 40.0F, 0L, 0, false, 224);
                    // Each shape gets its own SolidBrush instance, although both brushes are built
                    // from the same colour value.
                    SolidBrush plusFill = new SolidBrush(ColorKtKt.Color(4278190080L));
                    int fillType = PathFillType.NonZero;
                    // The plus outline starts at its top centre, (30, 10.972), and runs clockwise.
                    // Each arm is about 4.5 units thick (x 27.75 to 32.25, y 17.795 to 22.344),
                    // and the whole shape is 18 wide (21 to 39) and about 18.2 tall (10.972 to
                    // 29.167), centred near (30, 20.07).
                    PathBuilder plusPath = PathFactory.startAt(30.0F, 10.972F);
                    plusPath.curveTo(31.244F, 10.972F, 32.25F, 11.989F, 32.25F, 13.247F);
                    // verticalLineTo and horizontalLineTo change only one coordinate and keep the
                    // other, so each straight edge of an arm needs a single value. For example,
                    // from (32.25, 13.247) the pen goes to (32.25, 17.795), then to (36.75,
                    // 17.795).
                    plusPath.verticalLineTo(17.795F);
                    plusPath.horizontalLineTo(36.75F);
                    // Each rounded arm end is made of two curveTo segments. This pair turns the
                    // right arm's end from (36.75, 17.795) through (39, 20.07) to (36.75, 22.344).
                    plusPath.curveTo(37.994F, 17.795F, 39.0F, 18.812F, 39.0F, 20.07F);
                    plusPath.curveTo(39.0F, 21.327F, 37.994F, 22.344F, 36.75F, 22.344F);
                    plusPath.horizontalLineTo(32.25F);
                    plusPath.verticalLineTo(26.893F);
                    plusPath.curveTo(32.25F, 28.15F, 31.244F, 29.167F, 30.0F, 29.167F);
                    plusPath.curveTo(28.756F, 29.167F, 27.75F, 28.15F, 27.75F, 26.893F);
                    plusPath.verticalLineTo(22.344F);
                    plusPath.horizontalLineTo(23.25F);
                    plusPath.curveTo(22.006F, 22.344F, 21.0F, 21.327F, 21.0F, 20.07F);
                    plusPath.curveTo(21.0F, 18.812F, 22.006F, 17.795F, 23.25F, 17.795F);
                    plusPath.horizontalLineTo(27.75F);
                    plusPath.verticalLineTo(13.247F);
                    plusPath.curveTo(27.75F, 11.989F, 28.756F, 10.972F, 30.0F, 10.972F);
                    // The last curve already returns to the start point (30, 10.972), so close()
                    // adds no visible edge; it only marks the sub-path as closed.
                    plusPath.close();
                    // The plus shape is added before the figure shape, so the figure is drawn on
                    // top where the two overlap.
                    AudioBarsPainter.addPath(builder, (ArrayList) plusPath.getNodes(), 1, plusFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    // The figure gets a separate brush and path builder. Its addPath call passes 0
                    // as the third argument where the plus passed 1, and every other argument
                    // matches.
                    SolidBrush figureFill = new SolidBrush(ColorKtKt.Color(4278190080L));
                    // The figure outline is long: many curveTo steps joined by lineTo steps only a
                    // few hundredths long. Its points, including control points, stay inside x
                    // from 1 to about 20.2 and y from about 2.9 to 35.
                    PathBuilder figurePath = PathFactory.startAt(13.648F, 3.175F);
                    figurePath.curveTo(13.007F, 2.954F, 12.423F, 2.942F, 11.894F, 3.14F);
                    figurePath.curveTo(11.159F, 3.032F, 10.594F, 3.155F, 10.2F, 3.509F);
                    figurePath.curveTo(9.996F, 3.327F, 9.753F, 3.21F, 9.469F, 3.158F);
                    figurePath.curveTo(9.188F, 3.097F, 8.864F, 3.089F, 8.497F, 3.14F);
                    figurePath.curveTo(7.968F, 2.947F, 7.383F, 2.959F, 6.743F, 3.175F);
                    // Short lineTo steps link curves along the top edge. From (6.743, 3.175) to
                    // (6.791, 3.189) the step is about 0.05 units, too small to see at 40 by 40
                    // but part of the outline the fill follows.
                    figurePath.lineTo(6.791F, 3.189F);
                    figurePath.lineTo(6.77F, 3.196F);
                    figurePath.curveTo(6.804F, 3.205F, 6.837F, 3.216F, 6.87F, 3.228F);
                    figurePath.lineTo(6.812F, 3.245F);
                    figurePath.curveTo(6.977F, 3.293F, 7.127F, 3.358F, 7.263F, 3.439F);
                    figurePath.lineTo(7.353F, 3.512F);
                    figurePath.curveTo(7.182F, 3.414F, 6.991F, 3.349F, 6.778F, 3.321F);
                    figurePath.curveTo(6.502F, 3.272F, 6.19F, 3.272F, 5.838F, 3.323F);
                    figurePath.curveTo(5.29F, 3.022F, 4.633F, 3.001F, 3.868F, 3.259F);
                    figurePath.lineTo(3.917F, 3.273F);
                    figurePath.lineTo(3.903F, 3.28F);
                    figurePath.curveTo(3.934F, 3.29F, 3.965F, 3.301F, 3.996F, 3.312F);
                    figurePath.lineTo(3.996F, 3.312F);
                    figurePath.lineTo(3.937F, 3.33F);
                    figurePath.curveTo(4.118F, 3.382F, 4.281F, 3.456F, 4.427F, 3.549F);
                    figurePath.curveTo(4.665F, 3.744F, 4.857F, 3.999F, 5.002F, 4.316F);
                    figurePath.lineTo(4.894F, 4.336F);
                    figurePath.curveTo(4.73F, 4.096F, 4.527F, 3.919F, 4.285F, 3.806F);
                    figurePath.curveTo(3.776F, 3.542F, 3.145F, 3.535F, 2.392F, 3.788F);
                    figurePath.lineTo(2.441F, 3.802F);
                    figurePath.lineTo(2.42F, 3.809F);
                    figurePath.curveTo(2.453F, 3.818F, 2.485F, 3.829F, 2.518F, 3.841F);
                    figurePath.lineTo(2.462F, 3.858F);
                    figurePath.curveTo(2.632F, 3.907F, 2.786F, 3.976F, 2.926F, 4.061F);
                    figurePath.curveTo(3.116F, 4.208F, 3.279F, 4.398F, 3.415F, 4.633F);
                    figurePath.lineTo(3.087F, 4.707F);
                    figurePath.curveTo(2.973F, 4.63F, 2.848F, 4.57F, 2.713F, 4.528F);
                    // The figure reaches its leftmost point here, x = 1.0, at the end of this
                    // curve. No later point goes further left.
                    figurePath.curveTo(2.232F, 4.344F, 1.662F, 4.36F, 1.0F, 4.583F);
                    figurePath.lineTo(1.049F, 4.598F);
                    figurePath.horizontalLineTo(1.028F);
                    figurePath.curveTo(1.064F, 4.608F, 1.099F, 4.621F, 1.134F, 4.634F);
                    figurePath.curveTo(1.112F, 4.641F, 1.091F, 4.646F, 1.07F, 4.654F);
                    figurePath.curveTo(1.243F, 4.704F, 1.399F, 4.774F, 1.541F, 4.861F);
                    figurePath.curveTo(1.977F, 5.2F, 2.257F, 5.719F, 2.378F, 6.422F);
                    // curveTo takes two control points and then an end point, so only the last
                    // pair, (1.894, 18.941), lies on the outline. The large jump in y from 6.422
                    // comes from the control points at y 12.296 and 16.469.
                    figurePath.curveTo(1.432F, 12.296F, 1.271F, 16.469F, 1.894F, 18.941F);
                    figurePath.curveTo(1.838F, 19.007F, 1.793F, 19.083F, 1.767F, 19.17F);
                    figurePath.curveTo(1.659F, 19.496F, 1.812F, 19.877F, 2.119F, 20.158F);
                    figurePath.curveTo(2.232F, 20.303F, 2.373F, 20.423F, 2.532F, 20.511F);
                    figurePath.curveTo(2.789F, 20.911F, 3.096F, 21.204F, 3.451F, 21.39F);
                    figurePath.curveTo(3.67F, 21.939F, 4.026F, 22.439F, 4.518F, 22.891F);
                    figurePath.curveTo(4.774F, 23.131F, 5.068F, 23.357F, 5.399F, 23.57F);
                    figurePath.curveTo(5.746F, 23.802F, 6.134F, 24.017F, 6.561F, 24.215F);
                    figurePath.curveTo(4.972F, 25.056F, 3.949F, 25.993F, 3.624F, 26.311F);
                    figurePath.lineTo(3.553F, 26.382F);
                    figurePath.lineTo(3.531F, 26.404F);
                    figurePath.lineTo(3.513F, 26.423F);
                    figurePath.curveTo(3.513F, 26.423F, 3.525F, 26.45F, 3.545F, 26.494F);
                    figurePath.curveTo(3.268F, 26.667F, 3.212F, 26.651F, 2.825F, 26.825F);
                    figurePath.curveTo(2.649F, 26.905F, 1.684F, 27.422F, 1.79F, 27.693F);
                    figurePath.curveTo(1.932F, 28.054F, 2.7F, 27.543F, 2.7F, 27.543F);
                    figurePath.curveTo(2.7F, 27.543F, 1.699F, 28.413F, 2.017F, 28.739F);
                    figurePath.lineTo(2.069F, 28.779F);
                    figurePath.curveTo(2.355F, 28.922F, 3.032F, 28.238F, 3.116F, 28.152F);
                    figurePath.lineTo(3.123F, 28.143F);
                    figurePath.lineTo(3.124F, 28.143F);
                    figurePath.curveTo(3.124F, 28.143F, 2.306F, 29.222F, 2.791F, 29.522F);
                    figurePath.curveTo(3.246F, 29.762F, 3.44F, 28.507F, 3.865F, 28.507F);
                    figurePath.curveTo(4.084F, 28.507F, 4.052F, 29.367F, 4.489F, 29.252F);
                    figurePath.curveTo(4.944F, 29.132F, 4.581F, 28.486F, 4.626F, 28.259F);
                    figurePath.curveTo(4.628F, 28.24F, 4.632F, 28.222F, 4.636F, 28.203F);
                    figurePath.curveTo(4.665F, 28.238F, 4.693F, 28.272F, 4.722F, 28.307F);
                    figurePath.curveTo(4.72F, 28.325F, 5.129F, 28.093F, 5.591F, 27.834F);
                    figurePath.lineTo(5.903F, 27.66F);
                    figurePath.curveTo(6.372F, 27.401F, 6.815F, 27.166F, 6.877F, 27.18F);
                    figurePath.lineTo(6.548F, 30.475F);
                    figurePath.curveTo(6.585F, 30.543F, 6.665F, 30.606F, 6.779F, 30.663F);
                    figurePath.curveTo(6.602F, 31.069F, 6.327F, 32.166F, 6.327F, 32.166F);
                    figurePath.lineTo(6.358F, 32.173F);
                    figurePath.curveTo(6.462F, 32.196F, 6.815F, 32.271F, 7.33F, 32.334F);
                    figurePath.lineTo(7.325F, 32.497F);
                    figurePath.lineTo(7.153F, 32.539F);
                    figurePath.curveTo(7.122F, 32.547F, 7.101F, 32.575F, 7.1F, 32.607F);
                    figurePath.curveTo(7.1F, 32.639F, 7.121F, 32.667F, 7.152F, 32.676F);
                    figurePath.lineTo(7.183F, 32.684F);
                    figurePath.curveTo(6.791F, 32.849F, 6.422F, 33.024F, 6.152F, 33.235F);
                    figurePath.curveTo(6.128F, 33.242F, 6.113F, 33.247F, 6.113F, 33.247F);
                    figurePath.lineTo(6.132F, 33.251F);
                    figurePath.curveTo(5.927F, 33.416F, 5.783F, 33.603F, 5.736F, 33.825F);
                    figurePath.curveTo(5.57F, 33.909F, 5.529F, 34.022F, 5.523F, 34.056F);
                    figurePath.lineTo(5.411F, 34.655F);
                    figurePath.curveTo(5.411F, 34.782F, 5.511F, 34.886F, 5.634F, 34.886F);
                    // The outline touches y = 35, its lowest extent and 5 units above the bottom
                    // of the 40 by 40 box. It touches y = 35 again a few steps later, on the other
                    // side.
                    figurePath.curveTo(5.634F, 34.886F, 6.358F, 35.0F, 7.837F, 35.0F);
                    figurePath.curveTo(8.178F, 35.0F, 8.461F, 34.994F, 8.698F, 34.984F);
                    figurePath.curveTo(8.72F, 34.863F, 8.947F, 34.767F, 9.226F, 34.767F);
                    figurePath.curveTo(9.432F, 34.767F, 9.607F, 34.819F, 9.697F, 34.895F);
                    figurePath.curveTo(9.724F, 34.889F, 9.738F, 34.886F, 9.738F, 34.886F);
                    figurePath.curveTo(9.86F, 34.886F, 9.96F, 34.782F, 9.96F, 34.655F);
                    figurePath.lineTo(9.834F, 34.056F);
                    figurePath.curveTo(9.834F, 34.038F, 9.829F, 34.032F, 9.816F, 34.033F);
                    figurePath.curveTo(9.817F, 34.016F, 9.819F, 34.001F, 9.819F, 33.983F);
                    figurePath.curveTo(9.819F, 33.534F, 9.649F, 33.13F, 9.292F, 32.854F);
                    figurePath.lineTo(9.316F, 32.497F);
                    figurePath.lineTo(9.381F, 32.503F);
                    figurePath.curveTo(9.793F, 32.544F, 10.155F, 32.58F, 10.312F, 32.57F);
                    figurePath.curveTo(10.312F, 32.57F, 10.405F, 32.217F, 10.421F, 31.847F);
                    figurePath.curveTo(10.47F, 32.116F, 10.672F, 32.499F, 10.672F, 32.499F);
                    figurePath.lineTo(11.341F, 32.486F);
                    figurePath.lineTo(11.365F, 32.895F);
                    figurePath.curveTo(11.074F, 33.169F, 10.933F, 33.555F, 10.933F, 33.983F);
                    figurePath.curveTo(10.933F, 34.001F, 10.935F, 34.016F, 10.936F, 34.033F);
                    figurePath.curveTo(10.924F, 34.032F, 10.92F, 34.038F, 10.92F, 34.056F);
                    figurePath.lineTo(10.807F, 34.655F);
                    figurePath.curveTo(10.807F, 34.782F, 10.897F, 34.886F, 11.007F, 34.886F);
                    figurePath.lineTo(11.023F, 34.89F);
                    figurePath.lineTo(11.043F, 34.895F);
                    figurePath.curveTo(11.124F, 34.819F, 11.282F, 34.767F, 11.467F, 34.767F);
                    figurePath.curveTo(11.718F, 34.767F, 11.922F, 34.863F, 11.942F, 34.984F);
                    figurePath.curveTo(12.155F, 34.994F, 12.41F, 35.0F, 12.717F, 35.0F);
                    figurePath.curveTo(13.891F, 35.0F, 14.536F, 34.911F, 14.672F, 34.89F);
                    figurePath.lineTo(14.699F, 34.886F);
                    figurePath.curveTo(14.809F, 34.886F, 14.899F, 34.782F, 14.899F, 34.655F);
                    figurePath.lineTo(14.799F, 34.056F);
                    figurePath.curveTo(14.793F, 34.022F, 14.756F, 33.909F, 14.607F, 33.825F);
                    figurePath.curveTo(14.565F, 33.601F, 14.434F, 33.413F, 14.247F, 33.247F);
                    figurePath.lineTo(14.246F, 33.246F);
                    figurePath.curveTo(14.005F, 33.033F, 13.673F, 32.857F, 13.32F, 32.691F);
                    figurePath.lineTo(13.32F, 32.68F);
                    figurePath.lineTo(13.337F, 32.675F);
                    figurePath.curveTo(13.367F, 32.666F, 13.387F, 32.638F, 13.387F, 32.607F);
                    figurePath.curveTo(13.386F, 32.575F, 13.365F, 32.548F, 13.335F, 32.54F);
                    figurePath.lineTo(13.319F, 32.535F);
                    figurePath.lineTo(13.318F, 32.4F);
                    figurePath.lineTo(14.262F, 32.324F);
                    figurePath.curveTo(14.262F, 32.324F, 13.986F, 31.282F, 13.787F, 30.748F);
                    figurePath.curveTo(14.035F, 30.67F, 14.214F, 30.579F, 14.299F, 30.475F);
                    figurePath.lineTo(13.766F, 27.126F);
                    figurePath.curveTo(13.777F, 27.114F, 15.796F, 27.949F, 15.795F, 27.936F);
                    figurePath.curveTo(15.823F, 27.897F, 15.849F, 27.861F, 15.876F, 27.823F);
                    figurePath.curveTo(15.946F, 27.903F, 15.993F, 27.987F, 16.01F, 28.076F);
                    figurePath.curveTo(16.069F, 28.3F, 15.75F, 28.968F, 16.212F, 29.058F);
                    figurePath.curveTo(16.656F, 29.145F, 16.567F, 28.289F, 16.785F, 28.274F);
                    figurePath.curveTo(17.209F, 28.247F, 17.487F, 29.486F, 17.925F, 29.217F);
                    figurePath.curveTo(18.389F, 28.886F, 17.5F, 27.863F, 17.5F, 27.863F);
                    figurePath.lineTo(17.535F, 27.894F);
                    figurePath.curveTo(17.704F, 28.043F, 18.433F, 28.659F, 18.645F, 28.385F);
                    figurePath.curveTo(18.94F, 28.039F, 17.884F, 27.236F, 17.884F, 27.236F);
                    figurePath.curveTo(17.884F, 27.236F, 18.684F, 27.697F, 18.802F, 27.327F);
                    figurePath.curveTo(18.889F, 27.049F, 17.892F, 26.596F, 17.711F, 26.529F);
                    figurePath.curveTo(17.3F, 26.375F, 17.256F, 26.401F, 16.94F, 26.229F);
                    figurePath.curveTo(17.001F, 26.125F, 17.042F, 26.054F, 17.061F, 26.018F);
                    figurePath.lineTo(17.076F, 25.991F);
                    figurePath.curveTo(16.271F, 25.296F, 15.215F, 24.737F, 14.2F, 24.297F);
                    figurePath.curveTo(15.807F, 23.594F, 16.794F, 22.599F, 17.159F, 21.314F);
                    figurePath.lineTo(17.191F, 21.259F);
                    figurePath.curveTo(17.216F, 21.25F, 17.243F, 21.243F, 17.267F, 21.233F);
                    figurePath.curveTo(17.379F, 21.188F, 17.487F, 21.133F, 17.601F, 21.072F);
                    figurePath.curveTo(17.645F, 21.046F, 17.687F, 21.018F, 17.73F, 20.991F);
                    figurePath.curveTo(17.748F, 20.979F, 17.766F, 20.969F, 17.784F, 20.957F);
                    figurePath.curveTo(18.514F, 20.465F, 19.068F, 19.633F, 19.444F, 18.461F);
                    // Both control points of this curve reach x = 20.226, the figure's rightmost
                    // extent. The curve itself ends further in, at (19.443, 7.562).
                    figurePath.curveTo(20.226F, 16.083F, 20.226F, 12.449F, 19.443F, 7.562F);
                    figurePath.lineTo(19.44F, 7.541F);
                    figurePath.curveTo(19.347F, 6.967F, 19.245F, 6.375F, 19.131F, 5.766F);
                    figurePath.lineTo(19.088F, 5.539F);
                    figurePath.curveTo(19.036F, 5.263F, 18.982F, 4.984F, 18.925F, 4.701F);
                    figurePath.curveTo(19.104F, 4.561F, 19.311F, 4.455F, 19.55F, 4.386F);
                    figurePath.curveTo(19.517F, 4.375F, 19.486F, 4.366F, 19.454F, 4.356F);
                    figurePath.curveTo(19.472F, 4.35F, 19.49F, 4.342F, 19.508F, 4.337F);
                    figurePath.curveTo(19.492F, 4.331F, 19.477F, 4.328F, 19.461F, 4.323F);
                    figurePath.lineTo(19.481F, 4.316F);
                    figurePath.curveTo(18.775F, 4.081F, 18.154F, 4.086F, 17.615F, 4.33F);
                    figurePath.lineTo(17.305F, 4.291F);
                    figurePath.curveTo(17.511F, 4.09F, 17.765F, 3.945F, 18.068F, 3.858F);
                    figurePath.curveTo(18.036F, 3.847F, 18.006F, 3.839F, 17.976F, 3.829F);
                    figurePath.curveTo(17.995F, 3.823F, 18.013F, 3.814F, 18.033F, 3.809F);
                    figurePath.curveTo(18.017F, 3.803F, 18.001F, 3.799F, 17.986F, 3.794F);
                    figurePath.lineTo(17.998F, 3.788F);
                    figurePath.curveTo(16.998F, 3.45F, 16.231F, 3.557F, 15.697F, 4.108F);
                    figurePath.lineTo(15.564F, 4.099F);
                    figurePath.curveTo(15.8F, 3.716F, 16.142F, 3.46F, 16.592F, 3.33F);
                    figurePath.curveTo(16.558F, 3.319F, 16.526F, 3.311F, 16.493F, 3.3F);
                    figurePath.curveTo(16.512F, 3.294F, 16.531F, 3.286F, 16.55F, 3.28F);
                    figurePath.curveTo(16.534F, 3.275F, 16.518F, 3.271F, 16.502F, 3.266F);
                    figurePath.lineTo(16.522F, 3.259F);
                    figurePath.curveTo(15.761F, 3.001F, 15.105F, 3.022F, 14.552F, 3.323F);
                    figurePath.curveTo(14.111F, 3.251F, 13.723F, 3.269F, 13.387F, 3.374F);
                    figurePath.curveTo(13.49F, 3.323F, 13.599F, 3.279F, 13.717F, 3.245F);
                    figurePath.curveTo(13.685F, 3.234F, 13.654F, 3.226F, 13.622F, 3.216F);
                    figurePath.curveTo(13.642F, 3.209F, 13.662F, 3.202F, 13.682F, 3.196F);
                    figurePath.lineTo(13.634F, 3.175F);
                    // horizontalLineTo(13.648) moves back to the start x while y stays at 3.175,
                    // so the pen is already on the start point (13.648, 3.175) and close() draws
                    // no extra edge.
                    figurePath.horizontalLineTo(13.648F);
                    figurePath.close();
                    // The trailing 4.0 and the 1.0 alpha-like values match the plus call exactly;
                    // only the third argument and the brush differ between the two addPath calls.
                    AudioBarsPainter.addPath(builder, (ArrayList) figurePath.getNodes(), 0, figureFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                    // The cache is written only after both paths have been added, so a built icon
                    // always contains both shapes.
                    icon = builder.build();
                    AddContactIcon.cached = icon;
                }
                // The label and spacing are computed on every executed pass. Only the click action
                // below is cached in a composer slot.
                String label = StringResources.get(R.string.invite, addContent);
                float spacing = Spacing.standard;
                // A non-short-circuit OR calls both changed() checks, so the composer records both
                // inputs on every pass.
                boolean changed = addContent.changed(onInvite) | addContent.changed(screenState);
                // This read takes the next slot in this group. It must stay after the changed()
                // calls and before updateRememberedValue, because the composer hands out slots in
                // call order.
                Object rememberedValue = addContent.rememberedValue();
                // The action is rebuilt when onInvite or screenState changes, or on first
                // composition. Otherwise the button receives the same callback instance as before.
                if (changed || rememberedValue == Empty.VALUE) {
                    // The new action captures both keys, so it always holds the onInvite and
                    // screenState compared in this same pass. The trailing 0 is passed to
                    // AddContactAction as it stands.
                    rememberedValue = new AddContactAction(onInvite, screenState, 0);
                    addContent.updateRememberedValue(rememberedValue);
                }
                // The loaded flag is false for ContentEmpty, because only ContentLoaded sets it.
                ButtonLayout.renderButton(icon, label, (Function0) rememberedValue, loaded, spacing, 0L, addContent, 72);
                // This closes the group opened with key -1080456257. Every path through the branch
                // must reach it, because an open group left behind would misalign the composer's
                // groups on the next pass.
                addContent.endReplaceGroup();
            } else {
                // The empty group keeps the group structure the same shape as the other branch.
                addContent.startReplaceGroup(-1079956537);
                addContent.endReplaceGroup();
            }
        } else {
            // Skipping keeps what the previous pass emitted, so neither the icon cache nor the
            // remembered action is touched on this path.
            addContent.skipToGroupEnd();
        }
        // The result is always Unit, returned as Object to fit the Function3 shape of the caller.
        return Unit.INSTANCE;
    }

    /**
     * Shows the parent handover screen: icon, a title formatted with the child's name, a message,
     * a flexible spacer, and a continue button pinned by bottom padding.
     */
    private final Object renderParentHandoverContent(Object obj, Object obj2, Object obj3) {
        // capture0 supplies the child's name through HandoverInfo and capture1 the continue
        // callback. Neither is keyed into any remember step, so a new callback takes effect only
        // on a pass that runs the body.
        HandoverInfo handover = (HandoverInfo) capture0;
        Function0 onContinue = (Function0) capture1;
        ColumnContentScope inviteContent = (ColumnContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The scope must be non-null: getClass throws on null before the change bits are examined
        // or any content is emitted.
        inviteContent.getClass();
        // When the caller passed no stability bits for the scope (bits 2 and 4 clear), they are
        // computed here: 4 if the scope changed, 2 if not. Bit 8 selects instance comparison
        // instead of equality.
        if ((intValue & 6) == 0) {
            // Worked cases: for intValue 0, bit 8 is clear, so changed(scope) decides and the
            // result is 4 or 2. For intValue 8, changedInstance decides instead, and an unchanged
            // instance gives 8 | 2 = 10.
            intValue |= ((intValue & 8) == 0 ? composer.changed(inviteContent) : composer.changedInstance(inviteContent)) ? 4 : 2;
        }
        // Mask 0x13 includes the scope bits just computed. The value 18 means an unchanged scope
        // and no forced run.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            // The painter is looked up from the drawable resource on every executed pass; nothing
            // in this method caches it.
            PainterAsset painter = PainterResources.painterFor(R.drawable.ic_coreui_appscreen, composer);
            Modifier modifier = Modifier.Companion;
            // The icon's only modifier comes from the column scope's align helper, so its
            // placement depends on the scope passed in as obj.
            Images.tintedIcon(painter, ScopeModifiers.align(inviteContent, modifier, 7), 0L, composer, 8);
            // The child's name is the single format argument of the title string. A null name is
            // placed in the Object array as it is.
            String title = StringResources.format(R.string.onboarding_parent_handover_title, new Object[]{handover.childName}, composer);
            LocalKey themeKey = ThemeLocals.theme;
            // The theme is read through the composition local, so a theme change recomposes this
            // body.
            TextStyleSpec titleStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getTitleMedium();
            // The title and the message use the same padding call, differing only in the second
            // value (12 here, 16 for the message), and both build a new TextAlignment(3) on every
            // pass.
            Texts.text(title, PaddingModifiers.padding(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 48, 0, 130044);
            String message = StringResources.get(R.string.onboarding_parent_handover_message, composer);
            // The theme local is read a second time rather than reused from the title. Both reads
            // come from the same key, so they return the same theme within one pass.
            TextStyleSpec bodyStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodyLarge();
            Texts.text(message, PaddingModifiers.padding(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0,
                    false, 0, 0, null, bodyStyle, composer, 48, 0, 130044);
            // A weight of 1 lets the spacer take the remaining column height, which pushes the
            // button to the bottom.
            Spacers.spacer(composer, ScopeModifiers.weight(inviteContent, 1.0F, 0.0F, 6));
            // The continue button's modifier starts from the scope's baseModifier, with bottom
            // padding added through InsetModifiers. The weighted spacer above takes the free
            // height, so the button sits at the column's end. onContinue is passed straight
            // through without a remember step.
            Buttons.primaryButton(StringResources.get(R.string.continue_, composer), onContinue, InsetModifiers.bottomPadding(inviteContent.baseModifier(), composer, 3), false, composer, 0, 8);
        } else {
            // When skipped, the whole column content from the previous pass is kept, including the
            // painter and both texts.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the icon on a themed background, then a full-width box filled with the given brush.
     */
    private final Object renderIconBadge(Object obj, Object obj2, Object obj3) {
        // capture0 is the painter drawn at the top and capture1 the brush that fills the box below
        // it.
        PainterAsset painter = (PainterAsset) capture0;
        BackgroundBrush background = (BackgroundBrush) capture1;
        ConstraintsScope embeddableContent = (ConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // getClass is used only as a null check on the constraints scope.
        embeddableContent.getClass();
        if ((intValue & 6) == 0) {
            // Only the equality test is used here, unlike the handover body, which switches to
            // instance comparison when bit 8 of the flags is set.
            intValue |= composer.changed(embeddableContent) ? 4 : 2;
        }
        // Same gate as the handover body: intValue 18 lets the composer skip, while any value
        // whose masked bits differ from 18 runs the badge.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            Alignment center = Alignments.center;
            LocalKey themeKey = ThemeLocals.theme;
            // The icon's background colour and small shape come from two reads of the same theme
            // local. Both reads subscribe this body to theme changes.
            long iconBackground = ThemeColorReads.secondaryContainer((MaterialTheme.Values) composer.consume(themeKey));
            ShapeSpec shape = ((MaterialTheme.Values) composer.consume(themeKey)).getShapes().getSmall();
            Modifier modifier = Modifier.Companion;
            // The image is centred with the fit scale. Its only modifier is a background in the
            // theme's secondary container colour with the theme's small shape.
            PainterImages.draw(painter, null, Backgrounds.colored(modifier, iconBackground, shape), center, ContentScales.fit, 0.0F, null, composer, 27704, 96);
            // The brushed background comes first in the chain and fillMaxWidth with 1.0 second, so
            // the box takes the whole available width and the brush covers it.
            Modifier filled = SizeModifiers.fillMaxWidth(Backgrounds.brushed(modifier, background, null, 6), 1.0F);
            Density density = embeddableContent.density;
            // The constraints come from the scope as one long. ConstraintsUtils reads the
            // bounded-width test and the maximum width out of it, and density converts that width
            // to dp.
            long constraints = embeddableContent.constraints;
            // The box height is maxWidth in dp times 0.33, so 300dp gives 99dp. With unbounded
            // width the multiplier applies to positive infinity.
            Boxes.box(SizeModifiers.height(filled, (ConstraintsUtils.hasBoundedWidth(constraints) ? MeasureCalls.toDp(density, ConstraintsUtils.maxWidth(constraints)) : Float.POSITIVE_INFINITY) * 0.33F), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Resolves the modifier from an animated offset. The four remembered values are read in slot
     * order, so inserting, removing or reordering any of them shifts which slot each read returns.
     */
    private final Object rememberResolvedModifier(Object obj, Object obj2, Object obj3) {
        // capture0 yields the target offset and capture1 turns a position supplier into a
        // Modifier. Only that factory's result leaves this method.
        Function0 offsetProvider = (Function0) capture0;
        Function1 modifierFactory = (Function1) capture1;
        Modifier nestedMenuModifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        // Unlike the other bodies, this one has no shouldExecute gate. It always runs inside its
        // own replace group and returns a Modifier instead of Unit.
        composer.startReplaceGroup(759876635);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Empty.VALUE;
        // The derived state is created only on first composition and is never recreated
        // afterwards.
        if (rememberedValue == empty) {
            rememberedValue = States.derived(offsetProvider);
            composer.updateRememberedValue(rememberedValue);
        }
        // offsetState occupies the first slot of the group. The animatable below reads its value
        // only once, when the animatable is first created.
        StateHolder offsetState = (StateHolder) rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == empty) {
            // Only the offset at first composition seeds the animatable. Later offsets reach it
            // through the launched effect, which is given offsetState.
            OffsetValue initial = (OffsetValue) offsetState.getValue();
            long packed = initial.packed;
            TwoWayConverter converter = Converters.offsetConverter;
            long zeroOffset = Converters.zeroOffset;
            OffsetValue threshold = new OffsetValue(zeroOffset);
            // The animatable starts at the current derived offset, with the zero offset as its
            // threshold.
            rememberedValue2 = new AnimatableState(initial, converter, threshold, 8);
            composer.updateRememberedValue(rememberedValue2);
        }
        AnimatableState animatableState = (AnimatableState) rememberedValue2;
        // changedInstance compares by identity. Because the animatable slot is filled once, the
        // same object comes back on later passes and this returns false after the first pass.
        boolean changedInstance = composer.changedInstance(animatableState);
        Object rememberedValue3 = composer.rememberedValue();
        // The coroutine body is rebuilt only when the animatable instance differs, which in
        // practice is the first composition.
        if (changedInstance || rememberedValue3 == empty) {
            // The coroutine body receives both the derived offset state and the animatable; the
            // trailing null and 17 are passed as they stand.
            rememberedValue3 = new CoroutineTaskHost(offsetState, animatableState, null, 17);
            composer.updateRememberedValue(rememberedValue3);
        }
        // Keyed on Unit, so the effect launches once when this group enters composition and is
        // cancelled when it leaves.
        EffectFactory.launchedEffect((SuspendBlock) rememberedValue3, composer, Unit.INSTANCE);
        // The supplier is keyed on the animatable's internal state object rather than on the
        // animatable, so it is rebuilt only if that inner state instance changes.
        AnimationState animationState = animatableState.internalState;
        boolean changed = composer.changed(animationState);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed || rememberedValue4 == empty) {
            // The supplier reads the animation state at call time, so the modifier follows the
            // animation without recomposing this body.
            rememberedValue4 = new SnapshotValueSupplier(2, animationState);
            composer.updateRememberedValue(rememberedValue4);
        }
        // The caller's factory receives the supplier and its result is returned as is.
        Modifier composed = (Modifier) modifierFactory.invoke((Function0) rememberedValue4);
        // The group opened with key 759876635 is closed before the modifier is returned, so the
        // caller gets the value with the group already balanced.
        composer.endReplaceGroup();
        return composed;
    }

    /**
     * Draws a member badge with a brand gradient and an avatar sized from the available width.
     */
    // The set-aside branches of public final Object invoke(Object obj, Object obj2, Object obj3).
    static Object setAside0(ComposeContentLambda composeContentLambda, Object... args) {
        // Most branches return this Unit. Kind 17 returns a Modifier, and the default branch
        // returns null when the rarity ordinal is outside 0 to 2.
        Object unit = Unit.INSTANCE;
        // empty is the composer's marker for a slot that holds nothing yet. Every remember step
        // below compares against it by reference.
        Object empty = Empty.VALUE;
        boolean alwaysFalse = false;
        // notChanged is the flag recorded when a scope argument has not changed; the changed
        // counterpart, 4, is written inline.
        int notChanged = 2;
        // Each case reads the captured values through first and second and the call arguments
        // through obj, obj2 and obj3, then casts them to the types its id needs. A value of
        // another type throws ClassCastException at the cast.
        switch (composeContentLambda.lambdaId) {
            case 0:
                {
                    StyleSource styled = (StyleSource) first;
                    ContentSlot content = (ContentSlot) second;
                    LayoutScope contentScope = (LayoutScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // The alwaysFalse operand is false, so the condition is the same as the plain
                    // comparison.
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : alwaysFalse, intValue & 1)) {
                        // The style is resolved through StyleResolver.DEFAULT on every executed
                        // pass, and the content slot goes straight to StyledContent.render with
                        // flags 8.
                        StyledContent.render(StyleResolver.DEFAULT.resolve(styled), content, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // links carries one action per row, and its rating field may be null.
                    // ratingState reports whether a rating has been submitted, which decides the
                    // rating row's enabled flag.
                    SettingsLinks links = (SettingsLinks) first;
                    RatingState ratingState = (RatingState) second;
                    DialogContent dialog = (DialogContent) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    dialog.getClass();
                    if ((intValue & 6) == 0) {
                        // For intValue 0 with bit 8 clear, an unchanged dialog gives 0 |
                        // notChanged = 2, and 2 & 0x13 = 2 is not 18, so the rows are emitted.
                        intValue |= ((intValue & 8) == 0 ? composer.changed(dialog) : composer.changedInstance(dialog)) ? 4 : notChanged;
                    }
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        // The rating row appears only when a rating action exists. A null rating
                        // yields an empty replace group, and the other three rows still render.
                        if (links.rating != null) {
                            composer.startReplaceGroup(-1952860101);
                            String ratingLabel = StringResources.get(R.string.settings_rating, composer);
                            // The star icon follows the same build-once rule as the other icons: a
                            // static cached field, filled the first time it is found null.
                            ImageVector starIcon = StarHalfIcon.cached;
                            if (starIcon == null) {
                                AudioBarsPainter builder = new AudioBarsPainter("Light.StarHalf", 40.0F, 40.0F, 40.0F, 40.0F, 0L, 0, false, 224);
                                int fillType = PathFillType.NonZero;
                                // The group opened here is closed by clearGroup right after the
                                // single star path is added, so that path is the group's only
                                // content.
                                builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, -4.0F, -5.0F, EmptyPath.INSTANCE);
                                SolidBrush fill = new SolidBrush(ColorKtKt.Color(4278190080L));
                                PathBuilder path = new PathBuilder();
                                // The star path has two sub-paths, each begun by moveTo. The first
                                // ends with close(), and the second is completed by
                                // PathSegments.appendSegments with the last two coordinate pairs.
                                path.moveTo(24.0F, 16.25F);
                                path.verticalLineTo(30.05F);
                                path.lineTo(29.75F, 34.45F);
                                path.lineTo(27.5F, 27.2F);
                                path.lineTo(32.8F, 23.6F);
                                path.horizontalLineTo(26.35F);
                                path.close();
                                path.moveTo(15.4F, 38.7F);
                                path.lineTo(18.6F, 28.05F);
                                path.lineTo(10.25F, 22.0F);
                                path.horizontalLineTo(20.65F);
                                path.lineTo(24.0F, 10.9F);
                                path.lineTo(27.35F, 22.0F);
                                path.horizontalLineTo(37.75F);
                                path.lineTo(29.4F, 28.05F);
                                PathSegments.appendSegments(path, 32.6F, 38.7F, 24.0F, 32.15F);
                                AudioBarsPainter.addPath(builder, (ArrayList) path.getNodes(), 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                                builder.clearGroup();
                                starIcon = builder.build();
                                StarHalfIcon.cached = starIcon;
                            }
                            // The row is enabled only until a rating is submitted. The caller's
                            // bits 1 to 3 are shifted into 0x380000, so intValue 4 gives 0x100000,
                            // and combined with 0x230000 that gives 0x330000.
                            dialog.renderContent(ratingLabel, starIcon, ThemeColorReads.primary((MaterialTheme.Values) composer.consume(ThemeLocals.theme)), links.rating, !ratingState.submitted, ComposableLambdas.remember(-181024109, new SwitchLambda5(4, ratingState), composer),
                                    composer, 0x230000 | intValue << 18 & 0x380000, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1952377679);
                            composer.endReplaceGroup();
                        }
                        String featureLabel = StringResources.get(R.string.settings_feature_request, composer);
                        ImageVector commentIcon = CommentIcon.cached;
                        if (commentIcon == null) {
                            // This icon is 40 by 40 in size but uses a 48 by 48 viewport, as does
                            // the help icon. The star and add-contact icons use 40 for both.
                            AudioBarsPainter builder = new AudioBarsPainter("Light.Comment", 40.0F, 40.0F, 48.0F, 48.0F, 0L, 0, false, 224);
                            SolidBrush fill = new SolidBrush(ColorKtKt.Color(4278190080L));
                            int fillType = PathFillType.NonZero;
                            PathBuilder path = new PathBuilder();
                            // The first three sub-paths are thin rectangles from x 13 to 35. Their
                            // heights are 1.55 (27 to 25.45), 1.5 (20.75 to 19.25) and 1.55 (14.55
                            // to 13).
                            path.moveTo(13.0F, 27.0F);
                            path.horizontalLineTo(35.0F);
                            path.verticalLineTo(25.45F);
                            path.horizontalLineTo(13.0F);
                            path.close();
                            path.moveTo(13.0F, 20.75F);
                            path.horizontalLineTo(35.0F);
                            path.verticalLineTo(19.25F);
                            path.horizontalLineTo(13.0F);
                            path.close();
                            path.moveTo(13.0F, 14.55F);
                            path.horizontalLineTo(35.0F);
                            path.verticalLineTo(13.0F);
                            path.horizontalLineTo(13.0F);
                            path.close();
                            // The outer outline uses quadTo for its rounded corners. Each quadTo
                            // gives one control point and then an end point, such as control (7.6,
                            // 34) ending at (6.8, 33.2).
                            path.moveTo(42.0F, 40.15F);
                            path.lineTo(35.85F, 34.0F);
                            path.horizontalLineTo(8.75F);
                            path.quadTo(7.6F, 34.0F, 6.8F, 33.2F);
                            path.quadTo(6.0F, 32.4F, 6.0F, 31.25F);
                            path.verticalLineTo(8.75F);
                            path.quadTo(6.0F, 7.6F, 6.8F, 6.8F);
                            path.quadTo(7.6F, 6.0F, 8.75F, 6.0F);
                            path.horizontalLineTo(39.25F);
                            path.quadTo(40.4F, 6.0F, 41.2F, 6.8F);
                            path.quadTo(42.0F, 7.6F, 42.0F, 8.75F);
                            path.close();
                            path.moveTo(7.55F, 8.75F);
                            path.verticalLineTo(31.25F);
                            path.quadTo(7.55F, 31.75F, 7.55F, 32.1F);
                            path.quadTo(7.55F, 32.45F, 7.55F, 32.45F);
                            path.horizontalLineTo(36.5F);
                            path.lineTo(40.45F, 36.4F);
                            path.verticalLineTo(8.75F);
                            path.quadTo(40.45F, 8.25F, 40.1F, 7.9F);
                            path.quadTo(39.75F, 7.55F, 39.25F, 7.55F);
                            path.horizontalLineTo(8.75F);
                            path.quadTo(8.25F, 7.55F, 7.9F, 7.9F);
                            path.quadTo(7.55F, 8.25F, 7.55F, 8.75F);
                            path.close();
                            // This last sub-path stays on x = 7.55 throughout, running from y 8.75
                            // to 36.4 and back, so it encloses no area.
                            path.moveTo(7.55F, 8.75F);
                            path.verticalLineTo(36.4F);
                            path.verticalLineTo(32.45F);
                            path.quadTo(7.55F, 32.45F, 7.55F, 32.1F);
                            path.quadTo(7.55F, 31.75F, 7.55F, 31.25F);
                            path.verticalLineTo(8.75F);
                            path.quadTo(7.55F, 8.25F, 7.55F, 7.9F);
                            path.quadTo(7.55F, 7.55F, 7.55F, 7.55F);
                            path.quadTo(7.55F, 7.55F, 7.55F, 7.9F);
                            path.quadTo(7.55F, 8.25F, 7.55F, 8.75F);
                            path.close();
                            AudioBarsPainter.addPath(builder, (ArrayList) path.getNodes(), 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                            commentIcon = builder.build();
                            CommentIcon.cached = commentIcon;
                        }
                        ColorSchemeKey colorKey = BrandColors.key;
                        // Theme.current(composer) is read separately for each row's tint: the
                        // feature row uses featureColors, and the support and help rows use
                        // supportColors.
                        long featureTint = Theme.current(composer).featureColors.tint;
                        SettingsActionTask featureRequest = links.featureRequest;
                        // The same shifted flags are reused for the feature, support and help
                        // rows.
                        int flags = 0x200000 | intValue << 18 & 0x380000;
                        // With intValue 4, flags is 0x200000 | 0x100000 = 0x300000. The feature
                        // row passes false and null where the rating row passed an enabled flag
                        // and a trailing lambda, and its last argument is 48 rather than 0.
                        dialog.renderContent(featureLabel, commentIcon, featureTint, featureRequest, false, null, composer, flags, 48);
                        String supportLabel = StringResources.get(R.string.settings_support, composer);
                        ImageVector agentIcon = SupportAgentIcon.cached;
                        if (agentIcon == null) {
                            // This vector uses a 960 by 960 viewport scaled into a 40 by 40 size.
                            // The coordinates are in viewport units.
                            AudioBarsPainter builder = new AudioBarsPainter("SupportAgent", 40.0F, 40.0F, 960.0F, 960.0F, 0L, 0, false, 224);
                            SolidBrush fill = new SolidBrush(ColorKtKt.Color(4278190080L));
                            int fillType = PathFillType.NonZero;
                            PathBuilder path = new PathBuilder();
                            // Relative commands move from the current point. From (470.77, 800),
                            // verticalLineToRelative(-33.85) reaches (470.77, 766.15), and
                            // horizontalLineToRelative(270.77) then reaches (741.54, 766.15).
                            path.moveTo(470.77F, 800.0F);
                            path.verticalLineToRelative(-33.85F);
                            path.horizontalLineToRelative(270.77F);
                            path.quadToRelative(10.0F, 0.0F, 17.31F, -6.15F);
                            path.quadToRelative(7.3F, -6.15F, 7.3F, -16.15F);
                            path.verticalLineToRelative(-281.7F);
                            path.quadToRelative(0.0F, -114.48F, -84.43F, -191.29F);
                            path.quadToRelative(-84.42F, -76.81F, -201.67F, -76.81F);
                            path.quadToRelative(-117.24F, 0.0F, -201.72F, 76.81F);
                            // reflectiveQuadToRelative reuses the mirror of the previous control
                            // point, so only the end offset is given.
                            path.reflectiveQuadToRelative(-84.48F, 191.29F);
                            path.verticalLineToRelative(227.08F);
                            path.lineTo(180.0F, 689.23F);
                            path.quadToRelative(-24.54F, 0.0F, -42.27F, -16.58F);
                            path.quadTo(120.0F, 656.08F, 120.0F, 631.54F);
                            path.verticalLineToRelative(-75.39F);
                            path.quadToRelative(0.0F, -17.92F, 11.65F, -31.8F);
                            path.quadToRelative(11.66F, -13.89F, 28.35F, -22.58F);
                            path.lineToRelative(0.69F, -49.15F);
                            path.quadToRelative(1.85F, -62.62F, 28.35F, -116.0F);
                            path.quadToRelative(26.5F, -53.39F, 69.77F, -92.93F);
                            path.quadToRelative(43.27F, -39.54F, 100.54F, -61.61F);
                            path.quadTo(416.62F, 160.0F, 480.0F, 160.0F);
                            path.reflectiveQuadToRelative(120.54F, 22.08F);
                            path.quadToRelative(57.15F, 22.07F, 100.54F, 61.5F);
                            path.quadToRelative(43.38F, 39.42F, 69.77F, 92.8F);
                            path.quadToRelative(26.38F, 53.39F, 28.46F, 116.0F);
                            path.lineToRelative(0.69F, 48.16F);
                            path.quadToRelative(15.92F, 7.46F, 27.96F, 20.08F);
                            path.quadTo(840.0F, 533.23F, 840.0F, 550.92F);
                            path.verticalLineToRelative(86.62F);
                            path.quadToRelative(0.0F, 17.69F, -12.04F, 30.31F);
                            path.quadToRelative(-12.04F, 12.61F, -27.96F, 20.07F);
                            path.verticalLineToRelative(55.93F);
                            path.quadToRelative(0.0F, 23.53F, -17.28F, 39.84F);
                            path.quadTo(765.45F, 800.0F, 741.54F, 800.0F);
                            // This closes the outer shape and moves to the start of the first
                            // round sub-path.
                            PathShortcuts.appendAndMove(path, 470.77F, 800.0F, 375.26F, 538.46F);
                            // The two small loops use identical relative steps, so the second one,
                            // starting at (584.49, 538.46), is the first shifted right by 209.23.
                            path.quadToRelative(-11.13F, 0.0F, -19.35F, -7.57F);
                            path.quadToRelative(-8.22F, -7.58F, -8.22F, -18.71F);
                            path.reflectiveQuadToRelative(8.35F, -18.96F);
                            path.quadToRelative(8.34F, -7.84F, 19.47F, -7.84F);
                            path.quadToRelative(11.13F, 0.0F, 19.35F, 7.96F);
                            path.reflectiveQuadToRelative(8.22F, 19.09F);
                            path.quadToRelative(0.0F, 11.13F, -8.35F, 18.58F);
                            path.quadToRelative(-8.34F, 7.45F, -19.47F, 7.45F);
                            path.close();
                            path.moveTo(584.49F, 538.46F);
                            path.quadToRelative(-11.13F, 0.0F, -19.35F, -7.57F);
                            path.quadToRelative(-8.22F, -7.58F, -8.22F, -18.71F);
                            path.reflectiveQuadToRelative(8.35F, -18.96F);
                            path.quadToRelative(8.34F, -7.84F, 19.47F, -7.84F);
                            path.quadToRelative(11.13F, 0.0F, 19.35F, 7.96F);
                            path.reflectiveQuadToRelative(8.22F, 19.09F);
                            path.quadToRelative(0.0F, 11.13F, -8.35F, 18.58F);
                            path.quadToRelative(-8.34F, 7.45F, -19.47F, 7.45F);
                            path.close();
                            // The final sub-path starts at (268.69, 478) and is built only from
                            // relative quadratic steps before it is closed.
                            path.moveTo(268.69F, 478.0F);
                            path.quadToRelative(-5.46F, -89.85F, 57.85F, -153.15F);
                            path.quadToRelative(63.31F, -63.31F, 155.67F, -63.31F);
                            path.quadToRelative(76.43F, 0.0F, 135.19F, 46.91F);
                            path.quadToRelative(58.75F, 46.91F, 71.98F, 121.78F);
                            path.quadToRelative(-78.64F, -1.0F, -145.7F, -40.95F);
                            path.quadToRelative(-67.06F, -39.95F, -103.34F, -109.59F);
                            path.quadToRelative(-14.42F, 69.23F, -60.15F, 121.35F);
                            path.quadToRelative(-45.73F, 52.11F, -111.5F, 76.96F);
                            path.close();
                            AudioBarsPainter.addPath(builder, (ArrayList) path.getNodes(), 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                            agentIcon = builder.build();
                            SupportAgentIcon.cached = agentIcon;
                        }
                        // The support and help rows both use the support tint. The feature row
                        // uses the feature tint.
                        dialog.renderContent(supportLabel, agentIcon, Theme.current(composer).supportColors.tint, links.support, false, null, composer, flags, 48);
                        String helpLabel = StringResources.get(R.string.settings_help, composer);
                        ImageVector helpIcon = HelpIcon.cached;
                        if (helpIcon == null) {
                            AudioBarsPainter builder = new AudioBarsPainter("Light.Support", 40.0F, 40.0F, 48.0F, 48.0F, 0L, 0, false, 224);
                            SolidBrush fill = new SolidBrush(ColorKtKt.Color(4278190080L));
                            int fillType = PathFillType.NonZero;
                            // The outer loop passes through (24, 42), (6, 24), (24, 6) and (42,
                            // 24), all 18 units from (24, 24), and uses sixteen quadTo steps
                            // before it closes.
                            PathBuilder path = PathFactory.startAt(24.0F, 42.0F);
                            path.quadTo(20.25F, 42.0F, 16.975F, 40.575F);
                            path.quadTo(13.7F, 39.15F, 11.275F, 36.725F);
                            path.quadTo(8.85F, 34.3F, 7.425F, 31.025F);
                            path.quadTo(6.0F, 27.75F, 6.0F, 24.0F);
                            path.quadTo(6.0F, 20.25F, 7.425F, 16.975F);
                            path.quadTo(8.85F, 13.7F, 11.275F, 11.275F);
                            path.quadTo(13.7F, 8.85F, 16.975F, 7.425F);
                            path.quadTo(20.25F, 6.0F, 24.0F, 6.0F);
                            path.quadTo(27.75F, 6.0F, 31.025F, 7.425F);
                            path.quadTo(34.3F, 8.85F, 36.725F, 11.275F);
                            path.quadTo(39.15F, 13.7F, 40.575F, 16.975F);
                            path.quadTo(42.0F, 20.25F, 42.0F, 24.0F);
                            path.quadTo(42.0F, 27.75F, 40.575F, 31.025F);
                            path.quadTo(39.15F, 34.3F, 36.725F, 36.725F);
                            path.quadTo(34.3F, 39.15F, 31.025F, 40.575F);
                            path.quadTo(27.75F, 42.0F, 24.0F, 42.0F);
                            path.close();
                            // The next four sub-paths each sit in one quadrant around (24, 24):
                            // lower left, upper left, lower right and upper right, in that order.
                            // Each is closed on its own.
                            path.moveTo(18.1F, 39.4F);
                            path.lineTo(21.9F, 30.6F);
                            path.quadTo(20.35F, 30.05F, 19.175F, 28.925F);
                            path.quadTo(18.0F, 27.8F, 17.45F, 26.2F);
                            path.lineTo(8.5F, 29.8F);
                            path.quadTo(9.9F, 33.2F, 12.375F, 35.675F);
                            path.quadTo(14.85F, 38.15F, 18.1F, 39.4F);
                            path.close();
                            path.moveTo(17.45F, 21.85F);
                            path.quadTo(17.9F, 20.2F, 19.075F, 19.1F);
                            path.quadTo(20.25F, 18.0F, 21.8F, 17.45F);
                            path.lineTo(18.2F, 8.5F);
                            path.quadTo(14.7F, 9.9F, 12.2F, 12.4F);
                            path.quadTo(9.7F, 14.9F, 8.5F, 18.2F);
                            path.close();
                            // This inner loop passes through (24, 29.4), (29.4, 24), (24, 18.6)
                            // and (18.6, 24), all 5.4 units from the centre (24, 24).
                            path.moveTo(24.0F, 29.4F);
                            path.quadTo(26.25F, 29.4F, 27.825F, 27.825F);
                            path.quadTo(29.4F, 26.25F, 29.4F, 24.0F);
                            path.quadTo(29.4F, 21.75F, 27.825F, 20.175F);
                            path.quadTo(26.25F, 18.6F, 24.0F, 18.6F);
                            path.quadTo(21.75F, 18.6F, 20.175F, 20.175F);
                            path.quadTo(18.6F, 21.75F, 18.6F, 24.0F);
                            path.quadTo(18.6F, 26.25F, 20.175F, 27.825F);
                            path.quadTo(21.75F, 29.4F, 24.0F, 29.4F);
                            path.close();
                            path.moveTo(29.95F, 39.4F);
                            path.quadTo(33.2F, 38.1F, 35.65F, 35.65F);
                            path.quadTo(38.1F, 33.2F, 39.4F, 29.9F);
                            path.lineTo(30.6F, 26.1F);
                            path.quadTo(30.1F, 27.75F, 28.925F, 28.875F);
                            path.quadTo(27.75F, 30.0F, 26.2F, 30.55F);
                            path.close();
                            path.moveTo(30.55F, 21.75F);
                            path.lineTo(39.4F, 18.05F);
                            path.quadTo(38.1F, 14.8F, 35.65F, 12.35F);
                            path.quadTo(33.2F, 9.9F, 29.95F, 8.6F);
                            path.lineTo(26.25F, 17.45F);
                            path.quadTo(27.7F, 18.05F, 28.825F, 19.125F);
                            path.quadTo(29.95F, 20.2F, 30.55F, 21.75F);
                            path.close();
                            AudioBarsPainter.addPath(builder, (ArrayList) path.getNodes(), 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                            helpIcon = builder.build();
                            HelpIcon.cached = helpIcon;
                        }
                        // The help row reuses the shifted flags and the support tint. links.help
                        // supplies its action, and, like the two rows before it, it passes false
                        // and null.
                        dialog.renderContent(helpLabel, helpIcon, Theme.current(composer).supportColors.tint, links.help, false, null, composer, flags, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                // Kind 4 draws the add-contact row. The method reads its captured state itself, so
                // only the three call arguments are passed on.
                return renderAddContactContent(obj, obj2, obj3);
            case 5:
                {
                    // Runs on a fragment switch. It detaches the listener from the newly selected
                    // fragment, then resets the screen's title and pending action and cancels the
                    // running job.
                    BaseScreenFragment fragment = (ScreenFragment) first;
                    // This kind is not composable. obj is the transaction state, and obj2 and obj3
                    // are the previous and the newly selected fragment, so no composer or change
                    // flags are involved.
                    FeatureFlags flags = (FeatureFlags) second;
                    TransactionState transaction = (TransactionState) obj;
                    androidx.fragment.app.Fragment previousFragment = (androidx.fragment.app.Fragment) obj2;
                    androidx.fragment.app.Fragment newSelectedFragment = (androidx.fragment.app.Fragment) obj3;
                    // The transaction and the previous fragment must be non-null, or these checks
                    // throw. The new fragment may be null and is then simply not a FragmentBridge.
                    transaction.getClass();
                    previousFragment.getClass();
                    FragmentBridge bridge;
                    // A fragment that is not a FragmentBridge is left untouched, including when it
                    // is null.
                    if (newSelectedFragment instanceof FragmentBridge) {
                        bridge = (FragmentBridge) newSelectedFragment;
                    } else {
                        bridge = null;
                    }
                    if (bridge != null) {
                        bridge.clearListener(null);
                    }
                    // The title, pending action and job are reset in that order on the holder
                    // returned by getState. The job is cancelled with a null cause.
                    fragment.getState().setTitle("");
                    ScreenStateHolder state = fragment.getState();
                    state.pendingAction = null;
                    Job job = state.job;
                    // A null job means there is nothing to cancel.
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The transition is set only when the feature config is enabled. Otherwise the
                    // transaction keeps its own transition.
                    if (flags.config.isEnabled()) {
                        transaction.transition = 4099;
                    }
                    return unit;
                }
            case 7:
                {
                    ClassroomState classroomState = (ClassroomState) first;
                    Function0 onClick = (Function0) second;
                    RowContentScope scope = (RowContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    // The mask 0x11 looks only at bits 16 and 1. intValue 16 lets the composer
                    // skip, while 17 or 0 runs the button.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        int groupKey;
                        int textRes;
                        // An existing classroom shows the create label and a missing classroom
                        // shows the no-classroom label. The two group keys keep the two string
                        // lookups in separate groups.
                        if (classroomState.classroom != null) {
                            groupKey = -875022879;
                            textRes = R.string.classrooms_create_classroom;
                        } else {
                            groupKey = -875021027;
                            textRes = R.string.classrooms_no_classroom;
                        }
                        // The chosen key and resource go to GroupedStrings.resolve with the
                        // composer passed twice and false. onClick is wired in unchanged,
                        // whichever label shows.
                        Buttons.secondaryButton(GroupedStrings.resolve(groupKey, textRes, composer, composer, false), onClick, null, false, null, composer, 0, 28);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Function1 configure = (Function1) first;
                    SelectableItem item = (SelectableItem) second;
                    SheetScope sheetContent = (SheetScope) obj;
                    Composer sheet = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (sheet.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        Object rememberedValue = sheet.rememberedValue();
                        // The selection state is created once per composition slot and then
                        // reused.
                        if (rememberedValue == empty) {
                            // A fresh SelectionState is stored only while its slot is empty. Later
                            // passes reuse the same object and its items list.
                            rememberedValue = new SelectionState();
                            sheet.updateRememberedValue(rememberedValue);
                        }
                        SelectionState selection = (SelectionState) rememberedValue;
                        // Items are cleared before configure refills them, so recompositions do
                        // not accumulate duplicates.
                        selection.items.clear();
                        // configure refills the list on every executed pass, so the rendered items
                        // always match what configure added this time.
                        configure.invoke(selection);
                        // render receives the captured item and flags 0. The sheet scope argument
                        // is never passed on.
                        selection.render(item, sheet, 0);
                    } else {
                        sheet.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    SignupViewModel viewModel = (SignupViewModel) first;
                    NavigationState currentScreen = (NavigationState) second;
                    BoxContentScope scope = (BoxContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : alwaysFalse, intValue & 1)) {
                        // Gender, birth date and both names are read through separate
                        // getSignupState calls, so each reads whatever that call returns at the
                        // time.
                        Gender gender = viewModel.getSignupState().gender;
                        LocalDate birthDate = viewModel.getSignupState().birthDate;
                        String firstName = viewModel.getSignupState().firstName;
                        // Null first and last names become empty strings before the signup state
                        // is built.
                        String safeFirstName = firstName == null ? "" : firstName;
                        String lastName = viewModel.getSignupState().lastName;
                        // rememberChildSignupState gets true first and flags 0. A null name and an
                        // empty name give the same input, because both become "".
                        ChildSignupState signupState = ChildAccountKt.rememberChildSignupState(true, gender, birthDate, safeFirstName, lastName == null ? "" : lastName, composer, 0);
                        // The context is read from the composition local, so the handler below
                        // captures the one this composition provides.
                        Context context = (Context) composer.consume(AndroidLocals.context);
                        String title = StringResources.get(R.string.parent_create_child_account_title, composer);
                        String subtitle = StringResources.get(R.string.parent_create_child_account_subtitle, composer);
                        // The handler is rebuilt when the signup state, context, view model or
                        // current screen changes. The non-short-circuit OR evaluates all four
                        // checks.
                        boolean changed = composer.changed(signupState) | composer.changedInstance(context) | composer.changedInstance(viewModel) | composer.changed(currentScreen);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            // The handler captures the signup state, context, view model and
                            // current screen together with 8. It is stored before being assigned
                            // to the local, so the slot and the dialog see the same instance.
                            ChildSignupHandler handler = new ChildSignupHandler(signupState, context, 8, viewModel, currentScreen);
                            composer.updateRememberedValue(handler);
                            rememberedValue = handler;
                        }
                        // The remembered handler goes in as the dialog's Function0 argument with
                        // flags 3072. The null before it is passed as it stands.
                        SignupDialog.show(title, subtitle, signupState, null, (Function0) rememberedValue, composer, 3072);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    SlotEntry entry = (SlotEntry) first;
                    SlotArgs args = (SlotArgs) second;
                    // Only the args captured at construction are passed on. The scope argument is
                    // not used.
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // intValue 16 lets the composer skip, while 0 or 1 makes the slot content run
                    // with the captured args.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        entry.content.invoke(args, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    String title = (String) first;
                    ContentSlot content = (ContentSlot) second;
                    SheetScope scope = (SheetScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        Modifier modifier = Modifier.Companion;
                        // paddingAll(8) comes before fillMaxWidth(1.0) in the chain, so the
                        // full-width fill is applied inside the 8-unit padding.
                        Modifier padded = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingAll(modifier, 8.0F), 1.0F);
                        // The column measure policy uses topArrangement and start alignment, with
                        // flags 0.
                        MeasurePolicy policy = ColumnPolicies.column(topArrangement, Alignments.start, composer, 0);
                        long keyHash = composer.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash into an int by XOR of its two halves. For
                        // example, 0x0000000100000002 gives 3.
                        int hashKey = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(composer, padded);
                        UiNode.Companion.getClass();
                        // A new node is created only while inserting. On recomposition the
                        // existing node is reused.
                        composer.startNode();
                        if (composer.getInserting()) {
                            // nodeFactory is called only on the inserting path. On later passes
                            // useNode re-enters the node created earlier.
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The node properties are set in this order. applyHash runs right after
                        // the composite hash is set, and before the modifier is set.
                        Updaters.set(NodeSetters.measurePolicy, composer, policy);
                        Updaters.set(NodeSetters.locals, composer, locals);
                        Integer hashValue = hashKey;
                        // hashValue is the folded key computed above, boxed to Integer for the
                        // setter.
                        Updaters.set(NodeSetters.compositeHash, composer, hashValue);
                        Updaters.applyHash(composer);
                        Updaters.set(NodeSetters.modifier, composer, materialized);
                        LocalKey themeKey = ThemeLocals.theme;
                        TextStyleSpec headerStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getTitleSmall();
                        // The title is set bold through FontWeights.bold on top of the theme's
                        // titleSmall style.
                        Texts.text(title, null, 0L, null, 0L, null, FontWeights.bold, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer,
                                1572864, 0, 131006);
                        // The divider's padding call gets 4 and 2 as its second and fourth values,
                        // and its colour is the theme's outlineVariant.
                        Dividers.horizontal(PaddingModifiers.padding(modifier, 0.0F, 4.0F, 0.0F, 2.0F, 5), 0.0F, ThemeColorReads.outlineVariant((MaterialTheme.Values) composer.consume(themeKey)), composer, 6, 2);
                        // No endNode call follows the startNode in this block. The slot call
                        // receives true as its last argument.
                        Slots.renderAndClose(0, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ClassroomWithMembers classroom = (ClassroomWithMembers) first;
                    Function3 imageStateFactory = (Function3) second;
                    LayoutScope scope = (LayoutScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    // The member row uses the same 0x11 gate as the other scope-free bodies:
                    // intValue 16 skips, and any other masked value draws the avatars.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // One 36dp avatar is drawn per member in list order. An empty member list
                        // draws nothing.
                        Iterator iterator = classroom.members.iterator();
                        while (iterator.hasNext()) {
                            // Each member's id goes to imageStateFactory with flags 0, and the
                            // result is cast to StateHolder for a 36-unit avatar with no shape.
                            Avatars.avatar((StateHolder) imageStateFactory.invoke(((MemberWithExtra) iterator.next()).member.id, composer, 0), null, 36.0F, 0L, 0L, ShapeType.None, composer,
                                    1769856, 26);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    String childName = (String) first;
                    Function0 onClose = (Function0) second;
                    ColumnScope inviteContent = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    inviteContent.getClass();
                    if ((intValue & 6) == 0) {
                        // The scope change bits are computed as in the handover body: 4 when
                        // changed, 2 when not, with bit 8 choosing the instance test.
                        intValue |= ((intValue & 8) == 0 ? composer.changed(inviteContent) : composer.changedInstance(inviteContent)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        Painter painter = PainterResources.painterFor(R.drawable.ic_parents_invited, composer);
                        Modifier modifier = Modifier.Companion;
                        // The image is placed through the column scope's align helper, with
                        // top-centre alignment and the fit scale.
                        Images.image(painter, ScopeModifiers.align(inviteContent, modifier, 7), Alignments.TOP_CENTER, ContentScale.Companion.getFit(), composer, 3464);
                        // childName is the single format argument of the success title.
                        String title = StringResources.format(R.string.parent_welcome_invite_parent_success_title, new Object[]{childName}, composer);
                        ProvidableCompositionLocal themeKey = ThemeLocals.theme;
                        TextStyle titleStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getTitleMedium();
                        Texts.text(title, PaddingModifiers.padding(modifier, 0.0F, 20.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, null, 0L, null,
                                new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130044);
                        String message = StringResources.get(R.string.parent_welcome_invite_parent_success_message, composer);
                        TextStyle bodyStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodyLarge();
                        // Only the message is given a colour, onSurfaceVariant. Its last value is
                        // 130040 where the title's is 130044, 4 less.
                        long secondaryText = ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeKey));
                        Texts.text(message, PaddingModifiers.padding(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), secondaryText, null, 0L, null, null, 0L, null,
                                new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 130040);
                        // The spacer's weight call passes 0.0 where the handover body passes 1.0,
                        // and 7 instead of 6 as the last value.
                        Spacers.spacer(composer, ScopeModifiers.weight(inviteContent, 0.0F, 0.0F, 7));
                        TextButtons.textButton(StringResources.get(R.string.close, composer), onClose, null, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    ChildParentRelation relation = (ChildParentRelation) first;
                    Function1 onDelete = (Function1) second;
                    RowScope scope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Delete is offered only for an accepted invite on a relation that has not
                        // been removed. Otherwise an empty group is emitted.
                        if (!relation.invite.pending && !relation.removed) {
                            composer.startReplaceGroup(-1864033668);
                            Dividers.vertical(null, 0.0F, 0L, composer, 0);
                            ImageVector deleteIcon = DeleteIcons.deleteIcon();
                            String deleteLabel = StringResources.get(R.string.delete, composer);
                            // The handler is rebuilt when onDelete or the relation changes.
                            boolean changed = composer.changed(onDelete) | composer.changed(relation);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == empty) {
                                // The handler captures onDelete, the relation and 1. A new handler
                                // replaces the old one only when one of the two keys changes.
                                rememberedValue = new DeleteClickHandler(onDelete, relation, 1);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Function0 onClick = (Function0) rememberedValue;
                            ColorScheme themeColors = ((MaterialTheme.Values) composer.consume(ThemeLocals.theme)).getColorScheme();
                            List colorList = AppPalette.colorList;
                            themeColors.getClass();
                            // The button uses the theme's error color and is passed false for the
                            // enabled flag.
                            ButtonLayout.renderButton(deleteIcon, deleteLabel, onClick, false, 0.0F, ThemeColorReads.error(themeColors), composer, 56);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1863679059);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                // Kind 13 draws the parent handover column through its own method.
                return renderParentHandoverContent(obj, obj2, obj3);
            case 16:
                // Kind 16 draws the icon badge through its own method.
                return renderIconBadge(obj, obj2, obj3);
            case 17:
                // Kind 17 returns the Modifier built by rememberResolvedModifier, not Unit.
                return rememberResolvedModifier(obj, obj2, obj3);
            default:
                {
                    // The default branch serves every id not matched above. The rarity selects the
                    // empty-wishlist text, and onManualComplete is bound to the complete button.
                    Rarity rarity = (Rarity) first;
                    Function1 onManualComplete = (Function1) second;
                    RowContentScope emptyWishlist = (RowContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    emptyWishlist.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : alwaysFalse, intValue & 1)) {
                        Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
                        Modifier modifier = Modifier.Companion;
                        // 24dp symmetric padding, with full width.
                        Modifier padded = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(modifier, 0.0F, 24.0F, 1), 1.0F);
                        // The column centres its children horizontally and is built with flags 48.
                        MeasurePolicy policy = ColumnPolicies.column(topArrangement, centerHorizontally, composer, 48);
                        long keyHash = composer.getCompositeKeyHashCode();
                        // Same fold as in the sheet header: the two 32-bit halves of the key hash
                        // are XORed into one int.
                        int hashKey = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(composer, padded);
                        UiNode.Companion.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeSetters.measurePolicy, composer, policy);
                        Updaters.set(NodeSetters.locals, composer, locals);
                        Integer hashValue = hashKey;
                        Updaters.set(NodeSetters.compositeHash, composer, hashValue);
                        Updaters.applyHash(composer);
                        Updaters.set(NodeSetters.modifier, composer, materialized);
                        // Ordinals 0, 1 and 2 map to common, rare and legendary text. Any other
                        // ordinal calls Errors.noWhenBranch and returns null without ending the
                        // started node.
                        int ordinal = rarity.ordinal();
                        int emptyTextRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Errors.noWhenBranch();
                                    return null;
                                }
                                emptyTextRes = R.string.styled_wishlist_empty_legendary;
                            } else {
                                emptyTextRes = R.string.styled_wishlist_empty_rare;
                            }
                        } else {
                            emptyTextRes = R.string.styled_wishlist_empty_common;
                        }
                        // The styled text is looked up by the resource chosen from the ordinal,
                        // with a new TextAlignment(3) on each pass.
                        Texts.styledText(StyledStrings.get(emptyTextRes, composer), null, 0L, null, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                                null, composer, 0, 0, 523262);
                        String completeLabel = StringResources.get(R.string.wishlist_complete, composer);
                        // The rarity is compared by ordinal, so two rarities with the same ordinal
                        // count as unchanged.
                        boolean changed = composer.changed(onManualComplete) | composer.changed(rarity.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            // The handler captures the callback, the rarity and 1, so a click
                            // reports the rarity that was current when the handler was last
                            // rebuilt.
                            rememberedValue = new WishlistCompleteHandler(onManualComplete, rarity, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The outlined button's padding call gets 8 as its second value, and the
                        // button is built with flags 384 and 24.
                        Buttons.outlinedButton(completeLabel, (Function0) rememberedValue, PaddingModifiers.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 384, 24);
                        // Passing true closes the node started above.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        throw new IllegalStateException("ComposeContentLambda kind " + composeContentLambda.lambdaId);
    }
}
