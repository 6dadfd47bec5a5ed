package app.table;

/**
 * A named set of router components, null where a component is not set.
 */
final class RouterProfile {
   ij ijComponent;
   iN iNComponent;
   ak akComponent;
   d_ d_Component;
   k9 k9Component;
   PathCalculator pathCalculator;
   cU cUComponent;
   kh khComponent;
   ix ixComponent;
   gA gAComponent;
   BendHandler bendHandler;
   A aComponent;
   i1 i1Component;
   ProfileListener profileListener;
   hG hGComponent;
   d2 d2Component;

   RouterProfile(String name) {
   }
}
