package q6;

import kotlin.ResultKt;

// Stand-in for kotlin.ResultKt.
public abstract class j_2 {
   public static Object a(Throwable exception) {
      return ResultKt.createFailure(exception);
   }
}
