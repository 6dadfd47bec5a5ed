package app.layout.force;

/**
 * What a NodeWeightProvider is made for: the layout whose run's z values it gives as weights.
 */
interface NodeWeightSource {
}
