/*
 * Lists the paywall events, each carrying a string value identical to its constant name.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum PaywallEvent {
    showed("showed"),
    click_continue("click_continue"),
    click_close("click_close"),
    purchase_start("purchase_start"),
    purchase_finished("purchase_finished"),
    purchase_error("purchase_error");

    @NotNull
    private final String value;

    private PaywallEvent(String value) {
        this.value = value;
    }

    /**
     * Returns a new array on each call, in declaration order.
     */
    public static final PaywallEvent[] all() {
        return new PaywallEvent[]{showed, click_continue, click_close, purchase_start, purchase_finished, purchase_error};
    }

    public final String getValue() {
        return this.value;
    }
}
