package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import com.garvivel.android.messenger.R
import java.io.File
import java.io.IOException
import java.util.Objects
import java.util.concurrent.Future
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex as SuspendLock
import androidx.compose.ui.Modifier
import androidx.compose.material3.MaterialTheme

/*
 * AttachmentUtils' set-aside members, its own lines, unchanged. This file stays out of the build.
 * No file in the build calls them: their callers (ComposableAction2, ComposableLambda2,
 * ContinuationFunction, InviteSectionLambda, ChatCallLambdaSetAside, DialogUtilsSetAside,
 * ShareDialogsSetAside, OnboardingScreensKtSetAside) are out of the build, and they need more than
 * small mends: classes no file declares (Tracked, ScopeUpdateBlock, ScopeUpdateBlock3, SectionAction,
 * ColorValue, DataSourceWrapper, TrackStrategy, TrackProcessor, CallEventSource, ...). AttachmentUtils keeps
 * showQuizSettings, the quiz settings screen.
 */
object AttachmentUtilsSetAside : Any() {
    @JvmField
    var contactGroupIcon: ImageVector? = null

    @JvmStatic
    fun showLabeledCard(label: String, selected: Boolean, onClick: Function1<Any?, Any?>, enabled: Boolean, composer: Composer, changed: Int) {
        composer.startRestartGroup(347263788)
        // Each parameter contributes two bits to the change mask: the higher value means it
        // changed, the lower means it is unchanged. For example, label adds 4 when changed and 2
        // otherwise, and selected adds 32 or 16.
        val flags = (if (composer.changed(label)) 4 else 2) or changed or (if (composer.changed(selected)) 32 else 16) or (if ((composer.changedInstance(onClick))) 256 else 128) or (if (composer.changed(enabled)) 2048 else 1024)
        // The body is skipped only when every tracked parameter is reported unchanged, meaning the
        // masked bits equal 0x492 (1170), and the composer permits skipping.
        if (composer.shouldExecute(flags.and(1), (flags.and(0x493)) != 1170)) {
            Divider.show(null, 0.0f, 0L, composer, 0, 7)
            ShowContentSurface(fillWidth(PaddingCalculator(Modifier3.Base, 12.0f, 6.0f), 1.0f), null, null, null, composableLambda(1280182138, Tracked(onClick, label, selected, enabled), composer), composer, 196608)
        } else {
            composer.skipToGroupEnd()
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures the same arguments, so a recomposition of this scope
            // re-runs the call with identical inputs.
            scope.updateScope = ScopeUpdateBlock(label, selected, onClick, enabled, changed)
        }

    }

    @JvmStatic
    fun drawAvatarRow(content: ComposableLambda, selected: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(-111873184)
        val flags = changed.or(if (composer.changed(selected)) 32 else 16)
        if (composer.shouldExecute(flags.and(1), (flags.and(0x93)) != 146)) {
            val boxAlignment2 = BiasAlignment.CENTER
            // The padding is computed inside a replaceable group that is closed right after, which
            // keeps the group structure balanced.
            val value = avatarPadding(427882619, 427885958, composer, composer, false)
            composer.endReplaceableGroup(false)
            val modifier3 = fillWidth(PaddingCalculator(modifier, value, 0.0f), 1.0f)
            val boxMeasurePolicy3 = Layout2.boxMeasurePolicy(boxAlignment2, false)
            val keyHash3 = composer.compositeKeyHash
            // The 64-bit composite key hash is folded into an Int by XOR of its high and low
            // halves.
            val compoundHashKey3 = (keyHash3 xor (keyHash3 ushr 32)).toInt()
            val currentCompositionLocalMap3 = composer.applyCurrent()
            val combineMutableState4 = ComposeModifier.materialize(composer, modifier3)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(Node.CONSTRUCTOR)
            } else {
                composer.useNode()
            }

            ComposeNodes.set(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, boxMeasurePolicy3)
            ComposeNodes.set(MultiRoleNodeFactory.SET_LOCAL_MAP, composer, currentCompositionLocalMap3)
            val block7 = compoundHashKey3
            ComposeNodes.set(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, block7)
            ComposeNodes.setDecorator(composer)
            ComposeNodes.set(MultiRoleNodeFactory.SET_MODIFIER, composer, combineMutableState4)
            content.invoke(composer, 6)
            // Both branches open a group with a distinct key, even the empty one, so toggling
            // selected swaps groups rather than shifting the slots that follow.
            if (selected) {
                composer.startReplaceableGroup(-457076897)
                val endAlignment = BiasAlignment.END
                SelectedBadge(0, 6, 0L, composer, BoxScopeImpl.INSTANCE.align(Modifier3.Base, endAlignment))
                composer.endReplaceableGroup(false)
            } else {
                composer.startReplaceableGroup(-456987524)
                composer.endReplaceableGroup(false)
            }

            composer.endReplaceableGroup(true)
        } else {
            composer.skipToGroupEnd()
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope = ScopeUpdateBlock2(content, selected, modifier, changed, 1)
        }

    }

    @JvmStatic
    fun showSectionScaffold(title: String, subtitle: String, icon: ImageVector, tint: Long, enabled: Boolean, primaryAction: SectionAction, secondaryAction: SectionAction, tertiaryAction: SectionAction?, callback: Function0<Any?>, content: ComposableLambda?, composer: Composer, changed: Int, value: Int, changed2: Int) {
        var color = tint
        var tertiary: SectionAction? = tertiaryAction
        var body = content
        // Bits of changed2 mark parameters left at their defaults. Bit 8 takes the tint from
        // LocalContentColor, bit 128 drops the tertiary action, and bit 1024 drops the content.
        if (changed2.and(8) != 0) {
            color = (composer.consume(LocalContentColor) as ColorValue).value
        }

        if (changed2.and(128) != 0) {
            tertiary = null
        }

        if (changed2.and(1024) != 0) {
            body = null
        }

        val composableLambda5 = composableLambda(-2037443437, TextContent(title, 1, 0.toByte()), composer)
        val composableLambda7 = composableLambda(1690611826, TextContent(subtitle, 2, 0.toByte()), composer)
        val composableLambda9 = composableLambda(2123741889, IconContent(icon, enabled, color), composer)
        val shifted = changed shr 6
        // The caller's change bits are shifted by 6 to line up with the scaffold's parameter
        // slots, and the three generated lambdas are marked as static with 0x1B6. value supplies
        // the high bits from 24 upward.
        SectionScaffold(composableLambda5, composableLambda7, composableLambda9, primaryAction, secondaryAction, tertiary, callback, DefaultSectionColors, body, composer, (shifted.and(0x1C00000)).or((shifted.and(0x1C00)).or(0x1B6).or(shifted.and(0xE000)).or(shifted.and(0x70000)).or(shifted.and(0x380000))).or((value shl 24) and 0xE000000), 0)
    }

    @JvmStatic
    fun drawAttachmentStatus(identifier: ColorSpec, item: LabeledItem, enabled: Boolean, placeholder: Painter?, composer: Composer, changed: Int, value: Int) {
        var painter = placeholder
        var enabledArg = enabled
        val key = item.key
        composer.startRestartGroup(-327924904)
        val baseFlags = (if (composer.changed(identifier)) 4 else 2) or changed or (if (composer.changed(item)) 32 else 16)
        // Bit 4 of value means enabled was omitted, in which case it is treated as unchanged and
        // defaults to true. Bit 8 means placeholder was omitted, in which case an avatar
        // placeholder icon is remembered instead.
        val enabledDefault = value.and(4)
        val enabledFlags = if (enabledDefault != 0) {
            baseFlags or 0x180
        } else {
            baseFlags or (if (composer.changed(enabled)) 256 else 128)
        }
        var flags = enabledFlags or (if ((value.and(8)) == 0 && (if ((changed.and(0x1000)) == 0) composer.changed(placeholder) else composer.changedInstance(placeholder))) 2048 else 1024)

        if (composer.shouldExecute(flags.and(1), (flags.and(0x493)) != 1170)) {
            composer.startDefaults()
            // When only defaults need restoring and they are still valid, the previously computed
            // defaults are kept and the placeholder's change bits are cleared.
            if (changed.and(1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                if (value.and(8) != 0) {
                    flags = flags.and(0x1C00.inv())
                }
            } else {
                if (enabledDefault != 0) {
                    enabledArg = true
                }

                if (value.and(8) != 0) {
                    painter = IconPainter.rememberFromVector(PlaceholderIcons.avatar.value, composer)
                    flags = flags.and(0x1C00.inv())
                }
            }

            composer.endDefaults()
            // A status is shown only when the identifier has one for this key. Otherwise a palette
            // color is drawn, and failing that the placeholder painter.
            val status: ContentStatus? = if (identifier.hasStatus(key)) item.status else null
            val number: Int? = ColorPalette.valueOrNull(identifier.colorFor(key))
            val color: ColorValue? = if (number != null) ColorValue(Color2.argb(number)) else null
            // Disabled content is drawn at 37% opacity, and enabled content at full opacity.
            var alpha = 0.37f
            val modifier4 = Modifier3.Base
            if (status != null) {
                composer.startReplaceableGroup(1840196103)
                val center4 = BiasAlignment.CENTER
                if (enabledArg) {
                    alpha = 1.0f
                }

                val alpha9 = Modifier2Helper.alpha(modifier4, alpha)
                val boxMeasurePolicy = Layout2.boxMeasurePolicy(center4, false)
                val keyHash2 = composer.compositeKeyHash
                val compoundHashKey2 = (keyHash2 xor (keyHash2 ushr 32)).toInt()
                val localMap2 = composer.applyCurrent()
                val combineMutableState3 = ComposeModifier.materialize(composer, alpha9)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(Node.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }

                ComposeNodes.set(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, boxMeasurePolicy)
                ComposeNodes.set(MultiRoleNodeFactory.SET_LOCAL_MAP, composer, localMap2)
                val block2 = compoundHashKey2
                ComposeNodes.set(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, block2)
                ComposeNodes.setDecorator(composer)
                ComposeNodes.set(MultiRoleNodeFactory.SET_MODIFIER, composer, combineMutableState3)
                val badge = identifier.badgeFor(status)
                // Only the first two status ordinals are mapped. Any other ordinal throws
                // NoWhenBranchMatchedException.
                val statusColor = when (status.ordinal) {
                    0 -> identifier.primaryStatusColor()
                    1 -> identifier.secondaryStatusColor()
                    else -> throw NoWhenBranchMatchedException()
                }
                // A zero status color means "not set"; fall back to the badge color
                var boxedColor: ColorPalette? = ColorPalette(statusColor)
                if (statusColor == 0) {
                    boxedColor = null
                }

                val fillArgb: Int
                if (boxedColor == null) {
                    if (badge != null) {
                        boxedColor = ColorPalette(badge.style.color)
                    } else {
                        boxedColor = null
                    }

                    // With no status color and no badge, the fill is zero, which valueOrNull turns
                    // into the theme's surfaceVariant background.
                    fillArgb = boxedColor?.argb ?: 0
                } else {
                    fillArgb = boxedColor.argb
                }

                val themeLocal = MaterialTheme.Values
                val outline = (composer.consume(themeLocal) as Theme).colors.outline
                val shapes2 = CircleShape
                val bordered = border(modifier4, 1.0f, outline, shapes2)
                val fillNumber: Int? = ColorPalette.valueOrNull(fillArgb)
                val fillColor: ColorValue? = if (fillNumber != null) ColorValue(Color2.argb(fillNumber)) else null
                val value2: Long
                if (fillColor == null) {
                    composer.startReplaceableGroup(-544741107)
                    value2 = (composer.consume(themeLocal) as Theme).colors.surfaceVariant
                    composer.endReplaceableGroup(false)
                } else {
                    composer.startReplaceableGroup(-544742812)
                    composer.endReplaceableGroup(false)
                    value2 = fillColor.value
                }

                Layout2.box(withSize(background(bordered, value2, shapes2), Spacing.container), composer, 0)
                if (badge != null) {
                    composer.startReplaceableGroup(293048443)
                    val iconTint = ColorValue.withAlpha(0.75f, (composer.consume(themeLocal) as Theme).colors.onSurface)
                    val badgeIcon = badge.style.icon
                    val modifier5 = withSize(modifier4, Spacing.icon)
                    val tintChanged = composer.changed(iconTint)
                    // The click action is remembered and rebuilt only when the icon tint changes,
                    // so unchanged recompositions reuse the same instance.
                    var remembered = composer.rememberedValue()
                    if (tintChanged || remembered === ComposerEmpty.Empty) {
                        remembered = ClickAction(iconTint, 27)
                        composer.updateRememberedValue(remembered)
                    }

                    SectionIcon(badgeIcon, ColorPickerModifier.clickable(modifier5, remembered as Function1<Any?, Any?>), null, true, null, composer, 3072, 52)
                    composer.endReplaceableGroup(false)
                } else {
                    composer.startReplaceableGroup(293523177)
                    composer.endReplaceableGroup(false)
                }

                composer.endReplaceableGroup(true)
                composer.endReplaceableGroup(false)
            } else if (color != null) {
                composer.startReplaceableGroup(1841499653)
                // In the color branch both the outline and the fill go through lerp with the
                // enabled flag, so a disabled swatch is drawn differently from an enabled one.
                val surfaceColor = ColorPicker.lerp((composer.consume(MaterialTheme.Values) as Theme).colors.outline, enabledArg)
                val shapes = CircleShape
                Layout2.box(withSize(background(border(modifier4, 1.0f, surfaceColor, shapes), ColorPicker.lerp(color.value, enabledArg), shapes), Spacing.container), composer, 0)
                composer.endReplaceableGroup(false)
            } else {
                composer.startReplaceableGroup(1841794990)
                val sized = withSize(modifier4, Spacing.container)
                if (enabledArg) {
                    alpha = 1.0f
                }

                // Bits 9 to 11 of flags carry the painter's change state into Scaffold's first
                // parameter slot.
                Scaffold.show(painter, null, Modifier2Helper.alpha(sized, alpha), null, null, 0.0f, null, composer, 0x38.or(flags shr 9 and 0xE), 120)
                composer.endReplaceableGroup(false)
            }
        } else {
            composer.skipToGroupEnd()
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope = ScopeUpdateBlock3(identifier, item, enabledArg, painter, changed, value, 2)
        }

    }

    @JvmStatic
    fun buildContactGroupIcon(): ImageVector {
        // The vector is built once and cached in a plain field with no locking. Two threads racing
        // here would each build an identical icon, and the last write wins.
        val cached = contactGroupIcon
        if (cached != null) {
            return cached
        } else {
            // The icon is 40 units wide and 40 high on screen, drawn in a 960 by 960 viewport.
            val builder = ImageVectorBuilder("ContactGroup", 40.0.toFloat(), 40.0.toFloat(), 960.0.toFloat(), 960.0.toFloat(), 0L, 0, false, 224)
            val brush = SolidColor(ColorValue.Default)
            val path = PathBuilder.start(38.67.toFloat(), 700.0.toFloat())
            path.addCurveTo(0.0.toFloat(), -34.67.toFloat(), 17.83.toFloat(), -63.17.toFloat())
            path.addRelMoveTo(105.33.toFloat(), 594.0.toFloat())
            path.addCurveTo(69.34.toFloat(), -31.67.toFloat(), 129.67.toFloat(), -46.17.toFloat())
            path.addCurveTo(60.33.toFloat(), -14.5.toFloat(), 123.67.toFloat(), -14.5.toFloat())
            path.addCurveTo(63.33.toFloat(), 0.0.toFloat(), 123.33.toFloat(), 14.5.toFloat())
            path.addRelMoveTo(611.33.toFloat(), 594.0.toFloat())
            path.addCurveTo(31.0.toFloat(), 14.33.toFloat(), 49.17.toFloat(), 42.83.toFloat())
            path.addRelMoveTo(678.67.toFloat(), 700.0.toFloat())
            path.addVerticalTo(33.33.toFloat())
            path.addCurveTo(0.0.toFloat(), 27.67.toFloat(), -19.5.toFloat(), 47.17.toFloat())
            path.addRelMoveTo(612.0.toFloat(), 800.0.toFloat())
            path.addRelSmoothTo(105.33.toFloat(), 800.0.toFloat())
            path.addCurveTo(-27.66.toFloat(), 0.0.toFloat(), -47.16.toFloat(), -19.5.toFloat())
            path.addCurveTo(-19.5.toFloat(), -19.5.toFloat(), -19.5.toFloat(), -47.17.toFloat())
            ItemFactory.addOval(path, 38.67.toFloat(), 700.0.toFloat(), 854.67.toFloat(), 800.0.toFloat())
            path.addRelVerticalTo(-126.0.toFloat())
            path.addCurveTo(7.0.toFloat(), -16.0.toFloat(), 11.83.toFloat(), -32.5.toFloat())
            path.addRelLineTo(4.83.toFloat(), -34.17.toFloat())
            path.addVerticalTo(-36.0.toFloat())
            path.addCurveTo(0.0.toFloat(), -56.66.toFloat(), -27.5.toFloat(), -95.83.toFloat())
            path.addRelLineTo(-81.16.toFloat(), -66.17.toFloat())
            path.addCurveTo(63.0.toFloat(), 7.34.toFloat(), 118.66.toFloat(), 21.5.toFloat())
            path.addCurveTo(55.67.toFloat(), 14.17.toFloat(), 94.0.toFloat(), 34.5.toFloat())
            path.addCurveTo(34.0.toFloat(), 19.34.toFloat(), 53.0.toFloat(), 46.17.toFloat())
            path.addCurveTo(19.0.toFloat(), 26.83.toFloat(), 19.0.toFloat(), 59.83.toFloat())
            path.addVerticalTo(36.0.toFloat())
            path.addCurveTo(0.0.toFloat(), 27.67.toFloat(), -19.5.toFloat(), 47.17.toFloat())
            path.addRelMoveTo(854.67.toFloat(), 800.0.toFloat())
            path.close()
            path.addMoveTo(249.0.toFloat(), 435.67.toFloat())
            path.addArcTo(205.33.toFloat(), 392.0.toFloat(), 205.33.toFloat(), 326.0.toFloat())
            path.addRelMoveTo(249.0.toFloat(), 216.33.toFloat())
            path.addCurveTo(43.67.toFloat(), -43.66.toFloat(), 109.67.toFloat(), -43.66.toFloat())
            path.addRelLineTo(109.66.toFloat(), 43.66.toFloat())
            path.addArcTo(512.0.toFloat(), 260.0.toFloat(), 512.0.toFloat(), 326.0.toFloat())
            path.addRelLineTo(-43.67.toFloat(), 109.67.toFloat())
            path.addCurveTo(-43.66.toFloat(), 43.66.toFloat(), -109.66.toFloat(), 43.66.toFloat())
            path.addRelMoveTo(249.0.toFloat(), 435.67.toFloat())
            path.close()
            path.addMoveTo(688.33.toFloat(), 435.67.toFloat())
            path.addCurveTo(-43.66.toFloat(), 43.66.toFloat(), -109.66.toFloat(), 43.66.toFloat())
            path.addCurveTo(-11.0.toFloat(), 0.0.toFloat(), -25.67.toFloat(), -1.83.toFloat())
            path.addCurveTo(-14.67.toFloat(), -1.83.toFloat(), -25.67.toFloat(), -5.5.toFloat())
            path.addCurveTo(25.0.toFloat(), -27.33.toFloat(), 38.17.toFloat(), -64.67.toFloat())
            path.addArcTo(578.67.toFloat(), 370.0.toFloat(), 578.67.toFloat(), 326.0.toFloat())
            path.addRelLineTo(-13.17.toFloat(), -80.0.toFloat())
            path.addCurveTo(-13.17.toFloat(), -36.0.toFloat(), -38.17.toFloat(), -66.0.toFloat())
            path.addCurveTo(12.0.toFloat(), -3.67.toFloat(), 25.67.toFloat(), -5.5.toFloat())
            path.addCurveTo(13.67.toFloat(), -1.83.toFloat(), 25.67.toFloat(), -1.83.toFloat())
            path.addCurveTo(66.0.toFloat(), 0.0.toFloat(), 109.66.toFloat(), 43.66.toFloat())
            path.addArcTo(732.0.toFloat(), 260.0.toFloat(), 732.0.toFloat(), 326.0.toFloat())
            path.addRelLineTo(-43.67.toFloat(), 109.67.toFloat())
            path.close()
            path.addMoveTo(105.33.toFloat(), 733.33.toFloat())
            path.addRelSmoothTo(612.0.toFloat(), 733.33.toFloat())
            path.addRelSmoothTo(612.0.toFloat(), 700.0.toFloat())
            path.addCurveTo(0.0.toFloat(), -14.33.toFloat(), -8.17.toFloat(), -27.33.toFloat())
            path.addCurveTo(-8.16.toFloat(), -13.0.toFloat(), -20.5.toFloat(), -18.67.toFloat())
            path.addCurveTo(-66.0.toFloat(), -30.33.toFloat(), -117.0.toFloat(), -42.17.toFloat())
            path.addCurveTo(-51.0.toFloat(), -11.83.toFloat(), -107.66.toFloat(), -11.83.toFloat())
            path.addCurveTo(-56.67.toFloat(), 0.0.toFloat(), -108.0.toFloat(), 11.83.toFloat())
            path.addCurveTo(-51.34.toFloat(), 11.84.toFloat(), -117.34.toFloat(), 42.17.toFloat())
            path.addCurveTo(-12.33.toFloat(), 5.67.toFloat(), -20.16.toFloat(), 18.67.toFloat())
            path.addCurveTo(-7.84.toFloat(), 13.0.toFloat(), -7.84.toFloat(), 27.33.toFloat())
            path.addVerticalTo(33.33.toFloat())
            path.close()
            path.addMoveTo(420.5.toFloat(), 387.83.toFloat())
            path.addArcTo(445.33.toFloat(), 363.0.toFloat(), 445.33.toFloat(), 326.0.toFloat())
            path.addRelLineTo(-24.83.toFloat(), -61.83.toFloat())
            path.addCurveTo(-24.83.toFloat(), -24.84.toFloat(), -61.83.toFloat(), -24.84.toFloat())
            path.addRelLineTo(-61.84.toFloat(), 24.84.toFloat())
            path.addArcTo(272.0.toFloat(), 289.0.toFloat(), 272.0.toFloat(), 326.0.toFloat())
            path.addRelLineTo(24.83.toFloat(), 61.83.toFloat())
            path.addCurveTo(24.84.toFloat(), 24.84.toFloat(), 61.84.toFloat(), 24.84.toFloat())
            path.addRelLineTo(61.83.toFloat(), -24.84.toFloat())
            path.close()
            path.addMoveTo(358.67.toFloat(), 733.33.toFloat())
            path.close()
            path.addMoveTo(358.67.toFloat(), 326.0.toFloat())
            path.close()
            val node = path.nodes as ArrayList<PathNode>
            // The path is filled with a solid default color at full alpha, with no stroke width
            // and a miter limit of 4.
            ImageVectorBuilder.addPath(builder, node, 0, brush, 1.0.toFloat(), null, 1.0.toFloat(), 0.0.toFloat(), 0, 0, 4.0.toFloat())
            val imageVector = builder.build()
            contactGroupIcon = imageVector
            return imageVector
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    suspend fun transcodeVideo(source: AttachmentSource, file: File, listener: CombinedApi) {
        // The coroutine resumes only through the listener given to TranscodeListener. Cancelling
        // the caller cancels the submitted future through invokeOnCancellation, so the background
        // task does not keep writing to the file.
        suspendCancellableCoroutine<Any?> { continuation ->
            // Re-encode into AVC video with AAC audio
            val audioOptions = AudioStrategyOptions()
            audioOptions.channels = -1
            // Audio is resampled to 16 kHz. A channel count of -1 and a bitrate of Long.MIN_VALUE
            // are passed through as sentinel values of the strategy options rather than real
            // settings.
            audioOptions.sampleRate = 16000
            audioOptions.mimeType = "audio/mp4a-latm"
            audioOptions.bitRate = Long.MIN_VALUE
            val audioStrategy = TrackStrategy()
            audioStrategy.audioOptions = audioOptions
            val resizer = SizeResizer()
            val resizerChain = ResizerChain()
            resizerChain.resizers.add(resizer)
            val videoOptions = VideoStrategyOptions()
            videoOptions.resizer = resizerChain
            // Video is re-encoded at 30 fps, with a key frame interval of 3.0 and a sentinel
            // bitrate, through a resizer chain holding a single resizer.
            videoOptions.frameRate = 30
            videoOptions.bitRate = Long.MIN_VALUE
            videoOptions.keyFrameInterval = 3.0f
            videoOptions.mimeType = "video/avc"
            val videoStrategy = TrackStrategy(videoOptions)
            val absolutePath = file.absolutePath
            val videoSources = ArrayList<DataSourceWrapper>()
            val audioSources = ArrayList<DataSourceWrapper>()
            val output = TranscodeOutput(absolutePath)
            // One descriptor feeds both the video and the audio track list, so both tracks are
            // read from the same source. The descriptor is not closed in this function.
            val descriptor: AssetFileDescriptor = source.openDescriptor()
            val fileSource = FileDescriptorSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.declaredLength)
            val dataSource = DataSourceWrapper()
            dataSource.source = fileSource
            videoSources.add(dataSource)
            // Both lists always hold the single wrapper, so the following check can only fail if
            // that setup changes.
            audioSources.add(dataSource)
            // If createHandler yields null, the handler of the current thread's looper is used, or
            // the main looper when the calling thread has none. Listener callbacks are therefore
            // delivered on a looper thread.
            var handler: Handler? = createHandler(Looper.getMainLooper())
            val transcodeListener = TranscodeListener(2, listener, continuation)
            if (videoSources.isEmpty() && audioSources.isEmpty()) {
                throw IllegalStateException("we need at least one data source")
            }

            if (handler == null) {
                val looper = Looper.myLooper()
                val handlerLooper = looper ?: Looper.getMainLooper()
                handler = Handler(handlerLooper)
            }

            val options = TranscodeOptions()
            options.listener = transcodeListener
            options.videoSources = videoSources
            options.audioSources = audioSources
            options.output = output
            options.handler = handler
            options.audioStrategy = audioStrategy
            options.videoStrategy = videoStrategy
            options.validator = TrackProcessor(5)
            options.timeInterpolator = TrackAdjuster(5)
            options.audioStretcher = TrackProcessor(2)
            options.audioResampler = TrackAdjuster(2)
            // The transcode runs on the shared executor, not the calling thread. Keeping the
            // Future is what lets cancellation reach it.
            val future: Future<*> = TranscodeExecutor.executor.submit(TranscodeTask(4, options))
            continuation.invokeOnCancellation(FutureCanceller(22, future))
        }
    }

    @JvmStatic
    suspend fun importVideoAttachment(source: AttachmentSource, context: Context, maxDimension: Int, listener: CallEventSource, lock: SuspendLock): Any? {
        var duration = Duration.ZERO
        var width = 0
        var height = 0
        val descriptor: AssetFileDescriptor = source.openDescriptor()
        // use closes the descriptor once the metadata is read, whether or not reading succeeds.
        // The retriever is released in the inner finally even if setDataSource or an extract call
        // throws.
        val container: String? = descriptor.use {
            val retriever = MediaMetadataRetriever()
            // The offset and length limit reading to this asset's byte range, which matters when
            // the descriptor points into a larger file.
            retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            try {
                // Every metadata field is optional. A null or non-numeric value becomes zero
                // rather than failing the import, and the mime type may stay null, which forces
                // the transcode path.
                val mimeType = retriever.extractMetadata(12)
                val durationText = retriever.extractMetadata(9)
                val durationMs: Long = durationText?.toLongOrNull() ?: 0L
                duration = durationMs.toDuration(DurationUnit.MILLISECONDS)
                val widthText = retriever.extractMetadata(18)
                width = widthText?.toIntOrNull() ?: 0
                val heightText = retriever.extractMetadata(19)
                height = heightText?.toIntOrNull() ?: 0
                mimeType
            } finally {
                retriever.release()
            }
        }

        // Clips whose metadata reports more than 65 whole seconds are rejected before any copy or
        // transcode; a missing or unparsable duration counts as zero and passes. toLong(SECONDS)
        // truncates, so 65.9 s passes and 66.0 s is rejected.
        if (duration.toLong(DurationUnit.SECONDS) > 65L) {
            val res1 = context.getString(R.string.attachment_video_too_long)
            return MediaError(Objects.requireNonNull(res1))
        }

        // A maxDimension of zero or below disables the size check. A width or height that could
        // not be read is zero and so always fits, e.g. maxDimension 1280 with 1920x1080 fails,
        // with 0x0 passes.
        val fitsBounds = maxDimension <= 0 || width <= maxDimension && height <= maxDimension

        // Attach the original file when its size and format are already supported
        if (fitsBounds && container != null) {
            // Only these container types are attached as-is. Any other type, or a video larger
            // than maxDimension, falls through to transcoding even if the codec would already be
            // usable.
            if (container == "image/jpeg" || container == "image/gif" || container == "image/png" || container == "audio/mp4" || container == "video/mp4") {
                if (Log2.isLoggable(4, "messages.compose.attachments")) {
                    Log2.log(4, "messages.compose.attachments", "video matches supported format. Using direct copy", null)
                }

                val lu = source.createPart(container)
                return WrappedValue(lu)
            }
        }

        // The output goes to the app cache under a random name so concurrent imports never share a
        // file. On failure it is deleted in the catch below; on success the caller owns it.
        val file = File(context.cacheDir, randomFileName() + ".mp4")
        try {
            // The lock serialises transcodes, so only one encoder pipeline runs at a time. unlock
            // sits in its own finally so that a thrown or cancelled transcode still releases the
            // lock before the outer catch runs.
            lock.lock()
            try {
                if (Log2.isLoggable(4, "messages.compose.attachments")) {
                    Log2.log(4, "messages.compose.attachments", "Transcoding video to supported format (" + source.uri + ")", null)
                }

                // This suspends until the transcode listener resumes the continuation. Any failure
                // it reports arrives here as a throw and is turned into a MediaError below.
                transcodeVideo(source, file, listener)
            } finally {
                lock.unlock(null)
            }

            val lu = MediaFile(file, "video/mp4")
            return WrappedValue(lu)
        } catch (e: Throwable) {
            LogUtils.error("messages.compose.attachments", e)
            ByteBufferUtils.delete(file)
            // When the exception carries no message, "-" keeps the error text from ending in a
            // bare colon.
            return MediaError("cannot import video: ".plus(e.message ?: "-"))
        }
    }
}
