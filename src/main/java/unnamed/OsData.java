/*
 * Records whether the device is rooted; the OS release and code name are read live from Build each
 * time they are used.
 */
package unnamed;

import android.os.Build;

/** Class that captures the state of the Android Operating System upon which the application runs. */
public final class OsData {

  public final boolean isRooted;

  public OsData(boolean isRooted) {
    // Both Build strings are checked only so the constructor can fail early. A null value is
    // logged, and throw null then raises NullPointerException, so no object is built.
    String osRelease = Build.VERSION.RELEASE;
    String osCodeName = Build.VERSION.CODENAME;
    if (osRelease == null) {
      ErrorLog.error("Null osRelease");
      throw null;
    } else if (osCodeName == null) {
      ErrorLog.error("Null osCodeName");
      throw null;
    } else {
      this.isRooted = isRooted;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof OsData) {
      OsData other = (OsData) o;
      // Both sides read the same Build values, so only isRooted can differ.
      String osRelease = Build.VERSION.RELEASE;
      String osCodeName = Build.VERSION.CODENAME;
      if (osRelease.equals(osRelease) && osCodeName.equals(osCodeName)
          && isRooted == other.isRooted) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Mixes the two Build strings with the 1000003 multiplier, so equal objects on one device hash
    // alike.
    int hash = ((Build.VERSION.RELEASE.hashCode() ^ 1000003) * 1000003 ^ Build.VERSION.CODENAME.hashCode())
        * 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    return (isRooted ? 1231 : 1237) ^ hash;
  }

  @Override
  public final String toString() {
    return RuntimeHelpers.appendTail(new StringBuilder("OsData{osRelease=").append(Build.VERSION.RELEASE)
        .append(", osCodeName=").append(Build.VERSION.CODENAME).append(", isRooted="), isRooted, "}");
  }
}
