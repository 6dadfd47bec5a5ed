/*
 * An empty final class; CustomCandidateProvider's constructor takes an instance as a parameter.
 */
package app.table;

final class AccessTag {
}
