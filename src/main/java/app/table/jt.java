package app.table;

interface jt {
   void profileApplied(ProfiledRouter router);
}
