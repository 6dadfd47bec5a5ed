package app.table;

import java.util.List;

/**
 * Bend handler of a router profile.
 */
interface BendHandler {
   void applyBends(EdgeItem edge, List path);
}
