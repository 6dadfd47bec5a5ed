package app.table;

/**
 * A port at a node of a connector model.
 */
class Port {
   final ConnectorModel model;
   final NodeItem node;

   Port(ConnectorModel model, NodeItem node) {
      this.model = model;
      this.node = node;
   }
}
