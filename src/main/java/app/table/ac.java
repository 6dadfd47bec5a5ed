package app.table;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A generic node: a named configuration, user data and style properties.
 */
public class ac extends ConfigurableNodeRealizer implements GraphObject {
   private Object data;
   private final Map styleProperties = new HashMap();

   public String getConfiguration() {
      return this.realizerConfig.name;
   }

   /**
    * Throws IllegalArgumentException for a name that is not registered.
    */
   public void setConfiguration(String name) {
      FACTORY.applyConfig(this, name);
   }

   public Object getData() {
      return this.data;
   }

   public void setUserData(Object data) {
      this.data = data;
   }

   /**
    * A live view of the style properties as Map.Entry elements.
    */
   public Set getStyleProperties() {
      return this.styleProperties.entrySet();
   }

   public void setStyleProperty(String key, Object value) {
      this.styleProperties.put(key, value);
   }

   public void removeStyleProperty(String key) {
      this.styleProperties.remove(key);
   }
}
