package coroutines;

import c7.l_2;
import c7.p_2;

import d7.x_2;

import l7.m1_2;
import l7.v_2;

import q6.i_2;
import q6.j_2;

import q7.d0_2;

import u6.d_2;
import u6.g_2;

import v6.c_2;

import w6.h_2;

public abstract class CoroutineRunner {
   /**
    * Runs block on the calling thread with completion's context state in place.
    */
   public static final void startCoroutineDirect(l_2 block, d_2 completion) {
      d_2 probe = h_2.a(completion);

      Object result;
      try {
         g_2 context = completion.getContext();
         // The state swapped in here is restored in the finally block, even when block throws.
         Object oldState = d0_2.c(context, null);

         try {
            result = ((l_2) x_2.d(block, 1)).invoke(probe);
         } finally {
            d0_2.a(context, oldState);
         }
      } catch (Throwable e) {
         i_2.a_2 companion = i_2.a;
         probe.resumeWith(i_2.a(j_2.a(e)));
         return;
      }

      Object suspended = c_2.d();
      // The suspension marker means block will resume probe itself later. Any other value is the
      // finished result, delivered now.
      if (result != suspended) {
         i_2.a_2 companion = i_2.a;
         probe.resumeWith(i_2.a(result));
      }

   }

   /**
    * Same as startCoroutineDirect, but block takes a receiver.
    */
   public static final void startCoroutineWithValue(p_2 block, Object receiver, d_2 completion) {
      d_2 probe = h_2.a(completion);

      Object result;
      try {
         g_2 context = completion.getContext();
         Object oldState = d0_2.c(context, null);

         try {
            result = ((p_2) x_2.d(block, 2)).invoke(receiver, probe);
         } finally {
            d0_2.a(context, oldState);
         }
      } catch (Throwable e) {
         i_2.a_2 companion = i_2.a;
         probe.resumeWith(i_2.a(j_2.a(e)));
         return;
      }

      Object suspended = c_2.d();
      if (result != suspended) {
         i_2.a_2 companion = i_2.a;
         probe.resumeWith(i_2.a(result));
      }

   }

   // Runs the block in the scope and returns its result, or the suspension marker while the scope still waits.
   public static final Object invokeInScope(q7.x_2 scope, Object receiver, p_2 block) {
      Object state;
      Object result;
      try {
         result = ((p_2) x_2.d(block, 2)).invoke(receiver, scope);
      } catch (Throwable e) {
         // A throw is wrapped and passed to scope.Z like a result rather than propagated.
         result = new v_2(e, false, 2, null);
      }

      Object suspended = c_2.d();
      if (result == suspended) {
         return c_2.d();
      }

      state = scope.Z(result);

      Object waiting = m1_2.b;
      // m1_2.b means the scope is still waiting. A v_2 state rethrows its stored throwable.
      if (state == waiting) {
         return c_2.d();
      } else if (state instanceof v_2) {
         throw sneakyThrow(((v_2) state).a);
      } else {
         return m1_2.h(state);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
