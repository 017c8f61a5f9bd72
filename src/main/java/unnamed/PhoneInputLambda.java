/*
 * Function0 with two behaviours chosen by kind, reusing six untyped fields with different meanings
 * for each. Kind 0 handles phone entry: it parses the field, reports an invalid or self number
 * through errorState, and submits only when the number checks out. Any other kind passes the six
 * fields, cast to their argument types, to GroupBuilder.build and returns its result.
 */
package unnamed;

import android.content.res.Resources;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class PhoneInputLambda implements Function0 {
    public final int kind;
    public final Object phoneField;
    public final Object errorText;
    public final Object resources;
    public final Object account;
    public final Object onSubmit;
    public final Object contact;

    /**
     * kind comes last. Every other argument is stored unchanged for invoke to cast.
     */
    public PhoneInputLambda(Object phoneField, Object errorText, Object resources, Object account, Object onSubmit, Object contact, int kind) {
        this.kind = kind;
        this.phoneField = phoneField;
        this.errorText = errorText;
        this.resources = resources;
        this.account = account;
        this.onSubmit = onSubmit;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PhoneField phoneField = (PhoneField) this.phoneField;
                ValueHolder errorState = (ValueHolder) this.errorText;
                Resources resources = (Resources) this.resources;
                AccountState accountState = (AccountState) this.account;
                Function2 submit = (Function2) this.onSubmit;
                ContactState contactState = (ContactState) this.contact;
                Result2 parsed = phoneField.getParsedNumber();
                String text = null;
                // When the number cannot be parsed, the invalid-number message is shown and
                // nothing else happens.
                if (parsed == null) {
                    errorState.setValue(resources.getString(R.string.input_phone_invalid));
                } else {
                    Account2 account2 = (Account2) accountState.getValue();
                    String ownNumber = account2 != null ? account2.phoneNumber : null;
                    String rawString = parsed.number();
                    // When there is no account or no stored number, this test is false, so the
                    // self-number check is skipped.
                    if (ownNumber == null ? false : ownNumber.equals(rawString)) {
                        errorState.setValue(resources.getString(R.string.input_phone_is_self));
                    } else if (phoneField.isNumberValid()) {
                        String phoneNumber = parsed.number();
                        Text3 phoneText = new Text3(phoneNumber);
                        // The contact text is optional. A null snapshot text or trim result leaves
                        // text null.
                        CharSequence charSequence = contactState.snapshot().text;
                        if (charSequence != null) {
                            CharSequence trimmed = StringUtil.trim(charSequence);
                            if (trimmed != null) {
                                text = trimmed.toString();
                            }
                        }
                        // The Text3-wrapped number and the trimmed contact text are submitted
                        // together, with an empty string sent when there is no text.
                        submit.invoke(phoneText, text == null ? "" : text);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                // Used for every kind other than 0.
                return ((GroupBuilder) this.phoneField).build((FeatureSettings) this.errorText, (ArrayList) this.resources, (LinkedHashMap) this.account, (List) this.onSubmit, (ArrayList) this.contact);
        }
    }
}
