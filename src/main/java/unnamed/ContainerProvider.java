package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import android.content.Context;

/**
 * Defines the preference keys for device, user-profile, consent and onboarding values, together
 * with a DataStore delegate named "onboarding". createOnboardingStore resolves that delegate for a
 * Context through its property reference and wraps the store, with the application context, in a
 * PreferencesStore. The static initializer must build delegatedProperties before any lookup, and
 * class loading ensures this happens before createOnboardingStore runs.
 */
public abstract class ContainerProvider {
	public static final KProperty[] delegatedProperties;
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
	public static final ReadOnlyProperty onboardingStore;

	public static final PreferencesStore createOnboardingStore(Context context) {
		// Calling getClass on context throws a NullPointerException for a null context before any
		// store is touched.
		context.getClass();
		// The delegate's getValue receives this property reference as its KProperty argument.
		// Index 0 is the only entry in the array.
		KProperty property = delegatedProperties[0];
		DataStore store;
		store = (DataStore) ContainerProvider.onboardingStore.getValue(context, property);
		// The wrapper receives the application context, not the caller's context.
		return new PreferencesStore(context.getApplicationContext(), store);
	}

	static {
		final KProperty[] delegatedPropertiesVar;
		// The reference describes a property "onboardingDataStore" read from a Context and
		// returning a DataStore, which is the shape the delegate's getValue is called with.
		delegatedPropertiesVar = new KProperty[]{new PropertyReference1Impl(ContainerProvider.class, "onboardingDataStore", "getOnboardingDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
		delegatedProperties = delegatedPropertiesVar;
		// These key names are the strings stored on disk. Renaming one makes existing saved values
		// under the old name unreadable through that key.
		deviceIdentifierKey = new Preferences.Key("device.identifier");
		dateOfBirthKey = new Preferences.Key("user.date_of_birth");
		genderKey = new Preferences.Key("user.gender");
		firstNameKey = new Preferences.Key("user.firstname");
		lastNameKey = new Preferences.Key("user.lastname");
		avatarKey = new Preferences.Key("user.xavatar");
		cguAcceptedKey = new Preferences.Key("cgu-accepted");
		privacyAcceptedKey = new Preferences.Key("privacy-accepted");
		onboardingStateKey = new Preferences.Key("onboarding.state");
		onboardingSuccessKey = new Preferences.Key("onboarding.sucess.modern");
		// The store file is named "onboarding". The ReplaceFileCorruptionHandler supplies
		// replacement data when the existing file cannot be read.
		onboardingStore = Objects3.dataStoreDelegate("onboarding", new ReplaceFileCorruptionHandler(new MultiActionFunction(28)), new MultiActionFunction(29), 8);
	}
}
