package g.main;

/**
 * The player's answer on the privacy screen, posted on EventBus; isAgree is true when agreed.
 */
public class PrivacyResultEvent {
    /**
     * PrivacyActivity posts one per button press, after storing an agreement.
     */
    public final boolean isAgree;

    public PrivacyResultEvent(boolean isAgree) {
        this.isAgree = isAgree;
    }
}
