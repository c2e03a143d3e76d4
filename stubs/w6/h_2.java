package w6;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import u6.d_2;

// Stand-in for kotlin.coroutines.jvm.internal.DebugProbesKt.
public abstract class h_2 {
   public static d_2 a(d_2 completion) {
      return new d_2(DebugProbesKt.probeCoroutineCreated(completion.c));
   }
}
