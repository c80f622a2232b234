/*
 * Picks b()'s result by platform level: ib0 at API 34 or above, otherwise the parent's result.
 * BuildVersion reads Build.VERSION.SDK_INT by reflection once, when the class initializes.
 */
package unnamed;

public class ApiAwareFactory extends wu {

    private boolean isApiAtLeast(int api) {
        Integer sdkInt = BuildVersion.SDK_INT;
        // An unreadable level (null) counts as new enough, so b() then returns ib0.
        return sdkInt == null || sdkInt >= api;
    }

    @Override
    public if0 b() {
        if (isApiAtLeast(34)) {
            return new ib0();
        } else {
            return super.b();
        }
    }

    public static final class BuildVersion {
        public static final BuildVersion INSTANCE = new BuildVersion();
        public static final Integer SDK_INT;

        static {
            Integer sdkInt;
            try {
                Class<?> versionCls = Class.forName("android.os.Build$VERSION");
                Object value = versionCls.getField("SDK_INT").get(null);
                sdkInt = value instanceof Integer ? (Integer) value : null;
            } catch (Throwable ignored) {
                sdkInt = null;
            }

            // Non-positive values are stored as null too.
            SDK_INT = sdkInt != null && sdkInt > 0 ? sdkInt : null;
        }
    }
}
