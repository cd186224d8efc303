package com.bribetra.iface;

import com.bribetra.iface.enums.Parameter;
import com.sun.jna.Pointer;

/**
 * Abstract class that represents IFace library entities that have runtime parameters.
 * <p>
 * Class contains code common to all entities of IFace library that have interface to access runtime parameters.
 *
 */
public abstract class IFaceHandler extends IFaceEntity {

	/**
	 * Constructor. To be used from subclass constructor to properly instantiate entity with native code.
	 *
	 * @param pointer Native entity pointer.
	 */
	protected IFaceHandler(Pointer pointer) {
		super(pointer);
	}

	/**
	 * Returns the value of specified handler parameter.
	 *
	 * @param key Name of the handler parameter to retrieve.
	 * @return String representative of current parameter's value associated with specified handler parameter name.
	 */
	public String getParam(String key) {
		// Passes this handler's own pointer, so the value comes from this handler rather than from
		// the global set that IFace.getParam reads with a null pointer.
		return IFace.getParamInternal(entityNative, key);
	}

	/**
	 * Sets current value of corresponding handler parameter.
	 *
	 * @param key   Name of the handler parameter to be set with associated value.
	 * @param value String representative of current parameter's value associated with specified handler parameter name.
	 */
	public void setParam(String key, String value) {
		// Scoped like getParam: the change applies to this handler only, not to global parameters.
		IFace.setParamInternal(entityNative, key, value);
	}

	/**
	 * Returns the value of specified handler parameter.
	 *
	 * @param key Name of the handler parameter to retrieve.
	 * @return String representative of current parameter's value associated with specified handler parameter name.
	 */
	public String getParam(Parameter key) {
		// The enum's toString() supplies the key, so it must produce exactly the name the library
		// expects.
		return getParam(key.toString());
	}

	/**
	 * Sets current value of corresponding handler parameter.
	 *
	 * @param key   Name of the handler parameter to be set with associated value.
	 * @param value String representative of current parameter's value associated with specified handler parameter name.
	 */
	public void setParam(Parameter key, String value) {
		setParam(key.toString(), value);
	}
}
