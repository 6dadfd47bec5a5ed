package layout.layering;

import graph.base.DataProvider;
import graph.base.Edge;

import java.util.Comparator;

/**
 * Orders edges by falling cost, so the costliest edges come first.
 */
class EdgeCostComparator implements Comparator {
    private final DataProvider cost;

    EdgeCostComparator(DataProvider cost) {
        this.cost = cost;
    }

    public int compare(Object o1, Object o2) {
        return Double.compare(cost.getDouble((Edge) o2), cost.getDouble((Edge) o1));
    }
}
