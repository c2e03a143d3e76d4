package q7;

import kotlinx.coroutines.internal.ThreadContextKt;

import u6.g_2;

// Stand-in for kotlinx.coroutines.internal.ThreadContextKt.
public abstract class d0_2 {
   public static Object c(g_2 context, Object countOrElement) {
      return ThreadContextKt.updateThreadContext(context.c, countOrElement);
   }

   public static void a(g_2 context, Object oldState) {
      ThreadContextKt.restoreThreadContext(context.c, oldState);
   }
}
