package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;

import coil3.request.CachePolicy;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

/*
 * ParentNotifications' ContentCard, set aside: this file stays out of the build. ParentNotifications is R8's merge of
 * many small classes' static members. No live file calls ContentCard: its callers are QuizContentLambda (which no file
 * creates), its own restart lambda UpdateLambda (created only here) and ChatCallLambdaSetAside (set aside). It needs
 * more than small mends: AsyncImages (extraKey, asyncImage), DefaultTransition, MediaUiKt.flagKey,
 * ByteBufferUtils.createDefault and Frame.data() are missing, and FrameTarget is passed to ImageRequest.Builder.target,
 * which takes a coil Target. The lines are ParentNotifications' own, unchanged; UpdateLambda returns with them.
 */
final class ParentNotificationsSetAside {
    private ParentNotificationsSetAside() {
    }

    /**
     * Composable image card. The dirty ints hold two bits per parameter: changed/unchanged, or
     * static when the default mask says the argument was omitted.
     */
    public static final void ContentCard(Frame frame, Modifier modifier2, Alignment alignment, boolean enabled, ColorFilter clickHandler2, Composer composer, int changedFlags, int defaultFlags) {
        frame.getClass();
        composer.startRestartGroup(200042256);
        int dirty = (composer.changed(frame) ? 4 : 2) | changedFlags;
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(modifier2) ? 32 : 16;
        }
        int dirty2 = dirty | 0x180;
        int enabledDefault = defaultFlags & 8;
        if (enabledDefault != 0) {
            dirty2 = dirty | 0xd80;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty2 |= composer.changed(enabled) ? 2048 : 1024;
        }
        int dirty3 = dirty2 | 0x6000;
        int clickDefault = defaultFlags & 0x20;
        int dirty4;
        ColorFilter onClick;
        if (clickDefault != 0) {
            dirty4 = dirty2 | 0x36000;
            onClick = clickHandler2;
        } else {
            onClick = clickHandler2;
            dirty4 = dirty3 | (composer.changed(clickHandler2) ? 131072 : 65536);
        }
        Alignment alignment2;
        // Skips the body only when every parameter is known unchanged and recomposition is not
        // forced.
        if (composer.shouldExecute((0x12493 & dirty4) != 74898, dirty4 & 1)) {
            Alignment center = Alignment.Companion.getCenter();
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (clickDefault != 0) {
                onClick = null;
            }
            int frameDirty = dirty4 & 0xe | dirty4 >> 6 & 0x70;
            Context context = (Context) composer.consume(ResourcesKey.LOCAL_CONTEXT);
            boolean inPreview = (Boolean) composer.consume(Locals.previewMode);
            boolean disableAnimations = enabled || inPreview;
            boolean shouldInvalidate = ((frameDirty & 0xe ^ 6) > 4 && composer.changed(frame) || (frameDirty & 6) == 4) | composer.changed(disableAnimations);
            Object rememberedValue = composer.rememberedValue();
            // The image request is rebuilt only when the frame or the enabled/preview flag
            // changes, or on first composition; otherwise the remembered request is reused.
            if (shouldInvalidate || rememberedValue == Empty.INSTANCE) {
                boolean diskCacheFlag = enabled || inPreview;
                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                builder.getExtras().set(MediaUiKt.flagKey, Boolean.FALSE);
                builder.getExtras().set(AsyncImages.extraKey, ByteBufferUtils.createDefault());
                ImageRequests_androidKt.transitionFactory(builder, new DefaultTransition());
                builder.data(frame.data());
                builder.fetcherFactory(ComponentTypes.frameKey, KotlinReflection.createKClass(FrameTarget.class));
                builder.target(new FrameTarget(frame));
                ImageRequests_androidKt.allowHardware(builder, MediaUiKt.isAtLeastPie());
                MediaUiKt.setMemoryCacheEnabled(builder, true);
                // Disk caching follows enabled-or-preview, while memory caching is always on.
                MediaUiKt.setDiskCachePolicy(builder, diskCacheFlag);
                builder.memoryCachePolicy(CachePolicy.ENABLED);
                rememberedValue = builder.build();
                composer.updateRememberedValue(rememberedValue);
            }

            ImageRequest imageRequest = (ImageRequest) rememberedValue;
            int shifted = dirty4 << 3;
            alignment2 = center;
            AsyncImages.asyncImage(imageRequest, alignment2, modifier2, false, null, onClick, composer, shifted & 0x380 | 0xc30 | shifted & 0x380000, 48);
        } else {
            composer.skipToGroupEnd();
            alignment2 = alignment;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Stores a lambda holding the same arguments so the card can recompose on its own
            // later.
            restartScope.updateScope(new UpdateLambda(frame, modifier2, alignment2, enabled, onClick, changedFlags, defaultFlags));
        }
    }
}
