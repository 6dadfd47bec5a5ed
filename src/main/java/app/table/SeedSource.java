package app.table;

/**
 * Plain stand-in for the source of hidden key values: it returns a long and decodes nothing.
 */
final class SeedSource {
   private final long bits;

   private SeedSource(long bits) {
      this.bits = bits;
   }

   static SeedSource create(long first, long second, Object owner) {
      return new SeedSource(first ^ second);
   }

   long mix(long salt) {
      return this.bits ^ salt;
   }
}
