/*
 * Compose row-content lambda for a list, taking a scope, an item index, the Composer and change
 * flags. The constructor used fixes adjust: 0 draws NormalizedPhoneNumber entries through
 * renderCountry, and 1 draws ApiSchool entries as clickable list items. Each row ends with a
 * divider inside its own replace group. Both branches skip the row when the composer reports
 * unchanged inputs.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ComposeLambdaWrapper implements FourArgFunction {

    public final int adjust;
    public final ItemList $countries;
    public final Function1 $callback;
    public final boolean $defaultCountriesArrangement;

    /**
     * The argument order (list, callback, flag) selects the phone-number branch.
     */
    public ComposeLambdaWrapper(ItemList list, Function1 function1, boolean defaultCountriesArrangement) {
        this.adjust = 0;
        this.$countries = list;
        this.$callback = function1;
        this.$defaultCountriesArrangement = defaultCountriesArrangement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.adjust) {
            case 0:
                {
                    ScopeType $receiver = (ScopeType) obj;
                    int it = ((Number) obj2).intValue();
                    Composer $composer = (Composer) obj3;
                    int $changed = ((Number) obj4).intValue();
                    int $dirty = $changed;
                    // The caller's flags take precedence; only when the receiver's bits are absent
                    // is the composer asked, adding 4 if it changed and 2 if not. The index uses
                    // 32 and 16 in the same way.
                    if (($changed & 6) == 0) {
                        $dirty |= $composer.changed($receiver) ? 4 : 2;
                    }
                    if (($changed & 48) == 0) {
                        $dirty |= $composer.changed(it) ? 32 : 16;
                    }
                    // Trace: with $changed 0 and both inputs unchanged, dirty is 2|16 = 18, and 18
                    // & 147 = 18 != 146, so the row is still drawn; reaching 146 needs bit 128,
                    // which only the caller's flags can supply.
                    if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
                        // The index must lie inside $countries and the element must be a
                        // NormalizedPhoneNumber in this branch, or the get or the cast fails.
                        NormalizedPhoneNumber normalized = (NormalizedPhoneNumber) this.$countries.get(it);
                        // Opens a group that endReplaceGroup below closes; the two calls must stay
                        // paired.
                        $composer.startReplaceGroup(881363598);
                        CountryPickerComponents.renderCountry(normalized, this.$callback, this.$defaultCountriesArrangement, $composer, 0);
                        ProfileModule.divider(null, 0.0F, 0L, $composer, 0, 7);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit2.INSTANCE;
                }
            default:
                {
                    ScopeType $receiver = (ScopeType) obj;
                    int it = ((Number) obj2).intValue();
                    Composer $composer = (Composer) obj3;
                    int $changed = ((Number) obj4).intValue();
                    int $dirty2 = $changed;
                    if (($changed & 6) == 0) {
                        $dirty2 |= $composer.changed($receiver) ? 4 : 2;
                    }
                    if (($changed & 48) == 0) {
                        $dirty2 |= $composer.changed(it) ? 32 : 16;
                    }
                    if ($composer.shouldExecute(($dirty2 & 147) != 146, $dirty2 & 1)) {
                        ApiSchool region = (ApiSchool) this.$countries.get(it);
                        $composer.startReplaceGroup(-477354776);
                        String regionName = region.name;
                        // The flag is negated here, so regions are enabled only when it is false,
                        // while the other branch hands it to renderCountry unchanged.
                        boolean enabled = !this.$defaultCountriesArrangement;
                        Modifier modifier = SizeModifiers.fillWidth(Modifier.Companion, 1.0F);
                        Function1 invokable = this.$callback;
                        // The click handler is rebuilt only if the callback or the region changed
                        // or nothing has been remembered yet (EMPTY), so recompositions reuse one
                        // TaskRunner per row.
                        boolean changed = $composer.changed(invokable) | $composer.changed(region);
                        Object result$iv = $composer.rememberedValue();
                        if (changed || result$iv == ColorPalette2.EMPTY) {
                            result$iv = new TaskRunner(24, invokable, region);
                            $composer.updateRememberedValue(result$iv);
                        }
                        ListItems.item((Function0) result$iv, regionName, modifier, enabled, null, 0L, 0L, null, ComposeLambdaFactory.composableLambda(513463776, new ActionDispatcher(6, region), $composer), $composer, 384, 4080);
                        ProfileModule.divider(null, 0.0F, 0L, $composer, 0, 7);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit2.INSTANCE;
                }
        }
    }

    /**
     * The argument order (list, flag, callback) selects the ApiSchool branch.
     */
    public ComposeLambdaWrapper(ItemList list, boolean defaultCountriesArrangement, Function1 function1) {
        this.adjust = 1;
        this.$countries = list;
        this.$defaultCountriesArrangement = defaultCountriesArrangement;
        this.$callback = function1;
    }
}
