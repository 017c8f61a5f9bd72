/*
 * Compose snapshot state behind a phone number input. onInputChanged parses the text against the
 * region state, stores the parse result, selects a region into regionState, and refreshes
 * formattedText and validState from it. setRegion is the only method shown that writes regionState
 * and formattedText, and it does nothing when the region is unchanged. isNumberValid combines
 * three states: a parse result exists, regionIndex is not 0, and validState is 0. getFormattedText
 * returns the text field's current text, not the formattedText state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.text.input.TextFieldState;
import android.content.Context;

import com.garvivel.phonenumbers.Region;

public class PhoneNumberInputState {
    public final MutableState formattedText;
    public final ItemList lookup;
    public final MutableState parsedNumber;
    public final PhoneNumberHelper phoneUtil;
    public final MutableIntState regionIndex;
    public final MutableState region;
    public final MutableState regionState;
    public final MutableState initialRegionState;
    public final Context context;
    public final TextFieldState textState;
    public final MutableIntState validState;

    public PhoneNumberInputState(Context context, PhoneNumberHelper phoneNumberUtil, ItemList regionList, Region initialRegin, TextFieldState textState) {
        context.getClass();
        phoneNumberUtil.getClass();
        regionList.getClass();
        initialRegin.getClass();
        this.phoneUtil = phoneNumberUtil;
        this.lookup = regionList;
        this.textState = textState;
        // Keeps the application context rather than the passed context, so this state does not
        // hold on to a shorter-lived context.
        this.context = context.getApplicationContext();
        this.parsedNumber = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.validState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        // Starts at 1, so the region counts as resolved before any input. onInputChanged writes 0
        // only when it cannot match a region.
        this.regionIndex = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(1);
        this.region = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialRegin, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // The selected region starts as Region.UNKNOWN. The first setRegion with any other region
        // therefore passes the equality check and writes formattedText.
        this.regionState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Region.UNKNOWN, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.formattedText = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // getRegion reads the region state set two lines above, so region must be initialised
        // before this line or the transform would be built from a missing field.
        this.initialRegionState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new PhoneNumberOutputTransform(phoneNumberUtil, getRegion()), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final CharSequence getFormattedText() {
        return this.textState.getText();
    }

    public final Result2 getParsedNumber() {
        return (Result2) ((MutableState) this.parsedNumber).getValue();
    }

    public final Region getRegion() {
        return (Region) ((MutableState) this.region).getValue();
    }

    public final boolean isNumberValid() {
        // For example, a parse result with regionIndex 1 but validState 1 gives false.
        return getParsedNumber() != null && this.regionIndex.getIntValue() != 0 && this.validState.getIntValue() == 0;
    }

    public final void setRegion(Region value) {
        MutableState region2 = this.regionState;
        // An equal region returns early, so formattedText keeps its previous string and is not
        // recomputed.
        if (AnchorTypes.areEqual((Region) ((MutableState) region2).getValue(), value)) {
            return;
        }
        ((MutableState) region2).setValue(value);
        Context context = this.context;
        context.getClass();
        PhoneNumberHelper phoneNumberUtil = this.phoneUtil;
        String formatRegion = phoneNumberUtil.formatRegion(context, value);
        // A null from formatRegion is stored as an empty string, so formattedText does not hold
        // null through this path.
        if (formatRegion == null) {
            formatRegion = "";
        }
        ((MutableState) this.formattedText).setValue(formatRegion);
    }

    public final void updateValidity() {
        Result2 value = getParsedNumber();
        int validity = 0;
        if (value != null) {
            Context context = this.context;
            context.getClass();
            PhoneNumberHelper phoneNumberUtil = this.phoneUtil;
            String formatNumberForDisplay = phoneNumberUtil.formatNumberForDisplay(context, value, (Region) ((MutableState) this.regionState).getValue());
            Object obj = ((MutableState) this.formattedText).getValue();
            // validState becomes 1 only when the number formatted for the selected region equals
            // formattedText. A missing parse result or any mismatch gives 0.
            if (AnchorTypes.areEqual(formatNumberForDisplay, obj)) validity = 1;
        }
        this.validState.setIntValue(validity);
    }

    public final void onInputChanged(CharSequence input) {
        input.getClass();
        Region region = getRegion();
        PhoneNumberHelper phoneNumberUtil = this.phoneUtil;
        // Parsing uses the region state, not the selected regionState. The selection below
        // therefore does not change how this input is parsed.
        Result2 parsedNumber = phoneNumberUtil.parseNumber(input, region);
        ((MutableState) this.parsedNumber).setValue(parsedNumber);
        Result2 parsedNumber2 = getParsedNumber();
        MutableIntState regionIndex = this.regionIndex;
        ItemList regionList = this.lookup;
        if (parsedNumber2 != null) {
            Context context = this.context;
            context.getClass();
            // With a parse result, the resolver picks a region from the list. A found region is
            // selected and regionIndex becomes 1. Otherwise the selection stays as it is and
            // regionIndex becomes 0. Validity is refreshed before regionIndex changes.
            Region resolveRegion = PhoneRegionResolver.resolveRegion(phoneNumberUtil, context, parsedNumber2, getRegion(), regionList);
            if (resolveRegion != null) {
                setRegion(resolveRegion);
            }
            updateValidity();
            regionIndex.setIntValue(resolveRegion != null ? 1 : 0);
            return;
        }
        PhoneNumberOutputTransform phoneNumberFormatter = (PhoneNumberOutputTransform) ((MutableState) this.initialRegionState).getValue();
        Region region2 = phoneNumberFormatter != null ? phoneNumberFormatter.region : null;
        // Without a parse result, the transform's region is used first, but only if the region
        // list contains it.
        if (region2 != null && regionList.contains(region2)) {
            setRegion(region2);
            updateValidity();
            regionIndex.setIntValue(1);
            return;
        }
        PhoneNumberOutputTransform phoneNumberFormatter2 = (PhoneNumberOutputTransform) ((MutableState) this.initialRegionState).getValue();
        Integer matchedLength = phoneNumberFormatter2 != null ? phoneNumberFormatter2.matchedLength : null;
        // Without a matched length, the region state is reselected. This changes nothing when it
        // is already the selection, but validity is still refreshed.
        if (matchedLength == null) {
            setRegion(getRegion());
            updateValidity();
            regionIndex.setIntValue(1);
            return;
        }
        int intValue2 = matchedLength.intValue();
        // For example, a matched length of 44 and a region calling code of 44 select that region
        // with regionIndex 1.
        if (getRegion().callingCode == intValue2) {
            setRegion(getRegion());
            updateValidity();
            regionIndex.setIntValue(1);
            return;
        }
        Region selectedRegion = (Region) ((MutableState) this.regionState).getValue();
        // The selection already has the matching code, so only validity is refreshed and
        // regionIndex keeps its previous value.
        if (selectedRegion.callingCode == intValue2) {
            updateValidity();
            return;
        }
        Region matchedRegion = null;
        Object[] array = regionList.content;
        int size = regionList.size;
        // A linear scan over the first size slots picks the first region in list order with the
        // matching calling code. List order decides between regions that share a code.
        for (int i = 0; i < size; i++) {
            Region candidate = (Region) array[i];
            if (candidate.callingCode == intValue2) {
                matchedRegion = candidate;
                break;
            }
        }
        // If no region matches, the region state is selected and regionIndex becomes 0.
        setRegion(matchedRegion != null ? matchedRegion : getRegion());
        updateValidity();
        regionIndex.setIntValue(matchedRegion != null ? 1 : 0);
    }
}
