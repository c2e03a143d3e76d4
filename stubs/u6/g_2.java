package u6;

import kotlin.coroutines.CoroutineContext;

// Stand-in for kotlin.coroutines.CoroutineContext: wraps a real one.
public class g_2 {
   public final CoroutineContext c;

   public g_2(CoroutineContext c) {
      this.c = c;
   }
}
