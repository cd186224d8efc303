package com.bribetra.iface;

import geometry.BoundingBox;

/**
 * Trajectory element.
 *
 */
public class TrajectoryElement {
	
	private BoundingBox boundingBox;
	private long time;
	
	/**
	 * Instances are built within the package, for example by Track.getTrajectory, which pairs each
	 * box with its timestamp.
	 */
	TrajectoryElement(BoundingBox boundingBox, long time) {
		this.boundingBox = boundingBox;
		this.time = time;
	}
	
	/**
	 * Returns Bounding Box
	 * 
	 * @return Bounding Box of the trajectory element
	 */
	public BoundingBox getBoundingBox() {
		return boundingBox;
	}
	
	/**
	 * Returns time
	 * 
	 * @return Timestamp of the trajectory element
	 */
	public long getTime() {
		return time;
	}
}
