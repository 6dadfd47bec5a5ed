/*
 * An empty package-private final class whose only constructor is the implicit one.
 */
package app.table;

final class FactoryAccessTag {
}
