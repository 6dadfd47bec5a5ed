/*
 * Read access to a three-component vector's coordinates and length, with no setters.
 */
package app.layout.force;

public interface Vec3 {
    double getX();

    double getY();

    double getZ();

    double length();
}
