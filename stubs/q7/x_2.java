package q7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine.
public class x_2 extends ScopeCoroutine {
   public x_2(CoroutineContext context, Continuation continuation) {
      super(context, continuation);
   }

   public Object Z(Object proposedUpdate) {
      return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
   }
}
