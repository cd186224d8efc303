package app.semaphore

/**
 * Adds nothing of its own; all behaviour comes from SemaphoreBase with these counts.
 */
internal class SemaphoreCell(permits : Int,acquired : Int) : SemaphoreBase( permits, acquired), Semaphore {
}
