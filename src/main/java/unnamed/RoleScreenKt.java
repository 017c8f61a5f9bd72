/*
 * Top-level helpers: two Compose screens, a catalog builder, a TLS session reader, network request
 * probes and a role label lookup. roleScreen lays out a centered column with a title, a subtitle
 * filled from the child's name and gender, an avatar, the name, a role dropdown and discard and
 * continue buttons. It takes the dropdown's labels from roleName. swipeDismissRoleContent wraps
 * caller content in a swipe-to-dismiss box. buildCatalog turns raw catalog data into a Catalog,
 * resolving each labeled spec's palette by name. tlsSessionInfo, capabilitiesOf and transportsOf
 * read platform objects and return plain values.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.net.NetworkRequest;
import android.os.Build;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public abstract class RoleScreenKt {
    public static final int[] ROLE_CODES = {13, 15, 14};

    /**
     * Renders the role-selection screen. Each argument's change state is packed into changed2,
     * then shifted and masked so child calls receive the bits for the arguments they are given.
     */
    public static final void roleScreen(final Gender gender, final String kidName, final Gender genderToUse, final TextLayoutProvider avatarImage, final ParentRelation selectedRole, final Function1 onRoleSelected, final boolean loading, final Function0 onContinueClick, final Function0 onDiscard, Composer composer, final int changed) {
        // The getClass calls throw NullPointerException on a null argument before any composition
        // work starts.
        avatarImage.getClass();
        selectedRole.getClass();
        onRoleSelected.getClass();
        onContinueClick.getClass();
        onDiscard.getClass();
        // This restart group is closed by the endRestartGroup call at the bottom on both the skip
        // and the execute path.
        composer.startRestartGroup(469428890);
        // One bit pair per argument, recording whether it changed since the last composition.
        int changed2 = changed | (composer.changed(gender.ordinal()) ? 4 : 2) | (composer.changed(kidName) ? 32 : 16)
                | (composer.changed(genderToUse == null ? -1 : genderToUse.ordinal()) ? 256 : 128) | (composer.changed(avatarImage) ? 2048 : 1024)
                | (composer.changed(selectedRole.ordinal()) ? 16384 : 8192) | (composer.changedInstance(onRoleSelected) ? 131072 : 65536) | (composer.changed(loading) ? 1048576 : 524288)
                | (composer.changedInstance(onContinueClick) ? 8388608 : 4194304) | (composer.changedInstance(onDiscard) ? 67108864 : 33554432);
        // Skips when the masked bits equal 38347922, the sum of every argument's unchanged value
        // (2, 16, 128 and so on), with the low force bit clear. A single changed argument or a set
        // force bit runs the body.
        if (!composer.shouldExecute((0x2492493 & changed2) != 38347922, changed2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(ContextLocals.LOCAL_CONTEXT);
            // The option list is rebuilt only when gender or genderToUse changed. For example, the
            // gender bits (changed2 & 0xe) equal 4 only when composer.changed returned true for
            // its ordinal.
            boolean changedInt2 = ((changed2 & 0xe) == 4) | ((changed2 & 0x380) == 256);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Empty.defaultSpacing;
            if (changedInt2 || rememberedValue == empty) {
                // Boy offers Father and Other; every other gender value offers Mother and Other.
                if (gender == Gender.Boy) {
                    rememberedValue = ItemLists.of(new DropDownOption(roleName(ParentRelation.Father, context, genderToUse), ParentRelation.Father), new DropDownOption(roleName(ParentRelation.Other, context, genderToUse), ParentRelation.Other));
                } else {
                    rememberedValue = ItemLists.of(new DropDownOption(roleName(ParentRelation.Mother, context, genderToUse), ParentRelation.Mother), new DropDownOption(roleName(ParentRelation.Other, context, genderToUse), ParentRelation.Other));
                }
                // The list is stored so that later compositions with the same genders reuse it.
                composer.updateRememberedValue(rememberedValue);
            }
            ItemList options = (ItemList) rememberedValue;
            float layoutSize = CommonUtils.layoutSize(composer, -664351804, -495221787, composer, composer);
            Alignment center = Alignment.CENTER;
            Modifier composed = CommonUtils.createPainter(composer, center, layoutSize, false, false);
            Alignment.Horizontal verticalCenter = DimensionTokens.VERTICAL_CENTER;
            State2 state2 = ProvidedValueCache.rememberHolder(ViewSupport.COLOR_SPACE, verticalCenter, composer, 48);
            long j = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by xoring its high and low halves. For
            // example, 0x1_00000002 gives 1 ^ 2 = 3.
            int i = (int) (j ^ (j >>> 32));
            CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposeNode.applyComposable(composer, composed);
            Layout2.LAYOUT.getClass();
            composer.startNode();
            // A node is created only on first insertion; on recomposition the existing node is
            // reused and only its properties are refreshed.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Each property is written only when its value differs from the one stored on the
            // node.
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, state2);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_DENSITY, composer, updater);
            Integer compositeKey = i;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, compositeKey);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, materializeModifier);
            String loadString = ResourceUtils.loadString(R.string.parent_child_validation_role_title, composer);
            CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            TextStyle labelStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getLabelLarge();
            // Title in the theme's labelLarge style, padded 12 on the bottom.
            RoomTransactor.text(loadString, ComposeUtilsKt.paddingFourSidesOptional(center, 0.0f, 0.0f, 0.0f, 12.0f, 7), 0L, 0L, null, null, null, null, 2, labelStyle, 0L, composer, 48, 3072, 450556);
            String loadString2 = ResourceUtils.loadString(R.string.msg_parent_child_validation_role_subtitle, composer);
            long[] defaultArgs = Defaults.LONG_ARRAY;
            Catalog2 catalog2 = new Catalog2();
            catalog2.put("name", kidName);
            catalog2.put("gender", GenderFormatter.format(genderToUse));
            // The subtitle template is filled with the child's name under "name" and the formatted
            // genderToUse, which may be null, under "gender".
            String format = TemplateFormatter.format(loadString2, catalog2, composer);
            Typography typography = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography();
            typography.getClass();
            TextStyle connectionConfig = typography.getBodyLarge();
            long j2 = ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeLocal));
            TextView2.text(format, ComposeUtilsKt.paddingFourSidesOptional(center, 0.0f, 0.0f, 0.0f, 8.0f, 7), j2, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, connectionConfig, composer, 48, 0, 131064);
            // (changed2 >> 9) & 14 moves avatarImage's bits 10-11 down to bits 1-2, the
            // first-argument slot of AsyncImage.
            ImageContent.AsyncImage(avatarImage, Modifier3.fixedSize(CameraHelpers.withParam(1.0f, SizeModifiers.fillWidth(center, 1.0f), true), 64.0f, 0.0f, 2), null, null, true, composer, ((changed2 >> 9) & 14) | 24576, 12);
            TextStyle connectionConfig2 = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getTitleMedium();
            long j3 = 0;
            // The name is drawn in STRONG weight. (changed2 >> 3) & 14 moves kidName's bits 4-5
            // into the first-argument slot.
            RoomTransactor.text(kidName, ComposeUtilsKt.paddingFourSidesOptional(center, 0.0f, 0.0f, 0.0f, 12.0f, 7), j3, j3, null, ChannelOptions.STRONG, null, null, 0, connectionConfig2, 0L, composer, ((changed2 >> 3) & 14) | 196656, 0, 458716);
            String loadString3 = ResourceUtils.loadString(R.string.parent_role_label, composer);
            AlignmentWrapper align3 = new AlignmentWrapper(verticalCenter);
            // While loading, both the role selector and the discard button are disabled.
            boolean z = !loading;
            int shifted = changed2 >> 12;
            // shifted & 126 hands over selectedRole's bits 13-14 as bits 1-2 and onRoleSelected's
            // bits 16-17 as bits 4-5, matching their argument positions.
            RoleSelector.render(selectedRole, onRoleSelected, options, loadString3, align3, z, null, composer, shifted & 126);
            // (changed2 >> 21) & 112 moves onDiscard's bits 25-26 to bits 4-5, the second-argument
            // slot.
            ButtonRow.SecondaryButton(ResourceUtils.loadString(R.string.parent_child_validation_discard, composer), onDiscard, ComposeUtilsKt.paddingSymmetricOptional(center, 0.0f, 12.0f, 1), z, null, composer, ((changed2 >> 21) & 112) | 384, 16);
            String loadString4 = ResourceUtils.loadString(R.string.continue_, composer);
            Modifier paddedModifier = ButtonLayout.paddedModifier(center, composer, 3);
            // onContinueClick's pair sits at bits 22-23, and 8388608 is the value it takes when
            // the callback instance changed.
            boolean continueChanged = (changed2 & 0x1c00000) == 8388608;
            Object continueAction = composer.rememberedValue();
            if (continueChanged || continueAction == empty) {
                // The wrapper is remembered so that PrimaryButton receives the same object until
                // onContinueClick itself changes.
                continueAction = new CallbackWrapper(5, onContinueClick);
                composer.updateRememberedValue(continueAction);
            }
            // shifted & 896 carries loading's bits 19-20 into bits 7-8, the third-argument slot.
            ButtonRow.PrimaryButton(loadString4, (Function0) continueAction, loading, paddedModifier, false, composer, shifted & 896, 16);
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The runtime can re-run this function with the same arguments; it is given the
            // caller's original changed value, not changed2.
            endRestartGroup.updateScope(new RoleScreenBlock(gender, kidName, genderToUse, avatarImage, selectedRole, onRoleSelected, loading, onContinueClick, onDiscard, changed));
        }
    }

    /**
     * Wraps content in a swipe-to-dismiss box whose saveable state is derived from the current
     * density and which calls onDismiss on dismissal.
     */
    public static final void swipeDismissRoleContent(final Function0 onDismiss, final Modifier modifier, final ComposableLambda content, Composer composer, final int changed) {
        onDismiss.getClass();
        composer.startRestartGroup(1773282552);
        int i = (composer.changedInstance(onDismiss) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        // Bit 128 is never set by this function because content's change state is not checked
        // here. Skipping therefore happens only when the caller's changed value supplies it and
        // onDismiss and modifier both report unchanged.
        if (composer.shouldExecute((i & 0x93) != 146, i & 1)) {
            composer.startReplaceGroup(-485754360);
            Density2 density2 = (Density2) composer.consume(LocalDensity.DENSITY);
            boolean changedObject = composer.changed(density2);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Empty.defaultSpacing;
            // The density-bound function is rebuilt whenever the density object changes.
            if (changedObject || rememberedValue == empty) {
                rememberedValue = new TaskContinuation(20, density2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 invokable = (Function1) rememberedValue;
            composer.endReplaceGroup();
            Object[] objArr = new Object[0];
            ActionDispatcher5 actionDispatcher5 = new ActionDispatcher5(15, (byte) 0);
            PositionProvider positionProvider = new PositionProvider(2, invokable);
            // Saver for the dismiss state, built from a dispatcher and the density-bound position
            // provider.
            GestureRouter gestureRouter = new GestureRouter(4, actionDispatcher5, positionProvider);
            boolean changedInt = composer.changed(SwipeState.Settled.ordinal()) | composer.changed(invokable);
            Object rememberedValue2 = composer.rememberedValue();
            // The initializer is keyed on the Settled ordinal and the density-bound function, so a
            // density change produces a fresh one.
            if (changedInt || rememberedValue2 == empty) {
                rememberedValue2 = new StateMachineRunner(invokable);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The state survives recreation through the saver and is created by the initializer
            // when nothing is restored.
            DismissState dismissState = (DismissState) ComposeSaveableHelpers.rememberSaveable2(objArr, gestureRouter, (Function0) rememberedValue2, composer, 0);
            ComposableLambda composableLambdaInstance = ComposableLambdaFactory.create(208106266, new ComposableLambdaBody(0, dismissState), composer);
            boolean dismissChanged = (i & 14) == 4;
            Object rememberedValue3 = composer.rememberedValue();
            // (i & 14) == 4 only when onDismiss's instance changed, and only then is the callback
            // rebuilt.
            if (dismissChanged || rememberedValue3 == empty) {
                rememberedValue3 = new DismissCallback(4, onDismiss);
                composer.updateRememberedValue(rememberedValue3);
            }
            // i << 3 & 0x380 moves modifier's bits 4-5 into bits 7-8, the slot of
            // SwipeToDismissBox's third argument.
            ComposeWidgets2.SwipeToDismissBox(dismissState, composableLambdaInstance, modifier, false, false, false, (Function1) rememberedValue3, ComposableLambdaFactory.create(1596140628, new ComposableLambdaBody(27, content), composer), composer, 0xc00c38 | (i << 3 & 0x380), 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RoleContentBlock(onDismiss, modifier, content, changed));
        }
    }

    /**
     * Builds the catalog in a fixed order. Palettes come first because every labeled spec resolves
     * its colors from the palette map built here.
     */
    public static final Catalog buildCatalog(final CatalogData catalogData) {
        Gender gender;
        catalogData.getClass();
        Catalog2 catalog2 = new Catalog2(8);
        ItemList itemList = new ItemList(8);
        ItemList itemList2 = new ItemList(32);
        ItemList itemList3 = new ItemList(1024);
        ItemList itemList4 = new ItemList(8);
        ItemList itemList5 = catalogData.palettes;
        Object[] objArr = itemList5.elements;
        int length = itemList5.size;
        // Each palette becomes a list of colors keyed by its name; every color keeps its id and
        // wraps its label key as localized text.
        for (int i = 0; i < length; i++) {
            PaletteEntry paletteEntry = (PaletteEntry) objArr[i];
            String str = paletteEntry.name;
            ItemList itemList7 = new ItemList(12);
            ItemList itemList6 = paletteEntry.colors;
            Object[] objArr2 = itemList6.elements;
            int length2 = itemList6.size;
            for (int i2 = 0; i2 < length2; i2++) {
                ApiPaletteColor apiPaletteColor = (ApiPaletteColor) objArr2[i2];
                int i3 = apiPaletteColor.id;
                String str2 = apiPaletteColor.labelKey;
                str2.getClass();
                itemList7.add(new CatalogColor(i3, new LocalizedText(str2)));
            }
            catalog2.put(str, itemList7);
        }
        ItemList itemList8 = catalogData.emotions;
        Object[] objArr3 = itemList8.elements;
        int length3 = itemList8.size;
        for (int i4 = 0; i4 < length3; i4++) {
            CatalogRef catalogRef = (CatalogRef) objArr3[i4];
            String str3 = catalogRef.key;
            // Gender ordinals 0 and 1 map to Boy and Girl, 2 maps to null (no gender), and any
            // other value goes to throwNoWhenBranchMatched.
            int ordinal = catalogRef.gender.ordinal();
            if (ordinal == 0) {
                gender = Gender.Boy;
            } else if (ordinal == 1) {
                gender = Gender.Girl;
            } else if (ordinal != 2) {
                Unreachable.throwNoWhenBranchMatched();
                return null;
            } else {
                gender = null;
            }
            String str4 = catalogRef.label;
            // A missing label falls back to the key.
            if (str4 == null) {
                str4 = catalogRef.key;
            }
            str3.getClass();
            str4.getClass();
            itemList4.add(new CatalogEmotion(str3, gender, new LocalizedText(str4)));
        }
        ItemList itemList9 = catalogData.locations;
        Object[] objArr4 = itemList9.elements;
        int length4 = itemList9.size;
        for (int i6 = 0; i6 < length4; i6++) {
            LocationEntry locationEntry = (LocationEntry) objArr4[i6];
            String str5 = locationEntry.key;
            String str6 = locationEntry.label;
            str5.getClass();
            str6.getClass();
            itemList.add(new CatalogLocation(str5, new LocalizedText(str6)));
        }
        ItemList itemList10 = catalogData.labeledSpecs;
        Object[] objArr5 = itemList10.elements;
        int length5 = itemList10.size;
        // Labeled items get ids counting up from 1 in input order, so the third spec gets id 3.
        int i7 = 1;
        int i5 = 0;
        while (i5 < length5) {
            LabeledSpec labeledSpec = (LabeledSpec) objArr5[i5];
            String str7 = labeledSpec.key;
            String str8 = labeledSpec.type;
            String str9 = labeledSpec.label;
            if (str9 == null) {
                str9 = str7;
            }
            LocalizedText localizedText = new LocalizedText(str9);
            boolean z = labeledSpec.enabled;
            String str10 = labeledSpec.description;
            LocalizedText descriptionText = str10 != null ? new LocalizedText(str10) : null;
            Palette basePalette = labeledSpec.basePalette;
            String str11 = labeledSpec.paletteName;
            String str12 = labeledSpec.icon;
            Palette palette = labeledSpec.palette;
            boolean hidden = labeledSpec.hidden;
            ItemList colors;
            // Specs marked withoutPalette carry null colors and skip the palette lookup.
            if (!labeledSpec.withoutPalette) {
                // Fall back to the palette's own name, then to the default palette.
                if (str11 == null) {
                    if (palette != null) {
                        str11 = palette.name;
                    } else {
                        str11 = null;
                    }
                    if (str11 == null) {
                        str11 = "default";
                    }
                }
                colors = (ItemList) catalog2.get(str11);
                if (colors == null) {
                    // A palette name absent from the palettes built above is passed to
                    // Preconditions.fail and makes the whole build return null.
                    Preconditions.fail("undefined palette: ".concat(str11));
                    return null;
                }
            } else {
                colors = null;
            }
            int i8 = i7 + 1;
            // The type is passed to ErrorHandler.orDefault along with "body".
            itemList2.add(new LabeledItem(i7, str7, str8, localizedText, descriptionText, colors, basePalette, palette, str12, z, ErrorHandler.orDefault(str8, "body"), hidden));
            i5++;
            i7 = i8;
        }
        ItemList itemList11 = catalogData.itemSpecs;
        Object[] objArr6 = itemList11.elements;
        int length6 = itemList11.size;
        int i9 = 0;
        while (i9 < length6) {
            CatalogItemSpec catalogItemSpec = (CatalogItemSpec) objArr6[i9];
            Rarity rarity = catalogItemSpec.rarity;
            String str13 = catalogItemSpec.key;
            // Items whose rarity is null are dropped, with a log line when the packs.catalog tag
            // is loggable at level 5; the rest of the catalog is still built.
            if (rarity == null) {
                if (LogUtils.isLoggable(5, "packs.catalog")) {
                    LogUtils.println(5, "packs.catalog", "dropping item with unsupported rarity: ".concat(ItemKey2.describe(str13)), null);
                }
            } else {
                String str14 = catalogItemSpec.slot;
                int ordinal2 = catalogItemSpec.gender.ordinal();
                Gender itemGender;
                if (ordinal2 == 0) {
                    itemGender = Gender.Boy;
                } else if (ordinal2 == 1) {
                    itemGender = Gender.Girl;
                } else if (ordinal2 != 2) {
                    Unreachable.throwNoWhenBranchMatched();
                    return null;
                } else {
                    itemGender = null;
                }
                String str15 = catalogItemSpec.label;
                if (str15 == null) {
                    str15 = str13;
                }
                itemList3.add(new CatalogItem(str13, itemGender, rarity, catalogItemSpec.unlocked, catalogItemSpec.featured, str14, new LocalizedText(str15)));
            }
            i9++;
        }
        long version = catalogData.version;
        CatalogAssets assets = catalogData.assets;
        AssetRef primary = assets.primary;
        AssetRef secondary = assets.secondary;
        primary.getClass();
        secondary.getClass();
        // The constructor takes locations, items, labeled items and emotions in that order, which
        // differs from the order they were built in.
        return new Catalog(version, itemList, itemList3, itemList2, itemList4, primary, secondary);
    }

    /**
     * Reads the negotiated TLS version, cipher suite and certificates from a session. It returns
     * null for a null or no-cipher suite, a NONE protocol or a null protocol.
     */
    public static HandshakeInfo tlsSessionInfo(SSLSession sSLSession) {
        List list;
        String cipherSuite = sSLSession.getCipherSuite();
        if (cipherSuite != null) {
            // The two NULL_WITH_NULL_NULL names mean no cipher was negotiated, so the method logs
            // the name and returns null.
            if (!cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") && !cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
                CipherSuite forJavaName = CipherSuite.Companion.forJavaName(cipherSuite);
                String protocol = sSLSession.getProtocol();
                if (protocol != null) {
                    if ("NONE".equals(protocol)) {
                        Logger3.log("tlsVersion == NONE");
                        return null;
                    }
                    TlsVersion.Companion.getClass();
                    TlsVersion parseTlsVersion = MapJson.parseTlsVersion(protocol);
                    // An unverified peer yields an empty peer certificate list instead of an
                    // exception.
                    try {
                        list = CertificateUtils.toList(sSLSession.getPeerCertificates());
                    } catch (SSLPeerUnverifiedException unused) {
                        list = EmptyList.EMPTY;
                    }
                    // Local certificates are converted directly, while the peer list is wrapped in
                    // a ValueSupplier4.
                    return new HandshakeInfo(parseTlsVersion, forJavaName, CertificateUtils.toList(sSLSession.getLocalCertificates()), new ValueSupplier4(0, list));
                }
                Preconditions.fail("tlsVersion == null");
                return null;
            }
            Logger3.log("cipherSuite == ".concat(cipherSuite));
            return null;
        }
        Preconditions.fail("cipherSuite == null");
        return null;
    }

    /**
     * Lists the capability ids set on a request. From API level 31 the platform helper answers
     * directly.
     */
    public static final int[] capabilitiesOf(NetworkRequest networkRequest) {
        networkRequest.getClass();
        if (Build.VERSION.SDK_INT >= 31) {
            return CapabilityHelper.getCapabilities(networkRequest);
        }
        // Below API level 31, each of the 30 ids in this table is probed one at a time, and the
        // ids found are returned in the table's order.
        int[] iArr = {17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36, 23, 0, 33, 20, 11, 13, 18, 21, 15, 35, 34, 8, 1, 25, 14, 16, 6, 9};
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 30; i++) {
            int i2 = iArr[i];
            if (BluetoothRouteUtils.hasCapability(networkRequest, i2)) {
                arrayList.add(Integer.valueOf(i2));
            }
        }
        return CollectionsKt.toIntArray(arrayList);
    }

    /**
     * Returns the label for a role. Mother and Father labels are formatted with the given gender,
     * while the Other label is read straight from resources and ignores gender.
     */
    public static final String roleName(ParentRelation parentRelation, Context context, Gender gender) {
        context.getClass();
        // Ordinal 0 uses the mother string, 1 the father string and 2 the other string; any other
        // ordinal goes to throwNoWhenBranchMatched.
        int ordinal = parentRelation.ordinal();
        if (ordinal == 0) {
            return GenderFormatter.formatLabel(gender, context, R.string.msg_parent_child_validation_role_mother);
        }
        if (ordinal == 1) {
            return GenderFormatter.formatLabel(gender, context, R.string.msg_parent_child_validation_role_father);
        }
        if (ordinal == 2) {
            String string = context.getString(R.string.parent_child_validation_role_other);
            string.getClass();
            return string;
        }
        Unreachable.throwNoWhenBranchMatched();
        return null;
    }

    /**
     * Lists the transport ids set on a request, asking the platform helper from API level 31.
     */
    public static final int[] transportsOf(NetworkRequest networkRequest) {
        networkRequest.getClass();
        if (Build.VERSION.SDK_INT >= 31) {
            return CapabilityHelper.getTransports(networkRequest);
        }
        // On older releases each of the 10 ids in this table is probed, and the matches are kept
        // in table order.
        int[] iArr = {2, 0, 3, 6, 10, 9, 8, 4, 1, 5};
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 10; i++) {
            int i2 = iArr[i];
            if (BluetoothRouteUtils.hasTransport(networkRequest, i2)) {
                arrayList.add(Integer.valueOf(i2));
            }
        }
        return CollectionsKt.toIntArray(arrayList);
    }
}
