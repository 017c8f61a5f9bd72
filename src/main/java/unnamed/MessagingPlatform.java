/*
 * Names the messaging platform of a value, either unknown or Firebase on Android.
 */
package unnamed;

public enum MessagingPlatform {
    UNKNOWN,
    ANDROID_FIREBASE
}
