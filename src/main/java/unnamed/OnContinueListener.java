/*
 * Single-method callback through which a continue click is reported.
 */
package unnamed;

public interface OnContinueListener {
    void onContinueClicked();
}
