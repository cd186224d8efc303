/*
 * Wraps one native track item, reached through the entityNative handle inherited from IFaceEntity,
 * and reads its data through the native library. Each native call takes both this track's handle
 * and a track handler's handle. The getters without arguments pass the stored default handler to
 * the overload that takes a handler, so that handler must be non-null when they run. Values come
 * back through JNA by-reference out-parameters and are read only after check has been given the
 * call's return code. getFace is the one exception: it compares the code with OK itself and
 * returns null on any other code.
 */
package com.bribetra.iface;

import util.EnumConverter;

import geometry.BoundingBox;

import com.bribetra.iface.enums.IFaceExceptionCode;
import com.bribetra.iface.enums.ItemType;
import com.bribetra.iface.enums.LivenessState;
import com.bribetra.iface.enums.TrackDetectionSelection;
import com.bribetra.iface.enums.TrackState;
import com.bribetra.iface.enums.TrackType;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.FloatByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;
import com.sun.jna.ptr.PointerByReference;

/** Wrapper around a native track. */
public class Track extends IFaceEntity {

	/**
	 * Handler used by the getters without arguments; set by the constructor and replaceable
	 * through setDefaultTrackHandler.
	 */
	private TrackHandler defaultTrackHandler;

	/**
	 * Creates an empty track.
	 *
	 * @param th the parent track handler
	 */
	public Track(TrackHandler th) {
		// create() runs as the super argument, so the native TRACK item exists before the handler
		// field is assigned.
		super(create());
		defaultTrackHandler = th;
	}

	/**
	 * Asks the native library for a new TRACK item, which is written into ref; the handle is read
	 * only after check has been given the return code.
	 */
	private static Pointer create() {
		PointerByReference ref = new PointerByReference();
		check(getIFaceLib().IFACE_CreateItem(ItemType.TRACK.getNativeValue(), ref));
		return ref.getValue();
	}

	/**
	 * Creates a track and initializes it from a previously serialized data.
	 *
	 * @param bytes             the byte array with the serialized entity
	 * @param defaultTrackHandler the associated track handler
	 * @return the deserialized entity stored in a newly created track object
	 */
	public static Track deserialize(byte[] bytes, TrackHandler defaultTrackHandler) {
		// An empty track is built first so that the native deserializer has a handle to fill from
		// all bytes.length bytes.
		Track t = new Track(defaultTrackHandler);
		check(getIFaceLib().IFACE_DeserializeEntity(t.entityNative, bytes.length, bytes));
		return t;
	}

	/** Clean the internal state. */
	public void clean() {
		check(getIFaceLib().IFACE_CleanEntity(this.entityNative));
	}

	/** Uses the default track handler. */
	public BoundingBox getBoundingBox() {
		return getBoundingBox(getDefaultTrackHandler());
	}

	public TrackHandler getDefaultTrackHandler() {
		return defaultTrackHandler;
	}

	/** Uses the default track handler. */
	public Face getFace(TrackDetectionSelection selection) {
		return getFace(selection, getDefaultTrackHandler());
	}

	/** Uses the default track handler. */
	public int getId() {
		// Reads the field directly rather than through getDefaultTrackHandler; both give the same
		// handler.
		return getId(defaultTrackHandler);
	}

	/** Uses the default track handler. */
	public int getLivenessFramesCount() {
		return getLivenessFramesCount(getDefaultTrackHandler());
	}

	/** Uses the default track handler. */
	public float getLivenessScore() {
		return getLivenessScore(getDefaultTrackHandler());
	}

	/** Uses the default track handler. */
	public LivenessState getLivenessState() {
		return getLivenessState(getDefaultTrackHandler());
	}

	/** Uses the default track handler. */
	public float getScore() {
		return getScore(getDefaultTrackHandler());
	}

	/** Uses the default track handler. */
	public TrackState getState() {
		return getState(getDefaultTrackHandler());
	}

	/** Uses the default track handler. */
	public long getTimeAppearance() {
		return getTimeAppearance(getDefaultTrackHandler());
	}

	/** Uses the default track handler. */
	public long getTimeLost() {
		return getTimeLost(getDefaultTrackHandler());
	}

	/** Uses the default track handler. */
	public TrajectoryElement[] getTrajectory(int maximumTrajectories) {
		return getTrajectory(maximumTrajectories, getDefaultTrackHandler());
	}

	/** Uses the default track handler. */
	public TrackType getType() {
		return getType(getDefaultTrackHandler());
	}

	/**
	 * The required size of the byte array is determined and the callee allocates a sufficiently big array for caller's
	 * facility.
	 */
	public byte[] serialize()
	{
		// Two-pass sizing: the first call passes a null buffer so the native side only writes the
		// needed size, and the second fills an array of exactly that size. For example, a reported
		// size of 1200 gives a 1200-byte array.
		IntByReference size = new IntByReference();

		check (getIFaceLib().IFACE_SerializeEntity(this.entityNative, size, null));

		byte[] bytes = new byte[size.getValue()];

		check (getIFaceLib().IFACE_SerializeEntity(this.entityNative, size, bytes));

		return bytes;
	}

	public void setDefaultTrackHandler(TrackHandler tracker) {
		this.defaultTrackHandler = tracker;
	}

	public BoundingBox getBoundingBox(TrackHandler trackHandler) {
		FloatByReference l = new FloatByReference();
		FloatByReference t = new FloatByReference();
		FloatByReference r = new FloatByReference();
		FloatByReference b = new FloatByReference();
		// The four outputs go to BoundingBox in the order l, t, r, b, matching the native
		// out-parameter order.
		check(getIFaceLib().IFACE_GetTrackBoundingBox(entityNative, trackHandler.entityNative, l, t, r, b));
		return new BoundingBox(l.getValue(), t.getValue(), r.getValue(), b.getValue());
	}

	public Face getFace(TrackDetectionSelection which, TrackHandler trackHandler) {
		// The Face is bound to the handler's face handler and serves as the output item the native
		// call writes the selected detection into.
		Face face = new Face(trackHandler.getFaceHandler());
		int ret = getIFaceLib().IFACE_GetDetectionFromTrack(entityNative, trackHandler.entityNative, face.entityNative, which.getNativeValue());
		return (ret == IFaceExceptionCode.OK.getNativeValue()) ? face : null;
	}

	public int getId(TrackHandler trackHandler) {
		IntByReference id = new IntByReference();
		check(getIFaceLib().IFACE_GetTrackId(entityNative, trackHandler.entityNative, id));
		return id.getValue();
	}

	public int getLivenessFramesCount(TrackHandler trackHandler) {
		// The native liveness call fills state and frame count together. This method keeps only
		// the frame count, while getLivenessState keeps only the state.
		IntByReference state = new IntByReference();
		IntByReference frames = new IntByReference();
		check(getIFaceLib().IFACE_GetLivenessState(entityNative, trackHandler.entityNative, state, frames));
		return frames.getValue();
	}

	public float getLivenessScore(TrackHandler trackHandler) {
		FloatByReference score = new FloatByReference();
		check(getIFaceLib().IFACE_GetLivenessScore(entityNative, trackHandler.entityNative, score));
		return score.getValue();
	}

	public LivenessState getLivenessState(TrackHandler trackHandler) {
		IntByReference state = new IntByReference();
		IntByReference frames = new IntByReference();
		check(getIFaceLib().IFACE_GetLivenessState(entityNative, trackHandler.entityNative, state, frames));
		// The native int is passed to EnumConverter.fromInt with LivenessState.class to get the
		// matching constant; the values are 0 to 4 in LivenessState.
		return EnumConverter.fromInt(LivenessState.class, state.getValue());
	}

	public float getScore(TrackHandler trackHandler) {
		FloatByReference score = new FloatByReference();
		check(getIFaceLib().IFACE_GetTrackScore(entityNative, trackHandler.entityNative, score));
		return score.getValue();
	}

	public TrackState getState(TrackHandler trackHandler) {
		IntByReference state = new IntByReference();
		check(getIFaceLib().IFACE_GetTrackState(entityNative, trackHandler.entityNative, state));
		return EnumConverter.fromInt(TrackState.class, state.getValue());
	}

	public long getTimeAppearance(TrackHandler trackHandler) {
		LongByReference ta = new LongByReference();
		LongByReference tl = new LongByReference();
		// One timing call returns both the appearance and the lost time; only the appearance time
		// is kept here.
		check(getIFaceLib().IFACE_GetTrackTiming(entityNative, trackHandler.entityNative, ta, tl));
		return ta.getValue();
	}

	public long getTimeLost(TrackHandler trackHandler) {
		LongByReference ta = new LongByReference();
		LongByReference tl = new LongByReference();
		// Same timing call as getTimeAppearance, but only the lost time is kept.
		check(getIFaceLib().IFACE_GetTrackTiming(entityNative, trackHandler.entityNative, ta, tl));
		return tl.getValue();
	}

	public TrajectoryElement[] getTrajectory(int maximumTrajectories, TrackHandler trackHandler) {
		// Caller-sized buffers: each array holds maximumTrajectories entries, and max carries that
		// capacity in and the filled count out.
		float[] x = new float[maximumTrajectories];
		float[] y = new float[maximumTrajectories];
		float[] w = new float[maximumTrajectories];
		float[] h = new float[maximumTrajectories];
		long[] t = new long[maximumTrajectories];
		IntByReference max = new IntByReference(maximumTrajectories);
		check(getIFaceLib().IFACE_GetTrajectory(entityNative, trackHandler.entityNative, max, x, y, w, h, t));
		// The result is sized by the count the native side wrote back, not by the capacity. For
		// example, a capacity of 10 with a reported count of 3 gives three elements built from
		// indexes 0 to 2. A count of 0 gives an empty array.
		TrajectoryElement[] te = new TrajectoryElement[max.getValue()];
		for (int i = 0; i < te.length; ++i) {
			te[i] = new TrajectoryElement(new BoundingBox(x[i], y[i], w[i], h[i]), t[i]);
		}
		return te;
	}

	public TrackType getType(TrackHandler trackHandler) {
		IntByReference type = new IntByReference();
		check(getIFaceLib().IFACE_GetTrackType(entityNative, trackHandler.entityNative, type));
		// The native type int is turned into a TrackType constant in the same way as the state and
		// liveness values.
		return EnumConverter.fromInt(TrackType.class, type.getValue());
	}

}
