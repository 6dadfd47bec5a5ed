/*
 * An abstract class with no members; subclasses inherit nothing from it.
 */
package b.j.b.output;

public abstract class DecoratorBase {
}
