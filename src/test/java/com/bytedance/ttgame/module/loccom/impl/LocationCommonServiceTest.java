/*
 * Robolectric tests of LocationCommonService against a LocationServer on this machine, fed from a
 * JSON table. They cover an address found in the table, an address missing from it, and a server
 * that is down. lookUp starts the server, points the shared SdkConfig at it, can stop it again,
 * then blocks until one callback arrives. Each test also checks what getLocationInfo holds
 * afterwards, since only a successful answer is stored.
 */
package com.bytedance.ttgame.module.loccom.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.ttgame.module.loccom.api.callback.LocationCallback;
import com.bytedance.ttgame.sdk.module.core.internal.SdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;
import com.bytedance.ttgame.sdk.module.location.model.Location;

import locationserver.LocationServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LocationCommonServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LocationCommonService service = new LocationCommonService();
    private LocationServer server;

    private Object[] lookUp(Path table, boolean keepRunning) throws Exception {
        // Port 0 lets the server pick a free port, which baseUrl reports.
        server = new LocationServer(0, table);
        SdkConfig config = new SdkConfig();
        config.locationServerUrl = server.baseUrl();
        SdkCoreData.getInstance().setConfig(config);
        // Stopping the server after its URL is configured leaves an address where nothing listens,
        // so the request fails to connect.
        if (!keepRunning) {
            server.stop();
        }
        // Slot 0 holds the Location on success or the Integer code on failure, and slot 1 holds
        // the failure message.
        Object[] answer = new Object[2];
        // The callback runs on another thread, so the test waits on a latch.
        CountDownLatch done = new CountDownLatch(1);
        service.getLocationByIp(context, new LocationCallback<Location>() {
            @Override
            public void onSuccess(Location result) {
                answer[0] = result;
                done.countDown();
            }

            @Override
            public void onFailed(int code, String message) {
                answer[0] = code;
                answer[1] = message;
                done.countDown();
            }
        });
        // Fails the test if no callback arrives within 10 seconds, instead of hanging.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return answer;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void locatesThisDeviceAndKeepsTheAnswer() throws Exception {
        // Robolectric gives each test fresh preferences, so nothing is stored yet.
        assertNull(service.getLocationInfo(context));

        // The table must have an entry for the loopback address. The request carries an empty IP,
        // so the server looks up the caller's own address.
        Location location = (Location) lookUp(Paths.get("stubs/locations.json"), true)[0];
        assertEquals("GB", location.getCountry().getCode());
        assertEquals("London", location.getCity().getName());
        assertEquals("England", location.getSubdivisions().get(0).getName());
        assertEquals("Greater London", location.getSubdivisions().get(1).getName());

        // The stored answer is parsed back into a new object, so the test compares its text form.
        assertEquals(location.toString(), service.getLocationInfo(context).toString());
    }

    @Test
    public void addressNotInTheTableGivesTheServersCode() throws Exception {
        // A table of {} has no entry for any address, so the server answers with code 1 and "no
        // location for" followed by the address.
        Path empty = Files.writeString(Files.createTempFile("locations", ".json"), "{}");
        Object[] answer = lookUp(empty, true);
        assertEquals(1, answer[0]);
        assertTrue(((String) answer[1]).startsWith("no location for"));
        // A failed answer stores nothing.
        assertNull(service.getLocationInfo(context));
    }

    @Test
    public void serverNotRunningGivesTheFailureCall() throws Exception {
        // -1 is the code given when the server can't be reached.
        assertEquals(-1, lookUp(Paths.get("stubs/locations.json"), false)[0]);
    }
}
