/*
 * Gives access to a single carried object through getValue.
 */
package io.graphml.serializers;

interface DataValue {

    Object getValue();
}
