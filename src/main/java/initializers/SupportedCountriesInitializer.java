package initializers;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import shared.app.core.widget.SupportedCountriesProvider;

import unnamed.Dimens;

/**
 * The lazy initializers of PhoneNumberEditText, by kind:
 * 2 - the region codes the field accepts numbers from: the app's supported countries
 *     (SupportedCountriesProvider, res/values/arrays.xml supported_countries), as PhoneNumberField
 *     loads them;
 * 3 - the cutout padding, in pixels: the padding the field reports while its PhoneNumberTextLayout
 *     lays it out (where the layout places the floating label), the 6dp start padding that layout
 *     gives the country picker at the field's start, so the label lines up with the picker.
 */
public final class SupportedCountriesInitializer implements Function0<Object> {
    public final Context context;
    public final int kind;

    public SupportedCountriesInitializer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                return new SupportedCountriesProvider(this.context).invoke();
            case 3:
                return Dimens.toPixels(this.context, 6.0f);
            default:
                throw new IllegalStateException("SupportedCountriesInitializer kind " + this.kind);
        }
    }
}
