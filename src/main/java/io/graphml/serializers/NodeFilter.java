/*
 * Decides, for each DOM node passed to accept, whether it passes.
 */
package io.graphml.serializers;

import org.w3c.dom.Node;

interface NodeFilter {

    boolean accept( Node node );
}
