/*
 * Keeps a HashSet of Action observers. dispatch first checks the calling thread through
 * MainThreadGuard, sets the notified flag, then runs every observer, in no guaranteed order.
 */
package app.binding2;

import app.listener.Action;

import markers.ObserverHost;
import markers.ObserverSource;

import threading.MainThreadGuard;

import java.util.HashSet;
import java.util.Set;

public final class ObserverHub implements ObserverHost, ObserverSource {
    private final Set<Action> observers = new HashSet<>();
    private boolean notified = false;

    public void dispatch() {
        MainThreadGuard.checkMainThread();
        this.notified = true;
        for (Action action : this.observers) {
            action.perform();
        }
    }
}
