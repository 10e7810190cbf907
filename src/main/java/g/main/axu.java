package g.main;

/**
 * The player's answer on the privacy screen, posted on EventBus; bfN is true when agreed.
 */
public class axu {
    public final boolean bfN;

    public axu(boolean bfN) {
        this.bfN = bfN;
    }
}
