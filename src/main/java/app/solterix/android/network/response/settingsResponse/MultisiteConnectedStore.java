/*
 * A plain Java bean with a getter and setter per field; the accessors keep the fields'
 * underscores, so Kotlin callers see properties such as client_id and app_icon_image. Every field
 * starts null and keeps only what is set.
 */
package app.solterix.android.network.response.settingsResponse;

/** One store of a multi-site app: the credentials the app switches to, and how the picker shows it. */
public class MultisiteConnectedStore {
    /**
     * Identity and credential strings; nothing here checks their format, so an empty or null value
     * reaches the caller as given.
     */
    private String client_id;
    private String secret;
    private String country_iso;
    private String country_name;
    private String app_name;
    private String site_url;
    private String user_id;
    private String app_id;
    private String app_icon_image;
    /**
     * The flags are Integer rather than int or boolean, so an unset flag stays null, not 0, and
     * each caller decides how null reads.
     */
    private Integer is_parent;
    private Integer show_app_icon;
    private Integer show_app_name;
    private Integer show_country_flag;
    private Integer show_country_name;
    private Integer show_site_url;

    public String getClient_id() { return client_id; }
    public void setClient_id(String v) { this.client_id = v; }
    public String getSecret() { return secret; }
    public void setSecret(String v) { this.secret = v; }
    public String getCountry_iso() { return country_iso; }
    public void setCountry_iso(String v) { this.country_iso = v; }
    public String getCountry_name() { return country_name; }
    public void setCountry_name(String v) { this.country_name = v; }
    public String getApp_name() { return app_name; }
    public void setApp_name(String v) { this.app_name = v; }
    public String getSite_url() { return site_url; }
    public void setSite_url(String v) { this.site_url = v; }
    public String getUser_id() { return user_id; }
    public void setUser_id(String v) { this.user_id = v; }
    public String getApp_id() { return app_id; }
    public void setApp_id(String v) { this.app_id = v; }
    public String getApp_icon_image() { return app_icon_image; }
    public void setApp_icon_image(String v) { this.app_icon_image = v; }
    /** 1 for the parent store of the group. */
    public Integer is_parent() { return is_parent; }
    /**
     * Takes the value is_parent() returns; its name does not follow the setX and getX pairing of
     * the other accessors.
     */
    public void set_parent(Integer v) { this.is_parent = v; }
    public Integer getShow_app_icon() { return show_app_icon; }
    public void setShow_app_icon(Integer v) { this.show_app_icon = v; }
    public Integer getShow_app_name() { return show_app_name; }
    public void setShow_app_name(Integer v) { this.show_app_name = v; }
    public Integer getShow_country_flag() { return show_country_flag; }
    public void setShow_country_flag(Integer v) { this.show_country_flag = v; }
    public Integer getShow_country_name() { return show_country_name; }
    public void setShow_country_name(Integer v) { this.show_country_name = v; }
    public Integer getShow_site_url() { return show_site_url; }
    public void setShow_site_url(Integer v) { this.show_site_url = v; }
}
