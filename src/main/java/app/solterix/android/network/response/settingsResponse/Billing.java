/*
 * Holds only the subscription add-ons; ChatFragment reads them as billing.subscription_add_ons on
 * the way to the chat setting.
 */
package app.solterix.android.network.response.settingsResponse;

public class Billing {
    private SubscriptionAddOns subscription_add_ons;

    public SubscriptionAddOns getSubscription_add_ons() { return subscription_add_ons; }
    public void setSubscription_add_ons(SubscriptionAddOns subscription_add_ons) { this.subscription_add_ons = subscription_add_ons; }
}
