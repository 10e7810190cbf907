// Stand-in for the HTTP client library: create() gives an API interface whose @GET methods do a
// real GET with HttpURLConnection and parse the JSON body with Gson into Call's type argument.
package com.bytedance.retrofit2;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class Retrofit {
    private final String baseUrl;
    private final Gson gson = new Gson();

    /** baseUrl ends with "/"; each @GET path is appended to it. */
    public Retrofit(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> api) {
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (proxy, method, args) -> {
            StringBuilder url = new StringBuilder(baseUrl).append(method.getAnnotation(GET.class).value());
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < annotations.length; i++) {
                for (Annotation annotation : annotations[i]) {
                    if (annotation instanceof Query) {
                        url.append(url.indexOf("?") < 0 ? '?' : '&')
                                .append(URLEncoder.encode(((Query) annotation).value(), StandardCharsets.UTF_8)).append('=')
                                .append(URLEncoder.encode(String.valueOf(args[i]), StandardCharsets.UTF_8));
                    }
                }
            }
            Type body = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            return (Call<Object>) () -> {
                HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
                try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    return gson.fromJson(in, body);
                } finally {
                    connection.disconnect();
                }
            };
        });
    }
}
