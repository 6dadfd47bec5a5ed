/*
 * Random jitter with each of x, y and z drawn from the context's random source through
 * nextRange(-1, 1). Java evaluates arguments left to right, so the three draws are always taken in
 * x, y, z order.
 */
package app.layout.force;

class RandomForce implements Force {
    public Vec3 apply(NodeData nodeData, LayoutContext context, MutableVec3 result) {
        result.set(context.random().nextRange(-1.0D, 1.0D), context.random().nextRange(-1.0D, 1.0D), context.random().nextRange(-1.0D, 1.0D));
        return result;
    }
}
