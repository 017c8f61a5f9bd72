/*
 * Runs one of four bodies chosen by kind, and all of them share the owning classrooms-join
 * fragment. Kinds 0, 1 and 3 are composable content that take a Composer and changed flags, while
 * kind 2 is a navigation callback that takes a Uuid and a boolean; each returns Unit. Kind 1 wraps
 * a kind-0 instance, and kind 0 wraps a kind-3 instance in a surface. Kind 3 lays out the screen
 * from the view model state and passes a remembered kind-2 instance to the classrooms join
 * section.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.uuid.Uuid;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

public final class AppContentLambda implements Function2 {
    /**
     * Picks the body that invoke runs: 0, 1 and 2 have their own cases, and every other value runs
     * the screen layout.
     */
    public final int kind;
    public final ClassroomsJoinFragment owner;

    public AppContentLambda(ClassroomsJoinFragment model, int i) {
        this.kind = i;
        this.owner = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.Unit unit2 = Unit2.INSTANCE;
        ClassroomsJoinFragment model = this.owner;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Whether the body runs depends on the low bits of the changed flags passed as the
                // second argument. When it does not run, the composer skips to the group's end so
                // the earlier output stays.
                if (composer.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    composer.startReplaceGroup(1064605440);
                    ComposableLambda content = ComposeLambdaFactory.composableLambda(51799449, new AppContentLambda(model, 3), composer);
                    Surfaces.surface(0L, 0L, ResourceColorUtils.holder, content, composer, 3072, 3);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    ComposeUtils.supportedRegions(null, ComposeLambdaFactory.composableLambda(-975464251, new AppContentLambda(model, 0), composer2), composer2, 384, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit2;
            case 2:
                // Kind 2 is not composable; both of its arguments go into the RouteAction sent to
                // the classroom route.
                Uuid uuid = (Uuid) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                uuid.getClass();
                // The NavController is looked up from the owning fragment each time the callback
                // runs, not held by this object.
                NavController graph = NavControllers.find(model);
                graph.getClass();
                Group2.navigate(graph, ClassroomRoutes.CLASSROOM_ROUTE, new RouteAction(uuid, booleanValue, 3), new RouteOptions(false, 4));
                return unit2;
            default:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    Modifier fillModifier = Padding.fillMaxWidth(Modifier.Companion, 1.0f);
                    Alignment alignment = DimensionTokens.TOP_CENTER;
                    // Fills the width and height, then pads by the safe-drawing window insets.
                    Modifier modifier = WindowInsetsPaddingKt.windowInsetsPadding(Padding.fillMaxHeight(fillModifier, 1.0f), WindowInsetsHolder.Companion.current(composer3, 0).getSafeDrawing());
                    MeasurePolicy policy = ThemeColors.rowPolicy(alignment, true);
                    long key = composer3.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key into an int by XORing its two halves; a key
                    // of 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = (int) (key ^ (key >>> 32));
                    CompositionLocalMap density = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.buildModifier(composer3, modifier);
                    Layout2.Companion.getClass();
                    // The node is created while the composer is inserting and reused otherwise.
                    // The updates that follow set the measure policy, locals, key hash and
                    // modifier on that node, so they must come after this step and before endNode.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.useNode();
                    }
                    ComposeLocalProvider.updateIfChanged(ComposeNodes.SET_MEASURE_POLICY, composer3, policy);
                    ComposeLocalProvider.updateIfChanged(ComposeNodes.SET_LOCALS, composer3, density);
                    Integer integer = Integer.valueOf(keyHash);
                    ComposeLocalProvider.updateIfChanged(ComposeNodes.SET_KEY_HASH, composer3, integer);
                    ComposeLocalProvider.rememberInit(composer3);
                    ComposeLocalProvider.updateIfChanged(ComposeNodes.SET_MODIFIER, composer3, materialized);
                    // The view model state is collected with lifecycle awareness and starts as a
                    // fresh LoadingResult until a value arrives. valueOrNull then gives either the
                    // item list or null.
                    Resource value = (Resource) StateCollectors.collectAsStateWithLifecycle(((ClassroomEntriesModel) model.viewModelProvider.getValue()).state, new LoadingResult(), composer3, 48).getValue();
                    ItemList primaryItems = (ItemList) value.valueOrNull();
                    // A null or empty list shows status instead of the section: stateContent for a
                    // LoadingResult, the outcome for a FailureSource, and nothing for any other
                    // value.
                    if (primaryItems == null || primaryItems.isEmpty()) {
                        composer3.startReplaceGroup(-2028034840);
                        if (value instanceof LoadingResult) {
                            composer3.startReplaceGroup(-2028000957);
                            ItemHelpers.stateContent((LoadingResult) value, Padding.wrapContentSize(Modifier.Companion, null, 3), composer3, 48, 0);
                            composer3.endReplaceGroup();
                        } else if (value instanceof FailureSource) {
                            composer3.startReplaceGroup(-2027811454);
                            ErrorInfo2 error = ((FailureSource) value).outcome;
                            // A Success outcome inside a failure draws nothing, and an
                            // IndexErrorSource shows its message in the bodyLarge style. Any other
                            // outcome type throws.
                            if (error instanceof Success) {
                                composer3.startReplaceGroup(-2027730017);
                                composer3.endReplaceGroup();
                            } else if (error instanceof IndexErrorSource) {
                                composer3.startReplaceGroup(-2027547148);
                                TextComposables.text(((IndexErrorSource) error).error.message, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((MaterialTheme.Values) composer3.consume(LocalConfiguration.sharedDefaults)).getTypography().getBodyLarge(), composer3, 0, 0, TextComposables.withFontFamily(196606));
                                composer3.endReplaceGroup();
                            } else {
                                throw CanvasHelpers.noWhenBranchError(765870720, composer3, false);
                            }
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(-2027244619);
                            composer3.endReplaceGroup();
                        }
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-2028662807);
                        ScreenContentLambda5 lambda = new ScreenContentLambda5(8, model);
                        // The navigation callback and the FlowArray are rebuilt only when the
                        // fragment instance changes or nothing is stored yet, so recompositions
                        // hand the same objects to the section.
                        boolean changed = composer3.changed(model);
                        Object rememberedValue = composer3.rememberedValue();
                        if (changed || rememberedValue == ColorPalette2.EMPTY) {
                            rememberedValue = new AppContentLambda(model, 2);
                            composer3.updateRememberedValue(rememberedValue);
                        }
                        Function2 emptyContent = (Function2) rememberedValue;
                        boolean changed2 = composer3.changed(model);
                        Object rememberedValue2 = composer3.rememberedValue();
                        if (changed2 || rememberedValue2 == ColorPalette2.EMPTY) {
                            rememberedValue2 = new FlowArray(12, model);
                            composer3.updateRememberedValue(rememberedValue2);
                        }
                        // The section gets the items, a ScreenContentLambda5 built anew on every
                        // composition, and the two remembered objects.
                        UriUtils2.classroomsJoinSection(primaryItems, lambda, emptyContent, (Function0) rememberedValue2, null, composer3, 0);
                        composer3.endReplaceGroup();
                    }
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit2;
        }
    }
}
