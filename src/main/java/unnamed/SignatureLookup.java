/*
 * SignatureProvider that reads a package's signatures from PackageManager, passing the behavior
 * value through to its superclass.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureLookup extends SignatureProvider {

  @Override
  public final Signature[] getSignatures(PackageManager pm, String packageName)
      throws PackageManager.NameNotFoundException {
    // Flag 64 asks for the package's signatures.
    PackageInfo info = pm.getPackageInfo(packageName, 64);
    // An unknown package name propagates NameNotFoundException to the caller.
    return info.signatures;
  }

  public SignatureLookup(int behavior) {
    super(behavior);
  }
}
