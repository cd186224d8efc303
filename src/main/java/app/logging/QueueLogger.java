/*
 * A logger that never filters: all five level checks return true. Each logging call becomes a
 * LogEvent stamped with time, level, source, tag, thread name, arguments and error. The event is
 * then appended to the queue passed to the constructor.
 */
package app.logging;

import java.util.Queue;

import app.logapi.ContextualSerializer;

import app.logsupport.BaseLogger;
import app.logsupport.SourceLogger;

public class QueueLogger extends BaseLogger {
    SourceLogger source;
    String tag;
    Queue<LogEvent> queue;

    public QueueLogger(SourceLogger logTag, Queue<LogEvent> queue) {
        this.source = logTag;
        // The tag is read once from the source's name and reused for every event and for getName.
        this.tag = logTag.getName();
        this.queue = queue;
    }

    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    protected void handleLoggingCall(Scope level, ContextualSerializer observer, String msg, Object[] params, Throwable tr) {

        LogEvent logEvent = new LogEvent();
        logEvent.setTimestamp(System.currentTimeMillis());
        logEvent.setScope(level);
        logEvent.setSource(source);
        logEvent.setTag(tag);
        if (observer != null) logEvent.addObserver(observer);
        logEvent.setMessage(msg);
        logEvent.setThreadName(Thread.currentThread().getName());
        logEvent.setArgs(params);
        logEvent.setError(tr);

        // Queue.add throws IllegalStateException on a full capacity-bounded queue rather than
        // dropping the event.
        queue.add(logEvent);
    }

    @Override
    public String getName() {
        return tag;
    }


    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }
}
