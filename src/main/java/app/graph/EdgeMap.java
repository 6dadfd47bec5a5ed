package app.graph;

import java.util.HashMap;

/**
 * Values kept per graph element, read with get.
 */
public class EdgeMap extends HashMap {
}
