/*
 * Tests ULGetDeviceId against its SharedPreferences file ul_sp. Before each test, its private
 * static isInit flag is reset so getUserId recomputes instead of returning a cached id.
 */
package cn.norrovia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ULGetDeviceIdTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("ul_sp", Context.MODE_PRIVATE);

    @Before
    public void uncache() throws Exception {
        // Reflection clears the cache flag; without this, an id from one test would leak into the
        // next.
        Field isInit = ULGetDeviceId.class.getDeclaredField("isInit");
        isInit.setAccessible(true);
        isInit.setBoolean(null, false);
    }

    @Test
    public void makesStoresAndCachesAnId() {
        ULOAID.setOAID(null);
        String id = ULGetDeviceId.getUserId(context);
        assertTrue(id.matches("\\$u\\+[0-9a-f]{32}"));
        assertEquals(id, prefs.getString("sp_devices_id", null));
        // Overwriting the stored value leaves the result unchanged, which shows the id is held in
        // memory once made.
        prefs.edit().putString("sp_devices_id", "other").commit();
        assertEquals(id, ULGetDeviceId.getUserId(context));
    }

    @Test
    public void storedIdWinsElseValidOaidElseRandom() throws Exception {
        // This OAID is not taken as the id, so a generated $u+ id is made and stored.
        ULOAID.setOAID("00000000-0000-0000-0000-000000000000");
        String id = ULGetDeviceId.getUserId(context);
        assertTrue(id.startsWith("$u+"));
        uncache();
        ULOAID.setOAID("1a-2b");
        // An id already stored beats a newly valid OAID.
        assertEquals(id, ULGetDeviceId.getUserId(context));
        prefs.edit().clear().commit();
        uncache();
        // With prefs cleared and the cache reset, the valid OAID itself is returned.
        assertEquals("1a-2b", ULGetDeviceId.getUserId(context));
    }
}
