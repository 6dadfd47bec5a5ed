package layout.layering;

public class LayeringKeys {
    /**
     * Key of the data provider that flags the nodes to place incrementally.
     */
    public static final Object INCREMENTAL_NODES_KEY = "LayeringKeys.INCREMENTAL_NODES_KEY";
}
