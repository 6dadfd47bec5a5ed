package io.graphml.serializers;

import app.table.ac;
import b.j.b.input.ReadException;
import b.j.b.input.ReadRegistry;

import org.w3c.dom.Node;

/**
 * Configures a generic node whose configuration is not registered; looked up in the
 * {@link ReadRegistry} under its class.
 */
public interface bp {

    void configure( Node e, ac model, ReadRegistry registry ) throws ReadException;
}
