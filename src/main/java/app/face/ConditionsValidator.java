package app.face;

/**
 * Keeps a condition-string provider and an evaluator. The no-argument constructor wires the
 * IFace-backed adapter and the default evaluator.
 */
public final class ConditionsValidator implements ValidationPolicy {
    private final ConditionsProvider conditionsSource;
    private final ConditionsEvaluator conditionsEvaluator;

    /**
     * Primary constructor with dependency injection
     *
     * @param iFaceAdapter        The provider for retrieving condition string descriptions
     * @param conditionsEvaluator The evaluator for checking condition satisfaction
     */
    public ConditionsValidator(ConditionsProvider iFaceAdapter, ConditionsEvaluator conditionsEvaluator) {
        this.conditionsSource = iFaceAdapter;
        this.conditionsEvaluator = conditionsEvaluator;
    }

    /**
     * Default constructor with standard implementations
     */
    public ConditionsValidator() {
        this(new ConditionsStringAdapter(), new DefaultConditionsEvaluator());
    }
}
