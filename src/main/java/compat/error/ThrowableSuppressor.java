package compat.error;

import t8.ThrowableBase;

public class ThrowableSuppressor extends ThrowableBase {

    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer valueOf;
            try {
                // Read by reflection so the class also loads off Android; a failure or
                // non-positive value leaves it null.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                valueOf = obj instanceof Integer ? (Integer) obj : null;
            } catch (Throwable unused) {
                valueOf = null;
            }
            sdkInt = valueOf != null && valueOf.intValue() > 0 ? valueOf : null;
        }
    }

    @Override // t8.ThrowableBase
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Integer num = SdkVersion.sdkInt;
        // Only a known SDK below 19 takes the base path; otherwise Throwable.addSuppressed is
        // called directly.
        if (!((num != null && num.intValue() < 19) ? false : true)) {
            super.addSuppressed(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }
}
