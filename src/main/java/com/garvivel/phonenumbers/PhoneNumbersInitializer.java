package com.garvivel.phonenumbers;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.List;
import java.util.logging.Logger;

import unnamed.ColorFactory;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;
import unnamed.MeasureUtils;
import unnamed.PhoneNumberEngine;
import unnamed.PhoneNumberHelper2;
import unnamed.PhoneNumberMetadata;
import unnamed.RequestContext;
import unnamed.StartupInitializer;

public final class PhoneNumbersInitializer implements StartupInitializer {

    @Override
    public List dependencies() {
        // Declares no dependencies on other initializers.
        return EmptyList.INSTANCE;
    }

    @Override
    public Object create(Context context) {
        AssetManager assetManager = context.getAssets();
        Job assetContentProvider = new Job(9, assetManager);
        // reads the engine's static logger before the engine is built
        Logger logger = PhoneNumberEngine.logger;
        PhoneNumberMetadata metadata = PhoneNumberMetadata.DEFAULT;
        var helperImpl = new RequestContext(metadata.fileNameProvider, assetContentProvider, metadata.metadataParser);
        var phoneNumberUtil = new PhoneNumberEngine(helperImpl, MeasureUtils.create());
        // Side effect: publishes the engine through a static field. Any reader of
        // ColorFactory.instance needs create to have run first.
        ColorFactory.instance = new PhoneNumberHelper2(phoneNumberUtil);
        return phoneNumberUtil;
    }
}
