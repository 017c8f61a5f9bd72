package com.garvivel.phonenumbers;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import android.content.res.AssetManager;

import com.google.i18n.phonenumbers.MetadataLoader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * libphonenumber's metadata loader over the app's assets: the library asks for a file such as
 * "/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto_US", which is opened as the asset
 * at that path without its leading slash.
 */
public final class AssetMetadataLoader implements MetadataLoader {
    public final AssetManager assetManager;

    public AssetMetadataLoader(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    @Override
    public InputStream loadMetadata(String metadataFileName) {
        String path = metadataFileName.startsWith("/") ? metadataFileName.substring(1) : metadataFileName;
        try {
            return assetManager.open(path);
        } catch (FileNotFoundException missing) {
            // A build whose assets lack the file reads it from the library's own jar, where the
            // same file stands under that path (the library's class-path loader); when neither has
            // it, null, and the library reports the missing metadata for that region.
            return PhoneNumberUtil.class.getResourceAsStream(metadataFileName.startsWith("/") ? metadataFileName : "/" + metadataFileName);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
