/*
 * Keeps named router profiles, each a bundle of components keyed by their class, and applies them
 * to routers. registerProfile turns a class-to-instance map into a RouterProfile and stores it by
 * name; getComponent reads one component back; applyProfile installs a stored profile on a
 * ProfiledRouter and notifies it. createDefaultComponents builds a map that meets
 * registerProfile's requirements. A separate default profile with the same two component types is
 * held apart from the named ones.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RouterProfileRegistry {
   private final RouterProfile defaultProfile;
   Map profiles;
   Set profileNames;
   private static final long hashSeed = SeedSource.create(8006791820582839810L, -5846539089893771580L, null).mix(265473867629663L);

   private RouterProfileRegistry() {
      long hash = hashSeed ^ 0x61f2dbcf6677L;
      // The default profile is never put in the map, so getProfileNames omits it, and applyProfile
      // or getComponent with "DEFAULT" finds nothing unless that name is registered.
      this.defaultProfile = new RouterProfile("DEFAULT");
      this.defaultProfile.bendHandler = new DefaultBendHandler();
      this.defaultProfile.pathCalculator = new DefaultPathCalculator();
      this.profiles = new HashMap();
      // A read-only live view of the map's keys: it follows later registrations and removals, and
      // callers cannot change it.
      this.profileNames = Collections.unmodifiableSet(this.profiles.keySet());
   }

   public Map createDefaultComponents() {
      long hash = hashSeed ^ 0x62943784d7f0L;
      // Each call builds new instances, so profiles registered from separate calls share no
      // components.
      Map components = new HashMap();
      components.put(BendHandler.class, new DefaultBendHandler());
      components.put(PathCalculator.class, new DefaultPathCalculator());
      return components;
   }

   /**
    * Only the PathCalculator and BendHandler entries are required. Any other missing entry leaves
    * that component null, and keys not read here are ignored. Registering an existing name
    * replaces that profile.
    */
   public void registerProfile(String name, Map components) {
      long hash = hashSeed ^ 0x745e033d3fecL;
      // The profile is fully built before validation, so a call that throws leaves the stored
      // profiles unchanged; a value of the wrong type for its key fails its cast before the checks
      // run.
      RouterProfile profile = new RouterProfile(name);
      profile.ijComponent = (ij) components.get(ij.class);
      profile.iNComponent = (iN) components.get(iN.class);
      profile.akComponent = (ak) components.get(ak.class);
      profile.d_Component = (d_) components.get(d_.class);
      profile.k9Component = (k9) components.get(k9.class);
      profile.pathCalculator = (PathCalculator) components.get(PathCalculator.class);
      profile.cUComponent = (cU) components.get(cU.class);
      profile.khComponent = (kh) components.get(kh.class);
      profile.ixComponent = (ix) components.get(ix.class);
      profile.gAComponent = (gA) components.get(gA.class);
      profile.bendHandler = (BendHandler) components.get(BendHandler.class);
      profile.aComponent = (A) components.get(A.class);
      profile.i1Component = (i1) components.get(i1.class);
      profile.profileListener = (ProfileListener) components.get(ProfileListener.class);
      profile.hGComponent = (hG) components.get(hG.class);
      profile.d2Component = (d2) components.get(d2.class);
      if(profile.pathCalculator == null) {
         throw new IllegalArgumentException("Need PathCalculator instance!");
      }

      if(profile.bendHandler == null) {
         throw new IllegalArgumentException("Need BendHandler instance!");
      }

      this.profiles.put(name, profile);
   }

   public Object getComponent(String name, Class type) {
      long hash = hashSeed ^ 0x6e770a88f526L;
      // An unknown name gives null for any type.
      RouterProfile profile = (RouterProfile) this.profiles.get(name);
      if(profile == null) {
         return null;
      } else if(type == ij.class) {
         return profile.ijComponent;
      } else if(type == iN.class) {
         return profile.iNComponent;
      } else if(type == ak.class) {
         return profile.akComponent;
      } else if(type == d_.class) {
         return profile.d_Component;
      } else if(type == k9.class) {
         return profile.k9Component;
      } else if(type == PathCalculator.class) {
         return profile.pathCalculator;
      } else if(type == cU.class) {
         return profile.cUComponent;
      } else if(type == kh.class) {
         return profile.khComponent;
      } else if(type == ix.class) {
         return profile.ixComponent;
      } else if(type == gA.class) {
         return profile.gAComponent;
      } else if(type == BendHandler.class) {
         return profile.bendHandler;
      } else if(type == A.class) {
         return profile.aComponent;
      } else if(type == i1.class) {
         return profile.i1Component;
      } else if(type == ProfileListener.class) {
         return profile.profileListener;
      } else if(type == hG.class) {
         return profile.hGComponent;
      } else {
         return type == d2.class?profile.d2Component:null;
      }
   }

   RouterProfile getDefaultProfile() {
      return this.defaultProfile;
   }

   /**
    * Reapplying the profile a router already has does nothing: no ProfileListener callback and
    * no profileChanged. An unknown name throws IllegalArgumentException.
    */
   public void applyProfile(ProfiledRouter router, String profileName) {
      RouterProfile profile = (RouterProfile) this.profiles.get(profileName);
      if(profile != null) {
         if(ProfiledRouter.getProfile(router) == profile) {
            return;
         }

         // The profile is set first so the ProfileListener callback and profileChanged both see the
         // new profile.
         ProfiledRouter.setProfile(router, profile);
         // The listener is read from the newly set profile, so it is the one registered with that
         // profile, not the router's previous one.
         if(ProfiledRouter.getProfile(router).profileListener != null) {
            ProfiledRouter.getProfile(router).profileListener.profileApplied(router);
         }

         router.profileChanged();
         if(!EdgeItem.altMode) {
            return;
         }
      }

      throw new IllegalArgumentException();
   }

   public Set getProfileNames() {
      return this.profileNames;
   }

   public void removeProfile(String profileName) {
      // Removing an absent name does nothing; a removed name also drops out of getProfileNames.
      this.profiles.remove(profileName);
   }

   // Lets nested callers reach the private constructor.
   RouterProfileRegistry(AccessTag access) {
      this();
   }
}
