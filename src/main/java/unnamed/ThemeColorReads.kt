/*
 * Turns material3 colour slots into raw 64-bit Color patterns for Java callers. Each member is a
 * stateless @JvmStatic reader, so Java calls ThemeColorReads.primary(x) without INSTANCE, and Java
 * picks the overload by whether the caller holds the theme values or just a ColorScheme. The
 * Values overload goes through theme.colorScheme and reads the same slot, so both overloads give
 * the same long for a theme and its own scheme. Each call reads the scheme afresh; nothing is
 * cached.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme

/**
 * The colour slots of the material3 theme (MaterialTheme.Values, consumed from ThemeLocals, or its
 * ColorScheme) as the packed Color longs the compiled screens pass on; Java can't call
 * ColorScheme's mangled getters.
 */
object ThemeColorReads {
    /**
     * Color.value is a ULong, and toLong keeps every bit, so nothing is rounded. For an opaque
     * sRGB colour such as Color(0xFF000000), the ARGB word sits in the high 32 bits, giving
     * 0xFF00000000000000. As a Long that is negative; the sign means nothing, and the long must be
     * passed on as it is.
     */
    @JvmStatic fun primary(theme: MaterialTheme.Values): Long = theme.colorScheme.primary.value.toLong()
    /**
     * Kotlin checks non-null parameters on entry, so a null scheme passed from Java throws a
     * NullPointerException before any slot is read.
     */
    @JvmStatic fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
    @JvmStatic fun onPrimary(theme: MaterialTheme.Values): Long = theme.colorScheme.onPrimary.value.toLong()
    @JvmStatic fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()
    @JvmStatic fun primaryContainer(theme: MaterialTheme.Values): Long = theme.colorScheme.primaryContainer.value.toLong()
    @JvmStatic fun primaryContainer(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()
    /**
     * This slot, onSecondary and onSecondaryContainer take only the theme values, so a caller must
     * hold MaterialTheme.Values, not a ColorScheme, to read them here.
     */
    @JvmStatic fun onPrimaryContainer(theme: MaterialTheme.Values): Long = theme.colorScheme.onPrimaryContainer.value.toLong()
    @JvmStatic fun secondary(theme: MaterialTheme.Values): Long = theme.colorScheme.secondary.value.toLong()
    @JvmStatic fun secondary(scheme: ColorScheme): Long = scheme.secondary.value.toLong()
    @JvmStatic fun onSecondary(theme: MaterialTheme.Values): Long = theme.colorScheme.onSecondary.value.toLong()
    @JvmStatic fun secondaryContainer(theme: MaterialTheme.Values): Long = theme.colorScheme.secondaryContainer.value.toLong()
    @JvmStatic fun secondaryContainer(scheme: ColorScheme): Long = scheme.secondaryContainer.value.toLong()
    @JvmStatic fun onSecondaryContainer(theme: MaterialTheme.Values): Long = theme.colorScheme.onSecondaryContainer.value.toLong()
    @JvmStatic fun tertiary(theme: MaterialTheme.Values): Long = theme.colorScheme.tertiary.value.toLong()
    @JvmStatic fun tertiary(scheme: ColorScheme): Long = scheme.tertiary.value.toLong()
    @JvmStatic fun background(theme: MaterialTheme.Values): Long = theme.colorScheme.background.value.toLong()
    @JvmStatic fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()
    @JvmStatic fun surface(theme: MaterialTheme.Values): Long = theme.colorScheme.surface.value.toLong()
    @JvmStatic fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()
    @JvmStatic fun onSurface(theme: MaterialTheme.Values): Long = theme.colorScheme.onSurface.value.toLong()
    @JvmStatic fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
    @JvmStatic fun surfaceVariant(theme: MaterialTheme.Values): Long = theme.colorScheme.surfaceVariant.value.toLong()
    @JvmStatic fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()
    @JvmStatic fun onSurfaceVariant(theme: MaterialTheme.Values): Long = theme.colorScheme.onSurfaceVariant.value.toLong()
    @JvmStatic fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
    @JvmStatic fun surfaceContainer(theme: MaterialTheme.Values): Long = theme.colorScheme.surfaceContainer.value.toLong()
    @JvmStatic fun surfaceContainer(scheme: ColorScheme): Long = scheme.surfaceContainer.value.toLong()
    /**
     * No fallback or alpha change is applied: the reader returns exactly the slot the scheme
     * holds.
     */
    @JvmStatic fun surfaceContainerHighest(theme: MaterialTheme.Values): Long = theme.colorScheme.surfaceContainerHighest.value.toLong()
    @JvmStatic fun surfaceContainerHighest(scheme: ColorScheme): Long = scheme.surfaceContainerHighest.value.toLong()
    @JvmStatic fun outline(theme: MaterialTheme.Values): Long = theme.colorScheme.outline.value.toLong()
    @JvmStatic fun outline(scheme: ColorScheme): Long = scheme.outline.value.toLong()
    @JvmStatic fun outlineVariant(theme: MaterialTheme.Values): Long = theme.colorScheme.outlineVariant.value.toLong()
    @JvmStatic fun outlineVariant(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()
    @JvmStatic fun error(theme: MaterialTheme.Values): Long = theme.colorScheme.error.value.toLong()
    @JvmStatic fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()
    @JvmStatic fun onError(theme: MaterialTheme.Values): Long = theme.colorScheme.onError.value.toLong()
    @JvmStatic fun onError(scheme: ColorScheme): Long = scheme.onError.value.toLong()
    @JvmStatic fun errorContainer(theme: MaterialTheme.Values): Long = theme.colorScheme.errorContainer.value.toLong()
    @JvmStatic fun errorContainer(scheme: ColorScheme): Long = scheme.errorContainer.value.toLong()
    @JvmStatic fun onErrorContainer(theme: MaterialTheme.Values): Long = theme.colorScheme.onErrorContainer.value.toLong()
    @JvmStatic fun onErrorContainer(scheme: ColorScheme): Long = scheme.onErrorContainer.value.toLong()
    @JvmStatic fun scrim(theme: MaterialTheme.Values): Long = theme.colorScheme.scrim.value.toLong()
    @JvmStatic fun scrim(scheme: ColorScheme): Long = scheme.scrim.value.toLong()
    /**
     * The result is a copy of the bits, not a live reference, so a later theme change reaches a
     * caller only when it calls again.
     */
    @JvmStatic fun onBackground(theme: MaterialTheme.Values): Long = theme.colorScheme.onBackground.value.toLong()
    @JvmStatic fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()
}
