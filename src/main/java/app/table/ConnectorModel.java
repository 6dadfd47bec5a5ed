package app.table;

import java.util.ArrayList;
import java.util.List;

/**
 * The nodes that edge ends connect to, the model's own candidates (Point2D offsets from a node's
 * center) and the settings that give the candidates.
 */
class ConnectorModel {
   final List nodes = new ArrayList();
   final List candidates = new ArrayList();
   final ConnectorSettings settings = new ConnectorSettings(this);
}
