package app.convert.bridge;

import provision.BinderProvider;
import provision.ConverterUtils;

import attendance.api.AttendanceApi;

import http.RetrofitClient;

public final class ConverterFactory implements BinderProvider {


    /**
     * Creates the API from the client through ApiProvider, then wraps the result with
     * ConverterUtils.
     */
    public static AttendanceApi convert(RetrofitClient client) {
        return ConverterUtils.wrap(ApiProvider.INSTANCE.createApi(client));
    }
}
