/*
 * Composite force that sums its children's forces onto the passed result. Subclasses provide the
 * children for each node and context, and a null or empty list leaves result untouched.
 */
package app.layout.force;

import java.util.List;

abstract class ForceGroup implements Force {
    public Vec3 apply(NodeData nodeData, LayoutContext context, MutableVec3 result) {
        boolean skip = Flags.skip;
        List list = getChildren(nodeData, context);
        if (list == null || list.isEmpty())
            return result;
        // Each child writes into this scratch vector, cleared on every pass, so no child sees
        // another's output. result is added to and never cleared, so whatever the caller puts in
        // it stays part of the sum.
        MutableVec3 childResult = new MutableVec3Impl();
        for (int i = 0; i < list.size(); i++) {
            Force force = (Force) list.get(i);
            childResult.clear();
            if (skip)
                return result;
            result.add(force.apply(nodeData, context, childResult));
            if (skip)
                break;
        }
        return result;
    }

    protected abstract List getChildren(NodeData nodeData, LayoutContext context);
}
