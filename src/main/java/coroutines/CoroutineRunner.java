/*
 * Starts coroutine blocks on the calling thread, with no dispatch. The two start methods differ
 * only in whether the block takes a receiver. Both install the completion's thread context around
 * the call, and both report either a direct return or a throw to the completion. A suspending
 * block resumes the completion itself later. invokeInScope instead hands the block's outcome to a
 * scope coroutine and turns the scope's resulting state into a value, a suspension or a rethrow.
 */
package coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class CoroutineRunner {
   /**
    * The block is invoked directly with the debug-probed continuation, so everything up to its
    * first suspension runs on this thread before the method returns.
    */
   public static final void startCoroutineDirect(Function1 block, Continuation completion) {
      Continuation probe = DebugProbesKt.probeCoroutineCreated(completion);

      Object result;
      try {
         CoroutineContext context = completion.getContext();
         // The finally block restores the previous thread state even when the block throws, so
         // thread-local context never leaks to the caller.
         Object oldState = ThreadContextKt.updateThreadContext(context, null);

         try {
            result = ((Function1) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 1)).invoke(probe);
         } finally {
            ThreadContextKt.restoreThreadContext(context, oldState);
         }
      } catch (Throwable e) {
         probe.resumeWith(ResultKt.createFailure(e));
         return;
      }

      // A value other than the suspension marker means the block finished without suspending, so
      // the completion is resumed here. For the marker, nothing is done now.
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      if (result != suspended) {
         probe.resumeWith(result);
      }

   }

   /**
    * Same flow as startCoroutineDirect, but the receiver is passed as the block's first argument.
    */
   public static final void startCoroutineWithValue(Function2 block, Object receiver, Continuation completion) {
      Continuation probe = DebugProbesKt.probeCoroutineCreated(completion);

      Object result;
      try {
         CoroutineContext context = completion.getContext();
         Object oldState = ThreadContextKt.updateThreadContext(context, null);

         try {
            result = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, probe);
         } finally {
            ThreadContextKt.restoreThreadContext(context, oldState);
         }
      } catch (Throwable e) {
         probe.resumeWith(ResultKt.createFailure(e));
         return;
      }

      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      if (result != suspended) {
         probe.resumeWith(result);
      }

   }

   // Runs the block in the scope and returns its result, or the suspension marker while the scope still waits.
   public static final Object invokeInScope(ScopeCoroutine scope, Object receiver, Function2 block) {
      Object state;
      Object result;
      try {
         result = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, scope);
      } catch (Throwable e) {
         // A throw is wrapped and passed to scope.makeCompletingOnce like a result rather than propagated.
         result = new CompletedExceptionally(e, false);
      }

      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      if (result == suspended) {
         return IntrinsicsKt.getCOROUTINE_SUSPENDED();
      }

      // The block's result, or the wrapped throwable, is offered to the scope as its final state.
      // The state the scope returns decides the branch below.
      state = scope.makeCompletingOnce$kotlinx_coroutines_core(result);

      Object waiting = JobSupportKt.COMPLETING_WAITING_CHILDREN;
      // COMPLETING_WAITING_CHILDREN means the scope is still waiting. A CompletedExceptionally state
      // rethrows its stored throwable.
      if (state == waiting) {
         return IntrinsicsKt.getCOROUTINE_SUSPENDED();
      } else if (state instanceof CompletedExceptionally) {
         throw sneakyThrow(((CompletedExceptionally) state).cause);
      } else {
         return JobSupportKt.unboxState(state);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
