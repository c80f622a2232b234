package unnamed;

/**
 * Posted when a language is picked. It is a RestartAppEvent, so MainActivity restarts the app in
 * the new language while the language dialog closes.
 */
public class LanguageChangedEvent extends RestartAppEvent {

    public LanguageChangedEvent(boolean changed) {
        super(changed);
    }

    public boolean isChanged() {
        return getValue();
    }
}
