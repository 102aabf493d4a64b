/*
 * Robolectric tests for MyPrefs and Utility. A MoreAppsModel list written through one MyPrefs
 * instance must read back through a new one. setFirstTimeOpen stamps the more-apps check only
 * while that value is unset. hasConnection reports true only once a connected network is
 * registered.
 */
package com.garvavo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garvavo.model.MoreAppsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * MoreData is an inner class, so it is created through model; package_name is built from id,
     * so id "2" gives "pkg.2".
     */
    private static MoreAppsModel.MoreData app(MoreAppsModel model, String id, String name) {
        MoreAppsModel.MoreData data = model.new MoreData();
        data.id = id;
        data.name = name;
        data.package_name = "pkg." + id;
        return data;
    }

    @Test
    public void savesMoreAppsAndStampsTheFirstOpenOnce() {
        MoreAppsModel model = new MoreAppsModel();
        model.data = Arrays.asList(app(model, "1", "Bunny Puzzle"), app(model, "2", "Egg Hunt"));
        new MyPrefs(context).setAppsObject(model);

        // A new MyPrefs instance shows that the list went through storage and not through state
        // held by the writing object.
        MyPrefs prefs = new MyPrefs(context);
        MoreAppsModel read = (MoreAppsModel) prefs.getAppsObject();
        assertEquals(2, read.data.size());
        assertEquals("Bunny Puzzle", read.data.get(0).name);
        assertEquals("pkg.2", read.data.get(1).package_name);

        // The first call on an unset value writes a non-zero stamp. Once the value is forced to 5,
        // a second call leaves it unchanged, so the stamp is written only once.
        Utility.setFirstTimeOpen(context, prefs);
        assertNotEquals(0, prefs.getCheckForNewMoreApps());
        prefs.setCheckForNewMoreApps(5);
        Utility.setFirstTimeOpen(context, prefs);
        assertEquals(5, prefs.getCheckForNewMoreApps());
    }

    @Test
    public void hasConnectionOnlyWithAConnectedNetwork() {
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Clearing all networks and the active network models a device with no connection.
        cm.clearAllNetworks();
        cm.setActiveNetworkInfo(null);
        assertFalse(Utility.hasConnection(context));

        // A Wi-Fi network in the CONNECTED state is enough for hasConnection to turn true.
        cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(Utility.hasConnection(context));
    }
}
