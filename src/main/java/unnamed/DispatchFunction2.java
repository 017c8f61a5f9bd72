/*
 * Routes a two-argument Kotlin function call to one of several behaviours chosen by an integer
 * kind, using one payload object captured at construction and cast to whatever type that branch
 * expects. Compose branches take a Composer and a changed-flags Integer, skip when nothing
 * changed, and otherwise draw a dropdown trailing icon, re-enter screen content, or render a
 * cached play or pause icon with a label. Other branches clamp a computed length, fill a dialog
 * builder, or forward text input. Kinds without a branch throw IllegalStateException naming the
 * kind, and every returning branch yields Unit2.INSTANCE except kind 5.
 */
package unnamed;

import androidx.media3.common.Player;

import androidx.work.impl.model.WorkSpec;

import androidx.work.ExistingWorkPolicy;

import androidx.work.WorkManager;

import androidx.work.OneTimeWorkRequest;

import androidx.compose.material3.MaterialTheme;

import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.work.NetworkType;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.work.Constraints;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.core.SetInviteHelpShownWorker;
import com.garvivel.messenger.coreui.dialog.DialogButtonsLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.Modifier;

public final class DispatchFunction2 implements Function2 {
    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance always behaves
     * the same way.
     */
    public final int kind;
    /**
     * Cast inside invoke to the type the selected kind needs, so a payload of the wrong type for
     * its kind fails with ClassCastException only when invoked.
     */
    public final Object payload;

    public DispatchFunction2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        int zero = 0;
        Object payload = this.payload;
        // Only kinds 2, 3, 5, 17, 18, 22 and 26 do work; the listed throwing cases and the
        // unlisted numbers, which fall to default, all throw.
        switch (kind) {
            case 0: {
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
            }
            case 1: {
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
            }
            case 2: {
                // The int state decides whether the trailing icon is drawn expanded.
                MutableIntState controller = (MutableIntState) payload;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // In the changed-flags int, low bits equal to 2 mean no input changed, so the
                // composer may skip this group; otherwise the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The ternary reduces to whether the state's int value is non-zero, because
                    // its false arm compares zero with zero.
                    ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(controller.getIntValue() != 0 ? true : zero != 0, null, composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
            case 3: {
                ChildDetailEditFragment screen = (ChildDetailEditFragment) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The Integer argument is only null-checked above, and the screen is recomposed
                // with flags built from RecomposeFlags.update(1) instead.
                screen.Content(RecomposeFlags.update(1), composer);
                return Unit2.INSTANCE;
            }
            case 4: {
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
            }
            case 5: {
                ScreenContentLambda lambda = (ScreenContentLambda) payload;
                ItemEntry entry = (ItemEntry) first;
                Integer index = (Integer) second;
                // Both arguments are null-checked before the lambda runs, so a null entry or index
                // throws NullPointerException rather than reaching it.
                index.getClass();
                entry.getClass();
                // Negative results are clamped to zero: a lambda result of -5 gives 0L, while 12
                // gives 12L.
                return Math.max(((Number) lambda.invoke(entry, index)).longValue(), 0L);
            }
            case 6: {
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
            }
            case 7: {
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
            }
            case 8: {
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
            }
            case 9: {
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
            }
            case 10: {
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
            }
            case 11: {
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
            }
            case 12: {
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
            }
            case 13: {
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
            }
            case 14: {
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
            }
            case 15: {
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
            }
            case 16: {
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
            }
            case 17: {
                PreferencesFragment panel = (PreferencesFragment) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Same pattern as kind 3: the passed Integer is ignored and fresh update flags are
                // sent to the panel.
                panel.onPhoneOtpChange(RecomposeFlags.update(1), composer);
                return Unit2.INSTANCE;
            }
            case 18: {
                CatalogResult requester = (CatalogResult) payload;
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) first;
                DialogViewBinder builder = (DialogViewBinder) second;
                // Both arguments are null-checked before the builder is touched.
                fragment.getClass();
                builder.getClass();
                builder.setTitleRes(R.string.notifications_disabled_title);
                builder.setMessageRes(R.string.notifications_disabled_message);
                // The positive button runs a DispatchTask3 of kind 20 that captures both the
                // requester and the fragment, so the settings action can use both.
                builder.addPositiveButton(R.string.go_to_notifications_settings, new DispatchTask3(20, requester, fragment), false);
                builder.addCancelButton();
                return Unit2.INSTANCE;
            }
            case 22: {
                PhoneField field = (PhoneField) payload;
                CharSequence formatted = (CharSequence) first;
                CharSequence full = (CharSequence) second;
                // The formatted text is null-checked but unused; only the full text reaches the
                // field.
                formatted.getClass();
                full.getClass();
                field.onInputChanged(full);
                return Unit2.INSTANCE;
            }
            case 23: {
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
            }
            case 24: {
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
            }
            case 26: {
                BannerStyle style = (BannerStyle) payload;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // Same skip test as kind 2, so the icon and label are built only when inputs
                // changed.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BannerStyle playing = BannerStyle.Playing;
                    ImageVector icon;
                    // The Playing style shows a pause glyph and every other style shows a play
                    // glyph.
                    if (style == playing) {
                        icon = QuizPauseIcon.sInstance;
                        // The vector is built on first use and stored in the static field, so
                        // later calls reuse the same ImageVector.
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("QuizPause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                            long c = Alpha.DEFAULT_COLOR;
                            SolidColor solidColor = new SolidColor(c);
                            int fillType = VectorDefaults.fillType;
                            PathBuilder pb = new PathBuilder();
                            pb.moveTo(10.8F, 5.68F);
                            pb.verticalLineTo(18.32F);
                            pb.curveTo(10.8F, 19.52F, 10.293F, 20.0F, 9.013F, 20.0F);
                            pb.horizontalLineTo(5.787F);
                            pb.curveTo(4.507F, 20.0F, 4.0F, 19.52F, 4.0F, 18.32F);
                            pb.verticalLineTo(5.68F);
                            pb.curveTo(4.0F, 4.48F, 4.507F, 4.0F, 5.787F, 4.0F);
                            pb.horizontalLineTo(9.013F);
                            pb.curveTo(10.293F, 4.0F, 10.8F, 4.48F, 10.8F, 5.68F);
                            pb.close();
                            pb.moveTo(20.0F, 5.68F);
                            pb.verticalLineTo(18.32F);
                            pb.curveTo(20.0F, 19.52F, 19.493F, 20.0F, 18.213F, 20.0F);
                            pb.horizontalLineTo(14.987F);
                            pb.curveTo(13.707F, 20.0F, 13.2F, 19.52F, 13.2F, 18.32F);
                            pb.verticalLineTo(5.68F);
                            pb.curveTo(13.2F, 4.48F, 13.716F, 4.0F, 14.987F, 4.0F);
                            pb.horizontalLineTo(18.213F);
                            pb.curveTo(19.493F, 4.0F, 20.0F, 4.48F, 20.0F, 5.68F);
                            pb.close();
                            // The path nodes come from the PathBuilder above: two closed rounded
                            // rectangles on the 24 by 24 viewport.
                            ImageVectorBuilder.addPath(builder, (ArrayList) pb.getNodes(), 1, solidColor, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                            icon = builder.build();
                            QuizPauseIcon.sInstance = icon;
                        }
                    } else {
                        // Same lazy build-and-cache as the pause icon, under its own static field.
                        icon = QuizPlayIcon.sInstance;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("QuizPlay", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                            long c = Alpha.DEFAULT_COLOR;
                            SolidColor solidColor = new SolidColor(c);
                            int fillType = VectorDefaults.fillType;
                            // This path is built as an explicit node list instead of a
                            // PathBuilder: one closed rounded triangle.
                            ArrayList list = new ArrayList<>(32);
                            list.add(new PathNode.MoveTo(4.5F, 17.009F));
                            list.add(new PathNode.VerticalTo(6.991F));
                            list.add(new PathNode.CurveTo(4.5F, 4.743F, 6.89F, 3.301F, 8.881F, 4.348F));
                            list.add(new PathNode.LineTo(18.403F, 9.357F));
                            list.add(new PathNode.CurveTo(20.532F, 10.477F, 20.532F, 13.523F, 18.403F, 14.643F));
                            list.add(new PathNode.LineTo(8.881F, 19.652F));
                            list.add(new PathNode.CurveTo(6.89F, 20.699F, 4.5F, 19.257F, 4.5F, 17.009F));
                            list.add(PathNode.Close.INSTANCE);
                            ImageVectorBuilder.addPath(builder, list, 0, solidColor, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                            icon = builder.build();
                            QuizPlayIcon.sInstance = icon;
                        }
                    }
                    int hash;
                    int resId;
                    // The label follows the same style test as the icon, so the text always
                    // matches the glyph shown.
                    if (style == playing) {
                        hash = -1995255901;
                        resId = R.string.quiz_stop;
                    } else {
                        hash = -1995254621;
                        resId = R.string.quiz_play;
                    }
                    // The integer key and resource id are resolved through the composer into the
                    // label string.
                    String label = LogUtils.groupedString(hash, resId, composer, composer, false);
                    // The label is passed with the icon, and the icon is padded by Spacing.SMALL.
                    Icon2.show(0, 8, 0L, composer, icon, Padding.apply(Modifier.Companion, Spacing.SMALL), label);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
            case 28: {
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
            }
            // Unlisted kinds, including 19 to 21, 25 and 27, land here.
            default: {
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
            }
        }
    }

    // The middle argument is not used.
    public DispatchFunction2(Object payload, int ignored, int kind) {
        // Argument order differs from the two-argument constructor: payload comes first and kind
        // last.
        this.kind = kind;
        this.payload = payload;
    }
}
