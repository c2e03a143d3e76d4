package q7;

import c7.l_2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import u6.d_2;

// Stand-in for kotlinx.coroutines.internal.DispatchedContinuationKt.
public abstract class g_2 {
   public static void b(d_2 continuation, Object result, l_2 onCancellation) {
      DispatchedContinuationKt.resumeCancellableWith(continuation.c, result, onCancellation);
   }

   // The defaults form: bit 2 of mask means onCancellation was left out.
   public static void c(d_2 continuation, Object result, l_2 onCancellation, int mask, Object marker) {
      b(continuation, result, (mask & 2) != 0 ? null : onCancellation);
   }
}
