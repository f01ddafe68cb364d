/*
 * Groups the plan's add-on features, each a separate object reached by its own getter; any of them
 * can be null, so a chain through them, like the one BaseFragment builds for the language list,
 * must check each link.
 */
package app.solterix.android.network.response.settingsResponse;

/** The add-on features of the app's plan; a feature is on when its status is 1. */
public class SubscriptionAddOns {
    private MultisiteSupportFeature multisite_support_feature;
    private ConsentFormFeature consent_form_feature;
    /**
     * BaseFragment reads this feature's data as the list of offered languages, turning a null
     * anywhere on the way into an empty list.
     */
    private LanguageSupportFeature language_support_feature;
    private CustomerSupportModules customer_support_modules;

    public MultisiteSupportFeature getMultisite_support_feature() { return multisite_support_feature; }
    public void setMultisite_support_feature(MultisiteSupportFeature v) { this.multisite_support_feature = v; }
    public ConsentFormFeature getConsent_form_feature() { return consent_form_feature; }
    public void setConsent_form_feature(ConsentFormFeature v) { this.consent_form_feature = v; }
    public LanguageSupportFeature getLanguage_support_feature() { return language_support_feature; }
    public void setLanguage_support_feature(LanguageSupportFeature v) { this.language_support_feature = v; }
    public CustomerSupportModules getCustomer_support_modules() { return customer_support_modules; }
    public void setCustomer_support_modules(CustomerSupportModules v) { this.customer_support_modules = v; }
}
