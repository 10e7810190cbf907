/*
 * Looks up this device's location on a new thread and keeps the last successful answer as JSON in
 * the gsdk_location preferences, where getLocationInfo reads it back. getLocationByIp needs
 * SdkCoreData.setConfig to have been called first, because it reads the server URL at once on the
 * calling thread.
 */
package g.main;

import android.content.Context;

import com.bytedance.retrofit2.Retrofit;
import com.bytedance.ttgame.module.loccom.api.LocationIpApi;
import com.bytedance.ttgame.module.loccom.api.callback.LocationCallback;
import com.bytedance.ttgame.module.loccom.model.BaseResponse;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;
import com.bytedance.ttgame.sdk.module.location.model.Location;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Locale;

public class IpLocationHelper {
    private static final int STRATEGY_VERSION = 1;
    /**
     * Code passed to onFailed when the request throws IOException. Answers from the server pass on
     * their own code instead.
     */
    private static final int NETWORK_ERROR = -1;
    private static final String SP_NAME = "gsdk_location";
    private static final String KEY_LOCATION = "location_by_ip";
    private static final Gson GSON = new Gson();

    public static void getLocationByIp(final Context context, final LocationCallback<Location> callback) {
        final LocationIpApi api = new Retrofit(SdkCoreData.getInstance().getConfig().locationServerUrl)
                .create(LocationIpApi.class);
        // Read on the calling thread, before the worker starts.
        final String language = Locale.getDefault().getLanguage();
        // Each call starts its own thread, so both callbacks run on that thread and not on the
        // main one.
        new Thread(() -> {
            BaseResponse response;
            try {
                // An empty IP makes the server locate the caller's own address.
                response = api.getLocationByIp(language, "", STRATEGY_VERSION).execute();
            } catch (IOException e) {
                // A failed connection leaves any location stored earlier unchanged.
                callback.onFailed(NETWORK_ERROR, e.toString());
                return;
            }
            if (response.code == 0) {
                // The answer is stored before onSuccess, so getLocationInfo called from the
                // callback already sees it. apply updates memory at once and writes to disk later.
                context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                        .putString(KEY_LOCATION, GSON.toJson(response.data)).apply();
                callback.onSuccess(response.data);
            } else {
                callback.onFailed(response.code, response.message);
            }
        }).start();
    }

    public static Location getLocationInfo(Context context) {
        String json = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(KEY_LOCATION, null);
        // Null only when no answer was ever stored. Otherwise each call parses the stored JSON
        // into a new Location.
        return json == null ? null : GSON.fromJson(json, Location.class);
    }
}
