/*
 * Declares Marker2, an empty class that carries only the DxKh annotation.
 */
package app.util.marker

@ba.DxKh
class Marker2
