/*
 * Lazily builds a phone input field: on invoke it picks the region to show and formats any parsed
 * number for that region. The region comes from the hint, else from the resolver applied to the
 * parsed number, else from the default region if the allowed list holds it, else from an allowed
 * region with the same calling code, else from the list's first entry. Only kind 0 builds a field;
 * any other kind throws.
 */
package unnamed;

import android.content.Context;

import com.garvivel.phonenumbers.Region;
import kotlin.jvm.functions.Function0;

public final class DeferredComputation implements Function0 {
	/**
	 * Selects the branch in invoke; the only constructor sets it to 0.
	 */
	public final int kind;
	public final Object receiver$0;
	public final Object tmp1_region;
	public final Object tmp2_parse$receiver;
	public final Object tmp3_region$receiver;
	public final Object tmp4_phoneFormatter;
	public final Object tmp5_init;

	public DeferredComputation(Region region, Result2 result2, PhoneNumberHelper phoneNumberHelper, Context context, Region region2, ItemList itemList) {
		this.kind = 0;
		this.receiver$0 = region;
		this.tmp2_parse$receiver = result2;
		this.tmp3_region$receiver = phoneNumberHelper;
		this.tmp4_phoneFormatter = context;
		this.tmp1_region = region2;
		this.tmp5_init = itemList;
	}

	@Override
	public final Object invoke() {
		int i6 = this.kind;
		Object match = null;
		int index = 0;
		Object region = this.tmp1_region;
		Object obj2 = this.tmp5_init;
		Object obj3 = this.tmp4_phoneFormatter;
		Object obj4 = this.tmp3_region$receiver;
		Object obj5 = this.tmp2_parse$receiver;
		Object obj6 = this.receiver$0;
		switch (i6) {
			case 0: {
				Region currentHint = (Region) obj6;
				Result2 parse = (Result2) obj5;
				PhoneNumberHelper phoneFormatter = (PhoneNumberHelper) obj4;
				Context context = (Context) obj3;
				Region region2 = (Region) region;
				ItemList items = (ItemList) obj2;
				// The resolver runs only when no hint was given and a parsed number exists.
				if (currentHint == null && parse != null) {
					currentHint = PhoneRegionResolver.resolveRegion(phoneFormatter, context, parse, region2, items);
				}
				if (currentHint == null) {
					if (!items.contains(region2)) {
						// fall back to an allowed region with the same country code, else the first one
						Object[] content = items.content;
						int size = items.size;
						for (; index < size; index++) {
							Object candidate = content[index];
							if (region2.callingCode == ((Region) candidate).callingCode) {
								match = candidate;
								break;
							}
						}
						// When the loop finds no region with a matching calling code, match stays
						// null and control falls through to the first allowed entry.
						region2 = (Region) match;
						if (region2 == null) {
							region2 = (Region) items.first();
						}
					}
				} else {
					region2 = currentHint;
				}
				// The number is shown in national form when the chosen region's calling code
				// equals the parsed number's country code, and in international form otherwise;
				// e.g. region code 44 with a number of code 1 gives international form. With no
				// parsed number the text is empty.
				String strFormatNumber = parse != null ? region2.callingCode == parse.countryCode() ? phoneFormatter.formatNumber(parse, FormatStyle.NATIONAL) : phoneFormatter.formatNumber(parse, FormatStyle.INTERNATIONAL) : null;
				if (strFormatNumber == null) {
					strFormatNumber = "";
				}
				return new PhoneField(context, phoneFormatter, items, region2, TextStates.textState(strFormatNumber));
			}
			default: {
				// Kind 1 stands in DeferredComputationSetAside, out of the build: nothing creates it.
				throw new IllegalStateException("DeferredComputation kind " + i6);
			}
		}
	}
}
