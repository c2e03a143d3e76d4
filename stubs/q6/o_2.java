package q6;

import kotlin.Unit;

// Stand-in for kotlin.Unit.
public abstract class o_2 {
   public static final Unit a = Unit.INSTANCE;
}
