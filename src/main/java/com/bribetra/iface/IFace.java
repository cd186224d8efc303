package com.bribetra.iface;

import rawimage.RawImage;
import rawimage.RgbImage;

import com.bribetra.iface.enums.ConditionsId;
import com.bribetra.iface.enums.GlobalParameter;
import com.bribetra.iface.enums.HardwareIdMethod;
import com.bribetra.iface.enums.ImageEncodingType;
import com.bribetra.iface.enums.LoggerSeverityLevel;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;

/**
 * Main class of IFace library.
 * <p>
 * Class <i>IFace</i> provides methods common for all IFace subjects.
 * This includes main library methods, methods for measuring the Hardware id used for licensing or methods for loading and
 * encoding an image.
 * <p>
 * A class contains static synchronized method to instantiate singleton object. Therefore there is only one object of the <i>IFace</i>
 * class.
 *
 */
public class IFace {

	/**
	 * Created lazily by getInstance. The object holds no state of its own; every call goes through
	 * the shared native wrapper.
	 */
	private static IFace instance;

	/**
	 * Checks if value returned by native library indicates success or error. If it indicates error the <i>IFaceException</i> is
	 * thrown.
	 *
	 * @param value Error value returned by native library.
	 * @throws IFaceException if returned error value represents failure.
	 */
	private static void check(int value) {
		IFaceException.check(value);
	}

	/**
	 * Returns string that describes error conditions.
	 *
	 * @param id Conditions id
	 * @return String describing error conditions.
	 */
	public static String getConditionsString(ConditionsId id) {
		return getIFaceLib().IFACE_GetConditionsString(id.getNativeValue());
	}

	/**
	 * Access to native library wrapper. Therefore all library methods can be directly accessed.
	 *
	 * @return <i>IFaceLib</i> object.
	 */
	static IFaceLib getIFaceLib() {
		return IFaceLibFactory.get();
	}

	/**
	 * Returns instance of IFace object.
	 *
	 * @return Instance of IFace object.
	 */
	public synchronized static IFace getInstance() {
		// The method is synchronized, so concurrent first calls still create only one instance.
		if (instance == null)
			instance = new IFace();

		return instance;
	}

	/**
	 * A null pointer selects the global parameters; an entity pointer selects that entity's own
	 * parameters.
	 */
	static String getParamInternal(Pointer pointer, String key) {
		// The first call passes a null buffer so the library only reports the needed size. The
		// second call fills a buffer of that size.
		IntByReference size = new IntByReference(0);
		check(getIFaceLib().IFACE_GetParam(pointer, key.toString(), size, null));
		byte[] output = new byte[size.getValue()];
		check(getIFaceLib().IFACE_GetParam(pointer, key.toString(), size, output));
		// JNA's Native.toString stops at the first zero byte, so a terminating NUL in the buffer
		// is not part of the result.
		return Native.toString(output);
	}

	/**
	 * Returns product string.
	 *
	 * @return Product string.
	 */
	public static String getProductString() {
		return getIFaceLib().IFACE_GetProductString();
	}

	static void setParamInternal(Pointer pointer, String key, String value) {
		check(getIFaceLib().IFACE_SetParam(pointer, key, value));
	}

	/**
	 * Decoding image.
	 *
	 * @param inputData Buffer containing encoded image.
	 * @return Decoded image in RGB format.
	 */
	public RgbImage decodeImage(byte[] inputData) {
		IntByReference width = new IntByReference();
		IntByReference height = new IntByReference();
		IntByReference channels = new IntByReference();

		// Sizing pass: with a null pixel buffer, only width, height and channel count are filled
		// in.
		check(getIFaceLib().IFACE_DecodeImage(inputData.length, inputData, width, height, channels, null));
		// The buffer holds one byte per channel per pixel, e.g. 640 x 480 x 3 = 921600 bytes.
		byte[] pixelData = new byte[width.getValue() * height.getValue() * channels.getValue()];
		// The same input is decoded a second time, now into the sized buffer.
		check(getIFaceLib().IFACE_DecodeImage(inputData.length, inputData, width, height, channels, pixelData));
		return new RgbImage(width.getValue(), height.getValue(), pixelData);
	}

	/**
	 * Encode RGB image.
	 *
	 * @param image        Image to be encoded.
	 * @param encodingType Encoding type.
	 * @return Encoded image as byte array.
	 */
	public byte[] encodeImage(RawImage image, ImageEncodingType encodingType) {
		IntByReference outDataSize = new IntByReference();
		// Sizing pass: with a null output buffer, only the encoded size is reported.
		check(getIFaceLib().IFACE_EncodeImage(image.width, image.height, image.getChannelCount(), image.pixelData,
				encodingType.getNativeValue(), outDataSize, null));
		byte[] encodedImage = new byte[outDataSize.getValue()];
		check(getIFaceLib().IFACE_EncodeImage(image.width, image.height, image.getChannelCount(), image.pixelData,
				encodingType.getNativeValue(), outDataSize, encodedImage));
		return encodedImage;
	}

	/**
	 * Method returns hardware id for licensing purposes, using the automatic hardware id method.
	 *
	 * @return Generated hardware id.
	 */
	public String getHardwareId() {
		return getHardwareIdByMethod(HardwareIdMethod.IFACE_HARDWARE_ID_METHOD_AUTO);
	}

	/**
	 * Method returns hardware id for licensing purposes. Method uses specified method of hardware id.
	 *
	 * @param method Requested method of the hardware id.
	 * @return Generated hardware id.
	 */
	public String getHardwareIdByMethod(HardwareIdMethod method) {
		IntByReference outSize = new IntByReference(0);
		// The enum ordinal is passed here, not a native value, so the declaration order of
		// HardwareIdMethod must match the library's numbering.
		check(getIFaceLib().IFACE_GetHardwareIdByMethod(method.ordinal(), outSize, null));
		byte[] hwId = new byte[outSize.getValue()];
		check(getIFaceLib().IFACE_GetHardwareIdByMethod(method.ordinal(), outSize, hwId));

		// trim() strips characters up to U+0020, which includes trailing NUL bytes left in the
		// buffer. Bytes are decoded with the platform default charset.
		return new String(hwId).trim();
	}

	/**
	 * Returns value of requested license tag.
	 *
	 * @param tagName Name of the requested license tag.
	 * @return Value of the requested tag.
	 */
	public String getLicenseValue(String tagName) {
		IntByReference len = new IntByReference(0);
		// This uses the same size-then-fill pattern, and trailing NUL bytes and blanks are trimmed
		// from the result.
		check(getIFaceLib().IFACE_GetLicenseValue(tagName, len, null));
		byte[] value = new byte[len.getValue()];
		check(getIFaceLib().IFACE_GetLicenseValue(tagName, len, value));
		return new String(value).trim();
	}

	/**
	 * Returns the value of specified global parameter.
	 *
	 * @param key Name of the global parameter to retrieve.
	 * @return String representative of current parameter's value associated with specified global parameter name.
	 */
	public String getParam(String key) {

		// A null entity pointer reads from global scope rather than from a handler.
		return getParamInternal(null, key.toString());
	}

	/**
	 * Returns library version.
	 *
	 * @return Version of the library.
	 */
	public Version getVersion() {
		IntByReference version1 = new IntByReference(0);
		IntByReference version2 = new IntByReference(0);
		IntByReference version3 = new IntByReference(0);

		check(getIFaceLib().IFACE_GetVersionInfo(version1, version2, version3));
		return new Version("IFace", version1.getValue(), version2.getValue(), version3.getValue());
	}

	/**
	 * Library initialization method.
	 *
	 * @param configPath Path to directory with library data files.
	 */
	public void init(String configPath) {
		// Any nonzero failure code becomes an IFaceException, so a failed init never returns
		// normally.
		check(getIFaceLib().IFACE_Init(configPath));
	}

	/**
	 * Alternative library initialization method.
	 *
	 * @param license    License buffer.
	 * @param configPath Path to directory with library data files.
	 */
	public void initWithLicence(byte[] license, String configPath) {
		check(getIFaceLib().IFACE_InitWithLicence(license.length, license, configPath));
	}

	/**
	 * Decoding image from disk storage.
	 *
	 * @param path Path to the input image file.
	 * @return Decoded image in RGB format.
	 */
	public RgbImage loadImage(String path) {
		IntByReference width = new IntByReference();
		IntByReference height = new IntByReference();
		IntByReference channels = new IntByReference();

		check(getIFaceLib().IFACE_LoadImage(path, width, height, channels, null));
		byte[] pixelData = new byte[width.getValue() * height.getValue() * channels.getValue()];
		check(getIFaceLib().IFACE_LoadImage(path, width, height, channels, pixelData));
		return new RgbImage(width.getValue(), height.getValue(), pixelData);
	}

	/**
	 * Method allows redirecting IFace library logs to specified location. It also allows setting verbosity level of logger
	 * for all subsequent IFace library calls.
	 *
	 * @param logLevel Logging severity (level of error details).
	 * @param logPath  Path to a log file or directory.
	 */
	public void setLogger(LoggerSeverityLevel logLevel, String logPath) {
		check(getIFaceLib().IFACE_SetLogger(logLevel.getNativeValue(), logPath));
	}

	/**
	 * Sets current value of corresponding global parameter.
	 *
	 * @param key   Name of the global parameter to set value of.
	 * @param value String representative of current parameter's value associated with specified global parameter name.
	 */
	public void setParam(String key, String value) {
		// A null entity pointer writes to global scope; handler parameters are set through
		// IFaceHandler.
		setParamInternal(null, key.toString(), value);
	}

	/**
	 * Deinitialize library before exit.
	 */
	public void terminate() {
		check(getIFaceLib().IFACE_Terminate());
	}

	/**
	 * Returns the value of specified global parameter.
	 *
	 * @param key Name of the global parameter to retrieve.
	 * @return String representative of current parameter's value associated with specified global parameter name.
	 */
	public String getParam(GlobalParameter key) {
		return getParam(key.toString());
	}

	/**
	 * Sets current value of corresponding global parameter.
	 *
	 * @param key   Name of the global parameter to set value of.
	 * @param value String representative of current parameter's value associated with specified global parameter name.
	 */
	public void setParam(GlobalParameter key, String value) {
		setParam(key.toString(), value);
	}

	/**
	 * Constructor of IFace object.
	 */
	private IFace() {
	}
}
