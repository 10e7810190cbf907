// Stand-in for the HTTP client library's Call: one request, run on the calling thread.
package com.bytedance.retrofit2;

import java.io.IOException;

public interface Call<T> {
    /** Sends the request and returns the parsed body; IOException when the server can't be reached. */
    T execute() throws IOException;
}
