package app.layout.force;

import app.graph.EdgeIterator;

/**
 * Sets a run up: 200 rounds, a first step size of the longest edge length (at least twice the
 * gap), and a repulsion range of twice that.
 */
class ForceConfigurator {
    void init(LayoutContext context, GraphInformation graphInformation) {
        double length = 2.0D * EdgeLengthConfigurator.GAP;
        for (EdgeIterator it = graphInformation.getGraph().edges(); it.ok(); it.next())
            length = Math.max(length, graphInformation.getEdgeInfo(it.edge()).getLength());
        context.rounds = 200;
        context.step = length;
        context.range = 2.0D * length;
    }
}
