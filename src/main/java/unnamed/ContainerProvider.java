package unnamed;

import androidx.datastore.preferences.core.Preferences;
import android.content.Context;

public abstract class ContainerProvider {
	public static final DelegatedProperty[] delegatedProperties;
	public static final Preferences.Key deviceIdentifierKey;
	public static final Preferences.Key dateOfBirthKey;
	public static final Preferences.Key genderKey;
	public static final Preferences.Key firstNameKey;
	public static final Preferences.Key lastNameKey;
	public static final Preferences.Key avatarKey;
	public static final Preferences.Key cguAcceptedKey;
	public static final Preferences.Key privacyAcceptedKey;
	public static final Preferences.Key onboardingStateKey;
	public static final Preferences.Key onboardingSuccessKey;
	public static final DataStoreDelegate onboardingStore;

	public static final OnboardingStoreHolder createOnboardingStore(Context context) {
		context.getClass();
		// Index 0 is the onboardingDataStore property, the only entry in the array.
		DelegatedProperty property = delegatedProperties[0];
		DataStoreHandle store;
		store = ContainerProvider.onboardingStore.getValue(context, property);
		return new OnboardingStoreHolder(store);
	}

	static {
		final DelegatedProperty[] delegatedPropertiesVar;
		// The property reference gives the delegate a name and signature for the store getter.
		delegatedPropertiesVar = new DelegatedProperty[]{new ContextPropertyReference(ContainerProvider.class, "onboardingDataStore", "getOnboardingDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
		delegatedProperties = delegatedPropertiesVar;
		deviceIdentifierKey = new Preferences.Key("device.identifier");
		dateOfBirthKey = new Preferences.Key("user.date_of_birth");
		genderKey = new Preferences.Key("user.gender");
		firstNameKey = new Preferences.Key("user.firstname");
		lastNameKey = new Preferences.Key("user.lastname");
		avatarKey = new Preferences.Key("user.xavatar");
		cguAcceptedKey = new Preferences.Key("cgu-accepted");
		privacyAcceptedKey = new Preferences.Key("privacy-accepted");
		onboardingStateKey = new Preferences.Key("onboarding.state");
		// The key strings are stored values; changing one, spelling included, orphans existing
		// saved data.
		onboardingSuccessKey = new Preferences.Key("onboarding.sucess.modern");
		// Store file "onboarding"; the two MultiActionFunction variants 28 and 29 configure the
		// delegate.
		onboardingStore = Objects3.dataStoreDelegate("onboarding", new ActivityCallbacks(new MultiActionFunction(28)), new MultiActionFunction(29), 8);
	}
}
