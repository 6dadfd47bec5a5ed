package app.table;

/**
 * An edge of the diagram.
 */
class EdgeItem {
   static boolean altMode;
}
