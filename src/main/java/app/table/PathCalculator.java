package app.table;

import java.util.List;

/**
 * Path calculator of a router profile.
 */
interface PathCalculator {
   /**
    * Returns the points of the edge's path, from its source node to its target node.
    */
   List calculatePath(EdgeItem edge);
}
