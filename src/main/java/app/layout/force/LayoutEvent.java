/*
 * Event object that carries a node, its start and end coordinates, and an offset pair, raised for
 * a graph described by GraphInformation. It is immutable once built.
 */
package app.layout.force;

import java.util.EventObject;

public class LayoutEvent extends EventObject {
    private final GraphInfo source;

    private final NodeData node;

    private final double startX;

    private final double startY;

    private final double endX;

    private final double endY;

    private final double offsetY;

    private final double offsetX;

    /**
     * The offsets come in y then x order, unlike the start and end pairs, so callers must pass
     * offsetY before offsetX.
     */
    public LayoutEvent(GraphInformation graphInformation, NodeData node, double startX, double startY, double endX, double endY, double offsetY, double offsetX) {
        super(graphInformation);
        // The same object is the EventObject source and is also kept as GraphInfo, so getGraphInfo
        // returns it typed without casting getSource.
        this.source = graphInformation;
        this.node = node;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.offsetY = offsetY;
        this.offsetX = offsetX;
    }

    public GraphInfo getGraphInfo() {
        return this.source;
    }

    public NodeData getNode() {
        return this.node;
    }


    public double getEndY() {
        return this.endY;
    }

    public double getOffsetY() {
        return this.offsetY;
    }

    public double getOffsetX() {
        return this.offsetX;
    }

    public double getStartX() {
        return this.startX;
    }

    public double getStartY() {
        return this.startY;
    }

    public double getEndX() {
        return this.endX;
    }
}
