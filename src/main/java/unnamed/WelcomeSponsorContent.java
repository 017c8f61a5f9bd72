/*
 * Renders parts of a sponsor welcome screen as composable lambdas that take a Composer and its
 * changed flags, with kind choosing the body. Kind 0 lays out a padded row with a ShapedBox of the
 * sponsor image given 48 and the sponsor name in titleMedium, and kind 1 a row with the image
 * given 40 and the formatted welcome string in bodyLarge. Kind 2 hands both values to
 * WelcomeSponsorStubContent, and any other kind lays out a column with the name, a divider and the
 * image sized 256. Each layout body emits a single layout node and fills it through the same node
 * steps.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

public final class WelcomeSponsorContent implements Function2 {
    public final String sponsorName;
    public final ImageModel sponsorDetails;

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = Unit.INSTANCE;
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
        kotlin.jvm.functions.Function0 ctor = ComposeUiNode.Companion.getConstructor();
        String sponsorName = this.sponsorName;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Skips the body when the low two bits of changed equal 2 and the composer may
                // skip; skipToGroupEnd then keeps the earlier output. Bit 0 is passed as the force
                // flag.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {

                    Alignment.Vertical alignment = DimensionTokens.HORIZONTAL_CENTER;
                    Modifier base = Modifier.Companion;
                    Modifier modifier = PaddingCalculator.paddingAll(base, 8.0f);
                    MeasurePolicy measurePolicy = StyleCache.rememberCachedStyle(horizontalArrangement, alignment,
                            composer, 48);
                    // The composite key hash identifies this call's place in the composition and
                    // is stored on the node below.
                    long keyHash = composer.getCompositeKeyHashCode();
                    // fold the 64-bit key hash into an int
                    int n = (int) (keyHash ^ (keyHash >>> 32));
                    fm9 localMap = composer.getCompositionLocalMap();
                    Modifier materialized = ComposeNode.materialize(composer, modifier);
                    LayoutNodes.Companion.getClass();
                    // Node steps: open the node, create it while inserting or reuse the existing
                    // one otherwise, then hand the measure policy, composition locals, key hash
                    // and modifier to updateIfChanged, each under its own MultiRoleNodeFactory
                    // key; endNode closes it after the children. These steps must stay in this
                    // order.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, measurePolicy);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, localMap);
                    Integer boxedHash = n;
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, boxedHash);
                    PainterHelpers.rememberInit(composer);
                    PainterHelpers.updateIfChanged(
                            MultiRoleNodeFactory.BYTE_24, composer, materialized);

                    // Children are emitted in order between startNode and endNode, the image first
                    // and then the name.
                    LayoutUtils2.ShapedBox(sponsorDetails, null,
                            48.0f, 0L, 0L, null, composer, 384, 122);

                    ovc titleStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getTitleMedium();
                    long color = ColorFactory.colorOf(16);
                    Modifier modifier2 = CameraHelpers.withParam(1.0f,
                            PaddingCalculator.paddingSided(base, 8.0f, 0.0f, 0.0f, 0.0f, 14), true);
                    // The trailing integers are the changed and default masks of the compose
                    // calling convention; they describe which arguments were passed, so changing
                    // an argument means changing them too.
                    RoomTransactor.Text(sponsorName, modifier2, 0L,
                            color, null, null, null, null,
                            0, titleStyle, 0L,
                            composer, 3072, 0, 458740);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {

                    Alignment.Vertical alignment = DimensionTokens.HORIZONTAL_CENTER;
                    Modifier base = Modifier.Companion;
                    Modifier modifier = PaddingCalculator.paddingAll(base, 12.0f);
                    MeasurePolicy measurePolicy = StyleCache.rememberCachedStyle(horizontalArrangement, alignment,
                            composer, 48);
                    long keyHash = composer.getCompositeKeyHashCode();
                    // Same fold as in kind 0; for a key hash of 0x0000000100000002 the int is 1 ^
                    // 2 = 3.
                    int n = (int) (keyHash ^ (keyHash >>> 32));
                    fm9 localMap = composer.getCompositionLocalMap();
                    Modifier materialized = ComposeNode.materialize(composer, modifier);
                    LayoutNodes.Companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, measurePolicy);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, localMap);
                    Integer boxedHash = n;
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, boxedHash);
                    PainterHelpers.rememberInit(composer);
                    PainterHelpers.updateIfChanged(
                            MultiRoleNodeFactory.BYTE_24, composer, materialized);

                    LayoutUtils2.ShapedBox(sponsorDetails, null,
                            40.0f, 0L, 0L, null, composer, 384, 122);

                    // Loads onboarding_welcome_sponsor with sponsorName as its single format
                    // argument.
                    String string = ResourceUtils.loadFormattedString(R.string.onboarding_welcome_sponsor, new Object[]{sponsorName}, composer);

                    ovc bodyStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getBodyLarge();
                    RoomTransactor.Text(string, PaddingCalculator.paddingAtEdges(base, 8.0f, 0.0f, 2), 0L,
                            0L, null, null, null, null,
                            2,
                            bodyStyle, 0L, composer,
                            48, 3072, 450556);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;

                // changed is not read here; Spacing.of(1) is passed as the callee's flags instead.
                WelcomeSponsorStubContent.invoke(sponsorName, this.sponsorDetails, composer, Spacing.of(1));

                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {

                    Alignment.Horizontal alignment = DimensionTokens.VERTICAL_CENTER;
                    // The measure policy comes from ProvidedValueCache with kxa.CENTER and
                    // DimensionTokens.VERTICAL_CENTER, and the node itself gets no padding.
                    MeasurePolicy measurePolicy = ProvidedValueCache.rememberHolder(kxa.CENTER, alignment,
                            composer, 48);
                    long keyHash = composer.getCompositeKeyHashCode();
                    int n = (int) (keyHash ^ (keyHash >>> 32));
                    fm9 localMap = composer.getCompositionLocalMap();
                    Modifier base = Modifier.Companion;
                    Modifier materialized = ComposeNode.materialize(composer, base);
                    LayoutNodes.Companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, measurePolicy);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, localMap);
                    Integer boxedHash = n;
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, boxedHash);
                    PainterHelpers.rememberInit(composer);
                    PainterHelpers.updateIfChanged(
                            MultiRoleNodeFactory.BYTE_24, composer, materialized);

                    ovc textStyle = TextStyles.fromTypography(((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography());

                    // Group calls around here must keep their order and integer keys: the composer
                    // matches replaceable groups by key and position across recompositions, so
                    // reordering them or changing a key discards what those groups remembered.
                    float startPadding = CameraHelpers.readFloatSetting(-1698063325, -1698061215, composer, composer, false);
                    float spacing = SponsorSpacing.spacingAfterTitle(composer);

                    composer.endReplaceGroup();
                    composer.startReplaceableGroup(-1698059165);
                    float spacing2 = SponsorSpacing.spacingBeforeBody(composer);

                    composer.endReplaceGroup();
                    composer.startReplaceableGroup(-1698055954);
                    composer.endReplaceGroup();

                    // The name's padding combines startPadding, the spacing after the title, the
                    // spacing before the body and 0.
                    Modifier modifier = PaddingCalculator.paddingEach(base, startPadding, spacing, spacing2,
                            0.0f);
                    TextView2.Body(sponsorName, modifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, textStyle, composer, 0, 0, 131068);

                    // A divider separates the name from the image.
                    Divider.show(PaddingCalculator.paddingSided(base, 0.0f, 8.0f, 0.0f, 1.0f, 5), 0.0f, 0L, composer, 6, 6);

                    float responsiveSpacing = CameraHelpers.readFloatSetting(427882619, 427885958, composer, composer, false);

                    composer.endReplaceGroup();
                    float width3 = 256.0f;
                    // The image is sized 256 after horizontal padding from responsiveSpacing and
                    // an extra padding of 12.
                    Modifier imageModifier = Modifier3.sized(PaddingCalculator.paddingSided(PaddingCalculator.paddingHorizontal(base, responsiveSpacing, 0.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7), width3);
                    ImageContent.AsyncImage(this.sponsorDetails, imageModifier, null, null, true, composer, 24576, 12);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Fixes kind 3, so a SponsorImage is shown in the column layout of the default branch.
     */
    public WelcomeSponsorContent(String sponsorName, SponsorImage sponsorImage) {
        this.kind = 3;
        this.sponsorName = sponsorName;
        this.sponsorDetails = sponsorImage;
    }

    /**
     * kind is taken as given: 0 and 1 give the two row layouts, 2 the stub, and any other value
     * the column.
     */
    public WelcomeSponsorContent(ImageModel p1, String p2, int kind) {
        this.kind = kind;
        this.sponsorDetails = p1;
        this.sponsorName = p2;
    }

    /**
     * Always sets kind 2, which delegates to WelcomeSponsorStubContent.
     */
    public WelcomeSponsorContent(String p1, ImageModel p2, int kind) {
        this.kind = 2;
        this.sponsorName = p1;
        this.sponsorDetails = p2;
    }

    // selects which of the composable bodies above is rendered
    public final int kind;
}
