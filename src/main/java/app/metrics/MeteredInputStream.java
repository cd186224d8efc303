/*
 * Wraps an InputStream and records the response side of a network request on a shared
 * NetworkRequestMetricBuilder, using the timer's elapsed microseconds for all times. Each read or
 * skip adds to a running byte count and updates the response payload size. The first end-of-stream
 * result from a read stamps the completion time and calls build. close sets an end time if none
 * was recorded yet, pushes the final size and times, and builds again. Any IOException from the
 * wrapped stream stamps completion, logs the builder as an error and is rethrown unchanged.
 */
package app.metrics;

import com.google.firebase.perf.util.Timer;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 *  A wrapper class around {@link InputStream} to collect the network metrics.
 */
public final class MeteredInputStream extends InputStream {
    private final InputStream stream;
    private final NetworkRequestMetricBuilder builder;
    private final Timer timer;
    /**
     * -1 means nothing has been counted yet. Math.max(streamLength, 0) turns it into 0 on the
     * first add: reading 10 bytes from -1 gives 10, not 9.
     */
    private long streamLength = -1;
    private long timeToFirstByte;
    /**
     * Stays -1 until end of stream or close, so the completion time is recorded only once and
     * later reads at end of stream do not move it.
     */
    private long timeToLastByte = -1;

    public MeteredInputStream(InputStream stream, NetworkRequestMetricBuilder builder, Timer timer) {
        this.timer = timer;
        this.stream = stream;
        this.builder = builder;
        // Start from whatever response start time the builder already holds.
        this.timeToFirstByte = builder.getTimeToResponseInitiated();
    }

    @Override
    public int available() throws IOException {
        // On failure the completion time is stamped and the builder passed to
        // NetworkRequestMetricBuilderUtil.logError before the exception is rethrown; every delegating method
        // follows this pattern.
        try {
            return this.stream.available();
        } catch (IOException e) {
            this.builder.setTimeToResponseCompleted(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.builder);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        // Taken before the wrapped stream closes. If end of stream was never seen, this close time
        // is used as the time of the last byte.
        long timeToEnd = this.timer.getDurationMicros();
        if (this.timeToLastByte == -1) {
            this.timeToLastByte = timeToEnd;
        }
        try {
            this.stream.close();
            // Payload size is sent only if a read or skip has updated the count away from -1.
            if (this.streamLength != -1) {
                this.builder.setResponsePayloadBytes(this.streamLength);
            }
            // The first-byte time is sent only if it is known: either the builder held a value at
            // construction, or a read or skip stamped one.
            if (this.timeToFirstByte != -1) {
                this.builder.setTimeToResponseInitiated(this.timeToFirstByte);
            }
            this.builder.setTimeToResponseCompleted(this.timeToLastByte);
            this.builder.build();
        } catch (IOException e) {
            this.builder.setTimeToResponseCompleted(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.builder);
            throw e;
        }
    }

    /**
     * mark and markSupported declare no IOException, so they delegate directly without any error
     * logging.
     */
    @Override
    public void mark(int reasonableAmount) {
        this.stream.mark(reasonableAmount);
    }

    @Override
    public boolean markSupported() {
        return this.stream.markSupported();
    }

    @Override
    public int read() throws java.io.IOException {
        try {
            int b = this.stream.read();
            long timeToEnd = this.timer.getDurationMicros();
            // Set only while still -1, so the first call that returns fixes the first-byte time.
            if (this.timeToFirstByte == -1) {
                this.timeToFirstByte = timeToEnd;
            }
            // Only the first -1 result stamps completion and builds. Later reads at end of stream
            // match neither branch, so the count and times stay as they were.
            if (b == -1 && this.timeToLastByte == -1) {
                this.timeToLastByte = timeToEnd;
                this.builder.setTimeToResponseCompleted(this.timeToLastByte);
                this.builder.build();
            } else if (b != -1) {
                // Example: after 3 single-byte reads, streamLength goes -1 to 1, 2, 3, and the
                // payload size is updated on each call.
                this.streamLength = Math.max(this.streamLength, 0) + 1;
                this.builder.setResponsePayloadBytes(this.streamLength);
            }
            return b;
        } catch (IOException e) {
            this.builder.setTimeToResponseCompleted(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.builder);
            throw e;
        }
    }

    @Override
    public void reset() throws java.io.IOException {
        try {
            this.stream.reset();
        } catch (IOException e) {
            this.builder.setTimeToResponseCompleted(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.builder);
            throw e;
        }
    }

    @Override
    public long skip(long byteCount) throws java.io.IOException {
        try {
            long readCount = this.stream.skip(byteCount);
            long timeToEnd = this.timer.getDurationMicros();
            if (this.timeToFirstByte == -1) {
                this.timeToFirstByte = timeToEnd;
            }
            // Reaching end of stream through skip stamps completion but, unlike the read methods,
            // does not call build.
            if (readCount == -1 && this.timeToLastByte == -1) {
                this.timeToLastByte = timeToEnd;
                this.builder.setTimeToResponseCompleted(this.timeToLastByte);
            } else {
                this.streamLength = Math.max(this.streamLength, 0) + readCount;
                this.builder.setResponsePayloadBytes(this.streamLength);
            }
            return readCount;
        } catch (IOException e) {
            this.builder.setTimeToResponseCompleted(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.builder);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            int readCount = this.stream.read(buffer, byteOffset, byteCount);
            long timeToEnd = this.timer.getDurationMicros();
            if (this.timeToFirstByte == -1) {
                this.timeToFirstByte = timeToEnd;
            }
            if (readCount == -1 && this.timeToLastByte == -1) {
                this.timeToLastByte = timeToEnd;
                this.builder.setTimeToResponseCompleted(this.timeToLastByte);
                this.builder.build();
            } else if (readCount != -1) {
                // A zero-length read adds 0 but still moves streamLength from -1 to 0, so close
                // will report a payload size of 0.
                this.streamLength = Math.max(this.streamLength, 0) + (long) readCount;
                this.builder.setResponsePayloadBytes(this.streamLength);
            }
            return readCount;
        } catch (IOException e) {
            this.builder.setTimeToResponseCompleted(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.builder);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            // Tracked the same way as the ranged read; the byte count comes from what the wrapped
            // stream returned, not from buffer.length.
            int readCount = this.stream.read(buffer);
            long timeToEnd = this.timer.getDurationMicros();
            if (this.timeToFirstByte == -1) {
                this.timeToFirstByte = timeToEnd;
            }
            if (readCount == -1 && this.timeToLastByte == -1) {
                this.timeToLastByte = timeToEnd;
                this.builder.setTimeToResponseCompleted(this.timeToLastByte);
                this.builder.build();
            } else if (readCount != -1) {
                this.streamLength = Math.max(this.streamLength, 0) + (long) readCount;
                this.builder.setResponsePayloadBytes(this.streamLength);
            }
            return readCount;
        } catch (IOException e) {
            this.builder.setTimeToResponseCompleted(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.builder);
            throw e;
        }
    }
}
