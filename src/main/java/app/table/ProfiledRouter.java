package app.table;

import java.util.Collection;
import java.util.Iterator;

/**
 * A router that routes with the components of its profile: the registry's default profile until
 * another is applied.
 */
abstract class ProfiledRouter implements Router {
   static final RouterProfileRegistry registry = new RouterProfileRegistry(null);
   private RouterProfile profile = registry.getDefaultProfile();

   static RouterProfile getProfile(ProfiledRouter router) {
      return router.profile;
   }

   static void setProfile(ProfiledRouter router, RouterProfile profile) {
      router.profile = profile;
   }

   abstract Collection edges();

   public void route() {
      for(Iterator it = this.edges().iterator(); it.hasNext();) {
         EdgeItem edge = (EdgeItem) it.next();
         this.profile.bendHandler.applyBends(edge, this.profile.pathCalculator.calculatePath(edge));
      }
   }

   // The edges get new paths from the new profile.
   void profileChanged() {
      this.route();
   }
}
