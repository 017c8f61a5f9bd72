package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.input.TextFieldState;

import com.garvivel.phonenumbers.Region;

/**
 * The phone number entry state under the name the screens use: the same class as
 * PhoneNumberInputState (same constructor and job), so every screen state is one of these.
 */
public class PhoneField extends PhoneNumberInputState {
    public PhoneField(Context context, PhoneNumberHelper phoneNumberUtil, ItemList regionList, Region initialRegion, TextFieldState textState) {
        super(context, phoneNumberUtil, regionList, initialRegion, textState);
    }
}
