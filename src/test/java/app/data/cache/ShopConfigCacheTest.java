/*
 * Checks that ShopConfigCache.replaceCache discards the earlier configs instead of adding to them.
 * It also checks that listByShopType filters on the shopType field. The configs are parsed from
 * JSON through Gson.
 */
package app.data.cache;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.bean.ShopConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Fetched shop configs replace the stored ones, and the wallet and VIP screens read them by shop type. */
@RunWith(RobolectricTestRunner.class)
public class ShopConfigCacheTest {

    private static List<ShopConfigBean> configs(String json) {
        // The anonymous TypeToken subclass keeps the List<ShopConfigBean> element type, which Gson
        // needs in order to build ShopConfigBean items rather than maps.
        return new Gson().fromJson(json, new TypeToken<List<ShopConfigBean>>() { }.getType());
    }

    @Test
    public void storedConfigsAreReadByShopType() {
        ShopConfigCache cache = ShopConfigCache.getInstance();
        cache.replaceCache(configs("[{\"_id\":\"v1\",\"shopType\":\"vip\",\"month\":1},"
                + "{\"_id\":\"c1\",\"shopType\":\"coin\",\"coin\":60}]"));
        cache.replaceCache(configs("[{\"_id\":\"v3\",\"shopType\":\"vip\",\"month\":3},"
                + "{\"_id\":\"c2\",\"shopType\":\"coin\",\"coin\":300}]"));

        // Only v3 is left of the vip configs because the second replace dropped v1. An unknown
        // type yields an empty list, not null.
        List<ShopConfigBean> vip = cache.listByShopType("vip");
        assertEquals(1, vip.size());
        assertEquals(3, vip.get(0).getMonth());
        assertEquals(300, cache.listByShopType("coin").get(0).getCoin());
        assertTrue(cache.listByShopType("other").isEmpty());
    }
}
