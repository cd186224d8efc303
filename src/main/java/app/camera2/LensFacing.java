/*
 * Two-value choice of which camera lens to open, front or back.
 */
package app.camera2;

public enum LensFacing {
    FRONT, BACK
}
