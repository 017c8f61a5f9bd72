package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Reads the signing certificates of an installed package, so a provider package can be checked
 * against the certificates it is expected to carry.
 */
public interface SignatureReader {
    Signature[] getSignatures(PackageManager packageManager, String pkgName) throws PackageManager.NameNotFoundException;
}
