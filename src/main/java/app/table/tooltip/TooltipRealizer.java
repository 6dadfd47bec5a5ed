/*
 * Public interface in the tooltip package that declares no members.
 */
package app.table.tooltip;

public interface TooltipRealizer {
}
