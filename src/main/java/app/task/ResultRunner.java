package app.task;

/**
 * Runs tasks that return a result.
 */
public interface ResultRunner {
  /**
   * Unit of work passed to run. Its type parameter sets run's return type.
   */
  interface Task<T> {
    T get();
  }

  <T> T run(Task<T> task);
}
