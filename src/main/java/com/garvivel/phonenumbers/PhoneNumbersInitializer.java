/*
 * Sets up phone number support at app start. It builds a PhoneNumberUtil whose metadata is read
 * from the app's assets, stores a PhoneNumberHelper2 around it in the static
 * ColorFactory.instance, and passes it to PhoneNumbers.init together with the application context.
 * It then returns the PhoneNumberUtil as the initialized component.
 */
package com.garvivel.phonenumbers;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.List;

import unnamed.ColorFactory;
import kotlin.collections.EmptyList;
import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import unnamed.PhoneNumberHelper2;
import androidx.startup.Initializer;

public final class PhoneNumbersInitializer implements Initializer {

    @Override
    public List dependencies() {
        // The empty list means this initializer doesn't wait for any other initializer.
        return EmptyList.INSTANCE;
    }

    @Override
    public Object create(Context context) {
        AssetManager assetManager = context.getAssets();
        // Metadata comes from the app's AssetManager, not from the library's own resources.
        MetadataLoader assetContentProvider = new AssetMetadataLoader(assetManager);
        // The library builds its metadata source from its default file names and parser over the
        // asset loader, with its country-code-to-region map.
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(assetContentProvider);
        ColorFactory.instance = new PhoneNumberHelper2(phoneNumberUtil);
        PhoneNumbers.init(context.getApplicationContext(), phoneNumberUtil);
        return phoneNumberUtil;
    }
}
