/*
 * Holds a three-component vector in double fields that start at zero unless the constructor is
 * given coordinates. The constructor and every change to all three components go through set, so
 * add and clear reuse it.
 */
package app.layout.force;

class MutableVec3Impl implements MutableVec3 {
    private double x;

    private double y;

    private double z;

    MutableVec3Impl() {
    }

    MutableVec3Impl(double x, double y, double z) {
        set(x, y, z);
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    /**
     * Euclidean length: for (3, 4, 0) it gives 5.
     */
    public double length() {
        return Math.sqrt(this.x * this.x + this.y * this.y + this.z * this.z);
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setZ(double z) {
        this.z = z;
    }

    public void set(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void add(double x, double y, double z) {
        set(this.x + x, this.y + y, this.z + z);
    }

    /**
     * Reads the other vector's components before adding, so adding a vector to itself doubles it.
     */
    public void add(Vec3 vector) {
        add(vector.getX(), vector.getY(), vector.getZ());
    }

    public void clear() {
        set(0.0D, 0.0D, 0.0D);
    }
}
