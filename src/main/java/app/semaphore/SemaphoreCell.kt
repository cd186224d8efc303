/*
 * These suppressions let the class extend kotlinx.coroutines' internal SemaphoreAndMutexImpl as a
 * public Semaphore.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.semaphore

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl as SemaphoreBase

internal class SemaphoreCell(permits : Int,acquired : Int) : SemaphoreBase( permits, acquired), Semaphore {
}
