/*
 * Holds routing preferences for a connector and serves port candidates through a delegate provider
 * built from them. The constructor and setCustom choose between a DefaultCandidateProvider, which
 * receives all three preference flags, and a CustomCandidateProvider tied to the model, which
 * receives only the obstacle flag. Each setter stores its flag and pushes it to the current
 * delegate. While active, each candidate query wraps the delegate in a fresh
 * FilteredCandidateProvider that uses the vertical preference.
 */
package app.table;

import java.util.Iterator;

final class ConnectorSettings implements PortCandidateProvider {
   boolean useCustom;
   boolean preferHorizontal;
   boolean preferVertical;
   boolean avoidObstacles;
   private PortCandidateProvider delegate;
   private final ConnectorModel model;
   boolean active;

   /**
    * Starts in default mode with the horizontal preference on and the other flags false, and
    * copies those values into the first DefaultCandidateProvider.
    */
   ConnectorSettings(ConnectorModel model) {
      this.model = model;
      this.preferHorizontal = true;
      DefaultCandidateProvider auto = new DefaultCandidateProvider();
      auto.setAvoidObstacles(this.avoidObstacles);
      auto.setPreferHorizontal(this.preferHorizontal);
      auto.setPreferVertical(this.preferVertical);
      this.delegate = auto;
   }

   public Iterator sourceCandidates(Port port, int endpointType) {
      // The wrapper is rebuilt on every call, so changes from setActive and setPreferVertical take
      // effect on the next query with no other bookkeeping.
      PortCandidateProvider provider = this.isActive()?new FilteredCandidateProvider(this.delegate, this.isPreferVertical()):this.delegate;
      return provider.sourceCandidates(port, endpointType);
   }

   public Iterator targetCandidates(Port port, int endpointType) {
      PortCandidateProvider provider = this.isActive()?new FilteredCandidateProvider(this.delegate, this.isPreferVertical()):this.delegate;
      return provider.targetCandidates(port, endpointType);
   }

   boolean isCustom() {
      return this.useCustom;
   }

   void setCustom(boolean newCustom) {
      // Setting the current value again keeps the existing delegate, so its state is not rebuilt.
      if(this.useCustom != newCustom) {
         this.useCustom = newCustom;
         if(this.useCustom) {
            // The custom provider gets only the obstacle flag; the direction preferences stay
            // stored here.
            CustomCandidateProvider custom = new CustomCandidateProvider(this.model, null);
            custom.avoidObstacles = this.avoidObstacles;
            this.delegate = custom;
            if(!EdgeItem.altMode) {
               return;
            }
         }

         // Returning to default mode rebuilds the provider from the stored flags, including any
         // that changed while in custom mode.
         DefaultCandidateProvider auto = new DefaultCandidateProvider();
         auto.setAvoidObstacles(this.avoidObstacles);
         auto.setPreferHorizontal(this.preferHorizontal);
         auto.setPreferVertical(this.preferVertical);
         this.delegate = auto;
      }

   }

   boolean isPreferHorizontal() {
      return this.preferHorizontal;
   }

   void setPreferHorizontal(boolean preferHorizontal) {
      this.preferHorizontal = preferHorizontal;
      // The cast relies on the delegate being a DefaultCandidateProvider whenever useCustom is
      // false; in custom mode the value is only stored until default mode returns.
      if(!this.useCustom) {
         ((DefaultCandidateProvider)this.delegate).setPreferHorizontal(preferHorizontal);
      }

   }

   boolean isPreferVertical() {
      return this.preferVertical;
   }

   void setPreferVertical(boolean preferVertical) {
      this.preferVertical = preferVertical;
      if(!this.useCustom) {
         ((DefaultCandidateProvider)this.delegate).setPreferVertical(preferVertical);
      }

   }

   boolean isAvoidObstacles() {
      return this.avoidObstacles;
   }

   void setAvoidObstacles(boolean avoidObstacles) {
      this.avoidObstacles = avoidObstacles;
      // Obstacle avoidance reaches whichever provider is current: the default one through its
      // setter, the custom one through its field.
      if(!this.useCustom) {
         ((DefaultCandidateProvider)this.delegate).setAvoidObstacles(avoidObstacles);
         if(!EdgeItem.altMode) {
            return;
         }
      }

      ((CustomCandidateProvider)this.delegate).avoidObstacles = avoidObstacles;
   }

   public boolean isActive() {
      return this.active;
   }

   public void setActive(boolean newActive) {
      this.active = newActive;
   }
}
