package com.bytedance.ttgame.module.loccom.api;

import android.content.Context;

import com.bytedance.ttgame.module.loccom.api.callback.LocationCallback;
import com.bytedance.ttgame.sdk.module.location.model.Location;

/**
 * A failed lookup does not change what getLocationInfo returns.
 */
public interface ILocationCommonService {

    /**
     * Asks the location server where this device is; the callback is answered off the main thread.
     */
    void getLocationByIp(Context context, LocationCallback<Location> callback);

    /**
     * The last location that getLocationByIp answered, or null before any.
     */
    Location getLocationInfo(Context context);
}
