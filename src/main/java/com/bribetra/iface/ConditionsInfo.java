package com.bribetra.iface;

/**
 * Result of evaluating one face attribute against the conditions string: whether it was
 * evaluated, the attribute, its value (raw or normalized) and the accepted range.
 */
public final class ConditionsInfo {
	private final boolean evaluated;
	private final int attributeId;
	private final float value;
	private final boolean raw;
	private final float rangeMin;
	private final float rangeMax;

	/** The int flags are the native library's booleans: non-zero is true. */
	ConditionsInfo(int isEvaluated, int attributeId, float value, int isRaw, float rangeMin, float rangeMax) {
		this.evaluated = isEvaluated != 0;
		this.attributeId = attributeId;
		this.value = value;
		this.raw = isRaw != 0;
		this.rangeMin = rangeMin;
		this.rangeMax = rangeMax;
	}

	public boolean isEvaluated() { return evaluated; }

	public int getAttributeId() { return attributeId; }

	public float getValue() { return value; }

	public boolean isRaw() { return raw; }

	public float getRangeMin() { return rangeMin; }

	public float getRangeMax() { return rangeMax; }
}
