/*
 * Declares a GET call to the location ipinfo path that sends language, IP and strategy version as
 * query parameters and returns a BaseResponse.
 */
package com.bytedance.ttgame.module.loccom.api;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.bytedance.ttgame.module.loccom.model.BaseResponse;

public interface LocationIpApi {

    @GET("gsdk/misc/location/ipinfo")
    Call<BaseResponse> getLocationByIp(@Query("ISOLanguage") String language, @Query("IP") String ip, @Query("StrategyVersion") int sv);


}
