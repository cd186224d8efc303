/*
 * Computes face quality metrics in the background and passes each result to a callback. validate()
 * wraps each set of keypoints in a new task that runs FaceQualityCalculator with the conditions
 * set given at construction. The tasks run on a small thread pool.
 */
package app.face;

import app.camera.quality.QualityRule;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ValidationExecutor {
    private static final String logTag = "dot-face:" + ValidationExecutor.class.getSimpleName();
    private ExecutorService executor;
    private Set<QualityRule> validConditions;
    private ValidationCallback callback;

    public ValidationExecutor(Set<QualityRule> validConditions, ValidationCallback callback) {
        // Three threads with an unbounded queue, so submissions are never rejected; allowing core
        // threads to time out frees all three after 60 idle seconds.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(3, 3, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
        this.executor = pool;
        this.validConditions = validConditions;
        this.callback = callback;
    }

    public interface ValidationCallback {
        void onResult(FaceMetrics metrics);
    }

    public void validate(FaceKeypoints keypoints) {
        ValidationTask validationTask = new ValidationTask(keypoints, validConditions, callback);
        // Tasks run concurrently, so results may reach the callback out of order and on pool
        // threads.
        executor.submit(validationTask);
    }

    private static final class ValidationTask implements Runnable {
        private final FaceKeypoints face;
        private Set<QualityRule> validConditions;

        private final ValidationCallback callback;

        ValidationTask(FaceKeypoints face, Set<QualityRule> validConditions,
                       ValidationCallback callback) {
            this.face = face;
            this.validConditions = validConditions;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                FaceMetrics metrics = FaceQualityCalculator.calculate(face, validConditions);
                // A null metrics result, or a missing callback, is skipped without any report.
                if (callback != null && metrics != null) {
                    callback.onResult(metrics);
                }
            } catch (Exception e) {
                com.bribetra.dot.core.DebugLog.errorWithCause(logTag, "Face validation failed.", e);
            }
        }
    }
}
