package app.table;

/**
 * A line a dragged point can snap to.
 */
class SnapLine {
}
