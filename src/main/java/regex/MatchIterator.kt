package regex


/**
 * Итератор, возвращающий результаты последовательных совпадений.
 */
interface MatchIterator {

    /**
     * Интервал индексов найденного совпадения.
     */
    fun range(): IntRange

    fun groups(): MatchGroupCollection

    /**
     * Следующий результат совпадения.
     */
    fun next(): MatchIterator
}
