// Stand-in for com.google.firebase.perf.metrics.NetworkRequestMetricBuilder (firebase-perf is not served).
// Written from the callers (metered streams and response handler): it collects one network request's
// timings, sizes, response code and content type; build() hands the finished metric to the log, as there
// is no Performance Monitoring backend here.
package com.google.firebase.perf.metrics;

import android.util.Log;

public final class NetworkRequestMetricBuilder {
    private long timeToResponseInitiated;
    private long timeToResponseCompleted;
    private long timeToRequestCompleted;
    private long requestPayloadBytes = -1;
    private long responsePayloadBytes = -1;
    private Integer httpResponseCode;
    private String responseContentType;
    private boolean clientError;

    public long getTimeToResponseInitiated() {
        return timeToResponseInitiated;
    }

    public NetworkRequestMetricBuilder setTimeToResponseInitiated(long micros) {
        timeToResponseInitiated = micros;
        return this;
    }

    public NetworkRequestMetricBuilder setTimeToResponseCompleted(long micros) {
        timeToResponseCompleted = micros;
        return this;
    }

    public NetworkRequestMetricBuilder setTimeToRequestCompleted(long micros) {
        timeToRequestCompleted = micros;
        return this;
    }

    public NetworkRequestMetricBuilder setRequestPayloadBytes(long bytes) {
        requestPayloadBytes = bytes;
        return this;
    }

    public NetworkRequestMetricBuilder setResponsePayloadBytes(long bytes) {
        responsePayloadBytes = bytes;
        return this;
    }

    public NetworkRequestMetricBuilder setHttpResponseCode(int code) {
        httpResponseCode = code;
        return this;
    }

    public boolean hasHttpResponseCode() {
        return httpResponseCode != null;
    }

    public NetworkRequestMetricBuilder setResponseContentType(String contentType) {
        responseContentType = contentType;
        return this;
    }

    /** Marks the request as failed on the client side (no response code was received). */
    public NetworkRequestMetricBuilder setNetworkClientErrorReason() {
        clientError = true;
        return this;
    }

    public void build() {
        Log.d("NetworkRequestMetric", "code=" + httpResponseCode + " clientError=" + clientError
                + " requestBytes=" + requestPayloadBytes + " responseBytes=" + responsePayloadBytes
                + " contentType=" + responseContentType + " requestCompletedUs=" + timeToRequestCompleted
                + " responseInitiatedUs=" + timeToResponseInitiated + " responseCompletedUs=" + timeToResponseCompleted);
    }
}
