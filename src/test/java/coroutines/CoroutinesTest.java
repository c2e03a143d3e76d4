package coroutines;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import org.junit.Test;

import q7.x_2;

import u6.d_2;

import v6.b_2;
import v6.c_2;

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

      public void resumeWith(Object value) {
         complete(value);
      }

      Throwable failure() throws Exception {
         return ((Result.Failure) get()).exception;
      }
   }

   @Test
   public void startsOnTheDispatcherOrFails() throws Exception {
      ExecutorService executor = Executors.newSingleThreadExecutor(task -> new Thread(task, "worker"));
      CoroutineContext worker = ExecutorsKt.from(executor);
      Completion started = new Completion(worker);
      Coroutines.startCoroutine(c -> Thread.currentThread().getName(), new d_2(started));
      assertEquals("worker", started.get());

      Completion withReceiver = new Completion(worker);
      Coroutines.startCoroutineCancellable$default((r, c) -> r + "@" + Thread.currentThread().getName(), "job",
            new d_2(withReceiver), null, 4, null);
      assertEquals("job@worker", withReceiver.get());

      Completion continued = new Completion(worker);
      d_2 completion = new d_2(continued);
      Coroutines.startContinuation(b_2.a(c -> "done", completion), completion);
      assertEquals("done", continued.get());
      executor.shutdown();

      IllegalStateException refused = new IllegalStateException("refused");
      Completion failed = new Completion(new CoroutineDispatcher() {
         public void dispatch(CoroutineContext context, Runnable block) {
            throw refused;
         }
      });
      assertSame(refused, assertThrows(IllegalStateException.class,
            () -> Coroutines.startCoroutine(c -> "never", new d_2(failed))));
      assertSame(refused, failed.failure());
   }

   @Test
   public void startsDirectOnTheCallingThread() throws Exception {
      Completion direct = new Completion(EMPTY);
      CoroutineRunner.startCoroutineDirect(c -> Thread.currentThread(), new d_2(direct));
      assertSame(Thread.currentThread(), direct.getNow(null));

      Completion withValue = new Completion(EMPTY);
      CoroutineRunner.startCoroutineWithValue((r, c) -> r, "value", new d_2(withValue));
      assertEquals("value", withValue.getNow(null));

      IllegalStateException thrown = new IllegalStateException();
      Completion failed = new Completion(EMPTY);
      CoroutineRunner.startCoroutineDirect(c -> {
         throw thrown;
      }, new d_2(failed));
      assertSame(thrown, failed.failure());

      Completion suspended = new Completion(EMPTY);
      CoroutineRunner.startCoroutineWithValue((r, c) -> c_2.d(), "value", new d_2(suspended));
      assertFalse(suspended.isDone());
   }

   static x_2 scope() {
      return new x_2(EMPTY, new Completion(EMPTY));
   }

   @Test
   public void invokeInScopeReturnsRethrowsOrSuspends() {
      assertEquals("a!", CoroutineRunner.invokeInScope(scope(), "a", (r, s) -> r + "!"));

      IllegalStateException thrown = new IllegalStateException();
      assertSame(thrown, assertThrows(IllegalStateException.class, () ->
            CoroutineRunner.invokeInScope(scope(), "a", (r, s) -> {
               throw thrown;
            })));

      assertSame(c_2.d(), CoroutineRunner.invokeInScope(scope(), "a", (r, s) -> c_2.d()));
   }
}
