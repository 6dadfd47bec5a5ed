/*
 * One-method listener that receives a LookupEvent offering lookup and register.
 */
package b.j.b.output;

public interface RegistrationListener {

    void registerSerializers(LookupEvent evt);
}
