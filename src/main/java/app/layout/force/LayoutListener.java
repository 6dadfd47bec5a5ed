package app.layout.force;

/**
 * Told before the first round of a run.
 */
interface LayoutListener {
    void prepare(LayoutContext context, GraphInformation graphInformation);
}
