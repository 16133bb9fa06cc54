/*
 * Declares an empty interface with no methods.
 */
package models;

public interface DataRestrictions {
}
