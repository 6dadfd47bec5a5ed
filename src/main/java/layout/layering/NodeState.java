/*
 * Holds a node index plus active and done state constants.
 */
package layout.layering;

final class NodeState {
    static final int STATE_ACTIVE = 1;
    static final int STATE_DONE = 2;
    int index;
}
