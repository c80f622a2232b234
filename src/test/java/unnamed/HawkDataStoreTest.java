/*
 * Checks that HawkDataStore turns a stored remote-config JSON into ad providers and an ordered
 * network list, and that an empty store gives two empty lists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HawkDataStoreTest {

    /**
     * Runs both before and after each test, because the caches are static fields shared by all
     * tests.
     */
    @Before
    @After
    public void clearCaches() {
        HawkDataStore.cachedItems.clear();
        HawkDataStore.cachedNetworks.clear();
    }

    @Test
    public void remoteConfigGivesOneProviderPerPositionAndTheNetworkOrder() {
        // Two entries share position it_start under networks am and ir, and the ir one has no "t".
        // The order string holds spaces and an unknown code, xx.
        HawkDataStore.INSTANCE.saveJsonData("{\"ai\":["
                + "{\"p\":\"it_start\",\"n\":\"am\",\"i\":\"am-start\",\"t\":\"APP_OPEN\"},"
                + "{\"p\":\"it_tuner\",\"n\":\"am\",\"i\":\"am-tuner\",\"t\":\"BANNER_FULL\"},"
                + "{\"p\":\"it_start\",\"n\":\"ir\",\"i\":\"ir-start\"}],"
                + "\"pr\":\"ir, am, xx\"}");

        ArrayList<AdProvider> items = HawkDataStore.INSTANCE.loadItems();
        // The three entries collapse to two providers, one per position, with both it_start ids
        // merged into one item map.
        assertEquals(2, items.size());
        assertEquals("it_start", items.get(0).getPosition());
        // The format comes from the am entry, since the ir entry for the same position carries
        // none.
        assertEquals(AdProvider.AdFormat.APP_OPEN, items.get(0).getFormat());
        assertEquals("am-start", items.get(0).getItemMap().get("am"));
        assertEquals("ir-start", items.get(0).getItemMap().get("ir"));
        assertEquals(AdProvider.AdFormat.BANNER_FULL, items.get(1).getFormat());

        ArrayList<AdNetwork> programs = HawkDataStore.INSTANCE.loadNetworks();
        // Only ir and am become networks, in the order written; xx yields none.
        assertEquals(2, programs.size());
        assertTrue(programs.get(0) instanceof IronSourceNetwork);
        assertTrue(programs.get(1) instanceof AdMobNetwork);
    }

    @Test
    public void noStoredConfigGivesNothing() {
        assertTrue(HawkDataStore.INSTANCE.loadItems().isEmpty());
        assertTrue(HawkDataStore.INSTANCE.loadNetworks().isEmpty());
    }
}
