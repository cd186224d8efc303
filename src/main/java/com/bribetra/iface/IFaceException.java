package com.bribetra.iface;

import com.bribetra.iface.enums.IFaceExceptionCode;

/**
 * Description of all library errors.
 * <p/>
 * Class <i>IFaceException</i> represents all possible error cases of IFace library. In the IFace wrapper of native library in
 * case of error <i>IFaceException</i> is thrown.
 *
 */
public class IFaceException extends RuntimeException {

	private static final long serialVersionUID = 1L;
	/**
	 * Returned error code.
	 */
	private int errCode;

	/**
	 * Exception constructor from a native error code. Codes from 50000 to 50100 are stored as generic license error.
	 *
	 * @param errorCode Error code as received from IFace library.
	 */
	IFaceException(int errorCode) {
		// Building the message calls the native library, so the library must be loadable whenever
		// this exception is constructed.
		super(getErrorMessage(errorCode));
		// Codes 50000 to 50100 inclusive are stored as LICENSE_GENERIC. The message above was
		// already fetched for the original code, so the text stays specific.
		errCode = errorCode >= 50000 && errorCode <= 50100 ? IFaceExceptionCode.LICENSE_GENERIC.getNativeValue() : errorCode;
	}

	/**
	 * Exception constructor from an exception code.
	 *
	 * @param exceptionCode Type of the error defined by enum <i>IFaceExceptionCode</i>.
	 */
	IFaceException(IFaceExceptionCode exceptionCode) {
		super(getErrorMessage(exceptionCode.getNativeValue()));
		errCode = exceptionCode.getNativeValue();
	}

	/**
	 * Checks if returned value represents error. If it represents error the exception with the error code and text defined in
	 * the native library is thrown. If no exception is thrown the returned value represents no error.
	 *
	 * @param errorCode Error code as received from IFace library.
	 */
	public static void check(int errorCode) {

		// Codes that match no constant map to UNKNOWN, which is not OK, so they also throw.
		IFaceExceptionCode exceptionCode = getByErrorCode(errorCode);
		if (IFaceExceptionCode.OK == exceptionCode)
			return;

		throw new IFaceException(errorCode);
	}

	/**
	 * Returns exception code by value.
	 *
	 * @param errorCode Error code as received from IFace library.
	 * @return Matching exception code, or UNKNOWN if none matches.
	 */
	private static IFaceExceptionCode getByErrorCode(int errorCode) {
		// This is a linear scan over all constants. If two constants share a value, the first
		// declared one wins.
		for (IFaceExceptionCode code : IFaceExceptionCode.values()) {
			if (code.getNativeValue() == errorCode)
				return code;
		}
		return IFaceExceptionCode.UNKNOWN;
	}

	/**
	 * Returns error message for given error code.
	 *
	 * @param errorCode Error code as received from IFace library.
	 */
	private static String getErrorMessage(int errorCode) {
		return IFaceLibFactory.get().IFACE_GetErrorMessage(errorCode);
	}

	/**
	 * Returns type of the <i>IFaceException</i>.
	 *
	 * @return IFaceExceptionCode of the exception depending on native library error number.
	 */
	public IFaceExceptionCode getCode() {
		// Returns UNKNOWN when the stored code matches no constant.
		return getByErrorCode(errCode);
	}
}
