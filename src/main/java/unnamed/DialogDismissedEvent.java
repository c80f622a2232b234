package unnamed;

/**
 * Posted when the tuning-complete dialog is dismissed; MainActivity then asks for the
 * notification permission.
 */
public class DialogDismissedEvent {
}
