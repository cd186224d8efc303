package calculator

/**
 * Defines the type of product calculator.
 */
enum class CalculatorType {
    /**
     * Every when in CalculatorRepositoryImpl is exhaustive over these, so a new value needs a
     * branch in each.
     */
    REAL, MARKETING
}
