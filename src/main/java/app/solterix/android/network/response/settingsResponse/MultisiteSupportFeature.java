/*
 * Pairs the multisite add-on's status with its store data; status is a boxed Integer and can be
 * null, so a comparison with 1 must allow for that.
 */
package app.solterix.android.network.response.settingsResponse;

public class MultisiteSupportFeature {
    private Integer status;
    private MultisiteData data;

    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public MultisiteData getData() { return data; }
    public void setData(MultisiteData data) { this.data = data; }
}
