package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * PreviewSamples' set-aside kinds 0, 1, 5, 7, 12-15, 17, 21, 24 and its default branch. This file
 * stays out of the build. PreviewSamples is R8's merge of many small composable lambdas; app code
 * creates kinds 3 (ComposeUtils), 4 (MessageUtils), 9-11 (TooltipComposables), 18
 * (CollectionHelpers), 20 (ContactShareUtils) and 25 (MessengerComposables); the other kinds
 * compile as they stand. Nothing creates the kinds below (grep of "PreviewSamples(" over src and
 * stubs, Java and Kotlin, and of Kotlin import aliases; no kind above 28 reaches the default
 * branch), and each needs more than small mends: missing classes whose content nothing shows
 * (AvatarUtils, ObjectHolder, BirthdayGiftUtils, Progress, PlayIcon, CommonUtils2, a Modifier
 * element named Brush, ...) and members their receivers lack (Spec.getValue, Modifier3.sizeIn,
 * ShaderFactory.createShader, ByteBufferUtils.drawBuffer). The lines below are PreviewSamples'
 * own invoke branches, unchanged; PreviewSamples throws for these kinds.
 * Also set aside: kinds 9-11 (setAside1) and kinds 4, 20, 25, 27, 28 (setAside2): their only creators
 * are @Preview holders or set-aside code; the notes above each method say why.
 */
final class PreviewSamplesSetAside {
    private PreviewSamplesSetAside() {
    }

    // The set-aside branches of public final Object invoke(Object composerObj, Object changedObj).
    static Object setAside0(PreviewSamples previewSamples, Object... args) {
        switch (previewSamples.lambdaIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // With fallback false this is equivalent to (changed & 3) != 2, the same test
                    // cases 9, 11, 15 and 20 write directly.
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // Read through getValue each time, so the spec is resolved lazily by its
                        // holder rather than here.
                        ImageVector icon = (ImageVector) DefaultSpecHolder.defaultSpec.getValue();
                        String text = ResourceUtils.loadString(R.string.changeroom_save_to_wardrobe, composer);
                        Icon2.draw(0, 8, 0L, composer, icon, PaddingCalculator.padding(modifier, Spacing.medium), text);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        ImageVector addIcon = AvatarUtils.getAddIcon();
                        Icon2.draw(48, 12, 0L, composer, addIcon, null, "Add");
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        TextView2.show(ResourceUtils.loadString(R.string.contacts_empty_message, composer), Modifier3.sizeIn(Modifier.Companion, 0.0f, 300.0f, 1), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // The vector is stored in a static field, so it is built at most once per
                        // process and shared by every composition; a race can build it twice but
                        // either result is equivalent.
                        ImageVector cachedImageVector = DesignTokens2.sharedCodec;
                        // the icon is built once and cached
                        if (cachedImageVector == null) {
                            // Viewport is 960 by 960 path units drawn at 40 by 40, so one path
                            // unit is 1/24 of a unit of output size; the path coordinates below
                            // all fall within 80 to 880.
                            AudioBarsPainter builder = new AudioBarsPainter("Calendar", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
                            // Colour 4278190080 is 0xFF000000, opaque black; the Icon2 call tints
                            // it, so the fill colour here does not show through directly.
                            SolidBrush solidBrush = new SolidBrush(ColorFactory.of(4278190080L));
                            int defaultFillType = VectorDefaults.defaultFillType;
                            ObjectHolder buildPath = CanvasHelpers.createOffsetPoint(186.67f, 880.0f);
                            buildPath.quadToRelative(-27.0f, 0.0f, -46.84f, -19.83f);
                            buildPath.quadTo(120.0f, 840.33f, 120.0f, 813.33f);
                            buildPath.verticalLineToRelative(-600.0f);
                            buildPath.quadToRelative(0.0f, -27.0f, 19.83f, -46.83f);
                            buildPath.quadToRelative(19.84f, -19.83f, 46.84f, -19.83f);
                            buildPath.horizontalLineToRelative(56.66f);
                            buildPath.lineTo(243.33f, 80.0f);
                            buildPath.horizontalLineToRelative(70.0f);
                            buildPath.verticalLineToRelative(66.67f);
                            buildPath.horizontalLineToRelative(333.34f);
                            buildPath.lineTo(646.67f, 80.0f);
                            buildPath.horizontalLineToRelative(70.0f);
                            buildPath.verticalLineToRelative(66.67f);
                            buildPath.horizontalLineToRelative(56.66f);
                            buildPath.quadToRelative(27.0f, 0.0f, 46.84f, 19.83f);
                            buildPath.quadTo(840.0f, 186.33f, 840.0f, 213.33f);
                            buildPath.verticalLineToRelative(600.0f);
                            buildPath.quadToRelative(0.0f, 27.0f, -19.83f, 46.84f);
                            buildPath.quadTo(800.33f, 880.0f, 773.33f, 880.0f);
                            // Adds the segment back to the start point, closing the outer outline
                            // before the inner cut-outs are traced.
                            ItemFactory.addSegment(buildPath, 186.67f, 880.0f, 186.67f, 813.33f);
                            buildPath.horizontalLineToRelative(586.66f);
                            buildPath.verticalLineToRelative(-420.0f);
                            buildPath.lineTo(186.67f, 393.33f);
                            buildPath.verticalLineToRelative(420.0f);
                            buildPath.close();
                            // Each moveTo starts a new subpath; with the default fill type the
                            // inner rectangles are cut out of the outer shape.
                            buildPath.moveTo(186.67f, 326.67f);
                            buildPath.horizontalLineToRelative(586.66f);
                            buildPath.verticalLineToRelative(-113.34f);
                            buildPath.lineTo(186.67f, 213.33f);
                            buildPath.verticalLineToRelative(113.34f);
                            buildPath.close();
                            // This subpath goes up 113.34 and straight back down, so it encloses
                            // no area and adds nothing visible.
                            buildPath.moveTo(186.67f, 326.67f);
                            buildPath.verticalLineToRelative(-113.34f);
                            buildPath.verticalLineToRelative(113.34f);
                            buildPath.close();
                            AudioBarsPainter.addPath(builder, (ArrayList) buildPath.pathList, 0, solidBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                            ImageVector build2 = builder.build();
                            cachedImageVector = build2;
                            // Publish only after build completes, so readers of the static never
                            // see a half-built asset.
                            DesignTokens2.sharedCodec = build2;
                        }
                        // The accent-coloured rounded background is padded 40 outside and 8
                        // inside, so the icon sits inset within its circle.
                        Icon2.draw(48, 8, 0L, composer, cachedImageVector, PaddingCalculator.pad(ShaderFactory.createShader(PaddingCalculator.padding(modifier, 40.0f), ThemeColorReads.tertiary((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)), RoundedCornerShapeKt.getCircleShape()), 8.0f), "Select a date");
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        Scaffold.showWithBar(TextConverter.createParagraph(BirthdayGiftUtils.buildBirthdayGift(), composer), null, PaddingCalculator.pad(ShaderFactory.createShader(PaddingCalculator.padding(modifier, 80.0f), ThemeColorReads.background((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)), RoundedCornerShapeKt.getCircleShape()), 12.0f), null, null, 0.0f, null, composer, 56, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        ByteBufferUtils.drawBuffer(0, 7, 0L, composer, null);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        ByteBufferUtils.drawBuffer(0, 7, 0L, composer, null);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // emits a layout node holding the image and its caption
                        MeasurePolicy measurePolicy = ProvidedValueCache.rememberHolder(Arrangement.INSTANCE.getTop(), DimensionTokens.VERTICAL_TOP, composer, 0);
                        long keyHash = composer.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash into an int by XORing its high and low halves;
                        // for example 0x0000000100000002 becomes 3.
                        int compositeKeyHashCode = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeNode.materialize(composer, modifier);
                        Layout2.measurePolicy.getClass();
                        composer.startReusableNode();
                        // A new node is created only on first insertion; on later compositions the
                        // existing node is reused and only its changed properties are updated.
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, measurePolicy);
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, localMap);
                        Integer valueOf = Integer.valueOf(compositeKeyHashCode);
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, valueOf);
                        // Runs the node's one-time initialisation hook between setting the key
                        // hash and the modifier, matching the order the layout expects.
                        PainterHelpers.rememberInit(composer);
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, materialized);
                        ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                        long tintColor = ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeLocal));
                        Painter painter = PainterResources.painterResource(R.drawable.help_invite_field, composer);
                        // The tint callback is rebuilt only when the tint colour changes, so a
                        // theme switch updates the image tint without recreating it on every pass.
                        boolean invalid = composer.changed(tintColor);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == emptySlot) {
                            remembered = new ProgressCallback(tintColor, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        ColorFilter clickHandler = (ColorFilter) remembered;
                        Modifier sizeModifier = SizeModifiers.size(modifier, 200.0f);
                        Alignment.Horizontal bottomBias = DimensionTokens.horizontalEnd;
                        // The image is fixed at 200 by 200 and aligned to the bottom of its slot,
                        // so the caption below sits directly under it.
                        Scaffold.showWithBar(painter, null, sizeModifier.then(new Brush(bottomBias)), null, Alignment.CENTER, 0.0f, clickHandler, composer, 24632, 40);
                        String text = ResourceUtils.loadString(R.string.help_invite_field, composer);
                        long textColor = ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeLocal));
                        Alignment.Horizontal centerBias = DimensionTokens.VERTICAL_CENTER;
                        Brush brush = new Brush(centerBias);
                        // The two constants are used only as group keys for this lookup; changing
                        // them alters the composer's group identity.
                        float offset = ReflectionUtils.resolveFloat(1918796959, 1918800298, composer, composer, false);
                        // Closes the group opened by resolveFloat before the text is emitted; the
                        // later endBoolGroup(true) closes the layout node opened above.
                        composer.endReplaceGroup();
                        TextView2.show(text, PaddingCalculator.lineHeightPadding(brush, offset, 0.0f), textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        Progress.INSTANCE.show(null, 0.0f, 0.0f, null, 0L, composer, 196608);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        ImageVector addIcon3 = AvatarUtils.getAddIcon();
                        Icon2.draw(48, 12, 0L, composer, addIcon3, null, "Add");
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // Same caching rule as the calendar icon: built once into a static and
                        // reused afterwards.
                        ImageVector cachedImageVector2 = PlayIcon.cachedIcon;
                        // the icon is built once and cached
                        if (cachedImageVector2 == null) {
                            AudioBarsPainter buildPath2 = new AudioBarsPainter("PlayCircle", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
                            SolidBrush solidBrush2 = new SolidBrush(ColorFactory.of(4278190080L));
                            int defaultFillType = VectorDefaults.defaultFillType;
                            ObjectHolder buildPath3 = ItemFactory.startPath(420.67f, 628.67f, 620.33f, 501.0f);
                            buildPath3.quadToRelative(12.0f, -7.67f, 12.0f, -21.0f);
                            buildPath3.reflectiveQuadToRelative(-12.0f, -21.0f);
                            buildPath3.lineTo(420.67f, 331.33f);
                            buildPath3.quadToRelative(-12.34f, -8.66f, -25.5f, -1.5f);
                            buildPath3.quadTo(382.0f, 337.0f, 382.0f, 352.33f);
                            buildPath3.verticalLineToRelative(255.34f);
                            buildPath3.quadToRelative(0.0f, 15.33f, 13.17f, 22.5f);
                            buildPath3.quadToRelative(13.16f, 7.16f, 25.5f, -1.5f);
                            buildPath3.close();
                            buildPath3.moveTo(480.0f, 880.0f);
                            buildPath3.quadToRelative(-82.33f, 0.0f, -155.33f, -31.5f);
                            buildPath3.quadToRelative(-73.0f, -31.5f, -127.34f, -85.83f);
                            buildPath3.quadTo(143.0f, 708.33f, 111.5f, 635.33f);
                            buildPath3.reflectiveQuadTo(80.0f, 480.0f);
                            buildPath3.quadToRelative(0.0f, -83.0f, 31.5f, -156.0f);
                            buildPath3.reflectiveQuadToRelative(85.83f, -127.0f);
                            buildPath3.quadToRelative(54.34f, -54.0f, 127.34f, -85.5f);
                            buildPath3.reflectiveQuadTo(480.0f, 80.0f);
                            buildPath3.quadToRelative(83.0f, 0.0f, 156.0f, 31.5f);
                            buildPath3.reflectiveQuadTo(763.0f, 197.0f);
                            buildPath3.quadToRelative(54.0f, 54.0f, 85.5f, 127.0f);
                            buildPath3.reflectiveQuadTo(880.0f, 480.0f);
                            buildPath3.quadToRelative(0.0f, 82.33f, -31.5f, 155.33f);
                            buildPath3.quadToRelative(-31.5f, 73.0f, -85.5f, 127.34f);
                            buildPath3.quadTo(709.0f, 817.0f, 636.0f, 848.5f);
                            buildPath3.reflectiveQuadTo(480.0f, 880.0f);
                            buildPath3.close();
                            buildPath3.moveTo(480.0f, 813.33f);
                            buildPath3.quadToRelative(139.33f, 0.0f, 236.33f, -97.33f);
                            buildPath3.reflectiveQuadToRelative(97.0f, -236.0f);
                            buildPath3.quadToRelative(0.0f, -139.33f, -97.0f, -236.33f);
                            buildPath3.reflectiveQuadToRelative(-236.33f, -97.0f);
                            buildPath3.quadToRelative(-138.67f, 0.0f, -236.0f, 97.0f);
                            buildPath3.quadToRelative(-97.33f, 97.0f, -97.33f, 236.33f);
                            buildPath3.quadToRelative(0.0f, 138.67f, 97.33f, 236.0f);
                            buildPath3.quadToRelative(97.33f, 97.33f, 236.0f, 97.33f);
                            buildPath3.close();
                            // A moveTo followed immediately by close adds an empty subpath that
                            // draws nothing.
                            buildPath3.moveTo(480.0f, 480.0f);
                            buildPath3.close();
                            AudioBarsPainter.addPath(buildPath2, (ArrayList) buildPath3.pathList, 0, solidBrush2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                            ImageVector build3 = buildPath2.build();
                            cachedImageVector2 = build3;
                            PlayIcon.cachedIcon = build3;
                        }
                        ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                        long tintColor = ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeLocal));
                        String text = ResourceUtils.loadString(R.string.quiz_video_play, composer);
                        // The tint comes from the theme, and the background is the base colour at
                        // 40 percent alpha, so the icon stays visible over varied content.
                        Icon2.draw(0, 0, tintColor, composer, cachedImageVector2, ShaderFactory.createShader(PaddingCalculator.padding(modifier, Spacing.large), ColorStop.withAlpha(0.4f, ThemeColorReads.surface((MaterialTheme.Values) composer.consume(themeLocal))), RoundedCornerShapeKt.getCircleShape()), text);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        ImageVector searchIcon = CommonUtils2.buildSearchIcon();
                        String text = ResourceUtils.loadString(R.string.search, composer);
                        Icon2.draw(0, 8, 0L, composer, searchIcon, PaddingCalculator.padding(modifier, Spacing.medium), text);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        throw new IllegalStateException("PreviewSamples kind " + previewSamples.lambdaIndex);
    }

    // Kinds 9, 10 and 11: TooltipComposables' static init creates them into layoutContent,
    // descriptionContent and labelContent, @Preview holders no file reads, so nothing live creates them;
    // they need ComposeUtils.showStyledText (itself set aside: material3 button internals),
    // SnackbarHostStates/SnackbarHosts, SnackbarShow, ThemeInstance, AppTheme and ComposeUtils.launchEffect,
    // whose content nothing shows. The branches of invoke, unchanged; PreviewSamples throws for them.
    static Object setAside1(PreviewSamples previewSamples, Object... args) {
        switch (previewSamples.lambdaIndex) {
            case 9:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The host state is remembered by the composer, so the same instance
                        // survives recomposition and feeds all three snackbar actions.
                        SnackbarHostStates snackbarHostState = SnackbarHosts.rememberSnackbarHostState(composer);
                        ThemeInstance themeInstance = ColorTokens.defaultTimer;
                        long successColor = Theme.current(composer).accents.primaryColor;
                        // Each action is rebuilt only when the host state changes or nothing was
                        // stored; otherwise the stored action is reused so its identity stays
                        // stable between compositions.
                        boolean invalid = composer.changed(snackbarHostState);
                        // rememberedValue reads slots in call order, so the three remember blocks
                        // must stay in this order or each would read another's value.
                        Object successAction = composer.rememberedValue();
                        // The int passed to SnackbarShow (0, 1, 2) selects which snackbar it
                        // shows; keep it matched to the label passed to showSnackbar.
                        if (invalid || successAction == emptySlot) {
                            successAction = new SnackbarShow(snackbarHostState, 0);
                            composer.updateRememberedValue(successAction);
                        }
                        ComposeUtils.showStyledText("Success Snackbar", successColor, 0L, (Function0) successAction, composer, 6, 4);
                        ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                        long errorColor = ThemeColorReads.onSurface((MaterialTheme.Values) composer.consume(themeLocal));
                        boolean invalid2 = composer.changed(snackbarHostState);
                        Object errorAction = composer.rememberedValue();
                        if (invalid2 || errorAction == emptySlot) {
                            errorAction = new SnackbarShow(snackbarHostState, 1);
                            composer.updateRememberedValue(errorAction);
                        }
                        ComposeUtils.showStyledText("Simple error Snackbar", errorColor, 0L, (Function0) errorAction, composer, 6, 4);
                        long detailsColor = ThemeColorReads.onSurface((MaterialTheme.Values) composer.consume(themeLocal));
                        boolean invalid3 = composer.changed(snackbarHostState);
                        Object detailsAction = composer.rememberedValue();
                        if (invalid3 || detailsAction == emptySlot) {
                            detailsAction = new SnackbarShow(snackbarHostState, 2);
                            composer.updateRememberedValue(detailsAction);
                        }
                        ComposeUtils.showStyledText("Error with details Snackbar", detailsColor, 0L, (Function0) detailsAction, composer, 6, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // No key is checked here, so once stored the action is never replaced for
                        // the life of this composition slot.
                        Object logOutAction = composer.rememberedValue();
                        if (logOutAction == emptySlot) {
                            // The int passed to SnackbarAction selects its behaviour; each call
                            // site in this class uses a different value from 18 to 24, so reusing
                            // one would merge two actions.
                            logOutAction = new SnackbarAction(18);
                            composer.updateRememberedValue(logOutAction);
                        }
                        ComposeUtils.showStyledText("Log Out", 0L, 0L, (Function0) logOutAction, composer, 3078, 6);
                        ThemeInstance themeInstance = ColorTokens.defaultTimer;
                        long suspendColor = ThemeColorReads.primary(Theme.current(composer));
                        Object suspendAction = composer.rememberedValue();
                        if (suspendAction == emptySlot) {
                            suspendAction = new SnackbarAction(19);
                            composer.updateRememberedValue(suspendAction);
                        }
                        ComposeUtils.showStyledText("Suspend Account", suspendColor, 0L, (Function0) suspendAction, composer, 3078, 4);
                        ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                        ThemeColors colors = ((AppTheme) composer.consume(themeLocal)).theme;
                        // Read but not used below; only the content colours from the theme reach
                        // showSnackbar.
                        List palettes = ColorPalettes.all;
                        long deleteColor = colors.contentColor;
                        ThemeColors colors2 = ((AppTheme) composer.consume(themeLocal)).theme;
                        long deleteSecondaryColor = colors2.secondaryContentColor;
                        Object deleteAction = composer.rememberedValue();
                        if (deleteAction == emptySlot) {
                            deleteAction = new SnackbarAction(20);
                            composer.updateRememberedValue(deleteAction);
                        }
                        ComposeUtils.showStyledText("Delete Account", deleteColor, deleteSecondaryColor, (Function0) deleteAction, composer, 3078, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Remembered before launchEffect, so the effect receives the same instance
                        // on each recomposition and is not restarted just because a new lambda was
                        // made.
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == emptySlot) {
                            dismissAction = new SnackbarDismiss(0);
                            composer.updateRememberedValue(dismissAction);
                        }
                        // The remember order is dismiss, then suspend, then delete; reordering
                        // shifts which slot each rememberedValue call reads.
                        ComposeUtils.launchEffect((Function1) dismissAction, composer, 438);
                        ThemeInstance themeInstance = ColorTokens.defaultTimer;
                        long suspendColor = ThemeColorReads.primary(Theme.current(composer));
                        Object suspendAction = composer.rememberedValue();
                        if (suspendAction == emptySlot) {
                            suspendAction = new SnackbarAction(21);
                            composer.updateRememberedValue(suspendAction);
                        }
                        ComposeUtils.showStyledText("Suspend Account", suspendColor, 0L, (Function0) suspendAction, composer, 3078, 4);
                        ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                        ThemeColors colors = ((AppTheme) composer.consume(themeLocal)).theme;
                        List palettes = ColorPalettes.all;
                        long deleteColor = colors.contentColor;
                        ThemeColors colors2 = ((AppTheme) composer.consume(themeLocal)).theme;
                        long deleteSecondaryColor = colors2.secondaryContentColor;
                        Object deleteAction = composer.rememberedValue();
                        if (deleteAction == emptySlot) {
                            deleteAction = new SnackbarAction(22);
                            composer.updateRememberedValue(deleteAction);
                        }
                        ComposeUtils.showStyledText("Delete Account", deleteColor, deleteSecondaryColor, (Function0) deleteAction, composer, 3078, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        throw new IllegalStateException("PreviewSamples kind " + previewSamples.lambdaIndex);
    }

    // Kinds 4, 20, 25, 27 and 28, with the two private bodies kinds 27 and 28 call. Nothing live creates
    // them: kind 4 only MessageUtilsSetAside (out of the build), kind 20 only a ComposableLambdaImpl that
    // ContactShareUtils' static init makes and drops (a @Preview holder), kind 25 only MessengerComposables.sharedCache,
    // which no file reads, and kinds 27 and 28 nothing. They need the missing AvatarUtils, ValidationField,
    // BirthdayGiftUtils and ColorPalettes.all, CloseIcon.create and the AppTheme fields theme/iconColor, whose
    // content nothing shows. Lines unchanged; PreviewSamples throws for these kinds.
    static Object setAside2(PreviewSamples previewSamples, Object... args) {
        switch (previewSamples.lambdaIndex) {
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        ImageVector addIcon2 = AvatarUtils.getAddIcon();
                        Icon2.draw(48, 12, 0L, composer, addIcon2, null, "Add");
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The last argument, 7, presumably marks the first three parameters as
                        // defaults, so a fresh phone field with no initial values is created.
                        PhoneField phoneField = DialogUtilsKt.rememberPhoneNumberState(null, null, composer, 7);
                        // Two forms differing only in gender feed the validator, so both variants
                        // show with the same invalid-number error.
                        ExpandedState girlState = new ExpandedState(null, Gender.Girl, false);
                        ImmutableState girlForm = new ImmutableState(girlState);
                        ExpandedState boyState = new ExpandedState(null, Gender.Boy, false);
                        ImmutableState boyForm = new ImmutableState(boyState);
                        Object rememberedAction = composer.rememberedValue();
                        if (rememberedAction == emptySlot) {
                            rememberedAction = new SnackbarAction(24);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        Function0 onAction = (Function0) rememberedAction;
                        Object rememberedDismiss = composer.rememberedValue();
                        if (rememberedDismiss == emptySlot) {
                            rememberedDismiss = new SnackbarDismiss(1);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        ValidationField.validate(phoneField, girlForm, boyForm, false, "invalid phone number", onAction, (Function1) rememberedDismiss, null, composer, 1797120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        ImageVector icon3 = CloseIcon.create();
                        String text = ResourceUtils.loadString(R.string.close, composer);
                        ThemeColors colors = ((AppTheme) composer.consume(ComposeHost.sharedDefaults)).theme;
                        List palettes = ColorPalettes.all;
                        // Padding of 40 around the icon plus 12 extra at the bottom; the final 7
                        // tells paddingValues which sides keep their defaults.
                        Icon2.draw(384, 0, colors.iconColor, composer, icon3, PaddingCalculator.paddingValues(PaddingCalculator.padding(modifier, 40.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7), text);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                return renderDefaultPreview(composerObj, changedObj);
            case 28:
                return renderAlternatePreview(composerObj, changedObj);
        }
        throw new IllegalStateException("PreviewSamples kind " + previewSamples.lambdaIndex);
    }

    /**
     * Same as renderAlternatePreview; both build a fresh birthday gift on every executed
     * composition rather than remembering it.
     */
    private final Object renderDefaultPreview(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // Bit 0 of changed is passed through, and the second argument is true unless the low two
        // bits equal 2; with value 2 the composer may skip and the body below is not emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Scaffold.show(BirthdayGiftUtils.buildBirthdayGift(), null, null, null, null, null, composer, 48, 124);
        } else {
            // Skipping must still close the group the caller opened, otherwise the composer's slot
            // table would be left out of step with the next composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kept separate from renderDefaultPreview so cases 27 and 28 stay distinct entries even though
     * their output is currently identical.
     */
    private final Object renderAlternatePreview(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Scaffold.show(BirthdayGiftUtils.buildBirthdayGift(), null, null, null, null, null, composer, 48, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Kind 23: the phone field's preview. Nothing creates it (grep of "PreviewSamples(" over src and stubs,
    // Java and Kotlin). It needs DialogUtilsKt.CountryPickerScreen, whose body waits on PhoneFieldCallback,
    // LifecycleEffects.observe, CountryLists.allCountries and SemanticsBlock kind 5, whose content nothing
    // shows. Lines unchanged; PreviewSamples throws for this kind.
    static Object setAside3(PreviewSamples previewSamples, Object... args) {
        switch (previewSamples.lambdaIndex) {
            case 23:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        DialogUtilsKt.CountryPickerScreen(DialogUtilsKt.rememberPhoneNumberState(null, null, composer, 7), null, false, null, null, null, null, false, null, false, null, null, null, null, null, null, composer, 0, 0, 65534);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        throw new IllegalStateException("PreviewSamples kind " + previewSamples.lambdaIndex);
    }
}
