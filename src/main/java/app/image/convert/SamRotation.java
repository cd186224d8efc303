/*
 * Lists clockwise rotations in 90-degree steps, each with a numeric id from 0 to 3.
 */
package app.image.convert;

public enum SamRotation {
    NO_ROTATION(0),
    CLOCKWISE_90(1),
    CLOCKWISE_180(2),
    CLOCKWISE_270(3),
    ;

    private final int id;

    SamRotation(int id) {

        this.id = id;
    }

    public int getId() {

        return id;
    }
}
