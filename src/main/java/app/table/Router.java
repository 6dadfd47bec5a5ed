package app.table;

interface Router {
   /**
    * Gives each edge this router is for a path from its source node to its target node.
    */
   void route();
}
