/*
 * Attaches one throwable to another as suppressed, using the Kotlin platform fallback on Android
 * API levels below 19 and Throwable.addSuppressed otherwise. The Android API level is read once
 * through reflection.
 */
package compat.error;

import kotlin.internal.PlatformImplementations;

public class ThrowableSuppressor extends PlatformImplementations {

    /**
     * Holds the Android SDK level, or null when it cannot be read.
     */
    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer valueOf;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                valueOf = obj instanceof Integer ? (Integer) obj : null;
            } catch (Throwable unused) {
                valueOf = null;
            }
            // A missing, non-Integer or non-positive level is stored as null rather than as a
            // number.
            sdkInt = valueOf != null && valueOf.intValue() > 0 ? valueOf : null;
        }
    }

    @Override // kotlin.internal.PlatformImplementations
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Integer num = SdkVersion.sdkInt;
        // A null level, as off Android, skips this branch and uses the JVM method directly.
        if (num != null && num.intValue() < 19) {
            super.addSuppressed(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }
}
