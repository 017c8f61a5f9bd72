package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * AppHelpers' set-aside members. This file stays OUT of the build: AppHelpers' own lines,
 * unchanged. The colour-token aliases are Material 3's colour scheme keys as an enum
 * (ColorKeyToken), which the served material3 holds as an object of int keys; nothing reads them.
 * parseFontFamily (it calls AppHelpers' readCertificates and skipSubtree) is a copy of
 * androidx.core's font family XML parser from a later version than the one served here: its
 * provider fallbacks (the fontFamilyFallback styleable, FontRequest with a fallback family, a
 * provider entry of several requests) are in no served androidx.core, and nothing calls it.
 */
final class AppHelpersSetAside {
    public static final ColorKeyToken onSurfaceVariantColor;
    public static final ColorKeyToken primaryColor;
    public static final ColorKeyToken surfaceContainerHighestColor;
    public static final ColorKeyToken onSurfaceColor;
    public static final float disabledTextAlpha;
    public static final ColorKeyToken disabledTextColor;
    public static final float disabledIconAlpha;
    public static final ColorKeyToken disabledIconColor;
    public static final float disabledBorderAlpha;
    public static final ColorKeyToken disabledBorderColor;
    public static final float disabledTrackAlpha;
    public static final ColorKeyToken disabledTrackColor;
    public static final float disabledHandleAlpha;
    public static final ColorKeyToken disabledHandleColor;
    public static final float disabledStateAlpha;
    public static final ColorKeyToken errorColor;
    public static final ColorKeyToken errorContainerColor;
    public static final ColorKeyToken inactiveHandleColor;
    public static final ColorKeyToken errorIndicatorColor;
    public static final ColorKeyToken outlineVariantColor;
    public static final ColorKeyToken secondaryErrorColor;
    public static final ColorKeyToken onErrorColor;
    public static final ColorKeyToken primaryContainerColor;
    public static final ColorKeyToken surfaceColor;
    public static final ColorKeyToken primaryAccentColor;
    public static final ColorKeyToken onPrimaryColor;
    public static final ColorKeyToken inverseSurfaceColor;
    public static final ColorKeyToken inverseOnSurfaceColor;
    public static final ColorKeyToken surfaceVariantColor;
    public static final ColorKeyToken scrimColor;
    public static final ColorKeyToken shadowColor;
    public static final ColorKeyToken tertiaryColor;
    public static final ColorKeyToken onTertiaryColor;
    public static final ColorKeyToken surfaceBrightColor;
    public static final ColorKeyToken surfaceDimColor;
    public static final ColorKeyToken outlineColor;

    static {
        // Most tokens below alias a field set earlier in this block, so each one resolves to one
        // of four base tokens. For example, outlineColor and scrimColor both end at
        // OnSurfaceVariant, surfaceColor at OnSurface, onErrorColor at Error, and
        // primaryAccentColor at Primary.
        onSurfaceVariantColor = ColorKeyToken.OnSurfaceVariant;
        primaryColor = ColorKeyToken.Primary;
        surfaceContainerHighestColor = ColorKeyToken.SurfaceContainerHighest;
        onSurfaceColor = ColorKeyToken.OnSurface;
        // Every disabled alpha is the same 0.38, so all disabled parts draw at one opacity.
        disabledTextAlpha = 0.38F;
        disabledTextColor = onSurfaceColor;
        disabledIconAlpha = 0.38F;
        disabledIconColor = disabledTextColor;
        disabledBorderAlpha = 0.38F;
        disabledBorderColor = disabledIconColor;
        disabledTrackAlpha = 0.38F;
        disabledTrackColor = disabledBorderColor;
        disabledHandleAlpha = 0.38F;
        disabledHandleColor = disabledTrackColor;
        disabledStateAlpha = 0.38F;
        errorColor = ColorKeyToken.Error;
        errorContainerColor = errorColor;
        inactiveHandleColor = disabledHandleColor;
        errorIndicatorColor = errorContainerColor;
        outlineVariantColor = onSurfaceVariantColor;
        secondaryErrorColor = errorIndicatorColor;
        onErrorColor = secondaryErrorColor;
        primaryContainerColor = primaryColor;
        surfaceColor = inactiveHandleColor;
        primaryAccentColor = primaryContainerColor;
        onPrimaryColor = outlineVariantColor;
        inverseSurfaceColor = onPrimaryColor;
        inverseOnSurfaceColor = inverseSurfaceColor;
        surfaceVariantColor = surfaceColor;
        scrimColor = inverseOnSurfaceColor;
        shadowColor = scrimColor;
        tertiaryColor = shadowColor;
        onTertiaryColor = tertiaryColor;
        surfaceBrightColor = onTertiaryColor;
        surfaceDimColor = surfaceBrightColor;
        outlineColor = surfaceDimColor;
    }

    /**
     * XmlPullParser event codes used here are 1 for END_DOCUMENT, 2 for START_TAG and 3 for
     * END_TAG. This skips to the first start tag; a document without one is rejected.
     */
    public static MarkerInterface parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        int type;
        do {
            type = parser.next();
        } while (type != 2 && type != 1);

        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        } else {
            parser.require(2, null, "font-family");
            if (parser.getName().equals("font-family")) {
                TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamily);
                String authority = array.getString(0);
                String providerPackage = array.getString(5);
                String query = array.getString(6);
                String query2 = array.getString(2);
                int certsId = array.getResourceId(1, 0);
                int strategy = array.getInteger(3, 1);
                int fetchTimeout = array.getInteger(4, 500);
                String cacheKey = array.getString(7);
                array.recycle();

                // A provider family needs both authority and package. Any other font-family is
                // read as a list of local font entries.
                if (authority != null && providerPackage != null) {
                    List certs = readCertificates(resources, certsId);

                    ArrayList fallbacks = new ArrayList();
                    // Each pass reads one direct child. Reading stops at the end tag of
                    // font-family, and unknown children are skipped whole.
                    while (parser.next() != 3) {
                        if (parser.getEventType() == 2) {
                            if (parser.getName().equals("fallback")) {
                                TypedArray item = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamilyFallback);
                                FallbackFontQuery fallback;
                                try {
                                    String fallbackQuery = item.getString(0);
                                    String fallbackFamily = item.getString(1);
                                    String fallbackSettings = item.getString(2);
                                    if (fallbackQuery == null) {
                                        throw new XmlPullParserException("query attribute must be set in fallback element");
                                    }

                                    // Consumes the rest of the fallback element up to its own end
                                    // tag, so the outer loop resumes at its siblings.
                                    while (parser.next() != 3) {
                                        skipSubtree(parser);
                                    }

                                    fallback = new FallbackFontQuery(authority, providerPackage, fallbackQuery, certs, fallbackFamily, fallbackSettings);
                                } finally {
                                    // Recycled in finally, so a fallback without a query still
                                    // releases the array.
                                    item.recycle();
                                }
                                fallbacks.add(fallback);
                            } else {
                                skipSubtree(parser);
                            }
                        }
                    }

                    // Fallback children win over the query attributes. Without children, query
                    // comes first and query2 second, only when query is set.
                    if (!fallbacks.isEmpty()) {
                        return new FontProviderFamily(fallbacks, strategy, fetchTimeout, cacheKey);
                    } else if (query != null) {
                        fallbacks.add(new FallbackFontQuery(authority, providerPackage, query, certs, null, null));
                        if (query2 != null) {
                            fallbacks.add(new FallbackFontQuery(authority, providerPackage, query2, certs, null, null));
                        }

                        return new FontProviderFamily(fallbacks, strategy, fetchTimeout, cacheKey);
                    } else {
                        // Neither fallback children nor a query: this is reported as an illegal
                        // argument.
                        Preconditions2.throwIllegalArgument("The provider font XML requires query attribute or fallback children.");
                        return null;
                    }
                } else {
                    ArrayList fonts = new ArrayList();

                    while (parser.next() != 3) {
                        if (parser.getEventType() == 2) {
                            if (parser.getName().equals("font")) {
                                TypedArray fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamilyFont);
                                // Each attribute is read at one index and, when that index has no
                                // value, at a second one. The pairs are 8/1, 6/2, 9/3, 7/4 and
                                // 5/0.
                                int weightIndex = fontArray.hasValue(8) ? 8 : 1;
                                int weight = fontArray.getInt(weightIndex, 400);
                                int italicIndex = fontArray.hasValue(6) ? 6 : 2;
                                // Italic only when the stored value is exactly 1; any other value
                                // counts as upright.
                                int italic = 1 == fontArray.getInt(italicIndex, 0) ? 1 : 0;
                                int ttcIndexIndex = fontArray.hasValue(9) ? 9 : 3;
                                int filePathIndex = fontArray.hasValue(7) ? 7 : 4;
                                String filePath = fontArray.getString(filePathIndex);
                                int ttcIndex = fontArray.getInt(ttcIndexIndex, 0);
                                int resourceIdIndex = fontArray.hasValue(5) ? 5 : 0;
                                int resourceId = fontArray.getResourceId(resourceIdIndex, 0);
                                String font = fontArray.getString(resourceIdIndex);
                                fontArray.recycle();

                                while (parser.next() != 3) {
                                    skipSubtree(parser);
                                }

                                fonts.add(new FontFileSpec(weight, ttcIndex, resourceId, font, filePath, italic != 0));
                            } else {
                                skipSubtree(parser);
                            }
                        }
                    }

                    // A family with no font children yields null rather than an empty holder.
                    if (fonts.isEmpty()) {
                        return null;
                    } else {
                        return new QueueHolder((FontFileSpec[]) fonts.toArray(new FontFileSpec[0]));
                    }
                }

            } else {
                skipSubtree(parser);
                return null;
            }
        }
    }
}
