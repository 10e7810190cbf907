package com.bytedance.ttgame.module.loccom.api.callback;

public interface LocationCallback<T> {

    /**
     * Runs on a background thread; switch to the main thread before touching views.
     */
    void onSuccess(T result);

    /**
     * The server's non-zero code and message, or -1 and the error when the server can't be reached.
     */
    void onFailed(int code, String message);
}
