/*
 * Draws one profile summary as a composable lambda taking a Composer and change flags. It emits
 * three sibling nodes tagged with layout ids. The "title" row holds the title and an optional
 * subtitle; the "summary" row shows the avatar as annotated text or an image; the "badges" box
 * holds an optional chip and badge row plus an optional indicator icon. Each node follows the same
 * order: build a measure policy, fold the key hash, read locals, materialize the modifier, start
 * the node, create or reuse it, apply setters, emit children, end it. Every optional part opens a
 * replace group, even an empty one, so each branch has its own group key.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ProfileSummaryCard implements Function2 {
    /**
     * True selects the CaptionText.emphasized font weight for the title; false passes null,
     * leaving the weight to the text style.
     */
    public final boolean highlightTitle;
    public final String title;
    public final String subtitle;
    /**
     * Must be a Text2, drawn as annotated text, or an Emotion, drawn as an image; any other kind
     * throws during composition.
     */
    public final PlayIcon avatar;
    /**
     * When non-null, a chip that calls it on click is drawn; if both this and badgeText are null,
     * the badge row node is not emitted at all.
     */
    public final Function0 onBadgeClick;
    /**
     * When non-null, shown through BadgeText inside a BadgeSurface beside the chip.
     */
    public final String badgeText;
    /**
     * Adds the indicator icon at the bottom end of the badges box.
     */
    public final boolean showIndicator;
    /**
     * Passed to BadgeSurface.render together with the current content color.
     */
    public final long badgeColor;
    /**
     * Handed to BadgeLabel, which renders the chip's label.
     */
    public final boolean badgeSelected;

    public ProfileSummaryCard(boolean highlightTitle, String title, String subtitle, PlayIcon avatar, Function0 onBadgeClick, String badgeText, boolean showIndicator, long badgeColor, boolean badgeSelected) {
        this.highlightTitle = highlightTitle;
        this.title = title;
        this.subtitle = subtitle;
        this.avatar = avatar;
        this.onBadgeClick = onBadgeClick;
        this.badgeText = badgeText;
        this.showIndicator = showIndicator;
        this.badgeColor = badgeColor;
        this.badgeSelected = badgeSelected;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // Skips the whole body when the composer allows it, keeping the previous output through
        // skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Title row: title text followed by an optional subtitle
            Alignment.Vertical top = LayoutArrangement.top;
            Modifier modifier = Modifier.Companion;
            Modifier titleModifier = LayoutIds.layoutId(Paddings.padding(modifier, 0.0F, 0.0F, 8.0F, 0.0F, 11), "title");
            Arrangement.Horizontal start = Arrangements.start;
            MeasurePolicy titlePolicy = RowPolicies.create(start, top, composer, 48);
            long titleHash = composer.getCompositeKeyHashCode();
            // Same fold as every node here: XOR of the hash's high and low 32 bits, e.g.
            // 0x0000000500000003 gives 5 ^ 3 = 6.
            int titleKeyHash = (int) (titleHash ^ titleHash >>> 32);
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ModifierMaterializer.materialize(composer, titleModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            // The node constructor is fetched once and reused by all four nodes in this method.
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Setter functions are kept in locals so later nodes apply the same four setters; they
            // must run after createNode or useNode.
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
            Function2 setLocals = NodeSetters.setLocals;
            NodeUpdater.set(setLocals, composer, titleLocals);
            Integer titleKeyHashValue = titleKeyHash;
            Function2 setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, titleKeyHashValue);
            NodeUpdater.syncKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, titleMaterialized);
            ProvidableCompositionLocal themeKey = ThemeLocals.current;
            // The title style comes from the theme typography via TypeSpec.titleStyle; the 13 sp
            // size is passed separately.
            TextStyle titleStyle = TypeSpec.titleStyle(((MaterialTheme.Values) composer.consume(themeKey)).getTypography());
            long titleFontSize = TextUnits.sp(13);
            FontWeight captionText;
            if (highlightTitle) {
                captionText = CaptionText.emphasized;
            } else {
                captionText = null;
            }
            Modifier titleTextModifier = Paddings.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            // The weight is the constant 1, so this check never fails and the clamp below keeps 1.
            // Weight 1 with fill true lets the title take the row width left after the unweighted
            // subtitle.
            if (!(1.0F > 0.0)) {
                ArgChecks.fail("invalid weight; must be greater than zero");
            }
            Modifier weightedTitle = titleTextModifier.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            NetworkErrorListener.text(title, weightedTitle, 0L, 0L, null, null, captionText, null, 0, titleStyle, titleFontSize, composer, 0, 12582912, 327420);
            String subtitle = this.subtitle;
            // With no subtitle, an empty group under a different key is opened, so gaining or
            // losing a subtitle replaces the group rather than mismatching slots.
            if (subtitle != null) {
                composer.startReplaceGroup(1042243256);
                TextStyle captionStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodySmall();
                long color = TypeSpec.contentColor(composer);
                // The subtitle uses 10 sp body-small text in the current content color.
                long subtitleFontSize = TextUnits.sp(10);
                TextView3.text(subtitle, Paddings.padding(modifier, 8.0F, 4.0F, 0.0F, 0.0F, 12), color, null, subtitleFontSize, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, captionStyle, composer, 24624, 0, 131048);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1042638072);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Summary row: text or image avatar
            Alignment.Vertical centerVertically = LayoutArrangement.centerVertically;
            // Unlike the top-aligned title row, the summary row centers its children vertically
            // and adds no padding of its own.
            Modifier summaryModifier = LayoutIds.layoutId(modifier, "summary");
            MeasurePolicy summaryPolicy = RowPolicies.create(start, centerVertically, composer, 48);
            long summaryHash = composer.getCompositeKeyHashCode();
            int summaryKeyHash = (int) (summaryHash ^ summaryHash >>> 32);
            CompositionLocalMap summaryLocals = composer.getCurrentCompositionLocalMap();
            Modifier summaryMaterialized = ModifierMaterializer.materialize(composer, summaryModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, summaryPolicy);
            NodeUpdater.set(setLocals, composer, summaryLocals);
            // Passes the folded key hash through ComposeSupport.setKeyHash rather than the
            // separate set and sync calls used for the title node.
            ComposeSupport.setKeyHash(summaryKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, summaryMaterialized);
            PlayIcon avatar = this.avatar;
            // Text avatar: an annotated string in label-large style with the FontStyle from
            // text2.style, weighted 1 so it fills the remaining row width.
            if (avatar instanceof Text2) {
                composer.startReplaceGroup(-1128431999);
                Text2 text2 = (Text2) avatar;
                AnnotatedString text = text2.value;
                Typography typography = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography();
                TextStyle labelStyle = typography.getLabelLarge();
                FontStyle extras = text2.style;
                long color = TypeSpec.contentColor(composer);
                if (!(1.0F > 0.0)) {
                    ArgChecks.fail("invalid weight; must be greater than zero");
                }
                TextView3.annotatedText(text, Paddings.padding(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F,
                        11), color, null, 0L, extras, 0L, null, 0L, 2, false, 2, 0, null, null, labelStyle, composer, 0, 24960, 241624);
                composer.endReplaceGroup();
            } else {
                if (!(avatar instanceof Emotion)) {
                    // invalidBranch returns the exception thrown here for any avatar that is
                    // neither Text2 nor Emotion.
                    throw ComposeSupport.invalidBranch(1349069580, composer, false);
                }
                composer.startReplaceGroup(-1127769126);
                // Image avatar: the bitmap is read from image.getValue() and cast to ImageBitmap,
                // then drawn at size 48 with padding.
                NetworkTracer.image((ImageBitmap) ((Emotion) avatar).image.getValue(), SizeModifiers.size(Paddings.padding(modifier, 0.0F, 0.0F, 8.0F, 0.0F, 11), 48.0F), null, composer, 48);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Badge box: optional chip, optional badge and optional indicator icon
            Modifier badgesModifier = LayoutIds.layoutId(SizeModifiers.fillWidth(modifier, 1.0F), "badges");
            MeasurePolicy boxPolicy = BoxPolicies.create(LayoutArrangement.topStart, false);
            long badgesHash = composer.getCompositeKeyHashCode();
            int badgesKeyHash = (int) (badgesHash ^ badgesHash >>> 32);
            CompositionLocalMap badgesLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgesMaterialized = ModifierMaterializer.materialize(composer, badgesModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, badgesLocals);
            ComposeSupport.setKeyHash(badgesKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, badgesMaterialized);
            Function0 onBadgeClick = this.onBadgeClick;
            String badgeText = this.badgeText;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // With neither a click handler nor badge text, only an empty group is emitted and no
            // row node is created.
            if (onBadgeClick == null && badgeText == null) {
                composer.startReplaceGroup(-193144070);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-195617529);
                // The row sits at the center end of the box, inside two nested paddings.
                Modifier badgeRowModifier = boxScope.align(Paddings.padding(Paddings.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, 0.0F, 8.0F, 0.0F, 11), LayoutArrangement.centerEnd);
                MeasurePolicy badgeRowPolicy = RowPolicies.create(start, centerVertically, composer, 48);
                long badgeRowHash = composer.getCompositeKeyHashCode();
                int badgeRowKeyHash = (int) (badgeRowHash ^ badgeRowHash >>> 32);
                CompositionLocalMap badgeRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier badgeRowMaterialized = ModifierMaterializer.materialize(composer, badgeRowModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, badgeRowPolicy);
                NodeUpdater.set(setLocals, composer, badgeRowLocals);
                ComposeSupport.setKeyHash(badgeRowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, badgeRowMaterialized);
                if (onBadgeClick != null) {
                    composer.startReplaceGroup(-737902811);
                    // Chip styling: rounded shape, content padding of 10, 4, 10, 4, and default
                    // colors with the container from Preferences at 80 percent alpha plus its
                    // content color. The border keeps the default width but uses a solid brush of
                    // the container color.
                    Shape shape = Shapes.rounded;
                    PaddingValues chipPadding = FixedQuizState.of(10.0F, 4.0F, 10.0F, 4.0F);
                    ButtonColors chipColors = ChipColors.copy(Chips.colors(composer), ColorStop.withAlpha(0.8F, Preferences.current(composer).chip.container), Preferences.current(composer).chip.content, 12);
                    BorderSpec defaultBorder = Chips.border(54, composer, true);
                    SolidBrush borderBrush = new SolidBrush(Preferences.current(composer).chip.container);
                    float borderWidth = defaultBorder.width;
                    BorderSpec border = new BorderSpec(borderWidth, borderBrush);
                    // A minimum size of 20 is applied; the label lambda wraps BadgeLabel, so the
                    // chip content follows badgeSelected.
                    Chips.chip(onBadgeClick, SizeModifiers.minSize(modifier, 20.0F, 0.0F, 2), shape, false, chipColors, border, chipPadding, ComposableLambdas.create(120623445, new BadgeLabel(badgeSelected), composer), composer,
                            817889328, 296);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-736435271);
                    composer.endReplaceGroup();
                }
                if (badgeText != null) {
                    composer.startReplaceGroup(-736332847);
                    // The badge's content color is read from ContentColorLocals.current and
                    // unboxed to a packed long, then passed alongside badgeColor.
                    long contentColor = ColorStop.unbox(composer.consume(ContentColorLocals.current));
                    Modifier badgeModifier = Paddings.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                    ComposableLambda badgeBody = ComposableLambdas.create(-855460067, new BadgeText(badgeText, 3), composer);
                    BadgeSurface.render(badgeModifier, contentColor, badgeColor, badgeBody, composer, 3078, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-735891655);
                    composer.endReplaceGroup();
                }
                // Closes the badge row node before its replace group, mirroring the order they
                // were opened in.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The indicator is a child of the badges box, aligned to its bottom end and sized by
            // ProfileDefaults.iconSize.
            if (this.showIndicator) {
                composer.startReplaceGroup(-193093540);
                NotificationsOffIcon.render(48, 8, 0L, composer, IconAssets.indicator(), SizeModifiers.size(Paddings.padding(boxScope.align(modifier, LayoutArrangement.bottomEnd), 0.0F, 0.0F, 4.0F, 3.0F, 3), ProfileDefaults.iconSize), null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-192634182);
                composer.endReplaceGroup();
            }
            // Closes the badges box, the last of the three sibling nodes.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Function2 must return a value, so Unit is returned in both branches.
        return Unit.INSTANCE;
    }
}
