package app.solterix.android.network.models;

/**
 * A language the user can pick. Java, because Kotlin callers use both the getter calls
 * (getName(), setChecked()) and the property form (name).
 */
public class CustomerLanguageModel {
    private String name;
    private String title;
    /** Locale code such as "en-US"; the part before "-" becomes the app language. */
    private String code;
    /**
     * A plain boolean, so it is false unless it is set.
     */
    private boolean checked;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    /**
     * isChecked/setChecked make Kotlin see a property named isChecked, which LanguageAdapter
     * reads.
     */
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
