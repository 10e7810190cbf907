/*
 * Uses both services as a game would and prints each result. First it runs a location lookup
 * against a local LocationServer, then it answers the privacy question by pressing agree. The
 * config goes into SdkCoreData before either service is used, since both read it. The privacy
 * screen is built from the intent the game activity recorded, because Robolectric does not start
 * it.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.ttgame.module.loccom.api.callback.LocationCallback;
import com.bytedance.ttgame.module.loccom.impl.LocationCommonService;
import com.bytedance.ttgame.module.privacy.PrivacyService;
import com.bytedance.ttgame.module.privacy.ui.PrivacyActivity;
import com.bytedance.ttgame.sdk.module.core.internal.SdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;
import com.bytedance.ttgame.sdk.module.location.model.Location;

import locationserver.LocationServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;

/**
 * Plays the game's part, with Robolectric as the host: mvn -B test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void play() throws Exception {
        // Port 0 picks a free port, and the table must have an entry for the loopback address.
        LocationServer server = new LocationServer(0, Paths.get("stubs/locations.json"));
        SdkConfig config = new SdkConfig();
        config.locationServerUrl = server.baseUrl();
        // With protection on and no agreement stored, privacyProtection starts the screen instead
        // of answering at once.
        config.isNeedPrivacyProtection = true;
        SdkCoreData.getInstance().setConfig(config);
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();

        LocationCommonService location = new LocationCommonService();
        CountDownLatch done = new CountDownLatch(1);
        location.getLocationByIp(game, new LocationCallback<Location>() {
            @Override
            public void onSuccess(Location result) {
                System.out.println("getLocationByIp: " + result);
                done.countDown();
            }

            @Override
            public void onFailed(int code, String message) {
                System.out.println("getLocationByIp failed: " + code + " " + message);
                done.countDown();
            }
        });
        // No timeout, so this waits until one of the two callbacks runs.
        done.await();
        // Stopping the server here is harmless: getLocationInfo reads the stored answer and needs
        // no network.
        server.stop();
        System.out.println("getLocationInfo: " + location.getLocationInfo(game));

        PrivacyService privacy = new PrivacyService();
        privacy.privacyProtection(game, "We keep your location to choose a server.",
                agreed -> System.out.println("privacyProtection answered: " + agreed));
        PrivacyActivity screen = Robolectric
                .buildActivity(PrivacyActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        // The screen's second view is its agree button.
        ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        // Prints true, because pressing agree stored the agreement.
        System.out.println("isAgreedPrivacyProtection: " + privacy.isAgreedPrivacyProtection(game));
    }
}
