/*
 * Force that acts only on z, pulling the node's z toward 0 more strongly as the context time
 * grows, with mode used as the exponent passed to ForceMath.power. create chooses the
 * DampingForceWithForce subclass or this plain class.
 */
package app.layout.force;

class DampingForce implements Force {
    private int mode = 1;

    public static DampingForce create(boolean withForce) {
        return withForce ? new DampingForceWithForce() :


                new DampingForce();
    }

    public Vec3 apply(NodeData nodeData, LayoutContext context, MutableVec3 result) {
        // Only z is written, so any x and y already in result pass through unchanged.
        result.setZ(-nodeData.getPosition().getZ() * ForceMath.power(context.getTime(), this.mode));
        return result;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return this.mode;
    }
}
