package app.layout.force;

/**
 * A force on one node; it writes into result and returns it.
 */
interface Force {
    Vec3 apply(NodeData nodeData, LayoutContext context, MutableVec3 result);
}
