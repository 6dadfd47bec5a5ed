/*
 * Keeps providers in a HashMap by key; adding under a used key replaces the old provider, and an
 * unknown key yields null.
 */
package graph.layout;

import graph.base.DataProvider;
import graph.base.Graph;

import java.util.HashMap;

/**
 * A graph that carries data providers under keys.
 */
public class LayoutGraph extends Graph {
    private final HashMap providers = new HashMap();

    public DataProvider getDataProvider(Object key) {
        return (DataProvider) providers.get(key);
    }

    public void addDataProvider(Object key, DataProvider provider) {
        providers.put(key, provider);
    }
}
