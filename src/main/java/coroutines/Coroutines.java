/*
 * Starts coroutines through their context's interceptor rather than inline. Each start method
 * builds or takes a continuation, wraps it with intercepted, then resumes it cancellably with
 * Unit, optionally with a cancellation callback. Any throw during start goes to
 * resumeWithException.
 */
package coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class Coroutines {
   public static final void startCoroutine(Function1 block, Continuation completion) {
      try {
         // The coroutine is created unintercepted and then intercepted, so the first resume goes
         // through the context's dispatcher.
         Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, completion));
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }
   }

   public static final void startCoroutineCancellable(Function2 block, Object receiver, Continuation completion, Function1 onCancellation) {
      try {
         Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, onCancellation);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }
   }

   public static final void startContinuation(Continuation continuation, Continuation completion) {
      try {
         Continuation intercepted = IntrinsicsKt.intercepted(continuation);
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }
   }

   /**
    * Bit value 4 in mask means no onCancellation was given: mask 4 passes null, mask 0 keeps the
    * argument.
    */
   public static void startCoroutineCancellable$default(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object unused) {
      if ((mask & 4) != 0) {
         onCancellation = null;
      }

      startCoroutineCancellable(block, receiver, completion, onCancellation);
   }

   /**
    * The completion sees the failure first, then the same exception is still rethrown to the
    * caller.
    */
   public static final void resumeWithException(Continuation completion, Throwable exception) {
      completion.resumeWith(ResultKt.createFailure(exception));
      throw sneakyThrow(exception);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
