package ads;

/**
 * The rate dialog settings that MyApplication fills in, checks and copies into the configuration.
 */
public class RateDialogBuilder {
    public HelperConfig.DialogType dialogType;
    public RateDialog.RateMode dialogMode;
    public RateDialogStyle style;
    /**
     * Boxed, so null means not set. Nothing here checks or defaults these fields.
     */
    public Integer rateSessionStart;
    public Integer rateDialogLayout;
    public String supportEmail;
    public String supportEmailVip;
}
