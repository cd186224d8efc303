package com.bribetra.iface;

import com.sun.jna.Pointer;

import java.io.Closeable;

/**
 * Abstract class that represents IFace library entities.
 * <p>
 * Class <i>IFaceEntity</i> contains code common to all entities of IFace library. Namely it contains common entity object
 * pointer, methods to convert native library error codes into thrown <i>IFaceException</i> and access to native library.
 * <p>
 * Every IFace library entity that inherits from <i>IFaceEntity</i> class should call method
 * {@link com.bribetra.iface.IFaceEntity#IFaceEntity(Pointer) IFaceEntity} from its constructor.
 *
 */
public abstract class IFaceEntity implements Closeable {

	/**
	 * Native entity pointer, needed by native library to access pointed to location in memory.
	 */
	protected Pointer entityNative;

	/**
	 * Constructor. To be used from subclass constructor to properly instantiate entity with native code.
	 *
	 * @param pointer Native entity pointer.
	 */
	protected IFaceEntity(Pointer pointer) {
		// The pointer may be null, and close() treats null as already released.
		this.entityNative = pointer;
	}

	/**
	 * Checks if value returned by native library indicates success or error. If it indicates error the <i>IFaceException</i> is
	 * thrown.
	 *
	 * @param value Error value returned by native library.
	 * @throws IFaceException if returned error value represents failure.
	 */
	protected static void check(int value) {
		IFaceException.check(value);
	}

	/**
	 * Access to native library wrapper. Therefore all library methods can be directly accessed.
	 *
	 * @return <i>IFaceLib</i> object.
	 */
	protected static IFaceLib getIFaceLib() {
		return IFaceLibFactory.get();
	}

	/**
	 * Creates an array of native pointers from an array of entities.
	 *
	 * @param entitys Array of entities.
	 * @return Array of entity native pointers.
	 */
	static Pointer[] getPointers(IFaceEntity[] entitys) {
		// A null element in the array throws NullPointerException. An empty array yields an empty
		// result.
		int arrayLength = entitys.length;
		Pointer[] pointers = new Pointer[arrayLength];

		for (int i = 0; i < arrayLength; i++)
			pointers[i] = entitys[i].entityNative;

		return pointers;
	}

	/**
	 * Default <i>close</i> override part of <i>Closeable</i> interface. It releases native library entity and cleans entity object.
	 */
	@Override
	public void close() {
		// The item is released at most once, so an explicit close followed by the finalizer never
		// frees the same native item twice.
		if (entityNative != null) {

			check(getIFaceLib().IFACE_ReleaseItem(entityNative));

			// The pointer is cleared only after check succeeds. If the release fails, the pointer
			// is kept and a later close tries again.
			entityNative = null;
		}
	}

	/**
	 * Default <i>finalize</i> override. If the entity is not closed by close() first, it is closed by garbage collector.
	 */
	@Override
	protected void finalize() throws Throwable {

		// close() may throw IFaceException here, and in that case super.finalize() is skipped.
		close();
		super.finalize();
	}
}
