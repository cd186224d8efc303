package regex

import Aa.WdEi
import xa.cyUG

/**
 * Итератор, возвращающий результаты последовательных совпадений.
 */
interface MatchIterator {

    /**
     * Интервал индексов найденного совпадения.
     */
    fun range(): cyUG

    fun groups(): WdEi

    /**
     * Следующий результат совпадения.
     */
    fun next(): MatchIterator
}
