/*
 * Tests the coroutine starters in Coroutines and CoroutineRunner by handing each a Completion, a
 * future that is also a continuation, and reading what it was resumed with. Starts through a
 * dispatcher are awaited with get since they finish on the worker thread; starts in the empty
 * context are read with getNow, as they finish before the call returns. Failures arrive as
 * Result.Failure values, and a returned suspension marker leaves the completion open.
 */
package coroutines;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import org.junit.Test;

import static org.junit.Assert.*;

public class CoroutinesTest {
   static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;

   // A real completion that keeps what it receives.
   static class Completion extends CompletableFuture<Object> implements Continuation<Object> {
      final CoroutineContext context;

      Completion(CoroutineContext context) {
         this.context = context;
      }

      public CoroutineContext getContext() {
         return context;
      }

      /**
       * From Java the Kotlin Result arrives unboxed: the value itself, or a Result.Failure holding
       * the exception.
       */
      public void resumeWith(Object value) {
         complete(value);
      }

      /**
       * get blocks until resumed; the cast throws ClassCastException if a plain value was stored.
       */
      Throwable failure() throws Exception {
         return ((Result.Failure) get()).exception;
      }
   }

   @Test
   public void startsOnTheDispatcherOrFails() throws Exception {
      // The thread is named so the blocks can report where they ran.
      ExecutorService executor = Executors.newSingleThreadExecutor(task -> new Thread(task, "worker"));
      CoroutineContext worker = ExecutorsKt.from(executor);
      Completion started = new Completion(worker);
      Coroutines.startCoroutine(c -> Thread.currentThread().getName(), started);
      assertEquals("worker", started.get());

      Completion withReceiver = new Completion(worker);
      // The default-argument bridge: mask 4 with null in that slot leaves the defaulted parameter
      // to its default, and the trailing null is the unused marker.
      Coroutines.startCoroutineCancellable$default((r, c) -> r + "@" + Thread.currentThread().getName(), "job",
            withReceiver, null, 4, null);
      assertEquals("job@worker", withReceiver.get());

      Completion continued = new Completion(worker);
      // createCoroutineUnintercepted gives a coroutine that has not started, which
      // startContinuation sets going.
      Coroutines.startContinuation(IntrinsicsKt.createCoroutineUnintercepted(c -> "done", continued), continued);
      assertEquals("done", continued.get());
      // Shut down only after the three get calls have waited out the worker's tasks.
      executor.shutdown();

      IllegalStateException refused = new IllegalStateException("refused");
      // A dispatcher that refuses every block: the start must both rethrow the exception and
      // resume the completion with it.
      Completion failed = new Completion(new CoroutineDispatcher() {
         public void dispatch(CoroutineContext context, Runnable block) {
            throw refused;
         }
      });
      assertSame(refused, assertThrows(IllegalStateException.class,
            () -> Coroutines.startCoroutine(c -> "never", failed)));
      assertSame(refused, failed.failure());
   }

   @Test
   public void startsDirectOnTheCallingThread() throws Exception {
      Completion direct = new Completion(EMPTY);
      CoroutineRunner.startCoroutineDirect(c -> Thread.currentThread(), direct);
      assertSame(Thread.currentThread(), direct.getNow(null));

      Completion withValue = new Completion(EMPTY);
      CoroutineRunner.startCoroutineWithValue((r, c) -> r, "value", withValue);
      assertEquals("value", withValue.getNow(null));

      IllegalStateException thrown = new IllegalStateException();
      Completion failed = new Completion(EMPTY);
      CoroutineRunner.startCoroutineDirect(c -> {
         throw thrown;
      }, failed);
      assertSame(thrown, failed.failure());

      Completion suspended = new Completion(EMPTY);
      // Returning the suspension marker means no one resumes the completion, so it stays
      // incomplete.
      CoroutineRunner.startCoroutineWithValue((r, c) -> IntrinsicsKt.getCOROUTINE_SUSPENDED(), "value", suspended);
      assertFalse(suspended.isDone());
   }

   static ScopeCoroutine scope() {
      return new ScopeCoroutine(EMPTY, new Completion(EMPTY));
   }

   @Test
   public void invokeInScopeReturnsRethrowsOrSuspends() {
      assertEquals("a!", CoroutineRunner.invokeInScope(scope(), "a", (r, s) -> r + "!"));

      IllegalStateException thrown = new IllegalStateException();
      assertSame(thrown, assertThrows(IllegalStateException.class, () ->
            CoroutineRunner.invokeInScope(scope(), "a", (r, s) -> {
               throw thrown;
            })));

      assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), CoroutineRunner.invokeInScope(scope(), "a", (r, s) -> IntrinsicsKt.getCOROUTINE_SUSPENDED()));
   }
}
