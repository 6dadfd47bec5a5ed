package app.table;

import java.util.Iterator;

/**
 * Gives the candidate positions (Point2D) where an edge end may meet the node of a port.
 */
interface PortCandidateProvider {
   Iterator sourceCandidates(Port port, int endpointType);

   Iterator targetCandidates(Port port, int endpointType);
}
