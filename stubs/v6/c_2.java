package v6;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt's marker.
public abstract class c_2 {
   public static Object d() {
      return IntrinsicsKt.getCOROUTINE_SUSPENDED();
   }
}
