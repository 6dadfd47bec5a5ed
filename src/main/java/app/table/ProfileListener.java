/*
 * Declares a callback that takes a ProfiledRouter; RouterProfile holds one as profileListener.
 */
package app.table;

interface ProfileListener {
   void profileApplied(ProfiledRouter router);
}
