package l7;

import kotlinx.coroutines.JobSupportKt;

// Stand-in for kotlinx.coroutines.JobSupportKt.
public abstract class m1_2 {
   public static final Object b = JobSupportKt.COMPLETING_WAITING_CHILDREN;

   public static Object h(Object state) {
      return JobSupportKt.unboxState(state);
   }
}
