/*
 * Process-wide configuration kept in static fields behind the singleton instance, so every getter
 * and setter reads and writes the same shared state. init has to run first: it stores the
 * application Context and package name, builds Hawk storage, and then derives the debug and
 * release flags from the Context's debuggable flag through isDebuggable. The setters return this
 * so calls can be chained.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.orhanobut.hawk.Hawk;

public final class AppConfig {

    public static final AppConfig instance = new AppConfig();
    public static Context appContext;
    public static boolean debugBuild;
    public static boolean debugEnabled;
    /**
     * Starts true while the debug flags start false, so until init runs the app reads as a release
     * build.
     */
    public static boolean releaseBuild = true;
    public static boolean testMode;
    public static long timeoutMs = 10000L;
    public static String packageName = "";
    public static boolean initialized;

    public final AppConfig setTestMode(boolean testMode) {
        AppConfig.testMode = testMode;
        return this;
    }

    public final boolean getTestMode() {
        return testMode;
    }

    public final Context getAppContext() {
        return appContext;
    }

    public final AppConfig setDebugBuild(boolean debugBuild) {
        AppConfig.debugBuild = debugBuild;
        return this;
    }

    public final boolean getDebugBuild() {
        return debugBuild;
    }

    public final AppConfig setDebugEnabled(boolean debugEnabled) {
        AppConfig.debugEnabled = debugEnabled;
        return this;
    }

    public final boolean getDebugEnabled() {
        return debugEnabled;
    }

    public final AppConfig setReleaseBuild(boolean releaseBuild) {
        AppConfig.releaseBuild = releaseBuild;
        return this;
    }

    public final boolean getReleaseBuild() {
        return releaseBuild;
    }

    public final AppConfig init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Must be stored before the isDebuggable calls below, because isDebuggable returns false
        // while appContext is null.
        appContext = context;
        String name = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(name, "context.packageName");
        packageName = name;
        Hawk.init(context).build();
        setDebugEnabled(isDebuggable());
        setDebugBuild(isDebuggable());
        // XOR with true negates the result, so a debuggable app ends with debugEnabled and
        // debugBuild true and releaseBuild false, and a non-debuggable one with the reverse.
        setReleaseBuild(isDebuggable() ^ true);
        Analytics.INSTANCE.logEvent("", isDebuggable());
        return this;
    }

    public final boolean isDebuggable() {
        // An exception while reading the application info is swallowed, and the app is then
        // reported as not debuggable.
        boolean debuggable = false;
        try {
            Context context = getAppContext();
            if (context != null) {
                int flags = context.getApplicationInfo().flags;
                // ApplicationInfo.FLAG_DEBUGGABLE
                if ((flags & 2) != 0) {
                    debuggable = true;
                }
            }
        } catch (Exception ignored) {
        }
        return debuggable;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final long getTimeoutMs() {
        return timeoutMs;
    }

    public final boolean isInitialized() {
        return initialized;
    }
}
