/*
 * Single-method callback: perform takes no arguments and returns nothing.
 */
package app.listener;

public interface Action {
    void perform();
}
