package q6;

// Stand-in for kotlin.Result: a result is its value as it is, or j_2's failure.
public abstract class i_2 {
   public static final a_2 a = new a_2();

   public static Object a(Object value) {
      return value;
   }

   // Result.Companion.
   public static final class a_2 {
   }
}
