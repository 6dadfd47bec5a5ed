/*
 * Holds one shared constant, a default priority of zero.
 */
package b.j.b;

public interface XmlConstants {

    int DEFAULT_PRIORITY = 0;
}
