/*
 * Checks that a start with an empty app id leaves the SDK unstarted. A later start with a real id
 * keeps the id, token and user. Because that start is called without the precaching flag, it
 * caches videos and reports CACHE_VIDEOS_AVAILABLE.
 */
package com.fyber.ane.wrapper;

import com.fyber.Fyber;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartSdkTest extends AirHost {

    @Test
    public void emptyAppIdIsRefusedThenStartPrecaches() throws Exception {
        call("InitFunction", "8.1.0", "33.0");
        call("StartSdkFunction", "", "token-1", "user-1", false);
        // Fyber.start throws on the empty id, so no settings are kept from the first call.
        assertNull(Fyber.getSettings());

        call("StartSdkFunction", "app-1", "token-1", "user-1");

        assertEquals("app-1", Fyber.getSettings().appId);
        assertEquals("token-1", Fyber.getSettings().securityToken);
        assertEquals("user-1", Fyber.getSettings().userId);
        assertTrue(call("HasCachedVideos").getAsBool());
        assertEquals(Arrays.asList("REWARDED_VIDEO CACHE_VIDEOS_AVAILABLE"), events());
    }
}
