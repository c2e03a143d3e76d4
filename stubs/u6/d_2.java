package u6;

import kotlin.coroutines.Continuation;

// Stand-in for kotlin.coroutines.Continuation: wraps a real one.
public class d_2 {
   public final Continuation c;

   public d_2(Continuation c) {
      this.c = c;
   }

   public g_2 getContext() {
      return new g_2(c.getContext());
   }

   public void resumeWith(Object result) {
      c.resumeWith(result);
   }
}
