package d7;

import kotlin.jvm.internal.TypeIntrinsics;

// Stand-in for kotlin.jvm.internal.TypeIntrinsics.
public abstract class x_2 {
   public static Object d(Object function, int arity) {
      return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
   }
}
