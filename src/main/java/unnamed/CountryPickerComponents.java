/*
 * Compose UI for choosing a country from a list of calling-code regions, plus small logging and
 * geometry helpers. countrySheet shows a bottom sheet with Hidden and Expanded anchors whose body
 * is CountryPickerSheetBody. countryList turns each Region into a NormalizedPhoneNumber with a
 * localized name, filters that list by the search field's text, and shows it in a lazy list or as
 * a no-result message. countryRow lays out one entry as flag, number text and an optional calling
 * code. Each composable follows the restart-group protocol: it derives dirty bits from its
 * arguments, skips when nothing changed, and registers a scope object that calls it again with the
 * same arguments.
 */
package unnamed;

import androidx.compose.material3.SheetValue;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.LifecycleRegistry;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;
import android.os.Bundle;

import com.garvivel.android.messenger.R;
import com.garvivel.phonenumbers.Region;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public abstract class CountryPickerComponents {
    public static RegistryCache registryCache;

    /**
     * Each argument owns a slot in changed and dirty, selected by the masks 6, 48, 384 and 3072. A
     * slot the caller already filled is reused; otherwise the composer is asked, and the slot gets
     * its 4-style value for changed or its 2-style value for unchanged.
     */
    public static final void countrySheet(Function1 onSelect, Function0 onDismiss, ItemList countries, boolean showSearch, Composer composer, int changed) {
        composer.startRestartGroup(769229695);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onSelect) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(countries) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(showSearch) ? 2048 : 1024;
        }
        // Skipping is allowed only when the masked value equals 1170. That means all four slots
        // read unchanged (2 + 16 + 128 + 1024) and bit 0 is clear. Any changed argument, such as
        // onSelect giving 4, breaks the equality and forces execution.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            AnchorSet anchors = SheetAnchors.b(ArrayAccess.R(new SheetValue[]{SheetValue.Hidden, SheetValue.Expanded}), composer, 54, 4);
            // The dismiss callback is rebuilt only when onDismiss changed or nothing is remembered
            // yet, so the sheet keeps the same callback object across recompositions.
            boolean dismissChanged = (dirty & 112) == 32;
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == Empty.a) {
                dismissAction = new Action(1, onDismiss);
                composer.updateRememberedValue(dismissAction);
            }
            // The sheet's background color is read from the current theme, and the content lambda
            // captures countries, onSelect and showSearch for the body.
            BottomSheet.a((Function0) dismissAction, null, anchors, 0.0f, false, null, ThemeColorReads.surface((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)), 0L, 0L, null, null, null,
                    ComposeLambdaFactory.d(-1711629983, new CountryPickerSheetBody(countries, onSelect, showSearch, 0), composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives an object that calls this function again with the original
        // arguments and changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CountryPickerSheetScope(onSelect, onDismiss, countries, showSearch, changed));
        }
    }

    public static final void countryRow(NormalizedPhoneNumber normalizedPhoneNumber, Function1 onClick, boolean showPrefix, Composer composer, int changed) {
        composer.startRestartGroup(-1591006111);
        // Unlike countrySheet, all three slots are always computed from the composer and ORed onto
        // changed.
        int dirty = changed | (composer.changed(normalizedPhoneNumber) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(showPrefix) ? 256 : 128);
        // With three arguments the skip test compares against 146, which is 2 + 16 + 128 with bit
        // 0 clear.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The click action depends only on the entry and onClick, so a change to showPrefix
            // alone reuses the remembered action.
            boolean invalid = (dirty & 14) == 4 | (dirty & 112) == 32;
            Object clickAction = composer.rememberedValue();
            if (invalid || clickAction == Empty.a) {
                clickAction = new DispatchTask3(5, onClick, normalizedPhoneNumber);
                composer.updateRememberedValue(clickAction);
            }
            Function0 rowClick = (Function0) clickAction;
            // The row is made clickable with the remembered action, then padded and stretched to
            // full width.
            Modifier clickable = ClientFactoryBase.attachFlowNoSource(Modifier.Companion, false, null, null, rowClick, 15);
            float horizontalPadding = ReflectionUtils.n(1918796959, 1918800298, composer, composer, false);
            composer.endReplaceGroup();
            Modifier rowModifier = SizeModifiers.fillMaxWidth(PaddingCalculator.j(PaddingCalculator.i(clickable, horizontalPadding, 0.0f), 0.0f, 10.0f, 1), 1.0f);
            Alignment.Vertical verticalAlignment = DimensionTokens.HORIZONTAL_CENTER;
            // Children are arranged from the start edge, using the vertical alignment taken from
            // DimensionTokens.
            MeasurePolicy measurePolicy = StyleCache.rememberCachedStyle(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 54);
            long groupKey = composer.getCompositeKeyHashCode();
            // The 64-bit composite key is folded into an int by XORing its two halves; for
            // example, 0x0000000100000003 becomes 1 ^ 3 = 2.
            int compositeKey = (int) (groupKey ^ groupKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.n(composer, rowModifier);
            Layout2.n.getClass();
            // The layout node is created on first composition and reused afterwards. The measure
            // policy, local map, compound key and modifier are then written to it through
            // updateIfChanged.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, measurePolicy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, localMap);
            Integer keyValue = compositeKey;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, keyValue);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, materialized);
            String flag = normalizedPhoneNumber.region.flag();
            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
            TextStyle textStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getLabelLarge();
            // fontSize is the packed TextUnit of the labelLarge style. The 0xff00000000 mask below
            // keeps its unit-type bits, so the scaled value stays in the same unit.
            long fontSize = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getLabelLarge().a.b;
            DefaultCookieAdapter.e(fontSize);
            // The leading symbol is drawn at one and a half times the body text size
            TextView2.b(flag, null, 0L, null, DefaultCookieAdapter.p((float) (TextUnits.c(fontSize) * 1.5), 0xff00000000L & fontSize), null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, textStyle, composer, 0, 0, 131054);
            TextView2.b(normalizedPhoneNumber.number, PaddingCalculator.l(new BorderModifierElement(1.0f, true), 4.0f, 0.0f, 10.0f, 0.0f, 10), 0L, null, 0L, null, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getLabelLarge(), composer, 0, 24960, 110588);
            // The empty replace group in the else branch keeps the group structure balanced, so
            // the composer can tell the two cases apart.
            if (showPrefix) {
                composer.startReplaceGroup(-490217899);
                TextView2.b(ReflectionUtils.w(normalizedPhoneNumber.region.callingCode, "+"), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getLabelMedium(), composer, 0, 0, 131070);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1983229637);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CountryRowScope(normalizedPhoneNumber, onClick, showPrefix, changed));
        }
    }

    /**
     * Bit 4 of defaults marks modifier as omitted. Its slot is then forced to 384, with both bits
     * set, and Modifier.Companion replaces it inside the body.
     */
    public static final void countryList(ItemList countries, Function1 onSelect, Modifier modifier, boolean showSearch, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1768477482);
        int dirty = (composer.changed(countries) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(showSearch) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = emptyModifier;
            }
            SearchFieldState searchState = AppMessagesKt.n(null, composer, 0, 3);
            Resources resources = (Resources) composer.consume(ResourcesKey.c);
            // The named list is rebuilt only when countries changed or nothing is remembered yet.
            boolean countriesChanged = (dirty & 14) == 4;
            Object namedCountries = composer.rememberedValue();
            Object empty = Empty.a;
            if (countriesChanged || namedCountries == empty) {
                ItemList named;
                if (countries.isEmpty()) {
                    named = ItemLists.b;
                } else {
                    int size = countries.size;
                    named = new ItemList(size);
                    int capacity = named.size + countries.size;
                    Object[] content = named.content;
                    if (content.length < capacity) {
                        named.resizeStorage(capacity, content);
                    }
                    Object[] regions = countries.content;
                    int count = countries.size;
                    for (int index = 0; index < count; index++) {
                        Region region = (Region) regions[index];
                        // The ISO code is the default name. It is replaced only when countryNames
                        // yields a resource id for that code and getString returns a non-null
                        // string.
                        SerializerMap countryNames = CountryNames.a;
                        String name = region.isoCode;
                        Integer resId = (Integer) countryNames.get(name);
                        if (resId != null) {
                            String string = resources.getString(resId.intValue());
                            if (string != null) {
                                name = string;
                            }
                        }
                        named.add(new NormalizedPhoneNumber(region, name));
                    }
                }
                namedCountries = named;
                composer.updateRememberedValue(namedCountries);
            }
            ItemList entries = (ItemList) namedCountries;
            // Filtering is remembered against the query text and the named list, so typing or a new
            // country set re-filters while other recompositions reuse the last result.
            boolean queryChanged = composer.changed(searchState.c().Z) | composer.changed(entries);
            Object filtered = composer.rememberedValue();
            if (queryChanged || filtered == empty) {
                // An empty query skips matching, so the whole named list is remembered as the
                // visible list.
                CharSequence query = StringSplitter.h0(searchState.c().Z);
                if (query.length() != 0) {
                    // The query is lowercased with Locale.ROOT and passed through StringMatcher
                    // before matching. Each entry's key is then tested against it with
                    // StringSplitter.x, and the matches keep their original order.
                    String lowerQuery = query.toString().toLowerCase(Locale.ROOT);
                    String normalizedQuery = StringMatcher.a(lowerQuery);
                    if (entries.size == 0) {
                        entries = ItemLists.b;
                    } else {
                        ItemList matches = new ItemList();
                        int count = entries.size;
                        if (count != 0) {
                            Object[] content = entries.content;
                            for (int index = 0; index < count; index++) {
                                Object item = content[index];
                                NormalizedPhoneNumber entry = (NormalizedPhoneNumber) item;
                                if (StringSplitter.x(entry.key, normalizedQuery, false)) {
                                    matches.add(item);
                                }
                            }
                        }
                        entries = matches;
                    }
                }
                // The filtered list is remembered in its own slot, separate from the named list.
                composer.updateRememberedValue(entries);
                filtered = entries;
            }
            ItemList visible = (ItemList) filtered;
            // The column fills the width given by the caller's modifier. From the top it stacks
            // the title, the search field, a spacer, and then either the list or a no-result
            // message.
            Modifier columnModifier = SizeModifiers.fillMaxWidth(actualModifier, 1.0f);
            MeasurePolicy measurePolicy = ProvidedValueCache.rememberHolder(Arrangement.INSTANCE.getTop(), DimensionTokens.VERTICAL_TOP, composer, 0);
            long groupKey = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (groupKey ^ groupKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.n(composer, columnModifier);
            Layout2.n.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, measurePolicy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, localMap);
            Integer keyValue = compositeKey;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, keyValue);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, materialized);
            String title = ResourceUtils.loadString(R.string.country_picker_title, composer);
            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
            TextStyle titleStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getHeadlineMedium();
            TextView2.b(title, PaddingCalculator.j(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 8.0f, 1), 0L, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 48, 0, 130044);
            Modifier fieldModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            float fieldPadding = CameraHelpers.readFloatSetting(427882619, 427885958, composer, composer, false);
            composer.endReplaceGroup();
            SearchTextField.a(searchState, PaddingCalculator.i(fieldModifier, fieldPadding, 0.0f), composer, 12582912, 67108732);
            SpacerBox.a(PaddingCalculator.l(emptyModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0.0f, 0L, composer, 6, 6);
            // An empty visible list, whether from having no countries or no matches, shows the
            // no-result text instead of the list.
            if (visible.isNotEmpty()) {
                composer.startReplaceGroup(-681079741);
                Modifier listModifier = Modifiers.i(EmptyResultSupplier.INSTANCE);
                // The list content is rebuilt when visible changes, when onSelect changes (dirty
                // bits 112 reading 32), or when showSearch changes (bits 7168 reading 2048).
                boolean invalid = composer.changed(visible) | (dirty & 112) == 32 | (dirty & 7168) == 2048;
                Object listContent = composer.rememberedValue();
                if (invalid || listContent == empty) {
                    listContent = new CountryListScope(visible, onSelect, showSearch, 1);
                    composer.updateRememberedValue(listContent);
                }
                LazyList.a(listModifier, null, null, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-680540217);
                String noResult = ResourceUtils.loadString(R.string.country_picker_no_result, composer);
                TextStyle bodyStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getLabelLarge();
                Alignment.Horizontal centerAlignment = DimensionTokens.VERTICAL_CENTER;
                TextView2.b(noResult, PaddingCalculator.h(new AlignedModifier(centerAlignment), 16.0f), 0L, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                        null, bodyStyle, composer, 0, 0, 130044);
                SpacerBox.a(null, 0.0f, 0L, composer, 0, 7);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passing defaults back means an omitted modifier is treated as omitted again on the
            // next call.
            scope.updateScope(new CountryPickerListScope(countries, onSelect, actualModifier, showSearch, changed, defaults));
        }
    }

    /**
     * Maps a log level to a severity of 3, 4 or 5. Above INFO gives 5, exactly INFO gives 4, and
     * anything lower gives 3; for example, WARNING gives 5 and FINE gives 3.
     */
    public static final int levelToSeverity(LogRecord logRecord) {
        if (logRecord.getLevel().intValue() > Level.INFO.intValue()) {
            return 5;
        }
        return logRecord.getLevel().intValue() == Level.INFO.intValue() ? 4 : 3;
    }

    /**
     * Arrays of length 0 or 1 count as all equal. Otherwise each element is compared with the
     * first using !=, so a NaN element makes the result false.
     */
    public static boolean allEqual(float[] fArr) {
        if (fArr.length <= 1) {
            return true;
        }
        float f = fArr[0];
        int length = fArr.length;
        for (int i = 1; i < length; i++) {
            if (fArr[i] != f) {
                return false;
            }
        }
        return true;
    }

    /**
     * Euclidean distance from (f, f2) to (f3, f4), computed in double by Math.hypot and narrowed
     * to float.
     */
    public static float distance(float f, float f2, float f3, float f4) {
        return (float) Math.hypot((double) (f3 - f), (double) (f4 - f2));
    }

    /**
     * Largest distance from the point (f, f2) to the four corners of the rectangle from (0, 0) to
     * (f3, f4). Comparisons are strict, so on a tie a later corner wins. For the point (0, 0) in a
     * 3 by 4 rectangle the distances are 0, 3, 5 and 4, giving 5.
     */
    public static float maxCornerDistance(float f, float f2, float f3, float f4) {
        float distance = distance(f, f2, 0.0f, 0.0f);
        float distance2 = distance(f, f2, f3, 0.0f);
        float distance3 = distance(f, f2, f3, f4);
        float distance4 = distance(f, f2, 0.0f, f4);
        if (distance > distance2 && distance > distance3 && distance > distance4) {
            return distance;
        }
        if (distance2 > distance3 && distance2 > distance4) {
            return distance2;
        }
        if (distance3 > distance4) {
            return distance3;
        }
        return distance4;
    }

    /**
     * Linear interpolation from f to f2 by the fraction f3: 0 gives f, 1 gives f2, and 0.25
     * between 0 and 8 gives 2. f3 is not clamped.
     */
    public static float lerp(float f, float f2, float f3) {
        return (f3 * f2) + ((1.0f - f3) * f);
    }

}
