/*
 * Four annotation classes with no members, told apart only by their type.
 */
package qualifiers

// Qualifiers of the executors in the component container.
annotation class BlockingQualifier

annotation class LightweightQualifier

annotation class BackgroundQualifier

annotation class UiQualifier
