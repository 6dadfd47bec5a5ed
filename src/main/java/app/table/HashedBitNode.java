package app.table;

/**
 * Plain stand-in for the source of hidden key values: it returns a long and decodes nothing.
 */
public final class HashedBitNode {
   private final long bits;

   private HashedBitNode(long bits) {
      this.bits = bits;
   }

   public static HashedBitNode createPair(long first, long second, Object owner) {
      return new HashedBitNode(first ^ second);
   }

   public static HashedBitNode lookup(long first, long second, Object owner) {
      return new HashedBitNode(first ^ second);
   }

   public long advance(long salt) {
      return this.bits ^ salt;
   }

   public long derive(long salt) {
      return this.bits ^ salt;
   }
}
