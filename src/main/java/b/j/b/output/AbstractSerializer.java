/*
 * Subclasses report a value class and write data through an XmlWriter.
 */
package b.j.b.output;

public abstract class AbstractSerializer {

    protected abstract Class getValueClass(WriteContext context);

    public abstract void write(Object data, XmlWriter writer, WriteContext context) throws WriteException;
}
