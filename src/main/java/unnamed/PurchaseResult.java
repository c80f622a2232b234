package unnamed;

/**
 * Outcome logged by BillingManager for each purchase update.
 */
public enum PurchaseResult {
    SUCCESS,
    CANCEL,
    ERROR;

    private PurchaseResult() {

    }

    public static final PurchaseResult[] all() {
        return new PurchaseResult[]{SUCCESS, CANCEL, ERROR};
    }
}
