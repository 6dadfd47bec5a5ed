package app.layout.force;

/**
 * Also damps the x and y of the force it is handed, by 1 - time^mode, before pulling z to 0.
 */
class DampingForceWithForce extends DampingForce {
    public Vec3 apply(NodeData nodeData, LayoutContext context, MutableVec3 result) {
        double factor = 1.0D - ForceMath.power(context.getTime(), getMode());
        result.set(result.getX() * factor, result.getY() * factor, result.getZ());
        return super.apply(nodeData, context, result);
    }
}
