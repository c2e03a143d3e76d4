package coroutines;

import c7.l_2;
import c7.p_2;

import q6.i_2;
import q6.j_2;
import q6.o_2;

import q7.g_2;

import u6.d_2;

import v6.b_2;

public abstract class Coroutines {
   /**
    * Creates the coroutine from block and completion, then starts it. Any throwable raised while
    * creating or starting it goes to completion first and is then rethrown.
    */
   public static final void startCoroutine(l_2 block, d_2 completion) {
      try {
         d_2 intercepted = b_2.c(b_2.a(block, completion));
         i_2.a_2 companion = i_2.a;
         g_2.c(intercepted, i_2.a(o_2.a), null, 2, null);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }
   }

   /**
    * Same as startCoroutine, but with a receiver. onCancellation may be null.
    */
   public static final void startCoroutineCancellable(p_2 block, Object receiver, d_2 completion, l_2 onCancellation) {
      try {
         d_2 intercepted = b_2.c(b_2.b(block, receiver, completion));
         i_2.a_2 companion = i_2.a;
         g_2.b(intercepted, i_2.a(o_2.a), onCancellation);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }
   }

   public static final void startContinuation(d_2 continuation, d_2 completion) {
      try {
         d_2 intercepted = b_2.c(continuation);
         i_2.a_2 companion = i_2.a;
         g_2.c(intercepted, i_2.a(o_2.a), null, 2, null);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }
   }

   /**
    * Bit 4 of mask means onCancellation was left out, so it is set to null. Other bits are
    * ignored.
    */
   public static void startCoroutineCancellable$default(p_2 block, Object receiver, d_2 completion, l_2 onCancellation, int mask, Object unused) {
      if ((mask & 4) != 0) {
         onCancellation = null;
      }

      startCoroutineCancellable(block, receiver, completion, onCancellation);
   }

   /**
    * Completion receives the failure before it propagates. This method never returns normally.
    */
   public static final void resumeWithException(d_2 completion, Throwable exception) {
      i_2.a_2 companion = i_2.a;
      completion.resumeWith(i_2.a(j_2.a(exception)));
      throw sneakyThrow(exception);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
