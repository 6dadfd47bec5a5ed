package app.table;

/**
 * Plain stand-in for the source of hidden key values: it returns a long and decodes nothing.
 */
final class ConstantsProvider {
   private final long bits;

   private ConstantsProvider(long bits) {
      this.bits = bits;
   }

   static ConstantsProvider create(long first, long second, Object owner) {
      return new ConstantsProvider(first ^ second);
   }

   long derive(long salt) {
      return this.bits ^ salt;
   }
}
