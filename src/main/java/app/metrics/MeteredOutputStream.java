/*
 * Wraps an OutputStream and records the request side of a network request on a shared
 * NetworkRequestMetricBuilder. Each successful write adds its byte count to a running total and
 * updates the request payload size. close stamps the request completion time from the timer, then
 * closes the wrapped stream. Any IOException from the wrapped stream stamps response completion,
 * logs the builder as an error and is rethrown. No method here calls build.
 */
package app.metrics;

import com.google.firebase.perf.util.Timer;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;

import java.io.IOException;
import java.io.OutputStream;

/**
 *  A wrapper class around {@link OutputStream} to collect the upload network metrics.
 */
public final class MeteredOutputStream extends OutputStream {
    private final Timer timer;
    private final OutputStream stream;
    /**
     * Not final and package-private, so code in the same package can swap or read it.
     */
    NetworkRequestMetricBuilder builder;
    /**
     * Starts at 0, and close sets the payload size only when it has moved off that value.
     */
    long bytesWritten = 0;

    public MeteredOutputStream(OutputStream outputStream, NetworkRequestMetricBuilder builder, Timer timer) {
        this.stream = outputStream;
        this.builder = builder;
        this.timer = timer;
    }

    @Override
    public void close() throws IOException {
        if (this.bytesWritten != 0) {
            this.builder.setRequestPayloadBytes(this.bytesWritten);
        }
        // Stamped before the wrapped close runs, so the request completion time is set even if
        // close then fails.
        this.builder.setTimeToRequestCompleted(this.timer.getDurationMicros());
        try {
            this.stream.close();
        } catch (IOException e) {
            this.builder.setTimeToResponseCompleted(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.builder);
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            this.stream.flush();
        } catch (IOException e) {
            this.builder.setTimeToResponseCompleted(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.builder);
            throw e;
        }
    }

    @Override
    public void write(int oneByte) throws IOException {
        try {
            this.stream.write(oneByte);
            // Counted only after the wrapped write returns, so a failed write adds nothing to the
            // total.
            this.bytesWritten++;
            this.builder.setRequestPayloadBytes(this.bytesWritten);
        } catch (IOException e) {
            this.builder.setTimeToResponseCompleted(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.builder);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        try {
            this.stream.write(buffer);
            // Counts the whole array: writing a 4096-byte buffer adds 4096.
            this.bytesWritten += (long) buffer.length;
            this.builder.setRequestPayloadBytes(this.bytesWritten);
        } catch (IOException e) {
            this.builder.setTimeToResponseCompleted(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.builder);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        try {
            this.stream.write(buffer, offset, length);
            // Counts length, not the array size: write(buf, 100, 50) adds 50 whatever buf.length
            // is.
            this.bytesWritten += (long) length;
            this.builder.setRequestPayloadBytes(this.bytesWritten);
        } catch (IOException e) {
            this.builder.setTimeToResponseCompleted(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.builder);
            throw e;
        }
    }
}
