/*
 * Assembles bracketed debug text for ad events, actions, functions and key/value pairs. Every
 * method first checks AppConfig for a debug build and stops before formatting anything when it is
 * not one. The two `$default` helpers supply empty strings for arguments the caller left out.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class AdLog {

    public static final AdLog INSTANCE = new AdLog();

    /**
     * Each set bit in mask replaces one argument with an empty string: 1 action, 2 typeNetwork, 4
     * typeAd, 8 position, 16 idAd. For example, mask 6 blanks both typeNetwork and typeAd.
     */
    public static void logAd$default(AdLog adLog, String action, String typeNetwork, String typeAd, String position, String idAd, int mask, Object marker) {
        adLog.logAd((mask & 1) != 0 ? "" : action, (mask & 2) != 0 ? "" : typeNetwork, (mask & 4) != 0 ? "" : typeAd, (mask & 8) != 0 ? "" : position, (mask & 16) != 0 ? "" : idAd);
    }

    /**
     * Bit 1 of mask blanks action and bit 2 blanks value, in both cases with an empty string.
     */
    public static void logAction$default(AdLog adLog, String action, Object value, int mask, Object marker) {
        adLog.logAction((mask & 1) != 0 ? "" : action, (mask & 2) != 0 ? "" : value);
    }

    public final void logAd(String action, String typeNetwork, String typeAd, String position, String idAd) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(typeNetwork, "typeNetwork");
        Intrinsics.checkNotNullParameter(typeAd, "typeAd");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(idAd, "idAd");
        if (!AppConfig.instance.getDebugBuild()) {
            return;
        }
        // Empty parts are skipped rather than shown as empty brackets. For example, action "load",
        // typeNetwork "net", typeAd "", idAd "id1", position "top" gives "[load] [net - id1]
        // [top]". If typeNetwork is empty but typeAd is not, the text begins "[load] [ - ".
        String message = "[" + action + "] [";
        if (typeNetwork.length() > 0) {
            message = Intrinsics.stringPlus(message, typeNetwork);
        }
        if (typeAd.length() > 0) {
            message = message + " - " + typeAd;
        }
        String header = Intrinsics.stringPlus(idAd.length() > 0 ? message + " - " + idAd : message, "]");
        if (position.length() > 0) {
            // Position goes after the closing bracket, set off by two spaces.
            new StringBuilder().append(header).append("  [").append(position).append(']');
        }
    }

    public final void logAction(String action, Object value) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(value, "value");
        if (!AppConfig.instance.getDebugBuild()) {
            return;
        }
        // The value sits inside its own brackets here, unlike in logFunction and logKey.
        new StringBuilder().append('[').append(action).append("] - [").append(value).append(']');
    }

    public final void logFunction(String function, Object value) {
        Intrinsics.checkNotNullParameter(function, "function");
        Intrinsics.checkNotNullParameter(value, "value");
        if (!AppConfig.instance.getDebugBuild()) {
            return;
        }
        // Formats as "[function] - value", with the value left unbracketed.
        new StringBuilder().append('[').append(function).append("] - ").append(value);
    }

    public final void logKey(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        if (!AppConfig.instance.getDebugBuild()) {
            return;
        }
        new StringBuilder().append('[').append(key).append("] - ").append(value);
    }
}
