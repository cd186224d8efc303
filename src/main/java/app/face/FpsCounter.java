/*
 * Counts tick calls and reports them per second of wall-clock time since the first tick.
 */
package app.face;

public final class FpsCounter {
    protected long elapsedMillis = 0L;
    protected int count = 0;
    protected long startMillis = 0L;

    public final void tick() {
        if (startMillis == 0L) {
            startMillis = System.currentTimeMillis();
        }
        // Worked example: three ticks with the last one 500 ms after the first give 3 / 0.5 = 6.0
        // fps; the first tick itself is counted.
        elapsedMillis = System.currentTimeMillis() - startMillis;
        count += 1;
    }

    public final double getFps() {
        if (count == 0 || elapsedMillis == 0L) {
            return 0.0;
        }
        // No rate is reported until some time has elapsed.
        return count / (elapsedMillis / 1000.0);
    }
}
