/*
 * A mutable record of one logging call, filled field by field by QueueLogger before it is queued.
 * The marker list is created only when the first non-null marker arrives, so events without
 * markers keep it null.
 */
package app.logging;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.event.Level;

import org.slf4j.helpers.SubstituteLogger;

public class LogEvent implements Marker{
    Object[] args;
    String tag;
    String message;
    Throwable error;
    SubstituteLogger source;
    Level scope;
    String threadName;
    List<org.slf4j.Marker> observers;
    /**
     * Wall-clock milliseconds, which QueueLogger sets from System.currentTimeMillis.
     */
    long timestamp;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Level getScope() {
        return scope;
    }

    public void setArgs(Object[] args) {
        this.args = args;
    }

    public void addObserver(org.slf4j.Marker observer){
        // Null markers are ignored, and the list is allocated lazily with room for two entries.
        if (observer==null) return;
        if (observers==null) observers = new ArrayList<>(2);
        observers.add(observer);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public void setScope(Level level) {
        this.scope = level;
    }

    public SubstituteLogger getSource() {
        return source;
    }

    public void setError(Throwable tr) {
        this.error = tr;
    }

    public void setSource(SubstituteLogger source) {
        this.source = source;
    }
}
