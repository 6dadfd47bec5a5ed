/*
 * The name is fixed at construction, while every aspect field stays writable from within the
 * package. ConfigurableNodeRealizer starts from the default configuration that GenericNodeRealizer
 * gives.
 */
package app.table;

import app.table.tooltip.TooltipRealizer;

/**
 * A named configuration: one realizer instance per aspect, null where the aspect is not set.
 */
final class RealizerConfig {
   final String name;
   LabelRealizer labelRealizer;
   EdgeRealizer edgeRealizer;
   NodeShapeRealizer nodeShapeRealizer;
   PortRealizer portRealizer;
   NodeLabelRealizer nodeLabelRealizer;
   NodeStyleRealizer nodeStyleRealizer;
   BendRealizer bendRealizer;
   NodeDecorator nodeDecorator;
   GroupRealizer groupRealizer;
   EdgeLabelRealizer edgeLabelRealizer;
   ImageRealizer imageRealizer;
   TooltipRealizer tooltipRealizer;
   ShapeRealizer shapeRealizer;
   /**
    * This aspect is told, through configurationChanged, when a realizer gets a new configuration.
    */
   NodeMover nodeMover;
   SelectionRealizer selectionRealizer;
   HighlightRealizer highlightRealizer;
   NodeAnnotator nodeAnnotator;

   RealizerConfig(String name) {
      this.name = name;
   }
}
