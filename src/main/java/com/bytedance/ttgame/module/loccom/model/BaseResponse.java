package com.bytedance.ttgame.module.loccom.model;

import com.bytedance.ttgame.sdk.module.location.model.Location;

/**
 * Gson envelope of the location server's answer; code 0 is success.
 */
public class BaseResponse {
    public int code;

    public String message;

    /**
     * Read only when code is 0; a failure answer may leave it null.
     */
    public Location data;
}
