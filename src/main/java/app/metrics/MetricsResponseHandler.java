/*
 * Wraps an Apache HttpClient ResponseHandler and records response metrics on a shared
 * NetworkRequestMetricBuilder before the wrapped handler runs. When a response arrives, it stamps
 * completion time and status code, plus content length and content type when they can be read. It
 * then calls build and only afterward delegates. As a result, the recorded completion time
 * excludes the delegate's own processing, and metrics are built even if the delegate throws.
 */
package app.metrics;

import com.google.firebase.perf.util.Timer;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * A wrapper class around {@link ResponseHandler} whose
 * {@link #handleResponse} records response metrics on a
 * {@link NetworkRequestMetricBuilder} before delegating.
 */
public class MetricsResponseHandler<T> implements ResponseHandler<T> {
    private final ResponseHandler<? extends T> delegate;
    private final Timer timer;
    private final NetworkRequestMetricBuilder builder;

    public MetricsResponseHandler(ResponseHandler<? extends T> delegate, Timer timer, NetworkRequestMetricBuilder builder) {
        this.delegate = delegate;
        this.timer = timer;
        this.builder = builder;
    }

    @Override
    public T handleResponse(HttpResponse response) throws IOException {
        this.builder.setTimeToResponseCompleted(this.timer.getDurationMicros());
        this.builder.setHttpResponseCode(response.getStatusLine().getStatusCode());
        // A null result means the length was not available, and the payload size is left unset.
        Long responsePayloadSize = NetworkRequestMetricBuilderUtil.getApacheHttpResponseContentLength(response);
        if (responsePayloadSize != null) {
            this.builder.setResponsePayloadBytes(responsePayloadSize);
        }
        // Likewise, a null content type leaves the builder's content type untouched.
        String mimeType = NetworkRequestMetricBuilderUtil.getApacheHttpResponseContentType(response);
        if (mimeType != null) {
            this.builder.setResponseContentType(mimeType);
        }
        this.builder.build();
        return this.delegate.handleResponse(response);
    }
}
