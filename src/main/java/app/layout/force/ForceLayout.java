package app.layout.force;

import app.graph.GraphNode;
import app.graph.NodeList;
import app.layout.GraphData;
import app.layout.force.provider.KeySource;
import app.layout.grid.Column;
import app.layout.grid.LayoutState;
import app.layout.grid.Row;
import app.layout.grouping.Grouping;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lays out a graph by forces: springs along edges, repulsion from every other node and damping of
 * z, moving each node that is not fixed by a step size that cools down over the rounds.
 */
public class ForceLayout implements NodeWeightSource {
    // The step schedule over time when the configurator's cool-down is not enabled.
    private static final Curve schedule = new NegCubicCurve();

    private CoolDownCalculator calculator;

    private Grouping grouping;

    // The data of the last run.
    GraphInformation graphInformation;

    // The grid of the run, if the graph has one, with its boundary nodes and the nodes' tracks.
    private LayoutState state;

    private Column[] columns;

    private Row[] rows;

    private ColumnNode[] columnNodes;

    private RowNode[] rowNodes;

    private Map<NodeData, NodeMapping> nodeMap;

    private double span;

    public void setCoolDownCalculator(CoolDownCalculator calculator) {
        this.calculator = calculator;
    }

    public void setGrouping(Grouping grouping) {
        this.grouping = grouping;
    }

    public void doLayout(GraphData graph) {
        Configurator configurator = new Configurator();
        (this.calculator != null ? this.calculator : new DefaultConfigurator()).configure(configurator);
        // A grid gets its boundary nodes before the run's data is taken.
        LayoutApplier applier = new LayoutApplier(this);
        applier.init(graph);
        GraphInformation graphInformation = this.graphInformation = new GraphInformation(graph);
        LayoutContextBuilder builder = new LayoutContextBuilder();
        builder.grouping = this.grouping;
        builder.nodes = new NodeList(graph.nodes());
        LayoutContext context = builder.build(graphInformation);
        // The listeners are told before the first round, and before the edge lengths are taken
        // from the radii that they may change.
        List<LayoutListener> listeners = new ArrayList<>();
        listeners.add(new NodeSizeUpdater(builder));
        listeners.add(applier);
        for (LayoutListener listener : listeners)
            listener.prepare(context, graphInformation);
        configurator.edgeLengthConfigurator.configure(graphInformation);
        configurator.initializer.init(context, graphInformation);
        Force[] forces = {new SpringForce(), new Repulsion(graphInformation.nodes, context.range), DampingForce.create(false)};
        // Inner boundary nodes move by ConstraintForce alone; the outer ones get no force.
        Force[] constraint = {new ConstraintForce(this)};
        for (int round = 0; round < context.rounds; round++) {
            context.time = (round + 1.0D) / context.rounds;
            double step = configurator.enabled ? context.step : context.step * schedule.ease(round / (double) context.rounds);
            // Every node's move is taken from the same positions, then all are moved at once, so one
            // node's move does not feed the next.
            List<double[]> moves = new ArrayList<>();
            for (NodeProperties nodeData : graphInformation.nodes)
                moves.add(nodeData.isFixed() || isOuter(nodeData) ? null : move(nodeData, NodeTypes.isBoundary(nodeData) ? constraint : forces, context, step));
            for (int i = 0; i < moves.size(); i++)
                if (moves.get(i) != null)
                    graphInformation.nodes.get(i).position.add(moves.get(i)[0], moves.get(i)[1], moves.get(i)[2]);
            // Once all have moved, the outer boundaries keep their tracks' spacing and content nodes
            // go back inside their cells' boundaries.
            if (this.state != null) {
                keepOuter(this.columnNodes, Math.max(30.0D, columnWidth(this, 0)), Math.max(30.0D, columnWidth(this, this.columns.length - 1)));
                keepOuter(this.rowNodes, Math.max(30.0D, rowHeight(this, 0)), Math.max(30.0D, rowHeight(this, this.rows.length - 1)));
                for (NodeProperties nodeData : graphInformation.nodes)
                    if (!nodeData.isFixed())
                        trackOf(nodeData).keepInside();
            }
            if (configurator.enabled)
                configurator.coolDownConfigurator.coolDown(context);
        }
        // After the last round the positions, and radii a listener changed, go back to the graph.
        for (NodeProperties nodeData : graphInformation.nodes) {
            GraphNode node = nodeData.getNode();
            graph.setCenter(node, nodeData.getX(), nodeData.getY());
            if (nodeData.getRadius() != Math.max(graph.getBounds(node).getWidth(), graph.getBounds(node).getHeight()) / 2.0D)
                graph.setSize(node, 2.0D * nodeData.getRadius(), 2.0D * nodeData.getRadius());
        }
        // The graph keeps each node's z of this run as its weight.
        graph.addDataProvider(KeySource.class, new NodeWeightProvider(this, graphInformation));
        applier.finish(graph);
    }

    /**
     * An outer boundary has a neighbour on one side only, so ConstraintForce would push it outward
     * for ever; instead it keeps just its track's spacing from that neighbour.
     */
    private boolean isOuter(NodeProperties nodeData) {
        if (!NodeTypes.isBoundary(nodeData))
            return false;
        ColumnNode boundary = trackOf(nodeData).getRow();
        int last = (nodeData.isHorizontallyConstrained() ? this.columnNodes : this.rowNodes).length - 1;
        return boundary.getIndex() == 0 || boundary.getIndex() == last;
    }

    private static void keepOuter(ColumnNode[] boundaries, double firstSpacing, double lastSpacing) {
        int last = boundaries.length - 1;
        boundaries[0].setCoordinate(Math.min(boundaries[0].getCoordinate(), boundaries[1].getCoordinate() - firstSpacing));
        boundaries[last].setCoordinate(Math.max(boundaries[last].getCoordinate(), boundaries[last - 1].getCoordinate() + lastSpacing));
    }

    NodeMapping trackOf(NodeData nodeData) {
        return this.nodeMap.get(nodeData);
    }

    static LayoutState getState(ForceLayout layout) {
        return layout.state;
    }

    static void setState(ForceLayout layout, LayoutState state) {
        layout.state = state;
    }

    static Column[] getColumns(ForceLayout layout) {
        return layout.columns;
    }

    static void setColumns(ForceLayout layout, Column[] columns) {
        layout.columns = columns;
    }

    static Row[] getRows(ForceLayout layout) {
        return layout.rows;
    }

    static void setRows(ForceLayout layout, Row[] rows) {
        layout.rows = rows;
    }

    static ColumnNode[] getColumnNodes(ForceLayout layout) {
        return layout.columnNodes;
    }

    static void setColumnNodes(ForceLayout layout, ColumnNode[] columnNodes) {
        layout.columnNodes = columnNodes;
    }

    static RowNode[] getRowNodes(ForceLayout layout) {
        return layout.rowNodes;
    }

    static void setRowNodes(ForceLayout layout, RowNode[] rowNodes) {
        layout.rowNodes = rowNodes;
    }

    static Map<NodeData, NodeMapping> getNodeMap(ForceLayout layout) {
        return layout.nodeMap;
    }

    static void setNodeMap(ForceLayout layout, Map<NodeData, NodeMapping> nodeMap) {
        layout.nodeMap = nodeMap;
    }

    static void setSpan(ForceLayout layout, double span) {
        layout.span = span;
    }

    /**
     * The column on one side of a boundary, or null beyond the first and last.
     */
    static Column getColumnSpacer(ForceLayout layout, int index) {
        return index >= 0 && index < layout.columns.length ? layout.columns[index] : null;
    }

    static Row getRowSpacer(ForceLayout layout, int index) {
        return index >= 0 && index < layout.rows.length ? layout.rows[index] : null;
    }

    static double columnWidth(ForceLayout layout, int index) {
        return layout.columns[index].getWidth();
    }

    static double rowHeight(ForceLayout layout, int index) {
        return layout.rows[index].getHeight();
    }

    /**
     * The node's move by the sum of the forces, at most step far. Its share of the step shrinks when
     * the sum turns back against the one before and grows, up to the whole step, when it keeps
     * its way.
     */
    private static double[] move(NodeProperties nodeData, Force[] forces, LayoutContext context, double step) {
        MutableVec3 sum = new MutableVec3Impl();
        MutableVec3 part = new MutableVec3Impl();
        for (Force force : forces) {
            part.clear();
            sum.add(force.apply(nodeData, context, part));
        }
        nodeData.tracker.update(sum);
        nodeData.heat = Math.min(1.0D, nodeData.heat * (1.0D + nodeData.tracker.getCosine() / 2.0D));
        double scale = step * nodeData.heat / Math.max(1.0D, sum.length());
        return new double[] {sum.getX() * scale, sum.getY() * scale, sum.getZ() * scale};
    }

    /**
     * One repulsion force anchored at each other node; a node at the same place as another gets a
     * random force from it instead, as repulsion has no direction there.
     */
    private static final class Repulsion extends ForceGroup {
        private final List<NodeProperties> nodes;

        private final List<Force> forces = new ArrayList<>();

        private final Force random = new RandomForce();

        Repulsion(List<NodeProperties> nodes, double range) {
            this.nodes = nodes;
            for (NodeProperties nodeData : nodes)
                this.forces.add(new LinearRepulsionForce(nodeData.getPosition(), range));
        }

        protected List getChildren(NodeData nodeData, LayoutContext context) {
            List children = new ArrayList();
            for (int i = 0; i < this.nodes.size(); i++) {
                NodeProperties other = this.nodes.get(i);
                // Boundary nodes stand for grid lines, which push nothing.
                if (other != nodeData && !NodeTypes.isBoundary(other))
                    children.add(other.getX() == nodeData.getX() && other.getY() == nodeData.getY() ? this.random : this.forces.get(i));
            }
            return children;
        }
    }
}
