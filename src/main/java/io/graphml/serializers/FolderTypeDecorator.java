package io.graphml.serializers;

import b.graph.GraphNode;
import b.h.hierarchy.NodeWrapper;
import b.j.b.output.DecoratorBase;
import b.j.b.output.DecoratorContext;

/**
 * Marks folder and group nodes with their folder type while the document is written.
 */
class FolderTypeDecorator extends DecoratorBase {

    /**
     * The registry that created this decorator.
     */
    private final SerializerRegistry registry;

    /**
     * Creates a decorator that will be able to apply a foldertype to folder and group nodes.
     * @param registry the enclosing {@link SerializerRegistry}.
     */
    FolderTypeDecorator( final SerializerRegistry registry ) {
        this.registry = registry;
    }

    /**
     * Marks folder and group nodes with their folder type.
     * @param context the contextual information about the write.
     */
    public void applyFolderType(final DecoratorContext context ) {
        final NodeWrapper nodeWrapper = NodeWrapper.wrap( context.getElement().getKey() );
        if( nodeWrapper != null ) {
            final Object node = context.getElement().getNode();
            if( node instanceof GraphNode) {
                final GraphNode graphNode = (GraphNode) node;
                // Folder is tested before group, so a node that is both is marked "folder".
                // Nothing is written when the key cannot be wrapped or the element is not a
                // GraphNode.
                if( nodeWrapper.isFolder( graphNode ) ) {
                    context.getElement().getAttributes().put("yfiles.foldertype", "folder");
                } else if( nodeWrapper.isGroup( graphNode ) ) {
                    context.getElement().getAttributes().put("yfiles.foldertype", "group");
                }
            }
        }
    }
}
