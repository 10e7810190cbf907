package com.bytedance.ttgame.module.loccom.impl;

import android.content.Context;

import com.bytedance.ttgame.module.loccom.api.ILocationCommonService;
import com.bytedance.ttgame.module.loccom.api.callback.LocationCallback;
import com.bytedance.ttgame.sdk.module.location.model.Location;

import g.main.IpLocationHelper;

public class LocationCommonService implements ILocationCommonService {

    @Override
    public void getLocationByIp(Context context, LocationCallback<Location> callback) {
        // Passes straight through to IpLocationHelper; no work happens here.
        IpLocationHelper.getLocationByIp(context,callback);
    }

    @Override
    public Location getLocationInfo(Context context) {
        // Returns whatever IpLocationHelper.getLocationInfo gives, without checking or copying it.
        return IpLocationHelper.getLocationInfo(context);
    }
}
