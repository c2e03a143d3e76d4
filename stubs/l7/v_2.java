package l7;

import kotlinx.coroutines.CompletedExceptionally;

// Stand-in for kotlinx.coroutines.CompletedExceptionally.
public class v_2 extends CompletedExceptionally {
   public final Throwable a;

   // The defaults form: bit 2 of mask means handled was left out, so false.
   public v_2(Throwable cause, boolean handled, int mask, Object marker) {
      super(cause, (mask & 2) == 0 && handled);
      a = cause;
   }
}
