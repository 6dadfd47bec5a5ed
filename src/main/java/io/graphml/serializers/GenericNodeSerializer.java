/*
 * Writes and reads the "GenericNode" element in the graphml namespace for graph objects of class
 * ac. Writing adds a configuration attribute after the base configuration, then emits the base
 * contents, the data map through DataWriter and the style properties through StylePropertyIO.
 * Reading runs the base reader first and then applies the configuration string, falling back to a
 * bp handler from the registry when the model rejects it. It clears all style properties unless
 * the registry holds keepDefaultStyleKey, and then reads userdata and StyleProperties children.
 * Because the clearing runs before the children are read, the style properties left on the model
 * are those found in the element.
 */
package io.graphml.serializers;

import b.data.Serializer;
import b.data.SerializerFactory;
import app.table.GraphObject;
import app.table.ac;
import b.j.b.input.ReadException;
import b.j.b.input.ReadRegistry;
import b.j.b.output.WriteContext;
import b.j.b.output.WriteException;
import b.j.b.output.XmlWriter;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GenericNodeSerializer extends BaseSerializer
{
	public String getTypeName() {
		return "GenericNode";
	}

	public String getNamespaceUri() {
		return "http://www.yworks.com/xml/graphml";
	}

	/** Cached value of {@link #getGraphClass()}. */
	static Class graphClass;

	public Class getGraphClass() {
		if (graphClass == null) {
			// The class is loaded by name once and kept in the static field for later calls.
			graphClass = loadClass("app.table.ac");
		}
		return graphClass;
	}

	public void writeConfiguration( GraphObject graph, XmlWriter writer, WriteContext context )
	{
		super.writeConfiguration( graph, writer, context );
		// A graph that is not an ac fails this cast with ClassCastException.
		ac model = ( ac ) graph;
		writer.writeAttribute( "configuration", model.getConfiguration() );
	}

	public void writeContents( GraphObject graph, XmlWriter writer, WriteContext context ) throws WriteException
	{
		super.writeContents( graph, writer, context );

		final ac model = ( ac ) graph;

		// The data map is written before the style properties, which fixes the order of the child
		// elements in the output.
		writeGraphData( model, writer, context );
		writeStyleProperties( model, writer, context );
	}

	protected void writeGraphData( ac model, XmlWriter writer, WriteContext context ) throws WriteException
	{
		//write this graph's data map
		DataWriter.write( model.getData(), context, writer, getDefaultSerializer() );
	}

	protected void writeStyleProperties( ac model, XmlWriter writer, WriteContext context ) throws WriteException
	{
		StylePropertyIO.write( model.getStyleProperties(), writer, context );
	}

	protected Serializer getDefaultSerializer()
	{
		// Writing and reading user data both get their serializer here, so an override changes
		// both directions together.
		return SerializerFactory.create();
	}

	public void readElement( GraphObject graph, Node e, ReadRegistry registry ) throws ReadException
	{
		ac model = (ac) graph;
		super.readElement( model, e, registry );

		//read the configuration string first
		Node configuration = e.getAttributes().getNamedItem( "configuration" );
		if ( configuration != null ) {
			// An IllegalArgumentException from the model is the signal to try a registered handler
			// instead of failing at once.
			try {
				model.setConfiguration( configuration.getNodeValue() );
			} catch ( IllegalArgumentException ex ) {
				//unknown configuration: let a registered handler configure the node
				if ( configHandlerClass == null ) {
					configHandlerClass = loadClass( "io.graphml.serializers.bp" );
				}
				// The handler is looked up by class; without one, the read fails with a
				// ReadException that names the configuration value and wraps the original
				// exception.
				bp ch = ( bp ) registry.get( configHandlerClass );
				if ( ch != null ) {
					ch.configure( e, model, registry );
				} else {
					throw new ReadException( "Unknown configuration " + configuration.getNodeValue(), ex );
				}
			}

		}

		// Unless the registry contains keepDefaultStyleKey, every existing style property is
		// removed.
		if(!ValueParser.contains( registry, keepDefaultStyleKey )) {
			removeAllStyleProperties( model );
		}

		//now look for additional children elements
		final NodeList nl = e.getChildNodes();
		for ( int i = 0; i < nl.getLength(); i++ ) {
			final Node child = nl.item( i );
			if ( child.getNodeType() == Node.ELEMENT_NODE ) {
				final String key = child.getLocalName();
				// The userdata name is matched case-insensitively via toLowerCase, but
				// StyleProperties must match exactly; both tests run for each child element.
				if ( "userdata".equals( key.toLowerCase() ) ) {
					readUserData( model, child, registry );
				}
				if ( "StyleProperties".equals( key ) ) {
					readStyleProperties( model, child, registry );
				}
			}
		}
	}

	private void removeAllStyleProperties( final ac model ) {
		final Set set = model.getStyleProperties();
		if(!set.isEmpty()) {
			// Iterating a copy keeps removeStyleProperty from changing the set being iterated;
			// entries are expected to be Map.Entry objects with String keys.
			for ( final Object o : new ArrayList( set ) ) {
				final Map.Entry entry = ( Map.Entry ) o;
				model.removeStyleProperty( ( String ) entry.getKey() );
			}
		}
	}

	protected void readStyleProperties( ac model, Node e, ReadRegistry registry ) throws ReadException
	{
		Map map = StylePropertyIO.read( e, registry );
		// Each read entry is set on the model by its String key.
		for (final Object o : map.entrySet()) {
			Map.Entry entry = (Map.Entry)o;
			model.setStyleProperty((String) entry.getKey(), entry.getValue());
		}
	}

	protected void readUserData( ac model, Node e, ReadRegistry registry ) throws ReadException
	{
		Object data = DataWriter.read( e, registry, getDefaultSerializer() );
		// A null result leaves the model's existing user data in place.
		if ( data != null ) {
			model.setUserData( data );
		}
	}

	/**
	 * The registry is checked for this key to decide whether default style properties are kept.
	 */
	static final Object keepDefaultStyleKey =
		"y.io.graphml.graph2d.GenericNodeRealizerSerializer.KEEP_DEFAULT_STYLE_PROPERTIES";

	/** Cached class of {@link bp}. */
	static Class configHandlerClass;

    /**
     * Replacement for Class.forName().
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            // A missing class becomes a NoClassDefFoundError, which is unchecked, so callers need
            // no try block.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
