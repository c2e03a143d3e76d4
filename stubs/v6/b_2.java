package v6;

import c7.l_2;
import c7.p_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import u6.d_2;

// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt's builders.
public abstract class b_2 {
   public static d_2 a(l_2 block, d_2 completion) {
      return new d_2(IntrinsicsKt.createCoroutineUnintercepted(block, completion.c));
   }

   public static d_2 b(p_2 block, Object receiver, d_2 completion) {
      return new d_2(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion.c));
   }

   public static d_2 c(d_2 continuation) {
      return new d_2(IntrinsicsKt.intercepted(continuation.c));
   }
}
