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
}
