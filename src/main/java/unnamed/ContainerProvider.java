package unnamed;

import android.content.Context;

public abstract class ContainerProvider {
	public static final DelegatedProperty[] delegatedProperties;
	public static final PreferenceKey deviceIdentifierKey;
	public static final PreferenceKey dateOfBirthKey;
	public static final PreferenceKey genderKey;
	public static final PreferenceKey firstNameKey;
	public static final PreferenceKey lastNameKey;
	public static final PreferenceKey avatarKey;
	public static final PreferenceKey cguAcceptedKey;
	public static final PreferenceKey privacyAcceptedKey;
	public static final PreferenceKey onboardingStateKey;
	public static final PreferenceKey onboardingSuccessKey;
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
		deviceIdentifierKey = new PreferenceKey("device.identifier");
		dateOfBirthKey = new PreferenceKey("user.date_of_birth");
		genderKey = new PreferenceKey("user.gender");
		firstNameKey = new PreferenceKey("user.firstname");
		lastNameKey = new PreferenceKey("user.lastname");
		avatarKey = new PreferenceKey("user.xavatar");
		cguAcceptedKey = new PreferenceKey("cgu-accepted");
		privacyAcceptedKey = new PreferenceKey("privacy-accepted");
		onboardingStateKey = new PreferenceKey("onboarding.state");
		// The key strings are stored values; changing one, spelling included, orphans existing
		// saved data.
		onboardingSuccessKey = new PreferenceKey("onboarding.sucess.modern");
		// Store file "onboarding"; the two MultiActionFunction variants 28 and 29 configure the
		// delegate.
		onboardingStore = Objects3.dataStoreDelegate("onboarding", new ActivityCallbacks(new MultiActionFunction(28)), new MultiActionFunction(29), 8);
	}
}
