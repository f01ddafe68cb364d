/*
 * Holds the connected-store list of the multisite add-on; the list stays null until set, so
 * readers must handle null as well as empty.
 */
package app.solterix.android.network.response.settingsResponse;

import java.util.List;

public class MultisiteData {
    private List<MultisiteConnectedStore> multisite_connected_stores;

    public List<MultisiteConnectedStore> getMultisite_connected_stores() { return multisite_connected_stores; }
    public void setMultisite_connected_stores(List<MultisiteConnectedStore> v) { this.multisite_connected_stores = v; }
}
