/*
 * Argument checks that fail by throwing IllegalArgumentException carrying the caller's message;
 * checkNotNull does nothing for a non-null argument.
 */
package app.tiles;

public class Checks {
   public static void checkNotNull(Object arg, String message) {
      if (arg == null) {
         fail(message);
         throw null;
      }

   }

   public static void fail(String message) {
      throw new IllegalArgumentException(message);
   }
}
