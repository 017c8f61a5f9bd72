/*
 * Groups unrelated static helpers: color-role, alpha, size and shape constants, two composables
 * that show a contact's status and birth details, a view-translation animator, and three int math
 * routines that check their input. Both composables follow one pattern. They build a bitmask of
 * which arguments changed, skip the body when none did, otherwise emit a column of layout nodes,
 * and finally register a restart object that can re-run them with the same arguments. The animator
 * and math helpers share no state with the rest.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.reflect.KClass;
import kotlin.time.Duration;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;

import java.math.RoundingMode;
import java.util.Map;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function2;

/**
 * Declared abstract and holds only static members, so it acts as a namespace rather than an
 * object.
 */
public abstract class BitMath {
    /**
     * Several constants below are copied from earlier fields. Static initializers run top to
     * bottom, so a copying field must stay below the field it reads, and changing a root role such
     * as onSurfaceRole also changes disabledTextRole, disabledIconRole and iconRole.
     */
    public static final ColorKeyToken surfaceRole = ColorKeyToken.Surface;
    public static final float fullWeight = 1.0F;
    public static final ColorKeyToken onSurfaceRole = ColorKeyToken.OnSurface;
    /**
     * Alpha values are fractions of full opacity, so 0.38 keeps 38 percent and 0.12 keeps 12
     * percent.
     */
    public static final float disabledTextAlpha = 0.38F;
    public static final ColorKeyToken disabledTextRole = onSurfaceRole;
    public static final float disabledContainerAlpha = 0.12F;
    public static final ColorKeyToken disabledIconRole = disabledTextRole;
    public static final float disabledIconAlpha = 0.38F;
    /**
     * containerRole, unselectedContainerRole and disabledContainerRole all resolve to
     * SurfaceContainerHighest through this chain of assignments.
     */
    public static final ColorKeyToken surfaceContainerRole = ColorKeyToken.SurfaceContainerHighest;
    public static final float disabledSurfaceAlpha = 0.38F;
    public static final ColorKeyToken containerRole = surfaceContainerRole;
    public static final ColorKeyToken iconRole = disabledIconRole;
    public static final CornerShape defaultShape = CornerShape.CornerFull;
    /**
     * Sizes are stored as bare floats with no unit attached.
     */
    public static final float extraLargeSize = 28.0F;
    public static final ColorKeyToken onPrimaryRole = ColorKeyToken.OnPrimary;
    public static final float mediumSize = 24.0F;
    public static final ColorKeyToken onPrimaryContainerRole = ColorKeyToken.OnPrimaryContainer;
    public static final ColorKeyToken primaryRole = ColorKeyToken.Primary;
    public static final float largeContainerSize = 40.0F;
    public static final float mediumContainerSize = 32.0F;
    public static final float outlineWidth = 2.0F;
    public static final CornerShape containerShape = defaultShape;
    public static final float extraLargeContainerSize = 52.0F;
    public static final ColorKeyToken outlineRole = ColorKeyToken.Outline;
    public static final ColorKeyToken selectedOutlineRole = outlineRole;
    public static final float smallSize = 16.0F;
    public static final ColorKeyToken unselectedContainerRole = containerRole;
    public static final ColorKeyToken disabledContainerRole = unselectedContainerRole;

    /**
     * Renders a full-width, centered column holding a row of two equal-weight pill chips and, when
     * a status applies, an important banner below. The first chip shows the time since the contact
     * was added and the second shows the number of shared contacts. The elapsed time is taken from
     * System.currentTimeMillis() during composition, so it only advances when this function
     * recomposes.
     */
    public static final void ContactStatusSection(Gender gender, long sinceMillis, int commonContactCount, boolean deleted,
            boolean blocked, boolean deletedByChild, boolean accountDeleted, Modifier modifier, Composer composer,
            int changed) {
        // The restart group spans the whole body, and the matching endRestartGroup below runs
        // whether the body executes or is skipped.
        composer.startRestartGroup(-172767513);
        // the modifier slot is always flagged as using its default value
        int dirty = changed | (composer.changed(gender == null ? -1 : gender.ordinal()) ? 4 : 2)
                | (composer.changed(sinceMillis) ? 32 : 16) | (composer.changed(commonContactCount) ? 256 : 128)
                | (composer.changed(deleted) ? 2048 : 1024) | (composer.changed(blocked) ? 16384 : 8192)
                | (composer.changed(deletedByChild) ? 131072 : 65536)
                | (composer.changed(accountDeleted) ? 1048576 : 524288) | 0xc00000;
        Modifier usedModifier;
        // Each argument owns a 3-bit field where 4 means changed and 2 means unchanged. The masked
        // value equals 0x492492 only when every field holds 2 and the low force bit is clear, and
        // only then is the body skipped.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Duration.Companion timeFormatter = Durations.companion;
            // Elapsed duration is now minus sinceMillis, e.g. a contact added one hour ago gives
            // 3,600,000 ms before formatting.
            String elapsed = TimeFormatter.formatElapsed(context,
                    DurationMath.toDuration(System.currentTimeMillis() - sinceMillis, DurationUnit.MILLISECONDS));
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            Modifier emptyModifier = Modifier.Companion;
            // The column is built from a fresh full-width modifier, and the modifier argument is
            // not applied to it.
            Modifier columnModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally,
                    composer, 48);
            long columnHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high and low halves, e.g.
            // 0x0000000100000002 becomes 3.
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
            // A node is created while the composer is inserting new content; on recomposition the
            // existing node is reused instead.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The column and the row below each set measure policy, locals, key hash and modifier
            // in the same order. Each owns one node, and the two endNode calls close them in
            // reverse order.
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
            NodeUpdater.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materializedColumn);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // Lays the two chips side by side from the start edge, vertically centered.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            long rowHash = composer.getCompositeKeyHashCode();
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            LayoutHelpers.setKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materializedRow);
            String sinceText = StringResources.formattedString(R.string.parent_child_contact_since,
                    new Object[]{elapsed}, composer);
            ProvidableCompositionLocal themeKey = ThemeLocals.localTheme;
            TextStyle sinceStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodySmall();
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Both chips get weight 1 with fill on, so the row width is split evenly between them.
            // Outer horizontal padding (4 here, 6 for the second chip) comes before the
            // surfaceVariant pill background, and inner 8 by 4 padding sits inside the colored
            // area.
            Modifier sinceModifier = PaddingModifiers.paddingSymmetric(
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 4.0F, 0.0F, 2);
            long chipColor = ThemeColorReads.surfaceVariant((MaterialTheme.Values) composer.consume(themeKey));
            RoundedCornerShape pillShape = Shapes.pill;
            PlainText.text(sinceText,
                    PaddingModifiers.padding(BackgroundModifiers.background(sinceModifier, chipColor, pillShape), 8.0F,
                            4.0F),
                    0L, 0L, null, null, null, new TextAlign(3), 2, sinceStyle, 0L, composer, 0, 3072, 450044);
            String commonTemplate = StringResources.string(R.string.msg_parent_child_contact_common_contacts, composer);
            long[] emptyLongs = EmptyArrays.longs;
            ItemRegistry params = new ItemRegistry();
            params.put("count", commonContactCount);
            // The count is passed to the template under the key "count", so the wording for values
            // such as 0, 1 or 5 is decided by the template, not here.
            String commonText = MessageFormatter.format(commonTemplate, params, composer);
            TextStyle commonStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodySmall();
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            StyledText.text(commonText,
                    PaddingModifiers.padding(BackgroundModifiers.background(PaddingModifiers.paddingSymmetric(
                            new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 6.0F, 0.0F, 2),
                            ThemeColorReads.surfaceVariant((MaterialTheme.Values) composer.consume(themeKey)), pillShape), 8.0F, 4.0F),
                    0L, null, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, commonStyle,
                    composer, 0, 0, 130044);
            // Closes the row node; the banner that follows is placed directly in the column.
            composer.endNode();
            String statusText;
            // Status text is chosen in priority order: account deleted, then deleted by the child,
            // then deleted by the contact, then blocked, else none. For example, deleted true,
            // deletedByChild false and blocked true yields the deleted-by-contact text, and
            // blocked is not shown.
            if (accountDeleted) {
                composer.startReplaceGroup(-1746450617);
                // Only this message varies by gender; dirty & 0xe passes on the gender argument's
                // change bits.
                statusText = GenderFormatter.stringForGender(gender, R.string.msg_parent_child_contact_account_deleted,
                        composer, dirty & 0xe);
                composer.endReplaceGroup();
            } else {
                int groupKey;
                int resId;
                if (deleted && deletedByChild) {
                    groupKey = -1746445829;
                    resId = R.string.parent_child_contact_deleted_by_child;
                    statusText = InlineHelpers.groupedString(groupKey, resId, composer, composer, false);
                } else if (deleted) {
                    groupKey = -1746441731;
                    resId = R.string.parent_child_contact_deleted_by_contact;
                    statusText = InlineHelpers.groupedString(groupKey, resId, composer, composer, false);
                } else if (!blocked) {
                    // An empty replace group keeps the group structure parallel to the other
                    // branches when no status applies.
                    composer.startReplaceGroup(1695078720);
                    composer.endReplaceGroup();
                    statusText = null;
                } else {
                    groupKey = -1746437678;
                    resId = R.string.parent_child_contact_blocked;
                    statusText = InlineHelpers.groupedString(groupKey, resId, composer, composer, false);
                }
            }
            if (statusText != null) {
                composer.startReplaceGroup(1695130336);
                // Horizontal padding for the banner is read through a grouped dimension lookup
                // rather than a literal.
                float horizontalPadding = ComposeInlines.groupedDimension(427882619, 427885958, composer, composer,
                        false);
                composer.endReplaceGroup();
                Modifier bannerModifier = PaddingModifiers.paddingSides(
                        PaddingModifiers.padding(emptyModifier, horizontalPadding, 0.0F), 0.0F, 12.0F, 0.0F, 4.0F, 5);
                Banners.banner(BannerLevel.Important, statusText, bannerModifier, null, composer, 6, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1695381157);
                composer.endReplaceGroup();
            }
            composer.endNode();
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // The scope is null when nothing read in the body can invalidate it. Otherwise it stores
        // the arguments, including the modifier actually used, so this composable can re-run on
        // its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContactStatusRestart(gender, sinceMillis, commonContactCount, deleted, blocked,
                    deletedByChild, accountDeleted, usedModifier, changed));
        }
    }

    /**
     * Shows a centered column containing a square avatar, the name, either a birthday greeting or
     * a birth-date line, and, when known, a member-since line. Unlike ContactStatusSection, it
     * applies the caller's modifier to the column.
     */
    public static final void ContactBirthInfo(String name, Gender gender, LocalDate birthDate, long memberSince,
            Option avatar, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-134483645);
        int dirty;
        // A change bit is computed for a parameter only when its 3-bit field in the caller's mask
        // is zero, meaning the caller has not already settled whether it changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(gender == null ? -1 : gender.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(birthDate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(memberSince) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(avatar) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // The 0x12493 mask keeps the unchanged bit of each of the six fields plus the force bit.
        // The body is skipped only when all six report unchanged.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally,
                    composer, 48);
            long columnHash = composer.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materializedColumn);
            // aspectRatio 1 on a full-width modifier makes the avatar a square whose side equals
            // the column width. dirty >> 12 & 0xe moves the avatar's change bits into the first
            // argument position.
            AvatarImages.image(avatar,
                    ComposeInlines.aspectRatio(1.0F, SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), true),
                    null, null, true, composer, dirty >> 12 & 0xe | 0x6000, 12);
            PlainText.text(name, null, 0L, 0L, null, null, null, null, 0, ThemeAccess.typography(composer).nameStyle,
                    0L, composer, dirty & 0xe, 0, 458750);
            // The date comes from the system clock at each composition, so the birthday branch
            // switches only when the function recomposes after the day changes.
            LocalDate today = LocalDate.now();
            if (TimeFormatter.isBirthday(today, birthDate)) {
                composer.startReplaceGroup(1948600824);
                String template = StringResources.string(R.string.msg_birthday, composer);
                long[] emptyLongs = EmptyArrays.longs;
                ItemRegistry params = new ItemRegistry();
                // Counts whole years from birth to today, so a birth date twelve years and 364
                // days ago yields 12.
                params.put("age", (int) birthDate.until(today, ChronoUnit.YEARS));
                params.put("gender", GenderFormatter.forGender(gender));
                String text = MessageFormatter.format(template, params, composer);
                TextStyle bodyStyle = ThemeAccess.typography(composer).getBodyLarge();
                // Birthday text is tinted with the theme's primary color, while the ordinary
                // birth-date line keeps the default color.
                StyledText.text(text, null, ThemeColorReads.primary(ThemeAccess.colors(composer)), null, 0L, null, null, 0L, null,
                        new TextAlign(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130042);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1949010148);
                String template = StringResources.string(R.string.msg_birthdate, composer);
                long[] emptyLongs = EmptyArrays.longs;
                ItemRegistry params = new ItemRegistry();
                params.put("age", (int) birthDate.until(today, ChronoUnit.YEARS));
                // The date uses the localized MEDIUM style of the default locale, so month naming
                // and field order follow device settings.
                String formattedDate = birthDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
                params.put("dateOfBirth", formattedDate);
                params.put("gender", GenderFormatter.forGender(gender));
                String text = MessageFormatter.format(template, params, composer);
                TextStyle bodyStyle = ThemeAccess.typography(composer).getBodyLarge();
                StyledText.text(text, null, 0L, null, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0,
                        null, bodyStyle, composer, 0, 0, 130046);
                composer.endReplaceGroup();
            }
            // A memberSince of zero or less is treated as absent and hides the line. An empty
            // replace group keeps both branches structurally alike.
            if (memberSince > 0L) {
                composer.startReplaceGroup(1949477318);
                long elapsedMillis = System.currentTimeMillis() - memberSince;
                Context context = (Context) composer.consume(AndroidLocals.localContext);
                Duration.Companion timeFormatter = Durations.companion;
                String text = StringResources.formattedString(R.string.member_since, new Object[]{
                        TimeFormatter.formatElapsed(context,
                                DurationMath.toDuration(elapsedMillis, DurationUnit.MILLISECONDS))}, composer);
                TextStyle bodyStyle = ThemeAccess.typography(composer).getBodyLarge();
                StyledText.text(text, null, ThemeColorReads.secondary(ThemeAccess.colors(composer)), null, 0L, new FontStyle(1), null,
                        0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131034);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1949891509);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContactBirthInfoRestart(name, gender, birthDate, memberSince, avatar, modifier, changed));
        }
    }

    /**
     * Adds in 64 bits and checks that the narrowed int round-trips. For example, Integer.MAX_VALUE
     * + 1 gives 2147483648, which narrows to -2147483648, differs, and throws.
     */
    public static int checkedAdd(int a, int b) {
        long result = (long) a + b;
        int narrowed = (int) result;
        if ((result == narrowed ? 1 : 0) == 0) {
            throw new ArithmeticException(InlineHelpers.concat("overflow: checkedAdd(", a, ", ", b, ")"));
        }
        return narrowed;
    }

    /**
     * Sets the view's start translation at once and returns an animator moving it to endX and
     * endY, or null when start and end coincide. Callers must handle a null result.
     */
    public static ObjectAnimator animateTranslation(View view, TransitionValues transitionValues, int viewPosX,
            int viewPosY, float startX, float startY, float endX, float endY, TimeInterpolator interpolator,
            Callback callback) {
        float fromX;
        float fromY;
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        // A position stored under transition_position on the transition view takes precedence over
        // startX and startY.
        int[] position = (int[]) transitionValues.view.getTag(R.id.transition_position);
        if (position == null) {
            fromX = startX;
            fromY = startY;
        } else {
            // Converts the stored position into a translation relative to the view, e.g. position
            // 100, viewPosX 60 and translationX 5 give fromX 45.
            fromX = (position[0] - viewPosX) + translationX;
            fromY = (position[1] - viewPosY) + translationY;
        }
        // The translation is applied before any animator exists, so the view already sits at its
        // start even when null is returned.
        view.setTranslationX(fromX);
        view.setTranslationY(fromY);
        if (fromX == endX && fromY == endY) {
            return null;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, fromX, endX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, fromY, endY));
        // The listener keeps the translations read on entry. It is handed to the callback before
        // being attached to the animator.
        TranslationAnimatorListener translationAnimatorListener = new TranslationAnimatorListener(view,
                transitionValues.view, translationX, translationY);
        callback.accept(translationAnimatorListener);
        animator.addListener(translationAnimatorListener);
        animator.setInterpolator(interpolator);
        return animator;
    }

    /**
     * Integer division rounded toward positive infinity; a zero divisor throws
     * ArithmeticException.
     */
    public static int divideCeiling(int dividend, int divisor) {
        RoundingMode mode = RoundingMode.CEILING;
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java truncates toward zero, so the remainder carries the dividend's sign, e.g. -7 / 2
        // gives quotient -3 and remainder -1.
        int quotient = dividend / divisor;
        int remainder = dividend - divisor * quotient;
        if (remainder != 0) {
            boolean exact = true;
            // +1 or -1 depending on the sign of the exact quotient
            int signum = (dividend ^ divisor) >> 31 | 1;
            switch (mode) {
                case UNNECESSARY:
                    MathChecks.checkRoundingUnnecessary(remainder != 0 ? false : exact);
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (signum < 0) {
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                // With mode fixed to CEILING, a positive exact quotient with a remainder is bumped
                // up by one. For example, 7 / 2 gives 3 + 1 = 4, while -7 / 2 stays -3, which is
                // already the ceiling of -3.5.
                case CEILING:
                    if (signum > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        int absRemainder = Math.abs(remainder);
                        // The value equals twice the absolute remainder minus the absolute
                        // divisor, so its sign shows whether the remainder is above, at or below
                        // half the divisor; e.g. remainder 3 with divisor 4 gives 2.
                        int cmpRemHalfDivisor = absRemainder - (Math.abs(divisor) - absRemainder);
                        if (cmpRemHalfDivisor == 0) {
                            RoundingMode halfUp = RoundingMode.HALF_UP;
                            RoundingMode halfEven = RoundingMode.HALF_EVEN;
                            return quotient;
                        }
                        if (cmpRemHalfDivisor > 0) {
                            break;
                        }
                        return quotient;
                    }
                default:
                    throw new AssertionError();
            }
            // Moves one step away from zero in the direction of the exact quotient's sign.
            quotient += signum;
        }
        return quotient;
    }

    public static float getExtraLargeSize() {
        return extraLargeSize;
    }

    public static float getOutlineWidth() {
        return outlineWidth;
    }

    /**
     * Returns log base 2 of x when x is a positive power of two, e.g. 8 gives 3.
     */
    public static int log2Exact(int x) {
        RoundingMode mode = RoundingMode.UNNECESSARY;
        if (x > 0) {
            boolean exact = true;
            switch (mode) {
                case UNNECESSARY:
                    // x & (x - 1) clears the lowest set bit, so it is zero only for powers of two,
                    // e.g. 8 & 7 is 0 while 6 & 5 is 4. The result of the test goes to
                    // checkRoundingUnnecessary.
                    MathChecks.checkRoundingUnnecessary(x > 0 & ((x - 1 & x) != 0 ? false : exact));
                    break;
                case DOWN:
                case FLOOR:
                    break;
                case UP:
                case CEILING:
                    // Ceiling log via the bit length of x - 1, e.g. x = 5 gives 4, 29 leading
                    // zeros, and 32 - 29 = 3.
                    return 32 - Integer.numberOfLeadingZeros(x - 1);
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        int numberOfLeadingZeros = Integer.numberOfLeadingZeros(x);
                        return 31 - numberOfLeadingZeros + (~~((-1257966797 >>> numberOfLeadingZeros) - x) >>> 31);
                    }
                default:
                    throw new AssertionError();
            }
            // The floor log is the index of the highest set bit, e.g. 8 has 28 leading zeros and
            // gives 3.
            return 31 - Integer.numberOfLeadingZeros(x);
        }
        // Non-positive input is reported through ArgumentChecks.fail with a message containing x.
        ArgumentChecks.fail(StringJoins.join(x, "x (", ") must be > 0"));
        return 0;
    }
}
