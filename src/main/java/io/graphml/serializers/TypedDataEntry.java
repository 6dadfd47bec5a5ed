/*
 * Holds a name, key, handler and value passed to the constructor and exposes them through getters;
 * no method shown changes them afterwards.
 */
package io.graphml.serializers;

import b.j.b.output.HandlerProcessor;

class TypedDataEntry implements DataValue {

    private String name;

    private HandlerProcessor type;

    private String key;

    private Object value;

    public String getKey() {
      return this.key;
    }

    /**
     * The arguments come in the order name, key, type, value, which differs from the order the
     * fields are assigned.
     */
    public TypedDataEntry(String name, String key, HandlerProcessor type, Object value) {
      this.value = value;
      this.name = name;
      this.type = type;
      this.key = key;
    }

    public String getName() {
        return this.name;
    }

    public HandlerProcessor getType() {
        return type;
    }

    public Object getValue() {
        return this.value;
    }

}
