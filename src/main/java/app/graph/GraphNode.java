package app.graph;

import java.util.ArrayList;
import java.util.List;

public class GraphNode {
    // The edges at this node; a node taken out of its graph keeps them, so they can come back with it.
    final List edges = new ArrayList();

    public EdgeIterator edges() {
        return new EdgeIterator(this.edges);
    }
}
