/*
 * Extends Vec3 with in-place writes: one component, all three, added amounts, or a reset to zero.
 */
package app.layout.force;

public interface MutableVec3 extends Vec3 {
    void setX(double x);

    void setY(double y);

    void setZ(double z);

    void set(double x, double y, double z);

    void add(double x, double y, double z);

    void add(Vec3 vector);

    void clear();
}
