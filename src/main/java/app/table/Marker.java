package app.table;

/**
 * Declares no members, and package-private access limits its use to app.table.
 */
class Marker {

}
