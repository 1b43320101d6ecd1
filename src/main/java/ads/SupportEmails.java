package ads;

/**
 * The two support addresses that the rate dialog needs.
 */
public class SupportEmails {
    public final String email;
    public final String vipEmail;

    /**
     * Stores both addresses as given; neither is checked, so either may be null or empty.
     */
    public SupportEmails(String email, String vipEmail) {
        this.email = email;
        this.vipEmail = vipEmail;
    }
}
