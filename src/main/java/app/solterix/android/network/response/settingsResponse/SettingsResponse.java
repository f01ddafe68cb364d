/*
 * Plain holder for the settings, where each field is read and written through a getter and setter
 * named after it, except the bottom menu pair, which have getters only. Kotlin code reaches nested
 * parts through property syntax, e.g. settings?.general1?.default_language or
 * settings?.billing?.subscription_add_ons. Every field starts null and stays null when not set, so
 * each link of such a chain needs a null check.
 */
package app.solterix.android.network.response.settingsResponse;

/**
 * The app settings from the CMS "settings" endpoint. Java, like the rest of the billing chain,
 * because Kotlin callers use both getter calls (getBilling().getSubscription_add_ons()...) and
 * the property form (billing?.subscription_add_ons), unchecked and null-checked.
 */
public class SettingsResponse {
    private String _id;
    private String init_updated_at;
    /**
     * The general block; BaseFragment takes default_language from it and keeps the part before the
     * first "_".
     */
    private General general1;
    private AdsData appMonetizationData;
    private Billing billing;
    private CategorySettings categorySettings;
    private TagsSettings tagsSettings;
    private String aws_url;
    private String user_id;
    private String app_id;
    private AwsDirectory aws_directory;
    private AppMonetization app_monetization;
    /**
     * HomeActivity sorts these items with BottomMenuComparator and splits off the one whose
     * item_type is "more"; a null list is read there as empty.
     */
    private java.util.List<BottomMenuItem> bottom_menu;
    private BottomMenuSettings bottomMenuSettings;

    public AppMonetization getApp_monetization() { return app_monetization; }
    public void setApp_monetization(AppMonetization app_monetization) { this.app_monetization = app_monetization; }
    public String get_id() { return _id; }
    public void set_id(String _id) { this._id = _id; }
    public String getInit_updated_at() { return init_updated_at; }
    public void setInit_updated_at(String init_updated_at) { this.init_updated_at = init_updated_at; }
    public General getGeneral1() { return general1; }
    public void setGeneral1(General general1) { this.general1 = general1; }
    public AdsData getAppMonetizationData() { return appMonetizationData; }
    public void setAppMonetizationData(AdsData appMonetizationData) { this.appMonetizationData = appMonetizationData; }
    public Billing getBilling() { return billing; }
    public void setBilling(Billing billing) { this.billing = billing; }
    public CategorySettings getCategorySettings() { return categorySettings; }
    public void setCategorySettings(CategorySettings categorySettings) { this.categorySettings = categorySettings; }
    public TagsSettings getTagsSettings() { return tagsSettings; }
    public void setTagsSettings(TagsSettings tagsSettings) { this.tagsSettings = tagsSettings; }
    public String getAws_url() { return aws_url; }
    public void setAws_url(String aws_url) { this.aws_url = aws_url; }
    public String getUser_id() { return user_id; }
    public void setUser_id(String user_id) { this.user_id = user_id; }
    public String getApp_id() { return app_id; }
    public void setApp_id(String app_id) { this.app_id = app_id; }
    public AwsDirectory getAws_directory() { return aws_directory; }
    public void setAws_directory(AwsDirectory aws_directory) { this.aws_directory = aws_directory; }
    /**
     * Neither bottom_menu nor bottomMenuSettings has a setter, so code using this class's methods
     * can read them but not assign them.
     */
    public java.util.List<BottomMenuItem> getBottom_menu() { return bottom_menu; }
    public BottomMenuSettings getBottomMenuSettings() { return bottomMenuSettings; }
}
