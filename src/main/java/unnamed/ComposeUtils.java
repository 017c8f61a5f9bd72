/*
 * Gathers helpers built on the Compose runtime. One turns a URI into an attachment source, one
 * checks the device model against a list, and the rest are composables: a theme wrapper that picks
 * dark or light colours and supplies the supported region list, a school card, a school picker
 * with a region selector and a result list, and suspend and delete account dialogs. Each
 * composable follows the same steps. It opens a restart group with a fixed key and merges the
 * caller's change flags with composer.changed results into a dirty mask. It skips when that mask
 * shows nothing changed, keeps objects in remembered slots, and registers a restart object holding
 * its arguments so the runtime can call it again.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;

import com.garvivel.android.messenger.R;
import com.garvivel.phonenumbers.Region;

import java.util.List;
import java.util.Locale;
import android.content.res.Resources;
import android.graphics.Bitmap;
import androidx.work.impl.WorkDatabase;
import java.util.Objects;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUtils
{
    /**
     * Built once, in the static initializer, around PreviewSamples(3), with a fixed integer group
     * key.
     */
    public static final ComposableLambda composableLambda;

    static {
        PreviewSamples samples = new PreviewSamples(3);
        composableLambda = new ComposableLambdaImpl(-1418215916, false, samples);
    }

    /**
     * Creates appropriate attachment source based on URI type.
     */

    public static final ImportSource createAttachmentSource(Context activitycontext, Uri uri, String mimeType) {
        // Calling getClass forces a NullPointerException right away when uri is null.
        uri.getClass();
        // android.resource and file URIs go to the context-based AttachmentSource constructor.
        // Every other scheme is opened read-only through the ContentResolver, and the resulting
        // descriptor is handed over instead.
        if (Objects3.areEqual(uri.getScheme(), "android.resource") || Objects3.areEqual(uri.getScheme(), "file")) {
            // The message string is only built when LogUtils allows level 4 for this tag.
            if (LogUtils.isLoggable(4, "messages.compose.attachments")) {
                LogUtils.println(4, "messages.compose.attachments", "creating local file descriptor for uri: " + uri, (Throwable) null);
            }
            return new AttachmentSource(activitycontext, uri, mimeType);
        } else {
            try {
                AssetFileDescriptor assetfiledescriptor = activitycontext.getContentResolver().openAssetFileDescriptor(uri, "r");
                // openAssetFileDescriptor can return null, and that case becomes an
                // ErrorAttachmentSource instead of an exception.
                if (assetfiledescriptor == null) {
                    return new ErrorAttachmentSource(uri, mimeType, "cannot open attachment uri: " + uri);
                } else {
                    if (LogUtils.isLoggable(4, "messages.compose.attachments")) {
                        LogUtils.println(4, "messages.compose.attachments", "creating cached file descriptor for uri: " + uri, (Throwable) null);
                    }
                    return new AttachmentSource(uri, mimeType, assetfiledescriptor);
                }
            } catch (Throwable throwable) {
                // Any failure to open is caught and returned as an ErrorAttachmentSource. It
                // carries the exception's message, or a generic one when that message is null, so
                // open failures never leave this method as exceptions.
                String message = throwable.getMessage();
                if (message == null) {
                    message = "cannot open attachment uri: " + uri;
                }
                return new ErrorAttachmentSource(uri, mimeType, message);
            }
        }
    }

    /**
     * Checks if device model matches.
     */
    public static boolean isDeviceModelListed(final List list) {
        // Returns true at the first entry found inside the model name upper-cased with
        // Locale.ROOT; an empty list gives false. For example, model "Pixel 7" becomes "PIXEL 7"
        // and matches the entry "PIXEL".
        for (String element : (List<String>) list) {
            String model = Build.MODEL;
            String upperModel = model.toUpperCase(Locale.ROOT);
            if (StringUtils.contains(upperModel, element, false)) {
                return true;
            }
        }
        return false;
    }


    public static final int INITIAL_VALUE = 0;
    public static final int DEFAULT_VALUE = 0;

    /** The app theme under the name the screens call; see regionTheme. */
    public static final void supportedRegions(Boolean darkMode, ComposableLambda content, Composer composer, int changed, int defaults) {
        regionTheme(darkMode, content, composer, changed, defaults);
    }

    /**
     * Chooses dark mode from darkMode, or, when that is null or omitted, from the ambient night
     * mode if dynamic themes are supported, and light otherwise. It then provides the dark flag,
     * the matching AppStyle and the supported region list to a remembered lambda that receives the
     * chosen colour scheme and content.
     */
    public static final void regionTheme(Boolean darkMode, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(928038916);
        // Bit 0 of defaults means the caller omitted darkMode. In that case the value 6 marks the
        // first parameter slot as static without asking the composer, and the value is replaced by
        // null below.
        int defaultMask = defaults & 1;
        int dirty;
        Boolean dark;
        if (defaultMask != 0) {
            dirty = changed | 6;
            dark = darkMode;
        } else {
            dark = darkMode;
            dirty = (composer.changed(darkMode) ? 4 : 2) | changed;
        }
        // 0x30 marks the content slot as static, so only darkMode and the force bit decide whether
        // the body runs.
        int flags = dirty | 0x30;
        int index = 0;
        // The body runs unless the masked bits match the unchanged pattern 146 and no
        // recomposition is forced. Otherwise the composer skips to the group end and keeps the
        // earlier output.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            if (defaultMask != 0) {
                dark = null;
            }
            boolean useDark;
            // An explicit darkMode always wins; only null falls back to the ambient night mode.
            if (dark != null) {
                useDark = dark;
            } else {
                boolean supported;
                // In preview mode theming counts as supported without asking DynamicThemes, so
                // previews follow NightModeLocal.
                if ((Boolean) composer.consume(PreviewModeLocal.LOCAL)) {
                    // Each branch opens its own replace group, even an empty one, so the slot
                    // table stays aligned when a different branch is taken on a later pass.
                    composer.startReplaceGroup(503159268);
                    composer.endReplaceGroup();
                    supported = true;
                } else {
                    composer.startReplaceGroup(-1507788720);
                    supported = DynamicThemes.isSupported((Context) composer.consume(AndroidLocals.CONTEXT));
                    composer.endReplaceGroup();
                }
                // Without support, the theme is light whatever the system night mode is.
                if (supported) {
                    composer.startReplaceGroup(-1507787541);
                    useDark = (Boolean) composer.consume(NightModeLocal.LOCAL);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(503252460);
                    composer.endReplaceGroup();
                    useDark = false;
                }
            }
            ColorScheme colors;
            if (useDark) {
                composer.startReplaceGroup(-1507777522);
                composer.endReplaceGroup();
                colors = AppColorSets.DARK;
            } else {
                composer.startReplaceGroup(-1507776657);
                composer.endReplaceGroup();
                colors = AppColorSets.LIGHT;
            }
            AppStyle style = useDark ? AppStyles.DARK : AppStyles.LIGHT;
            ProvidedValue darkValue = NightModeLocal.LOCAL.provides(useDark);
            ProvidedValue styleValue = AppStyles.LOCAL.provides(style);
            ProvidableCompositionLocal regionsLocal = PhoneRegionResolver.MATCHER_RESOLVER;
            Resources resources = (Resources) composer.consume(AndroidLocals.RESOURCES);
            PhoneNumberHelper resolver = (PhoneNumberHelper) composer.consume(PhoneRegionResolver.REGION_RESOLVER);
            // The region list is built only when the slot is empty and is reused on every later
            // recomposition. No key is compared, so changed resources or a changed resolver do not
            // rebuild it.
            Object regions = composer.rememberedValue();
            if (regions == SlotMarker.EMPTY) {
                String[] stringArray = resources.getStringArray(R.array.supported_countries);
                ItemList list = new ItemList(stringArray.length);
                regions = list;
                int length = stringArray.length;
                // Codes that parse to Region.UNKNOWN are dropped. For example, three codes with
                // one unknown give a list of two regions.
                for (; index < length; index++) {
                    String code = stringArray[index];
                    Region region = resolver.parseRegion(code);
                    if (!Objects3.areEqual(region, Region.UNKNOWN)) {
                        list.add(region);
                    }
                }
                composer.updateRememberedValue(regions);
            }
            // The dark flag, the style and the region list become visible to the remembered
            // lambda, which is given colors and content.
            LocalProviders.provide(new ProvidedValue[]{darkValue, styleValue, regionsLocal.provides((ItemList) regions)}, ComposableLambdas.remember(1384686788, new SwitchLambda6(21, colors, content), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call read something that can invalidate
        // it. ProviderRestart then calls the theme again with the stored dark value, content and
        // flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProviderRestart(dark, content, changed, defaults));
        }
    }

    /** The restart flags of a composable's recompose scope (Flags.updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return Flags.updateChangedFlags(flags);
    }

    /**
     * Renders school card.
     */
    public static final void renderSchoolCard(final ApiSchool school, Modifier modifier, Composer composer, final int y) {
        composer.startRestartGroup(84079348);
        // The first slot's change bits come from composer.changed(school); every other bit is
        // taken as given from the caller's flags in y.
        int dirty = y | (composer.changed(school) ? 4 : 2);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Emits a column layout node in place, with top vertical arrangement and start
            // alignment.
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.verticalTop, Alignments.start, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XOR-ing its high and low halves, the
            // form the key-hash setter takes.
            int hashCode = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier content = ComposeNode.materialize(composer, modifier);
            // A new layout node is created only while inserting into the composition; on
            // recomposition the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = hashCode;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHashValue);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, content);
            String name = school.name;
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            // The school name is drawn in the theme's headlineSmall style.
            TextView2.text(name, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getHeadlineSmall(), composer,
                    0, 24576, 114686);
            // The rest of the card is drawn under a LocalTextStyle of bodySmall, recoloured with
            // onSurfaceVariant and given font style value 1, so its text takes that style by
            // default.
            LocalProviders.provide(TextView2.localTextStyle.provides(TextStyleSpec.copy(((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodySmall(),
                    ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeLocal)), 0L, null, new FontStyleValue(1), null, 0L, null, 0L,
                    null, 16777206)), ComposeLambdaFactory.rememberLambda(1541905534, new SchoolCardContent(4, school), composer), composer, 56);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endEffet2 = composer.endRestartGroup();
        if (endEffet2 != null) {
            // The restart stores school and modifier so the card can be composed again with the
            // same arguments.
            endEffet2.updateScope(new SchoolCardRestart(y, 0, school, modifier));
        }
    }

    /**
     * Renders school picker.
     */
    public static final void showSchoolPicker(final ItemList rawSchoolData, final ApiCountry personList, final Function1 scheme, final TextFieldState schemeParams,
            final Function0 scheme2, final boolean schemeParam, final ItemList schemeMessages, final Function1 callback2, Modifier callback1, Composer composer,
            final int param7) {
        // The four node setters are read once and used for both the outer column and the
        // empty-state column.
        Function2 setModifier = NodeSetters.setModifier;
        Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
        Function2 setLocalMap = NodeSetters.setLocalMap;
        Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
        composer.startRestartGroup(1180268984);
        // marker records the current group depth, so the early return when no region resolves can
        // close every open group with endToMarker.
        int marker = composer.getCurrentMarker();
        // The dirty mask uses three bits per parameter. Each pair such as 4:2 or 32:16 means
        // changed or unchanged for that slot. Slots whose caller flags already carry bits, tested
        // with masks such as 0x180 or 0x6000, keep the caller's answer instead of asking the
        // composer.
        int dirty = (composer.changed(rawSchoolData) ? 4 : 2) | param7 | (composer.changed(personList) ? 32 : 16);
        dirty = ((param7 & 0x180) == 0 ? dirty | (composer.changedInstance(scheme) ? 256 : 128) : dirty) | (composer.changed(schemeParams) ? 2048 : 1024);
        if ((param7 & 0x6000) == 0) {
            dirty |= composer.changedInstance(scheme2) ? 16384 : 8192;
        }
        dirty = ((0x30000 & param7) == 0 ? dirty | (composer.changed(schemeParam) ? 131072 : 65536) : dirty) | (composer.changed(schemeMessages) ? 1048576 : 524288);
        dirty = ((0xc00000 & param7) == 0 ? dirty | (composer.changedInstance(callback2) ? 8388608 : 4194304) : dirty) | 0x6000000;
        ScopeUpdateScope scope;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            PhoneNumberHelper lookup = (PhoneNumberHelper) composer.consume(PhoneRegionResolver.REGION_RESOLVER);
            // (dirty & 0xe) == 4 means rawSchoolData differs from the last pass, which forces the
            // region list to be rebuilt; otherwise the cached list is reused.
            boolean codesChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.empty;
            Object match = null;
            if (codesChanged || remembered == empty) {
                // Empty input gives the shared empty list instead of a new allocation.
                if (rawSchoolData.isEmpty()) {
                    remembered = EmptyLists.emptyItemList;
                } else {
                    ItemList resolved = new ItemList(rawSchoolData.size);
                    remembered = resolved;
                    // Storage is grown up front to hold every input entry, so the adds below do
                    // not reallocate mid-loop.
                    int capacity = resolved.size + rawSchoolData.size;
                    Object[] resolvedContent = resolved.content;
                    if (resolvedContent.length < capacity) {
                        resolved.resizeStorage(capacity, resolvedContent);
                    }
                    Object[] codes = rawSchoolData.content;
                    int count = rawSchoolData.size;
                    for (int index = 0; index < count; index++) {
                        // Each ApiCountry's id is parsed as a region code by the resolver taken
                        // from the composition.
                        Region region = lookup.parseRegion(((ApiCountry) codes[index]).id);
                        // codes that resolve to no known region are skipped
                        if (Objects3.areEqual(region, Region.UNKNOWN)) {
                            region = null;
                        }
                        if (region != null) {
                            resolved.add(region);
                        }
                    }
                }
                composer.updateRememberedValue(remembered);
            }
            ItemList regions = (ItemList) remembered;
            Alignment.Horizontal start = Alignments.start;
            Arrangement.Vertical verticalTop = Arrangements.verticalTop;
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(verticalTop, start, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int hashCode = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier baseModifier = Modifier.Companion;
            Modifier columnModifier = ComposeNode.materialize(composer, baseModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(setLocalMap, composer, localMap);
            ComposeStateHelpers.setKeyHash(hashCode, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            // This replace group stays open past the title and is closed only after the list or
            // the empty state. The early return relies on endToMarker to close it.
            composer.startReplaceGroup(290418516);
            String title = ResourceUtils.loadString(R.string.school_picker_title, composer);
            TextStyle titleStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getTitleMedium();
            FontWeight weight = FontWeights.emphasized;
            float startPadding = ReflectionUtils.applyAndRestore(-688758713, -688756603, composer, composer, false);
            float topPadding = Dimensions.topSpacing(composer);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-688754553);
            float endPadding = Dimensions.endSpacing(composer);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-688751342);
            composer.endReplaceGroup();
            Titles.title(title, SizeModifiers.fillMaxWidth(PaddingCalculator.paddingSides(baseModifier, startPadding, topPadding, endPadding, 0.0F), 1.0F), 0L, 0L, null, weight, null,
                    new TextAlignValue(3), 0, titleStyle, 0L, composer, 196608, 0, 458204);
            // With no resolvable region, only the title is shown. endToMarker closes every group
            // opened since the marker, and the method returns after registering a restart, so the
            // field, divider and list are never emitted.
            if (regions.isEmpty()) {
                composer.endToMarker(marker);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new SchoolPickerRestart(rawSchoolData, personList, scheme, schemeParams, scheme2, schemeParam, schemeMessages, callback2,
                            baseModifier, param7, 0));
                    return;
                }
                return;
            }
            // (dirty & 0x70) == 32 means personList changed, which runs the search for its region
            // again.
            boolean selectionChanged = (dirty & 0x70) == 32;
            Object selected = composer.rememberedValue();
            if (selectionChanged || selected == empty) {
                Object[] regionContent = regions.content;
                int count = regions.size;
                for (int index = 0; index < count; index++) {
                    Object candidate = regionContent[index];
                    // Matches a region whose isoCode equals personList.id; the first match wins.
                    if (((Region) candidate).isoCode.equals(personList.id)) {
                        match = candidate;
                        break;
                    }
                }
                Region region = (Region) match;
                // falls back to the first region when the selected code is not listed
                if (region == null) {
                    // regions is non-empty here because the empty case already returned, so
                    // first() has an element.
                    selected = (Region) regions.first();
                } else {
                    selected = region;
                }
                composer.updateRememberedValue(selected);
            }
            Region selectedRegion = (Region) selected;
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(UiLocals.localKeyboardController);
            KeyboardOptions keyboardOptions = KeyboardOptions2.copy(KeyboardOptions2.DEFAULT, 0, 0, 3, 119);
            // The done action is rebuilt when scheme2 or the keyboard controller changes, and it
            // is given both of them plus mode 1.
            boolean actionsChanged = (dirty & 0xe000) == 16384 | composer.changed(keyboard);
            Object actions = composer.rememberedValue();
            if (actionsChanged || actions == empty) {
                actions = new KeyboardDoneAction(keyboard, scheme2, 1);
                composer.updateRememberedValue(actions);
            }
            KeyboardActionHandler keyboardActions = (KeyboardActionHandler) actions;
            Modifier fieldWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            float fieldPadding = ReflectionUtils.applyAndRestore(1918796959, 1918800298, composer, composer, false);
            composer.endReplaceGroup();
            Modifier fieldModifier = PaddingCalculator.paddingSymmetricDefault(PaddingCalculator.paddingSymmetric(fieldWidth, fieldPadding, 0.0F), 0.0F, 8.0F, 1);
            // The leading slot is built from schemeParam, the resolved regions, the selected
            // region, scheme and rawSchoolData. The trailing slot is built from schemeParam, the
            // keyboard and scheme2.
            ComposableLambda leading = ComposeLambdaFactory.rememberLambda(1353680995, new RegionSelectorContent(schemeParam, regions, selectedRegion, scheme, rawSchoolData), composer);
            ComposableLambda trailing = ComposeLambdaFactory.rememberLambda(-1595532094, new SearchTrailingContent(schemeParam, keyboard, scheme2), composer);
            // The field is enabled only while schemeParam is false. dirty >> 9 & 0xe moves the
            // change bits of schemeParams into the callee's first slot; for example, 2048 >> 9 = 4
            // reports "changed" there.
            TextFields.outlinedTextField(schemeParams, fieldModifier, !schemeParam, false, null, null, SchoolPickerSlots.labelContent, null, leading, trailing,
                    SchoolPickerSlots.placeholderContent, false, null, null, keyboardOptions, keyboardActions, null, null, null, null, composer,
                    dirty >> 9 & 0xe | 0x36180000, 384, 0, 33352888);
            Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
            // A non-empty result list fills the remaining height with weight 1. Otherwise an empty
            // state is shown, and its spacers weighted 3 and 7 place the emoji and the no-school
            // text 30% of the way down the free space.
            if (schemeMessages.isNotEmpty()) {
                composer.startReplaceGroup(292980944);
                Modifier listModifier = ColumnScopeImpl.weight(1.0F, SizeModifiers.fillMaxWidth(baseModifier, 1.0F), true);
                // The list content is rebuilt when schemeParam (0x70000), schemeMessages
                // (0x380000) or callback2 (0x1c00000) reports a change in its slot.
                boolean listChanged = (dirty & 0x70000) == 131072 | (dirty & 0x380000) == 1048576 | (dirty & 0x1c00000) == 8388608;
                Object listContent = composer.rememberedValue();
                if (listChanged || listContent == empty) {
                    listContent = new SchoolListContent(schemeMessages, schemeParam, callback2);
                    composer.updateRememberedValue(listContent);
                }
                SchoolLists.lazyList(listModifier, null, null, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
                composer.endReplaceGroup();
                usedModifier = baseModifier;
            } else {
                composer.startReplaceGroup(294483235);
                Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
                Modifier emptyModifier = ColumnScopeImpl.weight(1.0F, SizeModifiers.fillMaxWidth(baseModifier, 1.0F), true);
                MeasurePolicy emptyPolicy = ColumnPolicies.columnMeasurePolicy(verticalTop, centerHorizontally, composer, 48);
                long emptyKeyHash = composer.getCompositeKeyHashCode();
                int emptyHashCode = (int) (emptyKeyHash ^ emptyKeyHash >>> 32);
                CompositionLocalMap emptyLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier emptyContent = ComposeNode.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, emptyPolicy);
                NodeUpdater.set(setLocalMap, composer, emptyLocalMap);
                ComposeStateHelpers.setKeyHash(emptyHashCode, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, emptyContent);
                Spacers.spacer(composer, ColumnScopeImpl.weight(3.0F, baseModifier, true));
                // The school emoji is sized at 96 sp, overriding the titleMedium size.
                long emojiSize = TextUnits.sp(96);
                ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                TextView2.text("\ud83c\udfeb", null, 0L, null, emojiSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getTitleMedium(), composer, 24582, 0, 131054);
                String noSchool = ResourceUtils.loadString(R.string.school_picker_no_school, composer);
                TextStyle noSchoolStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getTitleMedium();
                TextView2.text(noSchool, PaddingCalculator.paddingAll(baseModifier, 12.0F), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noSchoolStyle, composer,
                        48, 0, 131068);
                usedModifier = baseModifier;
                Spacers.spacer(composer, ColumnScopeImpl.weight(7.0F, usedModifier, true));
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the restart stores the caller's modifier.
            usedModifier = callback1;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new SchoolPickerRestart(rawSchoolData, personList, scheme, schemeParams, scheme2, schemeParam, schemeMessages, callback2, usedModifier,
                param7, 1));
    }
    /**
     * Shows suspend account dialog.
     */
    public static final void showSuspendAccountDialog(final ApiClient account, final Function0 callback2, Composer composer, final int variableName) {
        composer.startRestartGroup(-953048442);
        int dirty = variableName | (composer.changed(account) ? 4 : 2) | (composer.changedInstance(callback2) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(ResourcesKey.LOCAL_CONTEXT);
            Boolean initialValue = Boolean.FALSE;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.empty;
            // The in-progress flag is a MutableState created once with the value false and kept
            // across recompositions.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            final MutableState validated = (MutableState) remembered;
            ImageVector icon = ShareIcons.icon();
            ColorScheme colors = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getColorScheme();
            long warningColor = Preferences.current(composer).accent.container;
            // While the flag is true, the dialog shows progress and both buttons are disabled,
            // since each button's enabled value is the negation of the flag.
            boolean inProgress = (Boolean) validated.getValue();
            boolean proceedEnabled = !(Boolean) validated.getValue();
            // The confirm action is rebuilt when the account, the state object or the context
            // changes. It gets the state, the account, the context and mode 0; the delete dialog
            // uses the same class with mode 1.
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(validated) | composer.changedInstance(context);
            Object confirm = composer.rememberedValue();
            if (invalid || confirm == empty) {
                confirm = new AccountDialogConfirmAction(validated, account, context, 0);
                composer.updateRememberedValue(confirm);
            }
            final Function0 c = (Function0) confirm;
            // dirty << 21 & 0xe000000 moves the change bits of callback2 (0x70) into slot 8 of the
            // scaffold call, which is where callback2 is passed.
            AlertDialogs.showSectionScaffold("Suspend your account ?",
                    "This is not very smart as you won't be able to reactive it from the app\u2026", icon, warningColor,
                    inProgress, new DialogButton("Proceed", proceedEnabled, true, c),
                    new DialogButton(ResourceUtils.loadString(R.string.cancel, composer), !((Boolean) validated.getValue()).booleanValue(), null, 12), null, callback2,
                    null, composer, dirty << 21 & 0xe000000 | 0x36, 0, 1664);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope kghdEffet = composer.endRestartGroup();

        if (kghdEffet != null) {
            kghdEffet.updateScope(new AccountDialogRestart(account, callback2, variableName, 0));
        }
    }

    /**
     * Delete variant of the account dialog. It keeps the in-progress flag the same way, but
     * confirms through AccountDialogConfirmAction with mode 1 and shows a destructive dialog.
     */
    public static final void showDeleteAccountDialog(final ApiClient account, final Function0 callback2, Composer composer, final int variableName) {
        composer.startRestartGroup(946314267);
        // change flags of the parameters
        int dirty = (composer.changed(account) ? 4 : 2) | variableName | (composer.changedInstance(callback2) ? 32 : 16);
        boolean accountChanged = false;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(ResourcesKey.LOCAL_CONTEXT);
            Boolean initialValue = Boolean.FALSE;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.empty;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState inProgress = (MutableState) remembered;
            boolean inProgressValue = (Boolean) inProgress.getValue();
            // Rebuilds the confirm action when the state object, the account or the context
            // changes.
            boolean invalid = composer.changed(inProgress) | ((dirty & 0xe) == 4 ? true : accountChanged) | composer.changedInstance(context);
            Object confirm = composer.rememberedValue();
            if (invalid || confirm == empty) {
                confirm = new AccountDialogConfirmAction(inProgress, account, context, 1);
                composer.updateRememberedValue(confirm);
            }
            // dirty << 12 & 0x70000 moves the change bits of callback2 into slot 5, which matches
            // its position as the sixth argument.
            DestructiveDialogs.show("Permanently delete your account ?", "This is a destructive operation and it may not be reversible.",
                    "I don\u2019t care and want to destroy it!", inProgressValue, (Function0) confirm, callback2, composer,
                    dirty << 12 & 0x70000 | 0x1b6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Mode 1 makes the restart call the delete dialog rather than the suspend dialog.
            scope.updateScope(new AccountDialogRestart(account, callback2, variableName, 1));
        }
    }
}
